/*
 * Runs as a coroutine block. It builds the intent on whatever dispatcher it was launched on, and
 * switches to the main thread only for the calls that touch the activity.
 */
package revisionviewer

import android.content.Intent
import com.selvirix.aivi.view.imageedit.revision.create.RevisionCreateActivity
import com.selvirix.aivi.view.imageedit.revision.view.RevisionViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Retry: opens the revision screen again on the same picture, then takes the loading indicator
 * down.
 */
class RevisionBackgroundTask(
    private val activity: RevisionViewerActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(activity, RevisionCreateActivity::class.java)
        intent.putExtra("fileName", activity.intent.getStringExtra("fileName"))
        // isSample falls back to false when the viewer was started without that extra.
        intent.putExtra("isSample", activity.intent.getBooleanExtra("isSample", false))
        // hideLoading and startActivity act on the activity's views and window, so both run on the
        // main dispatcher.
        withContext(Dispatchers.Main) {
            activity.hideLoading()
            activity.startActivity(intent)
        }
    }
}
