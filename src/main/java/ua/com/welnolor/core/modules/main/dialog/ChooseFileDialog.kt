/*
 * Bottom sheet dialog that lets the user either take a photo or pick a file, and passes each
 * choice back through the two constructor callbacks. The photo path first goes through a CAMERA
 * permission request via the PermissionController made in onCreate, and callbackPhoto runs once it
 * is granted. The file path calls callbackFile with no permission check. Results arriving under
 * REQUEST_CODE_CAMERA are handled in onRequestPermissionsResult and onActivityResult: a granted
 * permission or a RESULT_OK result also runs callbackPhoto, and a denial with no rationale to show
 * opens the app's settings screen. Only the cancel button calls dismiss here.
 */
package ua.com.welnolor.core.modules.main.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.PermissionController
import ua.com.welnolor.apcore.permission.PermissionUtils
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogChooseFileBinding
import ua.com.welnolor.utils.extensions.openApplicationSettings

class ChooseFileDialog(
    private val callbackPhoto: () -> Unit,
    private val callbackFile: () -> Unit
) : BaseViewBindingDialog<DialogChooseFileBinding>() {

    companion object {
        /**
         * One request code is shared by the permission-result check, the activity-result check and
         * the settings-screen launch.
         */
        const val REQUEST_CODE_CAMERA = 102
    }

    /**
     * Created in onCreate, which runs before onViewCreated wires up the buttons, so taps reach a
     * set controller. While it is null, the ?. call skips the request.
     */
    private var permissionController: PermissionController? = null

    override val layoutId = R.layout.dialog_choose_file
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionController = PermissionController(this)
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // bottom sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.takePhotoBtn.setOnClickListener {
            requestCameraPermission()
        }
        // Picking from the gallery asks for no runtime permission here and goes straight to
        // callbackFile.
        binding.gallereyBtn.setOnClickListener {
            callbackFile()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun requestCameraPermission() {
        permissionController?.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    callbackPhoto()
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }
            },
            Manifest.permission.CAMERA
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same code is passed to openApplicationSettings, so any RESULT_OK result that arrives
        // under it also runs callbackPhoto.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            callbackPhoto()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is read, since CAMERA is the single permission involved. An empty
        // array fails the first test and falls into the denial branch, which opens settings only
        // when no rationale should be shown.
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Если запрос отменен, массив результатов пуст
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED) {
                // Разрешение получено. Выполняем операцию.
                callbackPhoto()
            } else {
                // Разрешение не получено.
                // Нужно определить, поставил ли пользователь
                // отметку "Больше не спрашивать" или "Запретить".
                if (!PermissionUtils.shouldProvideRationale(
                        requireActivity(),
                        android.Manifest.permission.CAMERA
                    )
                ) {

                    // Пользователь выбрал вариант "Больше не спрашивать" и
                    // запретил отображать диалоговое окно разрешения.
                    openApplicationSettings(REQUEST_CODE_CAMERA)
                }
            }
        }
    }

}
