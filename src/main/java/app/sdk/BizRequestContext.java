/*
 * Builds one context per business request. The constructor creates a request token, records the
 * start time, OS version and current activity, reads the host package name and version, and, when
 * a call type is given, logs a series of events and may refresh dynamic configuration.
 * formatBizContext rewrites an order string so that its bizcontext JSON carries default keys. It
 * handles a JSON external-info form, an ampersand-separated form and a form with quoted values;
 * each path parses the JSON, fills missing keys through toDefaultedJson and splices the result
 * back. toParamMap exposes the token and timing as flat parameters, and ContextRegistry passes a
 * context across an Intent or a string key.
 */
package app.sdk;

import registry.AppRegistry;

import event.EventSession;
import event.EventLog;

import config.DynamicConfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import util.ExtraParams;
import util.Utils;
import util.ExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-business-request context: owns the request token, context-aware event
 * sender, business timing / env snapshot, and the bizcontext formatting logic.
 */
public class BizRequestContext {
    /**
     * Created first in the constructor, before any EventLog call that receives this context.
     */
    public final EventSession eventSender;
    /**
     * Both stay empty if the package lookup in the constructor fails, and toDefaultedJson then
     * writes empty an and av values.
     */
    public String appVersion = "";
    public String packageName = "";
    public Context appContext = null;
    public boolean prepared = false;
    public boolean tracked = false;
    public boolean active = false;

    /** Request token: "EP1", a digest of api name, package name, time and a random UUID, then "_" and the time. */
    public final String token;

    /**
     * Taken from elapsedRealtime, so it counts from device boot rather than wall-clock time;
     * toParamMap sends it as ts_api_invoke in that same clock.
     */
    public final long startTime;
    public final int osVersion;
    /**
     * May be null; every place that formats it writes the literal text null instead of
     * name|launchMode.
     */
    public final ActivityInfo activityInfo;
    /**
     * An empty or null call type turns off all event logging in the constructor and the dynamic
     * config refresh.
     */
    public final String callType;

    /**
     * Markers that formatBizContext and its helpers search for; the quoted variants expect each
     * value to end with a double quote directly before the next ampersand.
     */
    public static final String NEW_EXTERNAL_INFO_PREFIX = "new_external_info==";
    public static final String EXT_INFO_KEY = "extInfo";
    public static final String AP_LINK_TOKEN_KEY = "ap_link_token";
    public static final String BIZ_CONTEXT_PREFIX = "bizcontext=";
    public static final String BIZ_CONTEXT_QUOTED_PREFIX = "bizcontext=\"";
    public static final String SEPARATOR = "&";
    public static final String QUOTED_SEPARATOR = "\"&";
    public static final String QUOTE = "\"";
    public static final String CHARSET = "UTF-8";

    /**
     * Keys that toDefaultedJson fills only when the caller's JSON lacks them.
     */
    public static final String APP_KEY = "appkey";
    public static final String TYPE_KEY = "ty";
    public static final String SDK_VERSION_KEY = "sv";
    public static final String APP_NAME_KEY = "an";
    public static final String APP_VERSION_KEY = "av";
    public static final String SDK_START_TIME_KEY = "sdk_start_time";
    public static final String ACT_INFO_KEY = "act_info";
    public static final String SETTING_KEY = "setting";

