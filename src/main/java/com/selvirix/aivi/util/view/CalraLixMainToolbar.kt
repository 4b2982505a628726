/*
 * Builds a title bar by inflating a layout as a child of this ConstraintLayout and filling its
 * text view from the toolbarTitle XML attribute.
 */
package com.selvirix.aivi.util.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvirix.aivi.R
import app.databinding.SingleTextBaseBinding

class CalraLixMainToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    lateinit var binding: SingleTextBaseBinding

    init {
        ( context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater ).also {
            // With attachToRoot false the layout root itself comes back, so it is added
            // explicitly; binding must be set before setTypeArray runs below.
            val view = it.inflate(R.layout.view_calralix_main_toolbar, this, false)
            addView(view)
            binding =
                SingleTextBaseBinding.bind(view)
        }

        context.obtainStyledAttributes(attrs, R.styleable.CalraLixToolbar).also {
            setTypeArray(it)
        }
    }

    /**
     * A missing toolbarTitle yields null, leaving the text empty; the array is recycled here and
     * must not be read afterwards.
     */
    private fun setTypeArray(typedArray: TypedArray) {
        val text = typedArray.getString(R.styleable.CalraLixToolbar_toolbarTitle)

        binding.textView.text = text

        typedArray.recycle()
    }
}
