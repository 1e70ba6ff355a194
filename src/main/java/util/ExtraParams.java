/*
 * Copies a request context's version facts and activity facts into a caller's map, overwriting any
 * existing keys.
 */
package util;

import java.util.Map;

import app.sdk.BizRequestContext;

/**
 * Adds a request context's extra parameters (app version, OS version, activity) to a parameter map.
 */
public final class ExtraParams {

    private ExtraParams() {
    }

    public static void fill(BizRequestContext context, Map<String, String> params) {
        params.put("app_ver", context.appVersion);
        params.put("os_ver", String.valueOf(context.osVersion));
        if (context.activityInfo != null) {
            // The activity name and launch mode joined with |, as in android.app.Activity|0; this
            // entry is left out when there is no activity info.
            params.put("act_info", context.activityInfo.name + "|" + context.activityInfo.launchMode);
        }
    }
}
