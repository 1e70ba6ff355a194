/*
 * Static helpers that turn each kind of event into one record call on the request context's
 * eventSender, so each entry lands as category|name|value in that context's session.
 */
package event;

import android.content.Context;

import app.sdk.BizRequestContext;

/**
 * Records events into the request context's EventSession (nothing when that session is disabled).
 */
public final class EventLog {

    private EventLog() {
    }

    public static void logEvent(BizRequestContext context, String category, String name, String value) {
        context.eventSender.record(category, name, value);
    }

    public static void logMarker(BizRequestContext context, String category, String name) {
        context.eventSender.record(category, name, "");
    }

    public static void logApiInvoke(Context caller, BizRequestContext context, String apiName, String token) {
        // The value is the caller's class name and the token joined with |, for example
        // MyActivity|abc.
        context.eventSender.record("api", apiName, caller.getClass().getName() + "|" + token);
    }

    public static void logError(BizRequestContext context, String category, String name, Throwable error, String value) {
        context.eventSender.record(category, name, error + "|" + value);
    }
}
