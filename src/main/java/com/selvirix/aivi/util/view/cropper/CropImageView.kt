package com.selvirix.aivi.util.view.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The app's own crop view (activity_crop).
 */
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
