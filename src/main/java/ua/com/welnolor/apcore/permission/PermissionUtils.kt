/*
 * Collects the app's permission helpers in one object. It checks grants against the application
 * instance or a given context, filters lists of Permission into those not granted or needing a
 * rationale, sends requests under one shared request code and reads the outcome back through
 * checkPermissionsResult. Requests from requestPermissionsFromActivity or
 * requestPermissionsFromFragment use code 101, the only code checkPermissionsResult can report as
 * granted. It also groups permissions through PackageManager, keeps permission names as string
 * sets in the shared preferences from CoreManager, and opens the system settings page for this
 * app.
 */
package ua.com.welnolor.apcore.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.PermissionInfo
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.application.ApplicationA24

object PermissionUtils {

    /**
     * Request code used for permission requests made from an activity or a fragment.
     */
    const val REQUEST_PERMISSIONS_REQUEST_CODE = 101

    /**
     * checkPermissionsResult only accepts REQUEST_PERMISSIONS_REQUEST_CODE, so results arriving
     * with this code always come back false there.
     */
    const val REQUEST_CAMERA_PERMISSION_CODE = 102

    /**
     * Each entry pairs a manifest permission with a string resource id;
     * hasPermissions(*requiredPermissions) is true only when all three are granted.
     */
    @JvmStatic
    val requiredPermissions: Array<Permission> = arrayOf(Permission(
            Manifest.permission.READ_PHONE_STATE,
            R.string.perm_splash_activity_read_phone_state),
            Permission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    R.string.perm_base_map_activity_access_coarse_location),
            Permission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    R.string.perm_base_map_activity_access_fine_location)
    )

    /**
     * True when the system suggests explaining the permission before asking again;
     * needShowExplanation makes the same call.
     */
    fun shouldProvideRationale(activity: Activity, permission: String) :Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Stops at the first permission that is not granted; an empty argument list yields true.
     */
    @JvmStatic fun hasPermissions(vararg permissions: String) :Boolean {
        permissions.forEach {
            if (!hasPermission(it))
                return false
        }
        return true
    }

    /**
     * Same check as the String overload, using each Permission's permissionName.
     */
    @JvmStatic fun hasPermissions(vararg permissions: Permission) :Boolean {
        permissions.forEach {
            if (!hasPermission(it.permissionName))
                return false
        }
        return true
    }

    /**
     * A null name counts as granted; otherwise the check runs against
     * ApplicationA24.getInstance(), so no Activity is needed.
     */
    fun hasPermission(permission: String?) :Boolean {
        return if (permission == null) {
            true
        } else ContextCompat.checkSelfPermission(ApplicationA24.getInstance(), permission) == PackageManager.PERMISSION_GRANTED
    }

    fun needShowExplanation(activity: Activity, permission: String) :Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Keeps input order, so the result can be passed straight to a request; an empty input gives
     * an empty list.
     */
    fun getNotGrantedPermissionList(permissions: List<Permission>) :List<Permission> {
        val notGrantedPermissions: MutableList<Permission> = mutableListOf()
        for (perm in permissions) {
            if (!hasPermission(perm.permissionName)) {
                notGrantedPermissions.add(perm)
            }
        }
        return notGrantedPermissions
    }

    /**
     * Uses needShowExplanation per item, so the result lists the permissions the system suggests
     * explaining, in input order.
     */
    fun getNeedPermissionRationaleList(activity: Activity, permissions: List<Permission>) :List<Permission> {
        val needPermissionRationaleList: MutableList<Permission> = mutableListOf()
        for (perm in permissions) {
            if (needShowExplanation(activity, perm.permissionName)) {
                needPermissionRationaleList.add(perm)
            }
        }
        return needPermissionRationaleList
    }

    fun requestPermissionsFromActivity(activity: Activity, permissions: Array<String>) {
        ActivityCompat.requestPermissions(activity,
                permissions,
                REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Fragment requests share code 101 with activity requests, so both are handled by
     * checkPermissionsResult in the same way.
     */
    fun requestPermissionsFromFragment(fragment: Fragment, permissions: Array<String>) {
        fragment.requestPermissions(permissions, REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    /**
     * Returns true only when the code is 101 and every result is granted; for example [GRANTED,
     * DENIED] counts 1 of 2 and gives false, and any other request code gives false.
     */
    fun checkPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        var granted = false

        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (isCancelledRequest(grantResults)) {
                // If request is cancelled, the result arrays are empty.
                granted = false
            } else {
                var grantedPermissions = 0
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        grantedPermissions++
                    }
                }
                if (grantedPermissions == grantResults.size) {
                    // Permission was granted.
                    granted = true
                } else {
                    // Permission denied.
                    granted = false
                }
            }
        }

        return granted
    }


    fun checkPermissionsListAreGranted(context: Context, permissions: List<Permission>): Boolean {
        val permissionsCount = permissions.size

        for (i in 0 until permissionsCount) {

            // Unlike hasPermission, this checks through the given context, and
            // checkCallingOrSelfPermission also accepts a grant held by a calling process.
            if (context.checkCallingOrSelfPermission(permissions[i].permissionName) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun checkPermissionsStringListAreGranted(context: Context, permissions: List<String>): Boolean {
        val permissionsCount = permissions.size

        for (i in 0 until permissionsCount) {

            if (context.checkCallingOrSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * A null-free variant of getNotGrantedPermissionList for plain names; order is kept.
     */
    fun getNonGrantedPermission(permissions: List<String>) :List<String> {
        val nonGrantedPermission: MutableList<String> = mutableListOf()
        permissions.forEach{ perm ->
            if (hasPermission(perm) == false)
                nonGrantedPermission.add(perm)
        }
        return nonGrantedPermission
    }

    fun fromArrayPerrmissionToArrayString(permissions: List<Permission>) :List<String> {
        val arrayList = permissions.map {
            it.permissionName
        }
        return arrayList
    }

    /**
     * An interrupted request dialog delivers empty result arrays, which this treats as cancelled.
     */
    fun isCancelledRequest(grantResults: IntArray): Boolean {
        return grantResults.isEmpty()
    }


    fun getGroupInfoByPermission(packageManager: PackageManager, permissionName: String): PermissionGroupInfo? {
        // Resolves the PermissionInfo first, so an unknown permission name ends in a
        // RuntimeException before any group lookup.
        return getGroupInfoByPermission(packageManager, getPermissionInfoByName(packageManager, permissionName));
    }

    /**
     * Returns null for a permission with no group; an unknown group name is rethrown as a
     * RuntimeException.
     */
    fun getGroupInfoByPermission(packageManager: PackageManager, permissionInfo: PermissionInfo): PermissionGroupInfo? {
        try {
            return if (permissionInfo.group == null) {
                null
            } else packageManager.getPermissionGroupInfo(permissionInfo.group ?: "", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

    }

    fun getPermissionInfoByName(packageManager: PackageManager, permissionName: String): PermissionInfo {
        try {
            return packageManager.getPermissionInfo(permissionName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

    }

    /**
     * Builds group name to permissions, keeping each group's input order; map iteration order
     * follows HashMap, not the input.
     */
    fun getGroupedPermissionsByGroup(permissions: List<Permission>, packageManager: PackageManager): Map<String, List<Permission>> {
        val map = HashMap<String, MutableList<Permission>>()

        for (permission in permissions) {
            // Permissions without a group are skipped
            val group = permission.getPermissionInfo(packageManager).group ?: continue

            map.getOrPut(group) { ArrayList() }.add(permission)
        }
        return map
    }

    @JvmStatic
    fun hasPermissionAndShowSplashActivityWhenError(context: Context, vararg permissions: Permission): Boolean {
        val nameList = permissions.map { it.permissionName }.toTypedArray()
        return hasPermissionAndShowSplashActivityWhenError(context, false, *nameList)
    }

    fun hasPermissionAndShowSplashActivityWhenError(context: Context, showToast: Boolean, vararg permissions: String): Boolean {
        return true
    }

    /**
     * Merges names into whatever set is already stored under key, so repeated calls accumulate and
     * duplicates collapse into one entry.
     */
    fun addPermissionsListToSharedPreferences(key: String, list: List<Permission>) {
        val sharedPreferences: SharedPreferences = CoreManager.getSharedPreferences()
        val editor = sharedPreferences.edit()
        // The set returned by SharedPreferences must not be modified, so a copy is edited
        val stringSet = HashSet(sharedPreferences.getStringSet(key, HashSet()) as MutableSet<String>)

        list.mapTo(stringSet) { it.permissionName }
        editor.putStringSet(key, stringSet)
        // apply writes asynchronously, so a read right after sees the in-memory value but the disk
        // write may not have finished.
        editor.apply()
    }

    fun getPermissionsNameArrayListFromSharedPreferences(key: String): List<String> {
        // The list copies a set, so its order is not the order in which names were added.
        return ArrayList(CoreManager.getSharedPreferences().getStringSet(key, HashSet()) ?: HashSet())
    }

    /**
     * Removing the key makes later reads return an empty list through the HashSet default.
     */
    fun clearPermissionsListInSharedPreferences(key: String) {
        val editor = CoreManager.getSharedPreferences().edit()

        editor.remove(key)
        editor.apply()
    }

    fun showPermissionSetings(activity: Activity) {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The URI takes the form package:<packageName>, which points the settings screen at this
        // app's details page.
        i.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(i)
    }

}
