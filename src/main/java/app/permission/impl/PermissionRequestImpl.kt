/*
 * Callers fill callback, message and permissions first; request then subscribes to TedPermission's
 * result and routes it to the callback's granted method or to its denied method with the refused
 * permissions.
 */
package app.permission.impl

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.rx2.TedPermission

/** Asks for permissions through TedPermission; message is shown when they are refused. */
class PermissionRequestImpl {
    /**
     * Must be assigned before the result arrives, or reading this lateinit throws.
     */
    lateinit var callback: PermissionListener
    var message: String = ""
    var permissions: Array<String> = emptyArray()

    fun request() {
        TedPermission.create()
            .setDeniedMessage(message)
            .setPermissions(*permissions)
            .request()
            .subscribe { result ->
                if (result.isGranted) callback.onPermissionGranted()
                else callback.onPermissionDenied(result.deniedPermissions)
            }
    }
}
