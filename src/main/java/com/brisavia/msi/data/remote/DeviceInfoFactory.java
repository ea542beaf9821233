/*
 * Dagger factory that builds a new RemoteDeviceInfo from the current device id string on each
 * get() call; nothing is cached between calls.
 */
package com.brisavia.msi.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<RemoteDeviceInfo> {
  /**
   * Read again on every get(), so a changed id reaches instances built later.
   */
  private final Provider<String> deviceIdProvider;

  public DeviceInfoFactory(Provider<String> deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  public static Factory<RemoteDeviceInfo> create(Provider<String> deviceIdProvider) {
    return new DeviceInfoFactory(deviceIdProvider);
  }

  @Override
  public RemoteDeviceInfo get() {
    return new RemoteDeviceInfo(deviceIdProvider.get());
  }
}
