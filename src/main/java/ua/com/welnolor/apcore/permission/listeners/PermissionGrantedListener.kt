/*
 * Default PermissionListener: onGranted does nothing and onDenied returns false.
 */
package ua.com.welnolor.apcore.permission.listeners

abstract class PermissionGrantedListener : PermissionListener {
    override fun onGranted() {

    }

    override fun onDenied(permissions: List<String>): Boolean {
        return false
    }

}
