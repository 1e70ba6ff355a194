// Stand-in for XXPermissions (library not served): asks Android for permissions and reports grants and denials.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = (activity, permissions, request) -> request.proceed();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Reports at once when all are granted; otherwise the interceptor decides whether Android is asked. */
    public void request(OnPermissionCallback callback) {
        // Nothing checks that the permissions are declared in the manifest; the library throws in
        // debug mode when one is missing.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        interceptor.launchPermissionRequest(activity, new ArrayList<>(permissions), new IPermissionInterceptor.Request() {
            @Override
            public void proceed() {
                askRuntime(missing, callback);
            }

            @Override
            public void deny() {
                callback.onDenied(new ArrayList<>(permissions), false);
            }
        });
    }

    /** Opens the system page where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Only a lone WRITE_SETTINGS gets its own page, and every other list opens the app details
        // page; the library also opens the page of any other lone special permission.
        boolean writeSettingsOnly = permissions.equals(Collections.singletonList(Manifest.permission.WRITE_SETTINGS));
        Intent intent = new Intent(writeSettingsOnly ? Settings.ACTION_MANAGE_WRITE_SETTINGS
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    private void askRuntime(List<String> missing, OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>(missing);
        runtime.remove(Manifest.permission.WRITE_SETTINGS);
        if (runtime.isEmpty()) {
            askWriteSettings(missing, Collections.emptySet(), callback);
            return;
        }
        launch(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                (Map<String, Boolean> result) -> {
                    Set<String> denied = new HashSet<>();
                    for (String permission : runtime) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    askWriteSettings(missing, denied, callback);
                });
    }

    /** WRITE_SETTINGS is not a runtime permission: the user grants it on the system's settings page. */
    private void askWriteSettings(List<String> missing, Set<String> denied, OnPermissionCallback callback) {
        if (!missing.contains(Manifest.permission.WRITE_SETTINGS)) {
            report(denied, callback);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        launch(new ActivityResultContracts.StartActivityForResult(), intent, result -> {
            Set<String> all = new HashSet<>(denied);
            if (!Settings.System.canWrite(activity)) {
                all.add(Manifest.permission.WRITE_SETTINGS);
            }
            report(all, callback);
        });
    }

    private void report(Set<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!Manifest.permission.WRITE_SETTINGS.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            List<String> deniedList = new ArrayList<>(permissions);
            deniedList.retainAll(denied);
            callback.onDenied(deniedList, doNotAskAgain);
        }
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register(key, contract, result -> {
            launcher.get(0).unregister();
            callback.onActivityResult(result);
        }));
        launcher.get(0).launch(input);
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(activity);
        }
        // A permission that the running Android does not use grants nothing and is not asked:
        // the media permissions start with Android 13, where storage writes no longer need one.
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        // Below Android 13 a media permission counts as granted without any check; the library
        // checks and asks for READ_EXTERNAL_STORAGE in its place.
        if (permission.startsWith("android.permission.READ_MEDIA_") ? !tiramisu
                : tiramisu && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
