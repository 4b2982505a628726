/*
 * Hosts the bottom-navigation main screen. On creation it makes sure a shared DebugLog instance
 * exists, opens the walkthrough unless a preference says not to, and selects the avatar page on a
 * fresh start or a notification intent. The current fragment's tag is carried through saved state
 * and used in onResume to refresh that fragment. onReady requests the notification permission when
 * notifications are blocked on Android 13 or later.
 */
package com.selvirix.aivi.view.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.callback.ViewerCallback
import com.selvirix.aivi.R
import com.selvirix.aivi.view.base.BaseViewModel
import com.selvirix.aivi.view.walkthrough.WalkthroughActivity
import app.common.DebugLog
import fragment.RefreshableFragment
import navigation.BaseNavigationActivity
import permission.PermissionCallbacks
import permissionbuilder.PermissionRequestBuilder

class MainActivity: BaseNavigationActivity(), PermissionCallbacks {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Restored from saved state in onCreate and written back in onSaveInstanceState; onResume
     * refreshes the fragment stored under this tag.
     */
    var currentFragmentTag: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
        // Accessing the lazy property creates the view model
        viewModel
    }

    override fun initViews() {
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A DebugLog is created and stored only when none exists yet, so later creations of this
        // activity reuse the same instance.
        var debugLog = DebugLog.instance
        if (debugLog == null) {
            debugLog = DebugLog()
            DebugLog.instance = debugLog
        }
        // A missing key reads as false, so the walkthrough opens on every creation until true is
        // stored under "showWalkthrough".
        val showWalkthrough = debugLog.prefs.getBoolean("showWalkthrough", false)
        if (showWalkthrough.not()) {
            val intent = Intent(this@MainActivity, WalkthroughActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_none)
        }

        // A null tint list makes the item icons draw in their own colours instead of being tinted.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.setOnItemSelectedListener(
            ViewerCallback(this@MainActivity, 2)
        )

        // When there is saved state, the previous selection is left to restoration; only a fresh
        // start selects the avatar page.
        savedInstanceState?.let {
            currentFragmentTag = it.getString("currentFragmentTag")
        } ?: run {
            intent.getStringExtra("notification_data")
            binding.bottomNavigationView.selectedItemId = R.id.page_avatar
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Any non-null "notification_data" extra switches to the avatar page; the extra's value is
        // not read.
        if ((intent != null) && (intent.getStringExtra("notification_data") != null)) {
            binding.bottomNavigationView.selectedItemId = R.id.page_avatar
        }

    }

    override fun onReady() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // IMPORTANCE_NONE means notifications are blocked for the app. The request is made only
        // from API 33, where POST_NOTIFICATIONS is a runtime permission.
        if ((notificationManager.importance == NotificationManager.IMPORTANCE_NONE)
            && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
            PermissionRequestBuilder().apply {
                host = this@MainActivity
                message = "Imagine it은 사용자에게 알림을 보내고자 합니다\n원활한 서비스를 이용하기 위해 알림 권한을 허용해 주세요"
                permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                request()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The fragment is cast without a type check, so every fragment stored under a tracked tag
        // must implement RefreshableFragment.
        val currentFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        if (currentFragment != null) {
            (currentFragment as RefreshableFragment).refresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentFragmentTag", currentFragmentTag)
    }

    /**
     * Both permission callbacks are empty, so the result of the notification request does not
     * change this screen.
     */
    override fun onPermissionsGranted() {
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
    }
}
