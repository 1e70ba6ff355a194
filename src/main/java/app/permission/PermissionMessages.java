/*
 * Turns a list of Android permission names into one readable, localized phrase.
 * describePermissions runs two steps in order. First, toPermissionLabels maps each name to a
 * string resource, merging related permissions under one group label and dropping repeats through
 * addUnique. Then joinLabels concatenates the labels with an ideographic comma, or falls back to
 * an unknown-permission text. Several mappings depend on the running API level and on which other
 * names share the list, so the same name can yield different labels or none.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.rainy.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and no state is kept between calls; each call resolves its strings afresh
 * through the given Context.
 */
public final class PermissionMessages {

    /**
     * Example: [CAMERA, RECORD_AUDIO, CAMERA] gives the camera and microphone labels once each,
     * joined with 、 between them. If nothing maps, as with an empty list or only unhandled names,
     * the result is the unknown-permission text.
     */
    public static String describePermissions(Context context, List<String> permissions) {
        return joinLabels(context, toPermissionLabels(context, permissions));
    }

    /**
     * Joins labels in the given order without reordering or removing repeats; deduplication is
     * done earlier, in toPermissionLabels.
     */
    public static String joinLabels(Context context, List<String> labels) {
        // Both a null and an empty list give the unknown-permission text, so callers get visible
        // text rather than an empty string.
        if (labels == null || labels.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String label : labels) {
            // The separator goes only between labels, because nothing is placed before the first
            // one: [A, B, C] becomes A、B、C, with no leading or trailing comma.
            if (builder.length() == 0) {
                builder.append(label);
            } else {
                builder.append("、").append(label);
            }
        }
        return builder.toString();
    }

