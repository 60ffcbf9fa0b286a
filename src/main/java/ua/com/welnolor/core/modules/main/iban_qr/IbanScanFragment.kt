/*
 * Lets the user aim the camera at either an IBAN or a QR code, switching modes with two tabs that
 * animate the scan container's height. Recognized IBAN text arrives in parseText, which posts it
 * once as a fragment result and navigates back; onResume clears that guard so the next visit can
 * report again. QR results from the HMS scan activity come through onActivityResult, are passed
 * through handleLink, may be replaced by a known deep link, and are then sent to scanViewModel,
 * whose success and error LiveData drive navigation or close the activity. Camera setup waits for
 * the CAMERA permission, which is requested with code 2.
 */
package ua.com.welnolor.core.modules.main.iban_qr

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.qr.model.BankIdModel
import com.example.domain.qr.model.QrDivisionService
import com.example.domain.qr.model.QrOnlyMessageOperation
import com.example.domain.qr.model.QrP2pPay
import com.example.domain.qr.model.QrPersonalFundModel
import com.example.domain.qr.model.QrRecipientSelection
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.model.QrViewForm
import com.example.domain.payments.model.PaymentTemplateInfo
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.ml.scan.HmsScan
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.main.qr.QrScannerFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentIbanScanBinding
import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.GraphicOverlay
import ua.com.welnolor.utils.camera.activity.BaseOcrCaptureFragment
import ua.com.welnolor.utils.camera.activity.OcrGraphic
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 * Fragment that scans an IBAN number or a QR code with the camera.
 */
class IbanScanFragment : BaseOcrCaptureFragment<FragmentIbanScanBinding>() {
    companion object {
        /**
         * The same key serves as the fragment result request key and as the bundle key for the
         * IBAN string, so the receiver must read it under both roles.
         */
        const val SCANNED_IBAN_NUMBER = "iban_scanned_card"
    }

    private var cameraSource: CameraSource? = null
    private var cameraSourceQr: CameraSource? = null
    /**
     * Target height for the vertical QR layout, set from the qr_300dp dimension in onViewCreated;
     * the tab handlers fall back to the container's measured height if it is still zero.
     */
    private var measuredHeight = 0
    /**
     * Flipped by the flash button before toggleFlashLight() picks the icon and passes the new
     * value on.
     */
    protected var toggle: Boolean = false // flashlight
    override var layoutRes: Int = R.layout.fragment_iban_scan
    private val scanViewModel: IbanQrScannerViewModel by viewModel()
    override val navigator: IbanQrScannerNavigator = getKoinScope().get()

    /**
     * Changes only when an animation ends, so a tab tap made while an animation is still running
     * sees the previous layout.
     */
    private var state = State.Horizontal
    private val useFlash: Boolean?
        get() {
            return arguments?.getBoolean("UseFlash", false)
        }  // flashlight

    /**
     * Empty means no IBAN has been reported since the last onResume; parseText fills it to block
     * duplicate results.
     */
    private var iban = ""

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDownView()

        binding.ibanScan.isSelected = true
        binding.tvTitle.text = getString(R.string.point_camera_iban)

        measuredHeight = resources.getDimension(R.dimen.qr_300dp).toInt()

