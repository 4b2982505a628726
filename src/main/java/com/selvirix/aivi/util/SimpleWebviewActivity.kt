/*
 * Screen that shows one web page in a `WebView` with JavaScript turned on, under a toolbar showing
 * a close icon and the page title. `launch` passes the URL and title as intent extras, which
 * `onCreate` reads back. Both the back button and the toolbar close button finish the screen with
 * a slide-down animation that mirrors the slide-up used on entry.
 */
package com.selvirix.aivi.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selvirix.aivi.R
import app.databinding.WebViewBaseBinding

/**
 * 커스텀 웹 뷰
 */
class SimpleWebviewActivity : AppCompatActivity() {

    companion object {
        /**
         * invoke
         */
        fun launch(activity: Activity, url: String?, title: String?) {
            // The "url" and "title" keys here must match the ones `onCreate` reads.
            Intent(activity, SimpleWebviewActivity::class.java).run {
                putExtra("url", url)
                putExtra("title", title)
                activity.startActivity(this)
                activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none)
            }
        }
    }

    /**
     * created at time
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: WebViewBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_simple_webview)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_close))
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        binding.toolbar.setSubTitle(title!!)

        // Without a URL there is nothing to show, so the screen closes at once.
        if (url == null) {
            finish()
            return
        }

        with(binding.webView.settings) {
            javaScriptEnabled = true
        }

        binding.webView.loadUrl(url)

        // Replaces the default back handling so leaving plays the same slide-out as the toolbar
        // button.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    overridePendingTransition(R.anim.anim_none, R.anim.slide_bottom_out)
                }
            }
        )
    }

    /**
     * options item clicked
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item shows the close icon set in `onCreate`, so it finishes rather than
        // navigating up.
        if(item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.anim_none, R.anim.slide_bottom_out)
        }

        return super.onOptionsItemSelected(item)
    }
}
