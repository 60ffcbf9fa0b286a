package ua.com.welnolor.core.modules.cardOrder.cardCvc

import ua.com.welnolor.utils.camera.GraphicOverlay
import ua.com.welnolor.utils.camera.activity.OcrGraphic
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.databinding.FragmentOrderCardScanBinding
import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.activity.OcrDetectorProcessor
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.secure.SecureHelper
import ua.com.welnolor.utils.stub.StubViewModel

class CardOrderScanFragment : BaseCardOrderFragment<FragmentOrderCardScanBinding>() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: CardOrderCvcNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragment_order_card_scan

    private var cameraSource: CameraSource? = null

    /** The layout's overlay, which draws the OCR graphics. */
    @Suppress("UNCHECKED_CAST")
    private val ocrOverlay: GraphicOverlay<OcrGraphic>?
        get() = bindingNullable?.graphicOverlay as GraphicOverlay<OcrGraphic>?
    private var isScanned: Boolean = false
    private var toggleFlashLight: Boolean = false

    companion object {
        const val RC_HANDLE_CAMERA_PERM = 2
        const val RC_HANDLE_GMS = 9001
    }

    override fun initViews() {
        super.initViews()
        setButtons()
        setBackButton()
        initScannerSize()

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        val rc = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource()
        } else {
            requestCameraPermission()
        }
    }

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
        // Back is always consumed; when backButton is false, no event is sent and the press does
        // nothing.
        return true
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
        // Clears the one-shot guard so that coming back to this screen allows a new scan to
        // navigate again.
        isScanned = false
    }

    /**
     * Stops the camera.
     */
    override fun onPause() {
        super.onPause()
        // Only the preview is stopped here; the camera source is kept so onResume can start it
        // again.
        binding.preview.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on [.requestPermissions].
     *
     *
     * **Note:** It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     *
     *
     * @param requestCode  The request code passed in [.requestPermissions].
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     * @see .requestPermissions
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Only the camera request code is handled here; any other code goes to the default
        // handling.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // An interrupted request gives an empty results array, which is treated as a denial and
        // shows the dialog below.
        if (grantResults.size != 0 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            // The source is started here as well because onResume already ran while cameraSource
            // was still null, so nothing was started then.
            createCameraSource()
            startCameraSource()
            return
        }
        // The dialog's only button sends the same back event as the back arrow, so denying the
        // camera leaves this screen.
        val listener = DialogInterface.OnClickListener { _, _ -> delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            .setTitle("Multitracker sample")
            .setMessage(R.string.no_camera_permission)
            .setPositiveButton(R.string.ok, listener)
        val dialog = builder.create()
        with(SecureHelper) { dialog.addSecure() }
        dialog.show()
    }

    private fun toggleFlashLight() {
        // The flag is flipped before this call, so false means the torch is being switched off.
        if (!toggleFlashLight) {
            binding.ivFlash.setImageResource(R.drawable.ic_flash)
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
        } else {
            binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        }
    }

    private fun setButtons() {
        binding.ivFlash.clickWithDebounce {
            toggleFlashLight = !toggleFlashLight
            toggleFlashLight()
        }
        binding.btnNext.clickWithDebounce {
            navigator.goToNumberManualInput(cardOrder, null)
        }
        // Initialisation of buttons
        cardOrder.buttons?.sortedBy { it.order }?.forEach {
            initCardOrderButton(it)
        }
    }

    private fun setBackButton() {
        binding.ivBack.visibleIfOrGone { cardOrder.backButton }
        binding.ivBack.clickWithDebounce {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
    }

    private fun initScannerSize() {
        // Only the "horizontal" type resizes the container; any other value keeps the layout's own
        // size.
        if ("horizontal" == cardOrder.typeScanner) {
            val cardsContainer = binding.cardsScanContainer
            cardsContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = binding.root.context.resources
                    .getDimensionPixelSize(R.dimen._180sdp)
            }
        }
    }

    /**
     * Init button
     */
    private fun initCardOrderButton(button: CardOrderButton) {
        val buttonView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.item_card_order_button, binding.container, false)
        val btnAccept = buttonView.findViewById<ConstraintLayout>(R.id.btnAccept)
        val btnTitle = buttonView.findViewById<TextView>(R.id.tvTitle)
        val btnDescription = buttonView.findViewById<TextView>(R.id.tvDescription)
        // A colour string that fails to parse is logged, and the layout's default tint is kept
        // instead of failing the whole button.
        try {
            val colorStateList = ColorStateList
                .valueOf(Color.parseColor(button.buttonColor))
            btnAccept.setBackgroundTintList(colorStateList)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
        try {
            btnTitle.setTextColor(Color.parseColor(button.textColor))
        } catch (e: Exception) {
            LogUtils.log(e)
        }
        btnTitle.text = button.text
        btnDescription.text = button.description
        btnDescription.visibleIfOrGone { !button.description.isNullOrEmpty() }
        btnAccept.tag = button
        btnAccept.clickWithDebounce {
            // The button model is read back from the view tag; if the tag is not a
            // CardOrderButton, the click does nothing.
            val cardOrderButton = it.tag as? CardOrderButton ?: return@clickWithDebounce
            onButtonClick(cardOrderButton)
        }
        binding.container.addView(buttonView)
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // When no rationale is needed, the permission is requested at once; otherwise it is
        // requested only after the user taps OK on the Snackbar.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }
        val listener = View.OnClickListener {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
        }
        // If the binding is already gone, no Snackbar is shown and the permission is not
        // requested.
        bindingNullable?.graphicOverlay?.let { graphicOverlay ->
            Snackbar.make(graphicOverlay, R.string.permission_camera_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show()
        }
    }

    private fun onButtonClick(button: CardOrderButton) {
        delegate.onAuthEvent(CardOrderDelegateModel.Button(
            cardOrder.cmd,
            button.action ?: ""
        ))
    }

    /**
     * Called for each recognised text from the detector; only the first result after a resume
     * navigates, and later detections are ignored.
     */
    private fun parseText(text: String) {
        // Send result to confirm card number
        if (!isScanned) {
            navigator.goToNumberManualInput(cardOrder, text)
            isScanned = true
        }
    }

    /**
     * Creates the camera.  Note that this uses a higher resolution in comparison
     * to other detection examples to enable the text recognizer to detect small pieces of text.
     */
    private fun createCameraSource() {
        val context = requireActivity().applicationContext
        val textRecognizer = TextRecognizer.Builder(context).build()
        textRecognizer.setProcessor(OcrDetectorProcessor(ocrOverlay) { text -> parseText(text) })
        if (!textRecognizer.isOperational) {
            // The recognizer is not operational until its native libraries are available
            // on the device; low storage is reported to the user as a possible cause.
            val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // Passing a null receiver returns the current sticky broadcast without registering, so
            // a non-null result means the low-storage broadcast is in effect.
            val hasLowStorage = requireActivity().registerReceiver(null, lowstorageFilter) != null
            if (hasLowStorage) {
                Toast.makeText(activity, R.string.low_storage_error, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Creates the camera.  Note that this uses a higher resolution in comparison
        // to other detection examples to enable the ocr detector to detect small text samples
        // at long distances.
        cameraSource = CameraSource.Builder(activity?.applicationContext, textRecognizer)
            .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1280, 1024)
            .setRequestedFps(2.0f)
            .setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()
    }

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    @Throws(SecurityException::class)
    private fun startCameraSource() {

        // Check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            requireActivity().applicationContext)
        // The dialog is only informative here; the camera start below is still tried even when
        // Play Services is unavailable.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
            dlg?.show()
        }
        // Starting is skipped while no source exists; after the IOException below, a new source
        // is created so that a later resume tries to start the camera again.
        if (cameraSource != null) {
            try {
                bindingNullable?.preview?.start(cameraSource, ocrOverlay)
            } catch (e: IOException) {
                LogUtils.log(e)
                cameraSource?.release()
                cameraSource = null
                createCameraSource()
            }
        }
    }
}
