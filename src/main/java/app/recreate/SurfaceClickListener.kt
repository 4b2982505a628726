package app.recreate

import android.view.View

/** Takes taps on the intro video so that they do nothing. */
object SurfaceClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
