/*
 * Checks the text describePermissions builds from a permission list. Permissions in the same group
 * share one label, shown once, and labels are joined with the ideographic comma. Background
 * wording is dropped when the matching foreground permission is also asked. Null, empty or
 * unrecognized input gives the unknown label. Expected values come from the same string resources,
 * so the tests hold in any translation.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;

import com.rainy.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PermissionMessagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Varargs wrapper so each case can list its permissions inline.
     */
    private String describe(String... permissions) {
        return PermissionMessages.describePermissions(context, Arrays.asList(permissions));
    }

    private String label(int id) {
        return context.getString(id);
    }

    @Test
    public void mergedLabelsShowOnceJoinedWithIdeographicComma() {
        // Three permissions give two labels, because both storage permissions share one storage
        // label that appears once.
        assertEquals(label(R.string.common_permission_storage) + "、" + label(R.string.common_permission_camera),
                describe(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The Bluetooth and Wi-Fi nearby-device permissions share one label, as do images and
        // video below.
        assertEquals(label(R.string.common_permission_nearby_devices),
                describe(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES));
        assertEquals(label(R.string.common_permission_image_and_video),
                describe(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
    }

    @Test
    public void backgroundWordingOnlyWithoutForegroundPermission() {
        assertEquals(label(R.string.common_permission_location_background),
                describe(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        // With fine location also asked, only the plain location label remains, not both labels.
        assertEquals(label(R.string.common_permission_location),
                describe(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(label(R.string.common_permission_body_sensors_background),
                describe(Manifest.permission.BODY_SENSORS_BACKGROUND));
        assertEquals(label(R.string.common_permission_body_sensors),
                describe(Manifest.permission.BODY_SENSORS_BACKGROUND, Manifest.permission.BODY_SENSORS));
    }

    @Test
    public void versionDependentLabelsAtSdk35() {
        // The activity-recognition label expected here is its api30 variant, and each of the four
        // permissions yields a separate label in the same order as listed.
        assertEquals(label(R.string.common_permission_activity_recognition_api30) + "、"
                        + label(R.string.common_permission_call_logs) + "、"
                        + label(R.string.common_permission_all_file_access) + "、"
                        + label(R.string.common_permission_music_and_audio),
                describe(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO));
    }

    @Test
    public void unknownOrEmptyGivesUnknownLabel() {
        String unknown = label(R.string.common_permission_unknown);
        assertEquals(unknown, PermissionMessages.describePermissions(context, null));
        assertEquals(unknown, PermissionMessages.describePermissions(context, Collections.emptyList()));
        // A string that is not a known permission still gives the unknown label rather than an
        // empty one.
        assertEquals(unknown, describe("android.permission.NOT_A_PERMISSION"));
    }
}
