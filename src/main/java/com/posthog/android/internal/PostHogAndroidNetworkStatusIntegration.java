/*
 * Ties a network status tracker to the analytics client's integration lifecycle: installing starts
 * the tracker, uninstalling unregisters it, and remote config updates are ignored.
 */
package com.posthog.android.internal;

import com.posthog.PostHogIntegration;
import com.posthog.PostHogInterface;

public final class PostHogAndroidNetworkStatusIntegration implements PostHogIntegration {
  public final PostHogAndroidNetworkStatus networkStatus;

  public PostHogAndroidNetworkStatusIntegration(PostHogAndroidNetworkStatus networkStatus) {
    this.networkStatus = networkStatus;
  }

  @Override
  public void onRemoteConfig(boolean isFeatureFlagsEnabled) {
  }

  @Override
  public void install(PostHogInterface posthog) {
    networkStatus.start$posthog_android_release();
  }

  @Override
  public void uninstall() {
    // The tracker is unregistered unconditionally, with no check that install ran first.
    networkStatus.unregister();
  }
}
