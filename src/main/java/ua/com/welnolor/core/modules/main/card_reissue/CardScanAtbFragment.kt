package ua.com.welnolor.core.modules.main.card_reissue

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.databinding.FragmentCardScanAtbBinding
import ua.com.welnolor.utils.camera.activity.BaseOcrCaptureFragment
import ua.com.welnolor.utils.secure.SecureHelper

/**
 * Scans the number of a partner card (ATB, green card) to activate it. The arguments are those of
 * goToCardScanAtb: "card_activation_type" and "REF_SCS". A recognized number goes on to the
 * activation screen with it filled in; Next opens the same screen for manual input.
 */
class CardScanAtbFragment :
    BaseOcrCaptureFragment<FragmentCardScanAtbBinding>() {

    companion object {
        const val TAG = "OcrCaptureActivity"
        const val RC_HANDLE_CAMERA_PERM = 2
    }

    override var layoutRes = R.layout.fragment_card_scan_atb
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    /**
     * Guards against navigating more than once, since the recognizer can report text repeatedly
     * while the preview runs.
     */
    private var isScaned = false
    private var toggle = false

    private fun getActivationType() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("card_activation_type", ActivationCardType::class.java)
            } else {
                it.getParcelable<Parcelable>("card_activation_type") as? ActivationCardType
            }
        } catch (e: Exception) {
            null
        }
    }
    private fun getRef() = arguments?.getString("REF_SCS")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDownView()

        graphicOverlay = view.findViewById(R.id.graphicOverlay)

        val rc = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(binding.preview, binding.graphicOverlay, false, false, this::parceText)
        } else {
            requestCameraPermission()
        }
    }

    private fun initDownView() {
        binding.btnNext.setOnClickListener {
            navigator.goToCardActivateAtb(getActivationType(), getRef())
        }
        binding.ivFlash.setOnClickListener {
            toggle = !toggle
            binding.ivFlash.setImageResource(if (toggle) R.drawable.ic_flash_on else R.drawable.ic_flash)
            toggleFlashLight(toggle)
        }
        binding.ivBack.setOnClickListener { navigator.back() }
    }

    /**
     * Called with recognized text. Only the first result after each resume navigates.
     */
    fun parceText(text: String) {
        if (!isScaned) {
            navigator.goToCardActivateNumbAtb(text, getActivationType(), getRef())
            isScaned = true
        }
    }

    private fun requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission")
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }
        val listener = View.OnClickListener { requestPermissions(permissions, RC_HANDLE_CAMERA_PERM) }
        graphicOverlay?.let {
            Snackbar.make(it, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        isScaned = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(binding.preview, graphicOverlay, true, false, this::parceText)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.no_camera_permission)
            .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _, _ -> })
            .create()
        with(SecureHelper) { dialog.addSecure() }
        dialog.show()
    }
}
