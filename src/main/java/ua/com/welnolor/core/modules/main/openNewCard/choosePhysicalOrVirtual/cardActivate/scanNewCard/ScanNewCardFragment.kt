/*
 * Shows a camera preview that reads a card number by OCR and passes it on to the card-activation
 * number screen, together with the card data from the fragment arguments. onViewCreated wires the
 * buttons and then either starts the camera source at once or asks for the camera permission; the
 * permission callback starts the source once access is granted. Each recognized text goes to
 * parceText, which navigates only on the first result until onResume clears isScaned. The Next
 * button skips scanning and navigates with a null card number.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.domain.confirm.model.BaseConfirm
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.databinding.FragmentCardScanBinding
import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.activity.BaseOcrCaptureFragment
import ua.com.welnolor.utils.secure.SecureHelper

class ScanNewCardFragment :
    BaseOcrCaptureFragment<FragmentCardScanBinding>() {

    companion object {
        /**
         * Used only as the log tag for this fragment's messages.
         */
        const val TAG = "OcrCaptureActivity"
        const val RC_HANDLE_GMS = 9001
        /**
         * Request code checked in onRequestPermissionsResult to tell this fragment's camera
         * request apart from any other result.
         */
        const val RC_HANDLE_CAMERA_PERM = 2

        /**
         * Argument key under which getCardInfo reads the BaseConfirm.
         */
        const val INFO = "info"
    }

    /**
     * Resolved from the Koin scope when the fragment instance is constructed.
     */
    override val navigator: ScanNewCardNavigator = getKoinScope().get()

    override var layoutRes = R.layout.fragment_card_scan
    private var cameraSource: CameraSource? = null
    /**
     * Guards parceText so that a stream of OCR results causes only one navigation; onResume resets
     * it.
     */
    private var isScaned = false

    /**
     * Flash state flipped by the flash button, then passed to the base class by toggleFlashLight.
     */
    protected var toggle = false

    /**
     * Uses the typed getParcelable on API 33 and above and the cast form below it. Returns null
     * when there are no arguments or no value, or when the read throws, so callers get null
     * instead of a crash.
     */
    private fun getCardInfo(): BaseConfirm? {
        var cardInfo: BaseConfirm? = null
        arguments?.let {
            cardInfo = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(INFO, BaseConfirm::class.java)
                } else {
                    it.getParcelable(INFO) as BaseConfirm?
                }
            } catch (e: Exception) {
                null
            }
        }
        return cardInfo
    }

    /**
     * Same pattern as getCardInfo, reading the CardData under "card".
     */
    private fun getVirtualCard(): CardData? {
        var virtualCard: CardData? = null
        arguments?.let {
            virtualCard = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("card", CardData::class.java)
                } else {
                    it.getParcelable("card") as CardData?
                }
            } catch (e: Exception) {
                null
            }
        }
        return virtualCard
    }

    /**
     * Null when there are no arguments or no "payment_system" list.
     */
    private fun getPaymentSystem(): ArrayList<String>? {
        return arguments?.getStringArrayList("payment_system")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are wired before the permission check, so Back and Next still work when the
        // camera cannot start.
        initDownView()

        // The inherited graphicOverlay field set here anchors the Snackbar in
        // requestCameraPermission and is passed to createCameraSource in the permission callback.
        graphicOverlay = view.findViewById(R.id.graphicOverlay)

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        val rc =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        if (rc == PackageManager.PERMISSION_GRANTED) {
            // The first flag is false here, while the permission callback passes true. Every text
            // the source recognizes comes back through parceText.
            createCameraSource(binding.preview, binding.graphicOverlay, false, false, this::parceText)
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Shows ic_flash when toggle is false and ic_flash_on when it is true, then passes toggle to
     * the base-class toggleFlashLight overload.
     */
    private fun toggleFlashLight() {
        if (!toggle) {
            binding.ivFlash.setImageResource(R.drawable.ic_flash)
        } else {
            binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
        }
        toggleFlashLight(toggle)
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private fun requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)

        // When no rationale is needed, which is the case on the first request or after the user
        // chose not to be asked again, the request is sent directly. Otherwise a Snackbar explains
        // first, and its action sends the same request.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val listener: View.OnClickListener =
            View.OnClickListener {
                requestPermissions(
                    permissions, RC_HANDLE_CAMERA_PERM
                )
            }

        // If graphicOverlay is null, the Snackbar is not shown and no request is made at all.
        graphicOverlay?.let {
            Snackbar.make(
                it, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.ok, listener)
                .show()
        }
    }

    private fun initDownView() {
        // Next navigates with a null card number instead of a scanned one.
        binding.btnNext.setOnClickListener { navigator.goToCardActivateNumb(getCardInfo(), null, getVirtualCard(),getPaymentSystem()) }
        binding.ivFlash.setOnClickListener {
            toggle = !toggle
            toggleFlashLight()
        }
        // Back finishes the whole host activity, not just this fragment.
        binding.ivBack.setOnClickListener { activity?.finish() }
    }

    /**
     * Receives each recognized text and passes it on unchanged; no format check is done here.
     */
    fun parceText(text: String) {
        if (!isScaned) {
            navigator.goToCardActivateNumb(getCardInfo(), text, getVirtualCard(), getPaymentSystem())
            // Set after navigating, so later OCR results are ignored.
            isScaned = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag on resume allows a new scan when the fragment comes back into view,
        // for example after returning from the next screen.
        isScaned = false
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview while the fragment is paused.
        binding.preview.stop()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Results for any other request code are handed to super untouched.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: $requestCode")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // Only the first entry is checked, because the request asked for the CAMERA permission
        // alone.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source")
            // we have permission, so create the camerasource
            createCameraSource(binding.preview, graphicOverlay, true, false, this::parceText)
            return
        }

        // On denial, logs the result and shows a dialog whose OK button only closes it. The camera
        // is not started and no new request is made.
        Log.e(
            TAG, "Permission not granted: results len = " + grantResults.size +
                    " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)")

        val listener =
            DialogInterface.OnClickListener { _, _ -> }

        val builder = AlertDialog.Builder(activity)
            .setTitle("Multitracker sample")
            .setMessage(R.string.no_camera_permission)
            .setPositiveButton(R.string.ok, listener)
        val dialog = builder.create()
        with(SecureHelper) { dialog.addSecure() }
        dialog.show()
    }
}
