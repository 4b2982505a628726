/*
 * Checks settings screens whose job is routing. LegalActivity's term rows open
 * SimpleWebviewActivity with an address and a title, and its licence row opens LicenseActivity,
 * whose list starts with AndroidX. ImageConvertTestActivity must inflate both of its progress
 * views. click taps one row of a given RecyclerView and returns the intent the activity started.
 */
package com.selvirix.aivi.view.setting

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvirix.aivi.R
import com.selvirix.aivi.idleUntil
import com.selvirix.aivi.util.SimpleWebviewActivity
import com.selvirix.aivi.view.setting.legal.LegalActivity
import com.selvirix.aivi.view.setting.license.LicenseActivity
import com.selvirix.aivi.view.test.ImageConvertTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalScreensTest {
    private fun Activity.click(list: Int, position: Int): Intent {
        // The !! calls fail the test if the list has not bound a holder at that position.
        findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { true }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun eachLegalItemOpensItsPageAndTheLicenceItemTheLicenceList() {
        val legal = Robolectric.buildActivity(LegalActivity::class.java).setup().get()
        // Rows 0 and 1 of the terms list must be the privacy policy and the terms of use, in that
        // order, each with its own address and title.
        listOf("https://legal.example/privacy-policy/" to "Privacy policy", "https://legal.example/terms-of-use/" to "Terms of use")
            .forEachIndexed { i, (url, title) ->
                val page = legal.click(R.id.rv_terms, i)
                assertEquals(SimpleWebviewActivity::class.java.name, page.component!!.className)
                assertEquals(url, page.getStringExtra("url"))
                assertEquals(title, page.getStringExtra("title"))
            }
        // The licence list's only checked row, position 0, leads to LicenseActivity.
        val next = legal.click(R.id.rv_license, 0)
        assertEquals(LicenseActivity::class.java.name, next.component!!.className)
        val licence = Robolectric.buildActivity(LicenseActivity::class.java, next).setup().get()
        val rows = licence.findViewById<RecyclerView>(R.id.rv_license)!!
        assertTrue(rows.adapter!!.itemCount > 0)
        // The first licence row must be titled AndroidX, and the list must not be empty.
        assertEquals("AndroidX", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)!!.text)
    }

    @Test
    fun theImageConvertTestScreenOpensWithItsLayout() {
        val screen = Robolectric.buildActivity(ImageConvertTestActivity::class.java).setup().get()
        // Both progress views must exist in the inflated layout.
        assertNotNull(screen.findViewById<android.view.View>(R.id.progress1))
        assertNotNull(screen.findViewById<android.view.View>(R.id.progress2))
    }
}
