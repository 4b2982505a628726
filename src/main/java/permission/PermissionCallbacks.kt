package permission

/**
 * The host of a runtime-permission request (see permissionbuilder.PermissionRequestBuilder):
 * learns whether the permissions were granted, or which were denied.
 */
interface PermissionCallbacks {
    fun onPermissionsGranted()

    fun onPermissionsDenied(deniedPermissions: List<String>)
}