    public BizRequestContext(Context context, String apiName, String callType) {
        // Also passed to EventSession, so the session is told whether reporting is disabled.
        boolean eventReportingDisabled = TextUtils.isEmpty(callType);
        this.eventSender = new EventSession(context, eventReportingDisabled);

        this.token = createToken(apiName, packageName);
        this.startTime = SystemClock.elapsedRealtime();
        this.osVersion = Utils.getOsVersion();
        this.activityInfo = Utils.getActivityInfo(context);
        this.callType = callType;

        // These events are tagged with the new token and activity and are logged before the
        // package lookup, so they do not depend on its result.
        if (!eventReportingDisabled) {
            EventLog.logEvent(this, "biz", "eptyp", callType + "|" + token);

            EventLog.logEvent(this, "biz", "actInfo", activityInfo != null ? (activityInfo.name + "|" + activityInfo.launchMode) : "null");
            EventLog.logEvent(this, "biz", "sys", Utils.getSystemInfo(this));
            EventLog.logEvent(this, "biz", "sdkv", "ff802f9-clean");
            EventLog.logEvent(this, "biz", "registerApp", AppRegistry.registeredApp + "");
        }

        // appContext is assigned before the lookup, so it stays set even when getPackageInfo
        // throws; the exception is only logged and construction continues.
        try {
            this.appContext = context.getApplicationContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.appVersion = packageInfo.versionName;
            this.packageName = packageInfo.packageName;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }


        // Logged after the package lookup, so a context that could read package data already has
        // it when logApiInvoke runs.
        if (!eventReportingDisabled) {
            EventLog.logMarker(this, "biz", "u" + Utils.getOsVersion());
            EventLog.logEvent(this, "biz", "PgApiInvoke", SystemClock.elapsedRealtime() + "");

            EventLog.logApiInvoke(context, this, apiName, token);
        }


        // Requires both an enabled call type and an enabled global config; the refresh receives
        // the application context that was just read.
        if (!eventReportingDisabled && DynamicConfig.getInstance().isEnabled()) {
            DynamicConfig.getInstance().update(this, appContext, true, 2);
        }
    }

    public static BizRequestContext getCurrent() {
        return null;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Dispatches by shape: empty input is returned as is, the external-info prefix wins next, and
     * any string without a quote followed by an ampersand takes the unquoted path. For example,
     * a=1 has no bizcontext element, so it becomes a=1&bizcontext={...defaults}.
     */
    public String formatBizContext(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith(NEW_EXTERNAL_INFO_PREFIX)) {
            return rewriteExternalInfo(value);
        }
        if (isUnquoted(value)) {
            return appendBizContext(value);
        }
        return rewriteQuotedBizContext(value);
    }

    /**
     * A null context gives an empty map. Otherwise the fixed keys are set first and the map is
     * then passed to ExtraParams.fill for further entries.
     */
    public static HashMap<String, String> toParamMap(BizRequestContext context) {
        HashMap<String, String> params = new HashMap<>();
        if (context != null) {
            params.put("sdk_ver", "15.8.33");
            params.put("app_name", context.packageName);
            params.put("token", context.token);
            params.put("call_type", context.callType);
            params.put("ts_api_invoke", String.valueOf(context.startTime));
            ExtraParams.fill(context, params);
        }
        return params;
    }

    /**
     * Both arguments are treated as empty when null. Any failure in formatting or digesting leaves
     * the token as a single dash instead of throwing.
     */
    public static String createToken(String apiName, String packageName) {
        String token = "-";
        try {
            apiName = apiName == null ? "" : apiName;
            packageName = packageName == null ? "" : packageName;
            // The digest input is the four parts joined directly; the random UUID makes the input
            // unique even when the other parts repeat.
            String content = String.format(Locale.getDefault(), "%s%s%d%s",
                    apiName,
                    packageName,
                    System.currentTimeMillis(),
                    UUID.randomUUID().toString());
            String md5 = Utils.digest(content);
            // The clock is read a second time here, so the suffix can differ slightly from the
            // time used in the digest. For example, digest abc at 1000 gives EP1abc_1000.
            token = String.format("EP%s%s_%s", "1", md5, System.currentTimeMillis());
        } catch (Throwable ignored) {
            // token stays "-"
        }
        return token;
    }

    /**
     * True when the text has no quote followed by an ampersand; in that case values are taken as
     * plain, ampersand-separated items.
     */
    public final boolean isUnquoted(String value) {
        return !value.contains(QUOTED_SEPARATOR);
    }

    /**
     * Only the bizcontext key inside the JSON is rewritten. If that key is missing or does not
     * hold JSON object text, parsing throws and the input comes back unchanged.
     */
    public final String rewriteExternalInfo(String value) {
        try {
            JSONObject externalInfo = new JSONObject(value.substring(NEW_EXTERNAL_INFO_PREFIX.length()));
            externalInfo.put("bizcontext", formatJsonString(externalInfo.optString("bizcontext")));
            return NEW_EXTERNAL_INFO_PREFIX + externalInfo.toString();
        } catch (Throwable ignored) {
            return value;
        }
    }

