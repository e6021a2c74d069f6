// Stand-in for the Google Mobile Ads banner view (the ads SDK is not served and ad services are
// not rebuilt): a plain View that inflates from a layout and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the request; no ad is fetched. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
