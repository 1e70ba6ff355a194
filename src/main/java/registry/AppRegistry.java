/*
 * One static, volatile slot naming the registered app, shared across the whole process.
 */
package registry;

/**
 * Holds the app that was registered with the SDK; null until one is.
 */
public final class AppRegistry {
    public static volatile String registeredApp = null;

    private AppRegistry() {
    }
}
