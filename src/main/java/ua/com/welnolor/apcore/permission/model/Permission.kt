/*
 * Describes one permission by name, with an optional explanation held either as literal text or as
 * a string resource id, and caches the permission's PermissionInfo after the first lookup. Each
 * constructor sets at most one of the two explanation sources. The explanationText getter prefers
 * the literal text, then a positive resource id, and otherwise returns null.
 */
package ua.com.welnolor.apcore.permission.model

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.PermissionUtils

class Permission {
    val permissionName: String

    val explanationText: String?
        get() {
            when {
                explanationTextValue != null -> return explanationTextValue
                // An id of 0, set by the first two constructors, or any negative id counts as no
                // resource, so CoreManager is not asked for a string.
                explanationTextResId > 0 -> return CoreManager.getString(explanationTextResId)
                else -> return null
            }
        }
    private val explanationTextValue: String?
    private val explanationTextResId: Int
    private var permissionInfo: PermissionInfo? = null

    constructor(permissionName: String) {
        this.permissionName = permissionName
        this.explanationTextValue = null
        this.explanationTextResId = 0
    }

    constructor(permissionName: String, explanationText: String) {
        this.permissionName = permissionName
        this.explanationTextValue = explanationText
        this.explanationTextResId = 0
    }

    constructor(permissionName: String, explanationTextId: Int) {
        this.permissionName = permissionName
        this.explanationTextValue = null
        this.explanationTextResId = explanationTextId
    }

    /**
     * The lookup through PermissionUtils runs only while the cache is empty. Later calls return
     * the cached value and ignore the PackageManager passed in.
     */
    fun getPermissionInfo(packageManager: PackageManager): PermissionInfo {
        if (permissionInfo == null) {
            permissionInfo = PermissionUtils.getPermissionInfoByName(packageManager, permissionName)
        }

        return permissionInfo!!
    }
}
