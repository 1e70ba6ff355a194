// Stand-in for XXPermissions' OnPermissionCallback (library not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that are granted; allGranted tells whether that is all of them. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; doNotAskAgain when Android will not ask for them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
