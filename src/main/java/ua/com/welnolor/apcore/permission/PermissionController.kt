/*
 * Runs runtime permission requests for one screen, built for an activity or a fragment, and
 * reports the outcome to a single stored PermissionListener. A request first drops permissions
 * already granted. The rest go either to the system request or, when any of them was requested
 * before, to the app's own dialog with a settings button. Results arrive through
 * handlePermissionsRequestResponse, which takes the screen's permission result, or through
 * onResumeWithPermissionsCheck, which reads a pending list kept in shared preferences under
 * PERMISSION_KEY. Every request replaces the listener, so only the latest caller hears the
 * outcome.
 */
package ua.com.welnolor.apcore.permission

import android.Manifest
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.example.core.utils.LogUtils
import java.util.Collections
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.utils.secure.SecureHelper

class PermissionController {

    private val activity: Activity
    /**
     * Null when built from an activity; when set, the system request goes through the fragment
     * instead of the activity.
     */
    private val fragment: Fragment?
    private var permissionListener: PermissionListener? = null
    /**
     * Message for the explanation dialog; the two constructors pick different default strings, and
     * setExplanationMessage replaces it.
     */
    private var explanationMessage: String

    constructor(activity: Activity) {
        this.activity = activity
        fragment = null
        explanationMessage = activity.getString(R.string.perm_perm_controller_def_msg)
        // Drops any pending list left in shared preferences so onResumeWithPermissionsCheck does
        // not report it to this controller.
        clearPermissionsListFromSharedPreferences()
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        // requireActivity throws if the fragment is not attached yet, so this constructor must run
        // only after attachment.
        activity = fragment.requireActivity()
        explanationMessage = fragment.getString(R.string.perm_perm_controller_def_description_msg)
        clearPermissionsListFromSharedPreferences()
    }

    private fun clearPermissionsListFromSharedPreferences() {
        PermissionUtils.clearPermissionsListInSharedPreferences(PERMISSION_KEY)
    }

    /**
     * Does nothing until a request has set a listener and the pending list is non-empty; the list
     * is cleared before the check, so one return to the screen reports at most once.
     */
    fun onResumeWithPermissionsCheck() {
        permissionListener?.let {

            val requestedPermissions = PermissionUtils.getPermissionsNameArrayListFromSharedPreferences(PERMISSION_KEY)
            if (requestedPermissions.isEmpty()){
                return
            }

            clearPermissionsListFromSharedPreferences()
            if (PermissionUtils.checkPermissionsStringListAreGranted(
                    activity.applicationContext,
                    requestedPermissions
                )
            ) {
                permissionListener?.onGranted()

            } else {

                // Only the names still not granted are passed on.
                permissionListener?.onDenied(PermissionUtils.getNonGrantedPermission(requestedPermissions))
            }

        }
    }

    fun requestPermissions(permissionListener: PermissionListener, vararg permissions: String) {

        clearPermissionsListFromSharedPreferences()
        val permissionList = ArrayList<Permission>()

        for (permission in permissions) {
            permissionList.add(Permission(permission))
        }

        requestPermissions(permissionListener, permissionList)
    }

    fun requestPermissions(permissionListener: PermissionListener, vararg permissions: Permission) {

        requestPermissions(permissionListener, permissions.toList())
    }

    fun requestPermissions(
        permissionListener: PermissionListener,
        permissions: List<Permission>
    ) {
        // Stored before any early return so every outcome of this request reaches this caller.
        this.permissionListener = permissionListener

        clearPermissionsListFromSharedPreferences()

        val notGrantedPermissionList =
            PermissionUtils.getNotGrantedPermissionList(permissions)

        // Everything already granted: success is reported at once and no dialog is shown.
        if (notGrantedPermissionList.isEmpty()) {
            permissionListener.onGranted()
            return
        }

        // True only when some of these permissions were requested before, as recorded under
        // PERMISSION_CHECKED_KEY.
        if (checkPermissionListIsChecked(notGrantedPermissionList)) {

            val needRationaleList = PermissionUtils.getNeedPermissionRationaleList(activity, notGrantedPermissionList)
            // If any of them is in the rationale list, the system request is shown again; if none
            // is, the app's own dialog is shown instead.
            if (needRationaleList.isNotEmpty()) {

                showDefaultRequestPermissionDialog(notGrantedPermissionList)
                return
            }

            showP24RequestPermissionDialog(notGrantedPermissionList)

        } else {

            //дефолтний діалог із відкриттям дозволів із системи
            showDefaultRequestPermissionDialog(notGrantedPermissionList)
        }
    }