    /**
     * Returns a new list and never null; a null context or null permission list yields an empty
     * list. Labels appear in the order in which their group is first reached in the input.
     * Elements must be non-null, since switching on a null String throws NullPointerException.
     */
    @NonNull
    public static List<String> toPermissionLabels(Context context, List<String> permissions) {
        List<String> labels = new ArrayList<>();
        if (context == null || permissions == null) {
            return labels;
        }

        for (String permission : permissions) {
            // A name with no matching case adds nothing, so unknown or custom permissions drop out
            // of the result without an error.
            switch (permission) {
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY:
                    addUnique(labels, context.getString(R.string.common_permission_do_not_disturb_access));
                    break;
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    addUnique(labels, context.getString(R.string.common_permission_contacts));
                    break;
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    addUnique(labels, context.getString(R.string.common_permission_allow_notifications_access));
                    break;
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    // Below API 30 this entry contributes no label. The other version-gated cases
                    // below also add nothing on older systems.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        addUnique(labels, context.getString(R.string.common_permission_all_file_access));
                    }
                    break;
                case Manifest.permission.WRITE_SETTINGS:
                    addUnique(labels, context.getString(R.string.common_permission_modify_system_settings));
                    break;
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    addUnique(labels, context.getString(R.string.common_permission_display_over_other_apps));
                    break;
                case Manifest.permission.PACKAGE_USAGE_STATS:
                    addUnique(labels, context.getString(R.string.common_permission_apps_with_usage_access));
                    break;
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    addUnique(labels, context.getString(R.string.common_permission_install_unknown_apps));
                    break;
                case Manifest.permission.BIND_VPN_SERVICE:
                    addUnique(labels, context.getString(R.string.common_permission_vpn));
                    break;
                case Manifest.permission.SCHEDULE_EXACT_ALARM:
                    addUnique(labels, context.getString(R.string.common_permission_alarms_reminders));
                    break;
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    addUnique(labels, context.getString(R.string.common_permission_ignore_battery_optimize));
                    break;
                // Matched by its literal name rather than by a Manifest constant, as are the two
                // other quoted cases further down.
                case "android.permission.PICTURE_IN_PICTURE":
                    addUnique(labels, context.getString(R.string.common_permission_picture_in_picture));
                    break;
                case Manifest.permission.ACTIVITY_RECOGNITION:
                    // The same permission gets the api30 text on API 30 and above, and the api29
                    // text below that.
                    addUnique(labels, context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? R.string.common_permission_activity_recognition_api30
                            : R.string.common_permission_activity_recognition_api29));
                    break;
                case Manifest.permission.ACCESS_MEDIA_LOCATION:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        addUnique(labels, context.getString(R.string.common_permission_access_media_location));
                    }
                    break;
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    addUnique(labels, context.getString(R.string.common_permission_phone));
                    break;
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    // On API 28 and below these reuse the phone label, so [CALL_PHONE,
                    // READ_CALL_LOG] collapses to one phone entry. From API 29 the call-log label
                    // is separate.
                    addUnique(labels, context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? R.string.common_permission_call_logs
                            : R.string.common_permission_phone));
                    break;
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND:
                    // The background-only text is chosen only on API 33 and above, and only when
                    // BODY_SENSORS itself is absent. Example on API 33: [BODY_SENSORS_BACKGROUND]
                    // gives the background label, while [BODY_SENSORS, BODY_SENSORS_BACKGROUND]
                    // gives the plain body-sensors label once, because both entries resolve to it
                    // and addUnique drops the repeat.
                    addUnique(labels, context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && !permissions.contains(Manifest.permission.BODY_SENSORS)
                            ? R.string.common_permission_body_sensors_background
                            : R.string.common_permission_body_sensors));
                    break;
                case Manifest.permission.BLUETOOTH_CONNECT:
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_ADVERTISE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        addUnique(labels, context.getString(R.string.common_permission_nearby_devices));
                    }
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    addUnique(labels, context.getString(R.string.common_permission_storage));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                    // The background text is used only on API 29 and above when neither fine nor
                    // coarse location is in the list, which means the request is background-only.
                    // Example: [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] yields a single
                    // location label, while [ACCESS_BACKGROUND_LOCATION] alone on API 29 yields
                    // the background label.
                    addUnique(labels, context.getString(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                    && !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                                    && !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    ? R.string.common_permission_location_background
                                    : R.string.common_permission_location
                    ));
                    break;
                case Manifest.permission.NEARBY_WIFI_DEVICES:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Shares the nearby-devices label with the Bluetooth group, so on API 33
                        // and above any mix of those entries gives a single label.
                        addUnique(labels, context.getString(R.string.common_permission_nearby_devices));
                    }
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        addUnique(labels, context.getString(R.string.common_permission_post_notifications));
                    }
                    break;
                // Uses a different resource from POST_NOTIFICATIONS above, so a list containing
                // both can show two notification labels unless their texts are equal.
                case "android.permission.NOTIFICATION_SERVICE":
                    addUnique(labels, context.getString(R.string.common_permission_allow_notifications));
                    break;
                case Manifest.permission.CAMERA:
                    addUnique(labels, context.getString(R.string.common_permission_camera));
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    addUnique(labels, context.getString(R.string.common_permission_microphone));
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        addUnique(labels, context.getString(R.string.common_permission_music_and_audio));
                    }
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        addUnique(labels, context.getString(R.string.common_permission_image_and_video));
                    }
                    break;
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.SEND_SMS:
                    addUnique(labels, context.getString(R.string.common_permission_sms));
                    break;
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    addUnique(labels, context.getString(R.string.common_permission_calendar));
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    addUnique(labels, context.getString(R.string.common_permission_get_installed_apps));
                    break;
            }
        }
        return labels;
    }

    /**
     * Compares label text with equals, not resource ids, so two different resources whose strings
     * are identical in the current locale also merge into one entry. Appending only unseen labels
     * keeps the first-seen order.
     */
    private static void addUnique(@NonNull List<String> labels, @NonNull String label) {
        if (!labels.contains(label)) {
            labels.add(label);
        }
    }
}
