// Stand-in for the Google Mobile Ads initialization status (the ads SDK is not served).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