    private fun showP24RequestPermissionDialog(notGrantedPermissionList: List<Permission>) {

        // A lone notification permission gets a plain alert with a settings button instead of the
        // explanation dialog.
        if (notGrantedPermissionList.size == 1
            && notGrantedPermissionList[0].permissionName == Manifest.permission.POST_NOTIFICATIONS){

            showP24PermissionDialogForNotification()
            return
        }

        PermissionExplanationDialog.createAndShow(
            activity,
            explanationMessage,
            notGrantedPermissionList,
            object : PermissionListener {
                override fun onGranted() {
                    permissionListener?.onGranted()
                }

                // Denial from the explanation dialog goes through this controller's onDenied, so a
                // missing listener still produces the error dialog.
                override fun onDenied(permissions: List<String>): Boolean {
                    return this@PermissionController.onDenied(permissions)
                }
            }
        )
    }

    private fun showP24PermissionDialogForNotification() {

        // The cancel button reports a denial with an empty list straight to the listener,
        // bypassing onDenied, so nothing is shown when no listener is set.
        val dialog = AlertDialog.Builder(activity, R.style.AlertDialogStyleLight)
            .setTitle(activity.getString(R.string.attantion_txt))
            .setMessage(activity.getString(R.string.check_permission_dialog_description))
            .setPositiveButton(R.string.text_settings) { _, _ ->
                PermissionUtils.showPermissionSetings(activity)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                permissionListener?.onDenied(Collections.emptyList())
            }
            .create()
        with(SecureHelper) { dialog.addSecure() }

        dialog.show()
    }

    private fun showDefaultRequestPermissionDialog (notGrantedPermissionList: List<Permission>) {

        val javaMChecker = permissionsToStrings(notGrantedPermissionList)

        if (fragment != null) {
            PermissionUtils.requestPermissionsFromFragment(
                fragment,
                javaMChecker
            )
        } else {
            PermissionUtils.requestPermissionsFromActivity(activity, javaMChecker)
        }
    }

    /**
     * Reads the names recorded by earlier calls before adding this list to them. So the first
     * request for a permission returns false, and any later request that shares at least one name
     * returns true. Example: a first call with [CAMERA] gives false; a later call with [CAMERA,
     * RECORD_AUDIO] gives true.
     */
    private fun checkPermissionListIsChecked(list: List<Permission>): Boolean{

        val permissionsPermissionsName = list.map { it.permissionName }

        val permissionsChecked =
            PermissionUtils.getPermissionsNameArrayListFromSharedPreferences(
                PERMISSION_CHECKED_KEY
            )

        PermissionUtils.addPermissionsListToSharedPreferences(
            PERMISSION_CHECKED_KEY,
            list
        )

        if (permissionsPermissionsName.isEmpty()) {

            return false
        }

        for (permission in permissionsPermissionsName) {

            if (permissionsChecked.contains(permission)) {

                return true
            }
        }

        return false
    }

    fun handlePermissionsRequestResponse(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        val hasGranted = PermissionUtils.checkPermissionsResult(requestCode, grantResults)

        if (hasGranted) {

            permissionListener?.onGranted()

        } else {

            // A denial is reported only for PermissionUtils.REQUEST_PERMISSIONS_REQUEST_CODE; with
            // any other code a failed result is ignored here.
            if (requestCode == PermissionUtils.REQUEST_PERMISSIONS_REQUEST_CODE) {

                onDenied(PermissionUtils.getNonGrantedPermission(permissions.toList()))
            }
        }
    }

    /**
     * Returns true only when a listener exists and itself returns true; with no listener it logs,
     * shows the default error dialog and returns false.
     */
    private fun onDenied(permissions: List<String>): Boolean {

        var closeActivity = true

        if (permissionListener == null) {
            LogUtils.logt(TAG, "onDenied: $closeActivity")
            InAppFragmentDialog.showError(
                CoreManager.getString(
                    R.string.perm_perm_controller_def_description_msg
                ), activity
            )
        } else {
            closeActivity = permissionListener!!.onDenied(permissions)
        }

        return permissionListener != null && closeActivity
    }

    private fun permissionsToStrings(permissions: List<Permission>): Array<String> {
        return permissions.map { it.permissionName }.toTypedArray()
    }

    /**
     * Affects only explanation dialogs shown after this call.
     */
    fun setExplanationMessage(explanationMessage: String) {

        this.explanationMessage = explanationMessage
    }

    companion object {

        /**
         * PERMISSION_KEY holds the pending list read on resume and is cleared on every request;
         * PERMISSION_CHECKED_KEY keeps growing with each permission list that reaches the check.
         */
        private const val PERMISSION_KEY = "perm"
        private const val PERMISSION_CHECKED_KEY = "perm_checked"

        private const val TAG = "PermissionController"
    }
}
