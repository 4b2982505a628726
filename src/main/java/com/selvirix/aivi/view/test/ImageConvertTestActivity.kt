/*
 * An activity that, when created, sets a test layout as its content through data binding and does
 * nothing more.
 */
package com.selvirix.aivi.view.test

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selvirix.aivi.R
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ProgressBaseBinding

class ImageConvertTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The declared type tells DataBindingUtil which binding class to return for this layout.
        val binding: ProgressBaseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_test_image_convert)
    }
}
