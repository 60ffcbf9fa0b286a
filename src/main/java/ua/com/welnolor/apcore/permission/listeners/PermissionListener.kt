/*
 * Callback for a permission outcome; onDenied gets the denied names and returns a Boolean.
 */
package ua.com.welnolor.apcore.permission.listeners

interface PermissionListener {
    fun onGranted()
    fun onDenied(permissions: List<String>) :Boolean
}
