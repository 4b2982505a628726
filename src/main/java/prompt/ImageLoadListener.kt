/*
 * Rewarded-ad load callback: on load it keeps the ad, on failure it clears the ad and marks the
 * failure. In both cases it sends any submit the activity left pending, then clears the pending
 * flag.
 */
package prompt

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class ImageLoadListener(private val activity: ImageEditPromptActivity):RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        activity.rewardAd = null
        activity.isAdLoadFailed = true
        if (activity.isSubmitPending) {
            // A pending submit is sent whether or not an ad arrived, so the user's request never
            // waits on the ad.
            activity.submitRequest()
            activity.isSubmitPending = false
        }
    }

    override fun onAdLoaded(p0: RewardedAd) {
        activity.rewardAd = p0
        activity.isAdLoadFailed = false
        if (activity.isSubmitPending) {
            activity.submitRequest()
            activity.isSubmitPending = false
        }
    }
}
