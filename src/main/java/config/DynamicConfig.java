/*
 * Keeps one shared config object that holds the token, context and source of the latest update.
 * update writes all three under the object's lock. The volatile fields let other threads read each
 * value without that lock, but not as a matched set.
 */
package config;

import android.content.Context;

import app.sdk.BizRequestContext;

/**
 * The single dynamic-config instance: whether it is on, and the last update it took.
 */
public final class DynamicConfig {
    private static final DynamicConfig INSTANCE = new DynamicConfig();

    /**
     * Fixed at true, so isEnabled always reports true.
     */
    private final boolean enabled = true;
    public volatile String lastUpdateToken;
    public volatile Context appContext;
    public volatile int lastUpdateSource;

    public static DynamicConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Takes the update that a request context asks for: its token, app context and source. */
    public synchronized void update(BizRequestContext context, Context appContext, boolean immediate, int source) {
        this.lastUpdateToken = context.token;
        this.appContext = appContext;
        this.lastUpdateSource = source;
    }
}
