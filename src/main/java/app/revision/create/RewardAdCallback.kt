package app.revision.create

import com.google.android.gms.ads.FullScreenContentCallback
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity

/**
 * Callback of the rewarded ad shown while a revision is made; the request goes out whatever the
 * ad does, so nothing is left for it to do.
 */
class RewardAdCallback(private val activity: RevisionCreateActivity) : FullScreenContentCallback()
