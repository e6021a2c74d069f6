// Stand-in for Google Mobile Ads start-up (the ads SDK is not served and ad services are not
// rebuilt): initialization finishes at once and calls the listener back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