    /**
     * For bizcontext="{}"&b="2", splitting on a quote plus ampersand yields the element
     * bizcontext="{}, whose closing quote was consumed by the split.
     */
    public final String rewriteQuotedBizContext(String value) {
        try {
            String bizContextElement = findParamValue(value, QUOTED_SEPARATOR, BIZ_CONTEXT_QUOTED_PREFIX);
            if (TextUtils.isEmpty(bizContextElement)) {
                value += SEPARATOR + wrapWithDefaults(BIZ_CONTEXT_QUOTED_PREFIX, QUOTE);
            } else {
                // Restores the closing quote that the split removed, unless the element was last,
                // so that indexOf matches the original text and the suffix can be stripped.
                if (!bizContextElement.endsWith(QUOTE)) {
                    bizContextElement += QUOTE;
                }
                // The rewritten element replaces the first occurrence of this text; the text
                // before and after it is kept unchanged.
                int start = value.indexOf(bizContextElement);
                String prefix = value.substring(0, start);
                String remaining = value.substring(start + bizContextElement.length());
                value = prefix + rewriteBizContext(bizContextElement, BIZ_CONTEXT_QUOTED_PREFIX, QUOTE) + remaining;
            }
        } catch (Throwable ex) {
            // On failure the input is returned unchanged, because value is only reassigned after
            // the rewrite succeeds.
            EventLog.logError(this, "biz", "fmt2", ex, value);
        }
        return value;
    }

    /**
     * For a=1&bizcontext={} the element bizcontext={} is found, its JSON is given defaults, and it
     * is put back in the same position.
     */
    public final String appendBizContext(String value) {
        try {
            String bizContextElement = findParamValue(value, SEPARATOR, BIZ_CONTEXT_PREFIX);
            if (TextUtils.isEmpty(bizContextElement)) {
                value += SEPARATOR + wrapWithDefaults(BIZ_CONTEXT_PREFIX, "");
            } else {
                int start = value.indexOf(bizContextElement);
                String prefix = value.substring(0, start);
                String remaining = value.substring(start + bizContextElement.length());
                value = prefix + rewriteBizContext(bizContextElement, BIZ_CONTEXT_PREFIX, "") + remaining;
            }
        } catch (Throwable ex) {
            EventLog.logError(this, "biz", "fmt1", ex, value);
        }
        return value;
    }

    /**
     * Builds a bizcontext item that contains only default keys; used when the input has none.
     */
    public final String wrapWithDefaults(String prefix, String suffix) {
        return prefix + toDefaultedJson(new JSONObject()) + suffix;
    }

    /**
     * Removes the prefix and suffix to isolate the JSON. With prefix bizcontext=" and suffix ",
     * the element bizcontext="{}" leaves {}.
     */
    public final String rewriteBizContext(String value, String prefix, String suffix) throws JSONException {
        String bizContextStr = value.substring(prefix.length());
        int bizLength = bizContextStr.length() - suffix.length();
        bizContextStr = bizContextStr.substring(0, bizLength);
        JSONObject bizContext;
        boolean quoted = false;
        // Handles bizcontext="{...}" in the unquoted form: the surrounding quotes are stripped
        // before parsing and put back on output, so the caller's quoting is kept.
        if (bizContextStr.length() >= 2 && bizContextStr.startsWith(QUOTE) && bizContextStr.endsWith(QUOTE)) {
            bizContext = new JSONObject(bizContextStr.substring(1, bizContextStr.length() - 1));
            quoted = true;
        } else {
            bizContext = new JSONObject(bizContextStr);
        }
        String s = toDefaultedJson(bizContext);
        return prefix + (quoted ? (QUOTE + s + QUOTE) : s) + suffix;
    }

