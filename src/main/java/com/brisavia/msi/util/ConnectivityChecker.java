package com.brisavia.msi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, and how to read the codes of ApiResponse
 * and ApiError: 2xx succeeds, 401 and 403 refuse the credentials, -1 (an I/O error) and 5xx are
 * network failures.
 */
public class ConnectivityChecker {

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }

    public static boolean isSuccessCode(int code) {
        return isSuccessful(code);
    }

    public static boolean isSuccess(int code) {
        return isSuccessful(code);
    }

    public static boolean isValidCode(int code) {
        return isSuccessful(code);
    }

    public static boolean isAuthError(int code) {
        return code == 401 || code == 403;
    }

    public static boolean isNetworkError(int code) {
        return code == -1 || code >= 500;
    }
}
