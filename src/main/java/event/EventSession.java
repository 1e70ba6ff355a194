/*
 * Collects one request context's events as strings, in the order they were logged. record appends
 * only when the session is enabled. Both methods share the object's lock, so a snapshot never sees
 * a half-made append.
 */
package event;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The events of one request context, in the order they were logged. A disabled session records
 * nothing.
 */
public final class EventSession {
    public final Context context;
    public final boolean disabled;
    private final List<String> events = new ArrayList<>();

    public EventSession(Context context, boolean disabled) {
        this.context = context;
        this.disabled = disabled;
    }

    /** Each event reads "category|name|value". */
    public synchronized List<String> getEvents() {
        // Returns a copy, so events recorded later never show up in a list already handed out.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    synchronized void record(String category, String name, String value) {
        if (!disabled) {
            events.add(category + "|" + name + "|" + value);
        }
    }
}
