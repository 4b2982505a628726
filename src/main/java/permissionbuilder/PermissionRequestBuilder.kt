/*
 * Callers set host, message and permissions, then call request. TedPermission's listener passes
 * the outcome back to host.
 */
package permissionbuilder

import com.gun0912.tedpermission.PermissionBuilder
import com.gun0912.tedpermission.PermissionListener
import permission.PermissionCallbacks

/**
 * Asks for runtime permissions through TedPermission, showing message as the rationale, and tells
 * host the outcome.
 */
class PermissionRequestBuilder {
    /**
     * While host is null, the outcome is dropped.
     */
    var host: PermissionCallbacks? = null
    var message: String? = null
    /**
     * Empty by default. request spreads this array into the builder as varargs, so it must be
     * filled first.
     */
    var permissions: Array<String> = emptyArray()

    fun request() {
        val request = TedRequest()
        request.setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                host?.onPermissionsGranted()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                host?.onPermissionsDenied(deniedPermissions)
            }
        })
        request.setRationaleMessage(message)
        request.setPermissions(*permissions)
        request.check()
    }

    /**
     * This subclass exists only to reach the builder's checkPermissions, which it exposes as
     * check.
     */
    private class TedRequest : PermissionBuilder<TedRequest>() {
        fun check() = checkPermissions()
    }
}
