package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads' AdLoadCallback: told whether an ad was loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
