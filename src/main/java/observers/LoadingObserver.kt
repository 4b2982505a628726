package observers

import android.view.View
import androidx.lifecycle.Observer
import com.selvirix.aivi.view.imageedit.recreate.prompt.ImageEditPromptActivity

/**
 * Learns whether the user is out of recreate tickets: then an ad goes before each request (ad mode
 * 1) and the submit button shows the ad mark.
 */
class LoadingObserver(private val activity: ImageEditPromptActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.adMode = if (value) 1 else 0
        val visibility = if (value) View.VISIBLE else View.GONE
        activity.binding.hintText.visibility = visibility
        activity.binding.leftIcon.visibility = visibility
    }
}
