// Replacement for the analytics SDK's Android network status monitor.
package com.posthog.android.internal;

import android.content.Context;
import android.net.ConnectivityManager;

public final class PostHogAndroidNetworkStatus {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();

    public PostHogAndroidNetworkStatus(Context context) {
        connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    public void start$posthog_android_release() {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public void unregister() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
