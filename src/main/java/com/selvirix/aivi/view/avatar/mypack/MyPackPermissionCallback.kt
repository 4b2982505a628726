/*
 * Starts the activity's image download once storage permission is granted, and a denial leaves the
 * screen as it is.
 */
package com.selvirix.aivi.view.avatar.mypack

import com.gun0912.tedpermission.PermissionListener

class MyPackPermissionCallback(private val activity: MyPackActivity) : PermissionListener {
    override fun onPermissionGranted() {
        activity.viewModel.downloadImages()
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
    }
}
