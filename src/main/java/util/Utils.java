/*
 * Static helpers that give a request context an MD5 hex digest, device facts and the current
 * activity's info.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.sdk.BizRequestContext;

/**
 * Digest and device facts for the SDK's request contexts.
 */
public final class Utils {

    private Utils() {
    }

    /** The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits. */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(32);
        for (byte b : hash) {
            // Masking with 0xff turns each byte into 0 to 255, so %02x gives exactly two digits:
            // byte -1 becomes ff, not the sign-extended ffffffff.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The activity's info where the context is an activity, else null. */
    public static ActivityInfo getActivityInfo(Context context) {
        // Only an activity has a component name to look up, so any other context yields null.
        if (!(context instanceof Activity)) {
            return null;
        }
        try {
            return context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), 0);
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    /** Maker, model, Android release and API level, joined with "|". */
    public static String getSystemInfo(BizRequestContext context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + context.osVersion;
    }
}
