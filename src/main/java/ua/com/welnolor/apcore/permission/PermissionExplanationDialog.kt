/*
 * Shows one non-cancelable alert explaining why permissions are needed. Its cancel button reports
 * the permission names as denied, and its other button opens settings. The object keeps the last
 * dialog it showed, so a new call first dismisses the previous one and logs any failure from that.
 * getExplanationText separately builds explanation text from a permission list, using each
 * permission's own text or a built-in string for camera, location and audio.
 */
package ua.com.welnolor.apcore.permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.example.core.utils.LogUtils
import kotlin.jvm.JvmStatic
import ua.com.welnolor.R
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.utils.secure.SecureHelper

object PermissionExplanationDialog {

    private var alertDialogInstance: Dialog? = null

    @JvmStatic
    fun createAndShow(
        activity: Activity,
        explanationMessage: String,
        notGrantedPermissionList: List<Permission>,
        permissionListener: PermissionListener
    ) {

        // Uses the default attention title string.
        createAndShow(
            activity,
            activity.getString(R.string.perm_attention),
            explanationMessage,
            notGrantedPermissionList,
            permissionListener
        )
    }

    @JvmStatic
    fun createAndShow(
        activity: Activity,
        title: String,
        explanationMessage: String,
        notGrantedPermissionList: List<Permission>,
        permissionListener: PermissionListener
    ) {

        if (alertDialogInstance != null) {
            try {
                alertDialogInstance!!.dismiss()
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }

        val dialog = AlertDialog.Builder(activity, R.style.ExitDialogStyle)
            .setTitle(title)
            .setMessage(explanationMessage)
            .setNegativeButton(android.R.string.cancel) { _, _ ->

                permissionListener.onDenied(
                    PermissionUtils.fromArrayPerrmissionToArrayString(
                        notGrantedPermissionList
                    )
                )
            }
            .setPositiveButton(R.string.text_settings) { _, _ ->
                PermissionUtils.showPermissionSetings(activity)
            }
            .setCancelable(false)
            .create()
        with(SecureHelper) { dialog.addSecure() }
        dialog.show()
        alertDialogInstance = dialog
    }

    /**
     * Joins the per-permission texts without repeats. A permission's own text gets ", " before it
     * when the result already holds text. An empty one is replaced by a newline plus the built-in
     * explanation, with no comma. Any text already contained in the result is skipped. Example:
     * texts "A", "B", "A" give "A, B"; a CAMERA and a RECORD_AUDIO permission with no text give
     * the two built-in strings, each after its own newline.
     */
    fun getExplanationText(activity: Activity, permissionList: List<Permission>): String {
        val requiredForWork = StringBuilder()

        for (permission in permissionList) {

            var explanationText: String?
            explanationText = permission.explanationText
            if (requiredForWork.isNotEmpty() && !Validator.isNullOrEmpty(explanationText)
                && !requiredForWork.toString().contains(explanationText ?: "")) {
                requiredForWork.append(", ")
            }

            if (Validator.isNullOrEmpty(explanationText)) {
                explanationText = "\n" + getExplanation(activity, permission)
            }

            if (!requiredForWork.toString().contains(explanationText ?: "")) {
                requiredForWork.append(explanationText)
            }
        }

        // Any literal null text is stripped from the joined result, wherever it appears.
        return requiredForWork.toString().replace("null", "")
    }

    private fun getExplanation(activity: Activity, permission: Permission): String {

        val permissionName = permission.permissionName

        // Both location permissions share one string; any other permission gets an empty string,
        // which adds at most a newline to the joined text.
        return when {
            Manifest.permission.CAMERA == permissionName -> {
                activity.getString(R.string.permission_camera)
            }

            Manifest.permission.ACCESS_FINE_LOCATION == permissionName
                    || Manifest.permission.ACCESS_COARSE_LOCATION == permissionName -> {
                activity.getString(R.string.permission_gps)
            }

            Manifest.permission.RECORD_AUDIO == permissionName -> {

                activity.getString(R.string.permission_audio)
            }

            else -> {
                ""
            }
        }
    }
}
