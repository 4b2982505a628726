package app.widget

import android.view.View

/**
 * The view an alpha animation fades (see AnimationDispatchListener).
 */
class AlphaFader(val view: View)
