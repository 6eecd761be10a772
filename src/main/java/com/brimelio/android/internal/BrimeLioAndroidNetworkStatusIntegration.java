package com.brimelio.android.internal;

import com.brimelio.BrimeLioIntegration;
import com.brimelio.BrimeLioInterface;

/**
 * Network monitoring runs only between install and uninstall. Install starts it, and uninstall
 * unregisters it.
 */
public final class BrimeLioAndroidNetworkStatusIntegration implements BrimeLioIntegration {
  public final BrimeLioAndroidNetworkStatus networkStatus;

  public BrimeLioAndroidNetworkStatusIntegration(BrimeLioAndroidNetworkStatus networkStatus) {
    this.networkStatus = networkStatus;
  }

  @Override
  public void onRemoteConfig(boolean isFeatureFlagsEnabled) {
  }

  @Override
  public void install(BrimeLioInterface brimelio) {
    networkStatus.start$brimelio_android_release();
  }

  @Override
  public void uninstall() {
    networkStatus.unregister();
  }
}
