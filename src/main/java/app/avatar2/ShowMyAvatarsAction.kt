package app.avatar2

import android.view.View

/** Shows the user's avatars in place of the samples as they fade in. */
class ShowMyAvatarsAction(private val fragment: AvatarFragment) : Runnable {
    override fun run() {
        fragment.binding.myAvatarContainer.visibility = View.VISIBLE
        fragment.binding.scrollView.visibility = View.INVISIBLE
    }
}
