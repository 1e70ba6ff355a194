/*
 * Holds fixed build facts as public static final constants: debug off, release build type, a
 * flavor with a matching channel, version name and code, plus three web page links.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lsxg.qlgf";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo";
    public static final String VERSION_NAME = "1.0.2";
    public static final int VERSION_CODE = 2;

    // channel config
    public static final String CHANNEL = "vivo";

    // link config
    public static final String PROTOCOL_URL = "http://app.example/web/app/protocol.html";
    public static final String PRIVACY_URL = "http://app.example/web/app/privacy.html";
    public static final String MEMBER_URL = "http://app.example/web/app/member.html";
}
