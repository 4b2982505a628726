package com.google.android.gms.ads.rewarded;

/* Stand-in for Google Mobile Ads' RewardItem: what watching a rewarded ad earned. */
public interface RewardItem {
    int getAmount();

    String getType();
}
