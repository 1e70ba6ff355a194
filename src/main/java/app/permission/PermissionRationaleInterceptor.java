/*
 * Shows a rationale alert before the permission request reaches the system: the stored message, a
 * newline, then the text PermissionMessages.describePermissions builds for the requested
 * permissions. OK calls request.proceed(), and any cancel of the dialog calls request.deny().
 */
package app.permission;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Before Android is asked, shows why the permissions are needed and their labels. Confirming
 * goes on to the request; cancelling reports the permissions denied.
 */
public final class PermissionRationaleInterceptor implements IPermissionInterceptor {
    private final String message;

    public PermissionRationaleInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Request request) {
        // Cancel only cancels the dialog, so the button and a back press both reach request.deny()
        // through the one cancel listener.
        new AlertDialog.Builder(activity)
                .setMessage(message + "\n" + PermissionMessages.describePermissions(activity, permissions))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }
}
