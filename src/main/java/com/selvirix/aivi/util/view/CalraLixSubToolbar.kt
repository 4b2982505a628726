/*
 * Extends the AppCompat Toolbar with an inflated title view whose text, background color and text
 * color come from XML attributes, plus an optional menu. Construction binds the title view first,
 * then reads attributes into menuResId, and only after that inflates the menu. The toolbar
 * registers itself as the framework's menu-click listener and forwards each click to the listener
 * callers supply, so that registration is never replaced.
 */
package com.selvirix.aivi.util.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selvirix.aivi.R
import app.databinding.TextOnlyBaseBinding

class CalraLixSubToolbar(context: Context, attrs : AttributeSet) : Toolbar(context, attrs), Toolbar.OnMenuItemClickListener {
    /**
     * -1 means no toolbarMenu attribute was given; any other value is a menu resource id.
     */
    private var menuResId: Int = -1
    private var menuItemClickListener: Toolbar.OnMenuItemClickListener? = null

    lateinit var binding: TextOnlyBaseBinding

    init {
        ( context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater ).also{
            val view = it.inflate(R.layout.view_calralix_sub_toolbar, this, false)
            addView(view)
            binding = TextOnlyBaseBinding.bind(view)
        }

        context.obtainStyledAttributes(attrs, R.styleable.CalraLixSubToolbar).also {
            setTypeArray(it)
        }

        // Runs after setTypeArray has filled menuResId; with no menu, no click listener is
        // installed here.
        if (menuResId != -1) {
            inflateMenu(menuResId)
            super.setOnMenuItemClickListener(this)
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        val text = typedArray.getString(R.styleable.CalraLixSubToolbar_toolbarTitle)
        // Missing color attributes default to 0, which is fully transparent.
        val backgroundColor = typedArray.getInt(R.styleable.CalraLixSubToolbar_toolbarBackgroundColor, 0)
        val textColor = typedArray.getInt(R.styleable.CalraLixSubToolbar_toolbarTextColor, 0)

        menuResId = typedArray.getResourceId(R.styleable.CalraLixSubToolbar_toolbarMenu, -1)


        this.setBackgroundColor(backgroundColor)
        binding.textView.apply {
            this.text = text
            setTextColor(textColor)
        }
        typedArray.recycle()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Reports the click as unhandled when no listener has been set.
        return menuItemClickListener?.onMenuItemClick(item) ?: false
    }

    /**
     * Stores the caller's listener and keeps this toolbar registered, so clicks still pass through
     * onMenuItemClick.
     */
    override fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        menuItemClickListener = listener
        super.setOnMenuItemClickListener(this)
    }

    fun setSubTitle(txt: String) {
        binding.textView.apply { text = txt }
    }
}