        graphicOverlay = view.findViewById<GraphicOverlay<OcrGraphic>>(R.id.graphicOverlay)

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        val rc = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        // When permission is missing, the pipeline is built later in onRequestPermissionsResult,
        // and only if the user grants it.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            // This first pipeline is built with useFlash = false, while the tab handlers and the
            // permission callback pass true.
            createIbanCameraSource(
                binding.preview,
                graphicOverlay,
                useFlash = false,
                autoFocus = false,
                parseText = ::parseText
            )
        } else {
            requestCameraPermission()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Outcomes of scanViewModel.qrScan, started from handleDynamicLink, come back here.
        bindDataTo(scanViewModel.qrScanSuccessLiveData, ::success)
        bindDataTo(scanViewModel.scanQrErrorLiveData, ::error)
    }

    /**
     * When toggle is false the plain icon is shown, and when it is true the selected icon is
     * shown; both branches pass the current toggle to the overload.
     */
    private fun toggleFlashLight() {
        if (!toggle) {
            binding.ivFlash.setImageResource(R.drawable.ic_flashlight)
            toggleFlashLight(toggle)
        } else {
            binding.ivFlash.setImageResource(R.drawable.ic_flashlight_selected)
            toggleFlashLight(toggle)
        }
    }

    private fun initDownView() {
        binding.ivFlash.setOnClickListener {
            toggle = !toggle
            toggleFlashLight()
        }

        binding.ivBack.setOnClickListener {
            navigator.back()
        }

        binding.ibanScan.setOnClickListener {
            binding.tvTitle.text = CoreManager.getString(R.string.point_camera_iban)
            binding.tvIban.visibility = View.VISIBLE
            binding.ibanScan.isSelected = true
            binding.qrCodelScan.isSelected = false
            if (cameraSource == null) {
                createIbanCameraSource(
                    binding.preview,
                    graphicOverlay,
                    useFlash = true,
                    autoFocus = false,
                    parseText = ::parseText,
                    isQr = false
                )
            }
            // The container animates only when switching away from the QR layout; tapping the
            // already active IBAN tab leaves the height unchanged.
            if (state == State.Vertical) {
                if (measuredHeight == 0) measuredHeight = binding.cardsScanContainer.measuredHeight
                horizontalAnimation()
            }
        }
        binding.qrCodelScan.setOnClickListener {
            binding.tvTitle.text = CoreManager.getString(R.string.point_camera_qr)
            binding.tvIban.visibility = View.GONE
            binding.qrCodelScan.isSelected = true
            binding.ibanScan.isSelected = false
            if (cameraSource == null) {
                createIbanCameraSource(
                    binding.preview,
                    graphicOverlay,
                    useFlash = true,
                    autoFocus = false,
                    parseText = ::parseText,
                    isQr = true
                )
            }
            // The container grows only when the IBAN layout is active, so repeated taps on the QR
            // tab do not restart the animation.
            if (state == State.Horizontal) {
                if (measuredHeight == 0) measuredHeight = binding.cardsScanContainer.measuredHeight
                verticalAnimation()
            }
        }
    }

    /**
     * Shrinks the container from its current height to the _150sdp dimension over 500 ms, and
     * marks the state Horizontal only once the animation ends.
     */
    private fun horizontalAnimation() {
        val anim = ValueAnimator.ofInt(
            binding.cardsScanContainer.measuredHeight,
            resources.getDimension(R.dimen._150sdp).toInt()
        ).apply { duration = 500 }

        anim.addUpdateListener {
            val value = it.animatedValue as Int

            // bindingNullable keeps frames that arrive after the view is destroyed from touching a
            // missing binding; such frames do nothing.
            bindingNullable?.cardsScanContainer?.layoutParams?.apply {
                this.height = value
            }
            bindingNullable?.cardsScanContainer?.requestLayout()
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                state = State.Horizontal
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

        // The animation is wrapped in a set only so the accelerate-decelerate interpolator applies
        // to it.
        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(anim)
        }

        animatorSet.start()
    }

    /**
     * Grows the container from its current height back to measuredHeight, for example from the
     * _150sdp height up to the pixel value of qr_300dp.
     */
    private fun verticalAnimation() {
        val anim = ValueAnimator.ofInt(
            binding.cardsScanContainer.measuredHeight,
            measuredHeight
        ).apply { duration = 500 }

        anim.addUpdateListener {
            val value = it.animatedValue as Int

            bindingNullable?.cardsScanContainer?.layoutParams?.apply {
                this.height = value
            }
            bindingNullable?.cardsScanContainer?.requestLayout()
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                state = State.Vertical
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })

        val animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(anim)
        }

        animatorSet.start()
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)

        // When no rationale is needed, the request is made directly; code 2 is the value
        // onRequestPermissionsResult checks for.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            requestPermissions(permissions, 2)
            return
        }

        val listener = View.OnClickListener {
            requestPermissions(permissions, 2)
        }

        // The indefinite Snackbar repeats the request when OK is tapped; if graphicOverlay is
        // null, no Snackbar appears and no request is sent.
        graphicOverlay?.let {
            Snackbar.make(it, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results of the HmsScan QR request that carry data are handled; any other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == HmsScan.QRCODE_SCAN_TYPE) {
            if (data.getIntExtra("SCAN_RESULT", 0) == 0) {
                val scan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
                if (scan != null) {
                    // Link handling and the view model call are started on the UI thread.
                    activity?.runOnUiThread {
                        val res = QrScannerFragment.handleLink(scan.showResult)
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(res))
                        handleDynamicLink(i)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // If the user denies or the result is empty, no camera pipeline is created and nothing
        // else happens.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createIbanCameraSource(
                binding.preview,
                graphicOverlay,
                useFlash = true,
                autoFocus = false,
                parseText = ::parseText
            )
        }
    }

    /**
     * Hands the first recognized IBAN, without whitespace, back to the caller
     * as a fragment result and closes the scanner.
     */
    private fun parseText(text: String) {
        // Runs in the view's lifecycle scope, so the result and navigation happen on the main
        // thread and are dropped if the view has already been destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first recognition counts; frames recognized before navigation completes
            // find iban set and are ignored.
            if (iban.isEmpty()) {
                iban = text
                // All whitespace is stripped from the delivered value, so "UA12 3456 7890" is
                // delivered as "UA1234567890", while iban keeps the raw text.
                setFragmentResult(
                    SCANNED_IBAN_NUMBER,
                    bundleOf(SCANNED_IBAN_NUMBER to text.replace("\\s+".toRegex(), ""))
                )
                navigator.back()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the guard on each resume lets a user who returns to this screen scan again.
        iban = ""
    }

    override fun onPause() {
        super.onPause()

        // Stops the camera preview whenever the fragment leaves the foreground.
        binding.preview.stop()
    }

    private fun handleDynamicLink(intent: Intent) {
        // The result of handleLink is written back into the intent, and handleLink is applied
        // again to produce uri.
        intent.data = QrScannerFragment.handleLink(intent.data)
        var uri = QrScannerFragment.handleLink(intent.data)
        // The normalized link string is looked up in AuthorizationActivity.deepLinks; a missing
        // entry gives an empty token.
        val token = AuthorizationActivity.deepLinks[uri.toString()] ?: ""
        // A known deep link replaces the scanned one
        val deepLinkUri = Uri.parse(token)
        // The mapped link replaces the scanned one only when the token is non-empty.
        if (deepLinkUri != null && token.isNotEmpty()) uri = deepLinkUri
        // An empty link stops here and never reaches the view model.
        if (uri.toString().isEmpty()) return
        scanViewModel.qrScan(uri)
    }

    private fun success(model: QrScanModel) {
        when (model) {
            is QrP2pPay -> createTemplateAndGoToTransfer(model)
            is BankIdModel -> {
                // A userColor of "Y" or "R" opens the bank ID info screen with the model's
                // message; any other value closes the activity.
                if (model.userColor == "Y" || model.userColor == "R") {
                    navigator.goToBankIdInfo(
                        CoreManager.getString(R.string.bank_id_not_unactual_data),
                        model.message
                    )
                } else {
                    activity?.finish()
                }
            }
            is QrDivisionService -> navigator.goToChooseAddCompanyType(
                model.findCompanyContent,
                model.communalCompanyContent,
                isService = model.findCompanyContent.type == FindCompanyType.service
            )
            is QrViewForm -> navigator.goToInputInfoAndAddCompany(
                model.findCompanyContent,
                model.communalCompanyContent
            )
            is QrRecipientSelection -> navigator.goToFindCompany(
                model.recipients ?: emptyList(),
                model.companyOwner
            )
            is QrOnlyMessageOperation -> {
                // The activity closes 5000 ms later; if the fragment has lost its activity by
                // then, nothing happens.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.finish()
                }, 5000)
            }
            is QrPersonalFundModel -> {
                navigator.goToFundraiser(model.fundModel)
            }
            // The other scan results have no action on this screen.
            else -> Unit
        }
    }

    /**
     * Releases and clears the camera source, then closes the activity 5000 ms later in the same
     * way as a message-only result.
     */
    private fun error(data: Unit) {
        if (cameraSource != null) {
            cameraSource?.release()
        }
        cameraSource = null

        Handler(Looper.getMainLooper()).postDelayed({
            activity?.finish()
        }, 5000)
    }

    private fun createTemplateAndGoToTransfer(model: QrP2pPay) {
        navigator.goToTransfer(
            PaymentTemplateInfo(
                id = "0",
                name = "",
                type = "",
                receiverPan = model.toCard,
                amount = model.amountOfPayment.toDoubleOrNull().orZero(),
                senderHashPan = CardFilterUtilsKt.getPayAvailableCards("UAH").firstOrNull { it.hashPan == model.fromCard }?.hashPan,
                isRefill = false
            )
        )
    }

    /**
     * Horizontal is the shrunken IBAN layout, and Vertical is the taller QR layout.
     */
    private enum class State {
        Horizontal,
        Vertical
    }
}
