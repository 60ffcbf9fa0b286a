/*
 * Runs a camera-based card number scanner and hands the number back to the previous screen as a
 * fragment result. Once camera permission is granted, it builds a text-recognition camera source
 * whose processor forwards recognized text to parseText. Alternatively, the horizontal option
 * launches the card.io activity, and onActivityResult takes its answer. Both paths store the
 * number in cardNumber, publish it under SCANNED_CARDNUMBER and call navigator.back(). The toggle
 * and state fields are shared between click handlers, animations and camera setup, and the
 * lifecycle callbacks start, stop and release the camera source in turn.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.snackbar.Snackbar
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentCardScanPToPBinding
import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.GraphicOverlay
import ua.com.welnolor.utils.camera.activity.OcrDetectorProcessor
import ua.com.welnolor.utils.camera.activity.OcrGraphic

open class CardScanPToPFragment :
        BaseViewBindingFragment<FragmentCardScanPToPBinding>() {


    /**
     * Passed to the OCR processor and to the preview when it starts, and used as the anchor for
     * the permission rationale Snackbar.
     */
    private var graphicOverlay: GraphicOverlay<OcrGraphic>? = null
    /**
     * Null until createCameraSource runs, and reset to null after release in onDestroyView or
     * after a failed start, so every use goes through a safe call.
     */
    private var cameraSource: CameraSource? = null

    override val layoutRes = R.layout.fragment_card_scan_p_to_p

    override val viewModel: CardReissueViewModel by viewModel()

    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    /**
     * Null when the fragment has no arguments, and false when the "UseFlash" key is absent;
     * callers fold null into false.
     */
    private val useFlash: Boolean?
        get() = arguments?.getBoolean("UseFlash", false)

    /**
     * Changes only in an animation's end listener, so a tap made mid-animation still sees the
     * previous value.
     */
    private var state = State.Vertical
    private var measuredHeight: Int = 0
    /**
     * Holds the desired torch state; the flash button flips it before calling toggleFlashLight,
     * which reads it.
     */
    protected var toggle = false
    /**
     * An empty value means no number has been delivered yet; parseText uses this as a one-shot
     * guard, and onResume clears it.
     */
    private var cardNumber = ""

    private enum class State {
        Horizontal, Vertical
    }

    companion object {
        /**
         * The same string serves as both the fragment result request key and the bundle key, so
         * the listener must read it with this key twice.
         */
        const val SCANNED_CARDNUMBER = "scanned_card"

        private const val TAG = "OcrCaptureActivity"
        private const val RC_HANDLE_CAMERA_PERM = 2
        private const val RC_HANDLE_GMS = 9001
        private const val MY_SCAN_REQUEST_CODE = 8080
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDownView()

        toggle = useFlash ?: false
        // Only the icon is set here; the torch itself is applied through the flash mode passed to
        // createCameraSource below.
        if (toggle) binding.ivFlash.setImageResource(R.drawable.ic_flashlight_selected)

        graphicOverlay = view.findViewById(R.id.graphicOverlay)

        // When permission is missing, no camera source exists until onRequestPermissionsResult
        // builds one.
        val rc = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, useFlash ?: false)
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Syncs the icon and the camera flash mode with toggle; if cameraSource is null, only the icon
     * changes.
     */
    protected fun toggleFlashLight() {
        when (toggle) {
            false -> {
                binding.ivFlash.setImageResource(R.drawable.ic_flashlight)
                cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            }
            true -> {
                binding.ivFlash.setImageResource(R.drawable.ic_flashlight_selected)
                cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
            }
        }
    }

    protected open fun initDownView() {
        binding.ivFlash.setOnClickListener {
            toggle = !toggle
            toggleFlashLight()
        }

        binding.ivBack.setOnClickListener { navigator.back() }

        binding.horizontalScan.setOnClickListener {
            openHorizontalScanner()
        }
        binding.verticalScan.setOnClickListener {
            // Does nothing unless the container is in the horizontal layout, so repeated taps on
            // the vertical button are ignored.
            if (state == State.Horizontal) {
                binding.cardTypeSelection.text = requireContext().getText(R.string.vertical)
                binding.verticalScan.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.card_scan_button_selected)
                binding.horizontalScan.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.card_scan_button_unselected)
                verticalAnimation()
            }
        }
    }

    /**
     * Animates the container height from its current measured height to the _200sdp dimension over
     * 500 ms; each frame writes layoutParams.height and requests a layout, because changing the
     * params alone does not re-measure the view.
     */
    private fun horizontalAnimation() {
        val animator = ValueAnimator
            .ofInt(binding.cardsScanContainer.measuredHeight, resources.getDimension(R.dimen._200sdp).toInt())
            .setDuration(500)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.cardsScanContainer.layoutParams.height = value
            binding.cardsScanContainer.requestLayout()

        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                state = State.Horizontal
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

    /**
     * Mirrors horizontalAnimation but animates toward the measuredHeight field and sets state to
     * Vertical at the end.
     */
    private fun verticalAnimation() {
        val animator = ValueAnimator
            .ofInt(binding.cardsScanContainer.measuredHeight, measuredHeight)
            .setDuration(500)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.cardsScanContainer.layoutParams.height = value
            binding.cardsScanContainer.requestLayout()

        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                state = State.Vertical
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }



    private fun requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)

        // If no rationale is required (first request, or the user chose not to be asked again),
        // the request goes straight to the system dialog; otherwise the Snackbar's OK action makes
        // the same request.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val listener = View.OnClickListener { requestPermissions(permissions, RC_HANDLE_CAMERA_PERM) }

        // If the overlay was not found, no rationale is shown and no request is made.
        graphicOverlay?.let {
            Snackbar.make(it, R.string.permission_camera_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, listener)
                    .show()
        }
    }

    /**
     * Runs on the view lifecycle scope, so delivery happens on the main thread and is cancelled if
     * the view is gone. The empty check means only the first recognized text is sent; later
     * detections of the same frame stream are dropped.
     */
    protected open fun parseText(text: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (cardNumber.isEmpty()) {
                cardNumber = text
                setFragmentResult(SCANNED_CARDNUMBER, bundleOf(Pair(SCANNED_CARDNUMBER, text)))
                navigator.back()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing here lets a fresh scan be delivered after the screen comes back to the
        // foreground.
        cardNumber = ""
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        // Only the preview is stopped; the camera source is kept so onResume can restart it.
        binding.preview.stop()
    }

    override fun onDestroyView() {
        // Releasing before super and nulling the field stops a later startCameraSource from using
        // a released source.
        cameraSource?.release()
        cameraSource = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // An empty grantResults array means the request was cancelled; in that case, as on denial,
        // no camera source is created.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, useFlash ?: false)
            // onResume may already have run while cameraSource was still null; else it starts it.
            if (isResumed) startCameraSource()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled card.io scan without data leaves the screen open. A present extra with a
        // null card or null number still publishes an empty string and navigates back.
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            cardNumber = if (result != null) {
                result.cardNumber ?: ""
            } else {
                ""
            }
            setFragmentResult(SCANNED_CARDNUMBER, bundleOf(Pair(SCANNED_CARDNUMBER, cardNumber)))
            navigator.back()
        }
    }

    /**
     * Builds the OCR detector and camera source. The processor callback feeds each recognized text
     * to parseText.
     */
    private fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
        val context = requireActivity().applicationContext

        val textRecognizer = TextRecognizer.Builder(context).build()
        textRecognizer.setProcessor(OcrDetectorProcessor(graphicOverlay) { parseText(it) })

        // The source is still built when the detector is not operational; the only extra step is
        // warning the user if storage is low.
        if (!textRecognizer.isOperational) {
            Log.w(TAG, "Detector dependencies are not yet available.")

            val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // Passing a null receiver returns the current sticky ACTION_DEVICE_STORAGE_LOW intent,
            // so a non-null result means the low-storage condition is active.
            val hasLowStorage = requireActivity().registerReceiver(null, lowstorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(activity, R.string.low_storage_error, Toast.LENGTH_LONG).show()
                Log.w(TAG, CoreManager.getString(R.string.low_storage_error))
            }
        }

        // A null mode is passed when flash or autofocus is not wanted.
        val flashMode = if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else null
        val focusMode = if (autoFocus) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else null

        // Facing 0 is the back camera
        cameraSource = CameraSource.Builder(activity?.applicationContext, textRecognizer)
                .setFacing(0)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .setFlashMode(flashMode)
                .setFocusMode(focusMode)
                .build()
    }

    /**
     * The camera start may throw SecurityException when permission is missing; callers reach this
     * only from onResume and after a grant.
     */
    @Throws(SecurityException::class)
    private fun startCameraSource() {

        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                requireActivity().applicationContext)
        // An unavailable Play services result shows the resolution dialog, but execution continues
        // and the camera start is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
            dlg?.show()
        }

        cameraSource?.let { source ->
            try {
                binding.preview.start(source, graphicOverlay)
            } catch (e: IOException) {
                Log.e(TAG, "Unable to start camera source.", e)
                source.release()
                cameraSource = null
            }
        }
    }

    /**
     * Launches card.io with the expiry, CVV and postal code prompts off and the logo hidden. Its
     * result arrives in onActivityResult under MY_SCAN_REQUEST_CODE.
     */
    private fun openHorizontalScanner() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS,
            getString(R.string.scan_instruction))
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE)
    }

}
