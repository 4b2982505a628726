package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served): carries nothing. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
