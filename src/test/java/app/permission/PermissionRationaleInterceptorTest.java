/*
 * Drives a real permission request through PermissionRationaleInterceptor under Robolectric. Setup
 * starts the request, idles the main looper so the rationale dialog shows, and checks its message;
 * each test then presses one button. Confirming must reach the system request and report the
 * grant. Cancelling must report a denial without asking the system.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRationaleInterceptorTest {
    private static final String MESSAGE = "下载铃声 需要访问您的读写权限";
    /**
     * Two permissions are asked, so the test can show that one is left out of the system request
     * but still reported back.
     */
    private static final List<String> ASKED = Arrays.asList(Permission.READ_MEDIA_AUDIO, Permission.WRITE_EXTERNAL_STORAGE);
    /**
     * Each callback appends one entry, so the list also proves the callback ran exactly once.
     */
    private final List<String> results = new ArrayList<>();
    private FragmentActivity activity;
    private AlertDialog dialog;

    @Before
    public void showRationale() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XXPermissions.with(activity)
                .permission(ASKED.toArray(new String[0]))
                .interceptor(new PermissionRationaleInterceptor(MESSAGE))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        results.add("granted " + permissions + " " + allGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        results.add("denied " + permissions + " " + doNotAskAgain);
                    }
                });
        // Runs pending main-looper work so the dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog text is the given message, a newline, then the labels describePermissions
        // builds for the same list.
        assertEquals(MESSAGE + "\n" + PermissionMessages.describePermissions(activity, ASKED), message.getText().toString());
    }

    @Test
    public void confirmAsksAndroidThenReportsTheGrant() {
        // The interceptor holds the request back: no system permission request exists while the
        // dialog is open.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // At SDK 35 storage writes need no permission, so only the audio permission is asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Permission.READ_MEDIA_AUDIO}, request.requestedPermissions);
        // Feeds the system's answer back under the request's own code, the way the activity would
        // receive it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The callback reports both asked permissions, with allGranted true, even though only one
        // of them went to the system.
        assertEquals(Arrays.asList("granted " + ASKED + " true"), results);
    }

    @Test
    public void cancelReportsDeniedWithoutAskingAndroid() {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button ends the request before any system request is made, and
        // doNotAskAgain is false.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList("denied " + ASKED + " false"), results);
    }
}
