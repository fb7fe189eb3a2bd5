/*
 * Handles NSD registration callbacks for one advertisement. A failed registration, or one the
 * system completes under a different service name than the one requested, makes NsdAdvertiser
 * clean up the advertisement by its id. Unregistration callbacks are ignored.
 */
package app.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdAdvertisementListener implements NsdManager.RegistrationListener {
  public final String advertisementId;
  public final String serviceName;

  public NsdAdvertisementListener(String serviceName, String advertisementId) {
    this.serviceName = serviceName;
    this.advertisementId = advertisementId;
  }

  @Override
  public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    // Every error code leads to the same cleanup.
    NsdAdvertiser.cleanUpAdvertisementService(advertisementId);
  }

  @Override
  public void onServiceRegistered(NsdServiceInfo serviceInfo) {
    if (!serviceName.equals(serviceInfo.getServiceName())) {
      // Registered under a different name than requested, so release the advertisement.
      NsdAdvertiser.cleanUpAdvertisementService(advertisementId);
    }
  }

  @Override
  public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
  }

  @Override
  public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
  }
}
