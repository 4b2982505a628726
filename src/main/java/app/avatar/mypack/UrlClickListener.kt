package app.avatar.mypack

import android.view.View

/** Hands the tapped image's URL to onClick. */
class UrlClickListener(private val onClick: (String) -> Unit, private val url: String) : View.OnClickListener {
    override fun onClick(view: View) = onClick(url)
}