    /**
     * Changes the given object in place and returns its text. Values already present are never
     * overwritten, so caller-supplied keys take precedence.
     */
    public String toDefaultedJson(JSONObject object) {
        try {
            if (!object.has(APP_KEY)) {
                object.put(APP_KEY, "YOUR_APP_KEY");
            }
            if (!object.has(TYPE_KEY)) {
                object.put(TYPE_KEY, "and_lite");
            }
            if (!object.has(SDK_VERSION_KEY)) {
                object.put(SDK_VERSION_KEY, "h.a.3.8.33");
            }
            if (!object.has(APP_NAME_KEY)) {
                object.put(APP_NAME_KEY, packageName);
            }
            if (!object.has(APP_VERSION_KEY)) {
                object.put(APP_VERSION_KEY, appVersion);
            }
            // Uses the wall-clock time of formatting, not the elapsedRealtime start stored in
            // startTime.
            if (!object.has(SDK_START_TIME_KEY)) {
                object.put(SDK_START_TIME_KEY, System.currentTimeMillis());
            }
            // Stores a nested object that holds only this context's token, not a string.
            if (!object.has(EXT_INFO_KEY)) {
                object.put(EXT_INFO_KEY, buildLinkTokenJson());
            }
            if (!object.has(ACT_INFO_KEY)) {
                object.put(ACT_INFO_KEY, activityInfo != null ? (activityInfo.name + "|" + activityInfo.launchMode) : "null");
            }
            return object.toString();
        } catch (Throwable e) {
            // On failure, the object is returned with whatever keys were added before the
            // exception, or {} when the object is null.
            EventLog.logError(this, "biz", "fmt3", e, String.valueOf(object));
            ExceptionLogger.log(e);
            return object != null ? object.toString() : "{}";
        }
    }

    /**
     * The put exception is swallowed, so at worst an empty object is returned.
     */
    public final JSONObject buildLinkTokenJson() {
        JSONObject extInfo = new JSONObject();
        try {
            extInfo.put(AP_LINK_TOKEN_KEY, this.token);
        } catch (Throwable ignored) {
        }
        return extInfo;
    }

    /** Find a parameter element by key prefix in a separator-delimited string. */
    public final String findParamValue(String value, String separator, String keyPrefix) {
        if (TextUtils.isEmpty(value)) return null;
        // split treats the separator as a regular expression; the separators used here contain no
        // special characters. The whole element is returned, key prefix included, or null when no
        // element matches.
        String[] params = value.split(separator);
        for (int i = 0; i < params.length; i++) {
            if (!TextUtils.isEmpty(params[i]) && params[i].startsWith(keyPrefix)) {
                return params[i];
            }
        }
        return null;
    }

    /**
     * Throws when the text is not a JSON object, which lets rewriteExternalInfo fall back to
     * returning its input.
     */
    public final String formatJsonString(String value) throws JSONException {
        return toDefaultedJson(new JSONObject(value));
    }


    /**
     * Static maps shared by all callers, used to hand a context to code that receives only an
     * Intent or a key.
     */
    public static final class ContextRegistry {
        public static final String INTENT_KEY = "i_uuid_b_c";
        public static final HashMap<String, BizRequestContext> contextsByKey = new HashMap<>();
        public static final HashMap<UUID, BizRequestContext> contextsById = new HashMap<>();

        /**
         * A second registration under the same key replaces the earlier context; null contexts and
         * empty keys are ignored.
         */
        public static void registerByKey(BizRequestContext context, String key) {
            if (context != null && !TextUtils.isEmpty(key)) {
                contextsByKey.put(key, context);
            }
        }

        /**
         * Each call stores the context under a new random UUID and puts only that UUID into the
         * Intent, so the context object itself is not serialized.
         */
        public static void putIntoIntent(BizRequestContext context, Intent intent) {
            if (context != null && intent != null) {
                UUID uuid = UUID.randomUUID();
                ContextRegistry.contextsById.put(uuid, context);
                intent.putExtra(INTENT_KEY, uuid);
            }
        }

        /**
         * Removes the entry while reading it, so a second call for the same Intent returns null. A
         * missing extra or one that is not a UUID also gives null.
         */
        public static BizRequestContext popFromIntent(Intent intent) {
            if (intent == null) return null;
            Serializable extra = intent.getSerializableExtra(INTENT_KEY);
            if (extra instanceof UUID) {
                return ContextRegistry.contextsById.remove(extra);
            }
            return null;
        }

        /**
         * Also removes the entry, so each registered key can be claimed once.
         */
        public static BizRequestContext popByKey(String key) {
            if (TextUtils.isEmpty(key)) return null;
            return contextsByKey.remove(key);
        }
    }

}
