package ui

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.selvirix.aivi.view.avatar.detail.MyAvatarActivity

/** Shows the first two images of the avatar in the detail screen. */
class AvatarObserver(private val activity: MyAvatarActivity, private val flag: Int) : Observer<List<String>> {
    override fun onChanged(urls: List<String>) {
        val views = listOf(activity.binding.firstImage, activity.binding.secondImage)
        urls.zip(views).forEach { (url, view) -> Glide.with(activity).load(url).into(view) }
    }
}
