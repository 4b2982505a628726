/*
 * Full-screen callback for the rewarded ad. When the ad shows, it sets reqType to REWARD and
 * starts the edit request. When the ad is dismissed or fails to show, it clears isAdShowing and
 * opens detail if the result is ready. This pairs with handleSaveBitmapsAndInsert, which opens
 * detail only while no ad is showing.
 */
package prompt

import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import common.ReqType

class PromptCallback(private val activity: ImageEditPromptActivity):FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.isAdShowing = false

        // If the result is not ready yet, the save step opens detail itself later, since
        // isAdShowing is now false.
        if (activity.isResultReady) {
            activity.openDetail(activity.fileName)
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        activity.rewardAd = null
        // No ad is on screen, so the hand-off goes on as after a dismissed one.
        onAdDismissedFullScreenContent()
    }

    override fun onAdImpression() {

    }

    override fun onAdShowedFullScreenContent() {
        activity.reqType = ReqType.REWARD

        activity.viewModel.startRequest(
            activity.originalFile,
            activity.maskFile,
            activity.prompt,
            activity.reqType
        )
    }
}
