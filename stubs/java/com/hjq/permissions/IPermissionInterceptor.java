// Stand-in for XXPermissions' permission interceptor type (library not served): runs before Android is asked.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Decides on the request: call request.proceed() to ask Android, or request.deny() to report the permissions denied. */
    void launchPermissionRequest(Activity activity, List<String> permissions, Request request);

    interface Request {
        void proceed();

        void deny();
    }
}
