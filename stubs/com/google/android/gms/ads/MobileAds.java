// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it lets the app's
// start-up call run and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
