/*
 * Captures a photo of one card-order document page, either from the live camera or from the
 * gallery, and then moves to the preview screen or reports a rejection. On each resume it loads
 * OpenCV, asks for camera permission and binds preview, analysis and capture use cases. Analysis
 * frames go to the view model, which can return a ready bitmap through autoPhotoLiveData. Manual
 * shots and gallery picks go through onFrameReceived, which routes them to quality validation or
 * straight to preview. Writes to the shared cardOrder (recognizedText, sources) come before
 * navigation, and manual capture needs imageCapture, which startCamera sets.
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.AutoValidationRejectReason
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.opencv.android.InstallCallbackInterface
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderMakePhotoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.utils.extensions.visibleWithAnimation

/**
 * Open so a subclass can override cameraSelector; all other behavior is inherited unchanged.
 */
open class CardOrderMakePhotoFragment :
    BaseCardOrderFragment<FragmentCardOrderMakePhotoBinding>() {

    companion object {
        private const val STEP_TEXT_TEMPLATE = "%d/%d"
        private const val FILE_TYPE = ".png"
        /**
         * How long, in milliseconds, the manual shutter stays hidden and disabled after initViews
         * when a document type is set.
         */
        private const val BTN_VISIBLE_DELAY = 10_000L
        /**
         * Formats "page/total" and tints only the character at index 0, e.g. page 2 of 3 gives
         * "2/3" with just "2" colored.
         */
        fun setStepText(page: Int, totalPages: Int, color: Int): SpannableString =
            SpannableString(STEP_TEXT_TEMPLATE.format(page, totalPages))
                .apply { setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /**
     * Created in onViewCreated and shut down in onDestroyView; the frame analyzer runs on this
     * single thread, so frames are handled one at a time.
     */
    private lateinit var cameraExecutor: ExecutorService

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override val layoutRes: Int = R.layout.fragment_card_order_make_photo
    override val viewModel: CardOrderPhotoViewModel by viewModel()
    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    /**
     * Holds the last URI returned by the gallery picker.
     */
    private var resultPhotoUri: Uri? = null

    /**
     * Filled in initViews from theme attributes, or 0 when there is no context.
     */
    private var cornersColorValid = 0
    private var cornersColorInvalid = 0

    protected open val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private val flashLight: FlashLight = getKoinScope().get()
    /**
     * Null until the camera provider listener in startCamera runs; manual takePhoto returns early
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Automatic capture path: recognized text is kept for every document type except the
        // international passport, where null is stored.
        bindDataTo(viewModel.autoPhotoLiveData) {
            if (it.bitmap != null) {
                takePhoto(
                    it.bitmap, if (cardOrder.docType != CardOrderDocType.INTERNATIONAL_PASSPORT) {
                        it.recognizedText
                    } else {
                        null
                    }, it.sourcesType
                )
            }
        }
        // Recolors the mask corners for each validation result; invalidate forces the redraw.
        bindDataTo(viewModel.validationLiveData) { validationResult ->
            bindingNullable?.maskView?.setCornerColor(if (validationResult.isValid) cornersColorValid else cornersColorInvalid)
            bindingNullable?.maskView?.invalidate()
        }
        // The loader was added in onFrameReceived; an invalid result is reported through the
        // delegate, and a valid one opens the preview with the URI from the result.
        bindDataTo(viewModel.photoQualityLiveData) { result ->
            removeLoader()

            // goes to next step
            if (!result.isValid) {
                goToNextStep(result.rejectReason, result.sourcesType)
            } else {
                goToPhotoPreview(result.photoUri, result.sourcesType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the fragment is started, hence onCreate; a null URI
        // means the user cancelled, and nothing happens.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                resultPhotoUri = uri
                onFrameReceived(uri, CardOrderSourcesType.GALLERY)
            }
        }
        // init photo utils only when a document type is set
        if (cardOrder.docType != null) viewModel.initAutoPhotoUtils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // A new executor for each view, paired with the shutdown in onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun initViews() {
        super.initViews()
        cornersColorValid = context?.resolveColorFromAttr(R.attr.colorOnBackgroundVariant4).orZero()
        cornersColorInvalid = context?.resolveColorFromAttr(R.attr.colorOnBackgroundVariant9).orZero()
        // get current page number
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let { currentPage ->
            with(binding) {
                tvHeader.setText(currentPage.pageName)
                // The counter uses the page's 1-based position in the list, not its id, e.g. ids
                // [5, 6, 7] with current page 6 give "2/3".
                tvImageCounter.text = setStepText(
                    cardOrder.pages?.indexOf(currentPage)?.inc() ?: currentPage.pageId,
                    cardOrder.pages.orEmpty().size,
                    requireContext().resolveColorFromAttr(R.attr.color_text_accent_big_master),
                )
            }
        }
        setBackButton()
        // With a known document type the shutter is hidden for BTN_VISIBLE_DELAY and then faded in
        // over 300 ms; the delayed block uses bindingNullable because the view may be gone by
        // then.
        if (cardOrder.docType != null) {
            binding.ivTakePhoto.invisible()
            binding.ivTakePhoto.disable()
            binding.ivTakePhoto.postDelayed({
                bindingNullable?.ivTakePhoto?.visibleWithAnimation(300L)
                bindingNullable?.ivTakePhoto?.enable()
            }, BTN_VISIBLE_DELAY)
        }
    }

    /**
     * Back button customization
     */
    override fun customOnBackPressed(): Boolean {
        // Always consumes the back press, even when backButton is false and clickBackBtn does
        // nothing.
        clickBackBtn()
        return true
    }

    private fun setBackButton() = with(binding) {
        // Invisible rather than gone, so the icon keeps its layout space; the click handler checks
        // the flag again.
        ivBack.visibleIfOrInvisible { cardOrder.backButton }
        ivBack.clickWithDebounce {
            if (cardOrder.backButton) clickBackBtn()
        }
    }

    override fun onResume() {
        super.onResume()
        // OpenCV is set up on every resume, and the camera starts only through the permission
        // callback.
        initOpenCV()
        checkPermission(Manifest.permission.CAMERA, ::startCamera)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the executor from taking new analyzer tasks once the view is destroyed.
        cameraExecutor.shutdown()
    }

    private fun initClickListeners() {
        // The gallery link is removed entirely when galleryRefuse is set.
        binding.tvFromGallery.visibleIfOrGone { !cardOrder.galleryRefuse }
        binding.tvFromGallery.clickWithDebounce {
            selectImage()
        }
        binding.ivTakePhoto.clickWithDebounce {
            takePhoto(CardOrderSourcesType.CAMERA)
        }
        binding.ivFlash.setOnClickListener {
            flashLight.toggleFlash()
        }
    }

    private fun selectImage() {
        // Up to Android 12L the storage permission is requested before opening the picker; newer
        // versions open the photo picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

                override fun onDenied(permissions: List<String>) = false
            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Saves an automatically captured bitmap as a timestamped PNG in the app's files directory and
     * goes straight to preview, without quality validation; PNG is lossless, so the quality value
     * of 85 has no effect. The bitmap is recycled and must not be used afterwards. On any
     * exception it falls back to a manual camera capture with the same source type.
     */
    private fun takePhoto(bitmap: Bitmap, recognizedText: String?, sourcesType: CardOrderSourcesType) {
        val photoFile = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + FILE_TYPE
        // Stored before the write, so the text is kept even if saving fails.
        cardOrder.recognizedText = recognizedText
        try {
            val file = File(context?.filesDir, photoFile)
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos)
                fos.flush()
                fos.close()
            }
            bitmap.recycle()
            goToPhotoPreview(Uri.fromFile(file), sourcesType)
        } catch (e: Exception) {
            LogUtils.log(e)
            takePhoto(sourcesType)
        }
    }

    /**
     * Manual capture: both buttons are disabled while the shot is in flight and re-enabled only on
     * failure; on success they stay disabled as the flow moves on.
     */
    private fun takePhoto(sourcesType: CardOrderSourcesType) {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Create time stamped file name
        val photoFile = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + FILE_TYPE

        try {
            val output = File(context?.filesDir, photoFile)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(output).build()

            binding.ivTakePhoto.disable()
            binding.tvFromGallery.disable()
            // Callbacks run on the main executor, so they can touch the views directly.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        binding.ivTakePhoto.enable()
                        binding.tvFromGallery.enable()
                        LogUtils.log(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // The saved URI is passed on as is; onFrameReceived and the preview accept
                        // a nullable Uri.
                        onFrameReceived(output.savedUri, sourcesType)
                    }
                },
            )
        } catch (e: Exception) {
            binding.ivTakePhoto.enable()
            binding.tvFromGallery.enable()
            LogUtils.log(e)
        }
    }

    /**
     * Sets the focus point at the center of a 1×1 normalized surface, then builds and binds the
     * use cases once the provider future completes on the main thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        val factory = SurfaceOrientedMeteringPointFactory(1f, 1f)
        val autoFocusPoint = factory.createPoint(.5f, .5f)
        cameraProviderFuture.addListener({
            // skip when the view is already destroyed
            if (bindingNullable == null) {
                return@addListener
            }
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val rotation = bindingNullable?.root?.display?.rotation ?: 0
            // Preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .build()
                .also { it.setSurfaceProvider(bindingNullable?.surfaceView?.surfaceProvider) }

            // ImageCapture
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(bindingNullable?.maskView?.width.orZero(), bindingNullable?.maskView?.height.orZero()))
                .build()

            // ImageAnalysis
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                .build()

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bound to the fragment's own lifecycle, so the camera follows the fragment rather
                // than its view.
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture)
                flashLight.initCamera(camera)
                // start auto focus
                val action = FocusMeteringAction.Builder(autoFocusPoint).build()
                // The analyzer is attached only after the focus future completes, whether focus
                // succeeded or not, and only when a document type is set; these frames are tagged
                // AUTO.
                camera.cameraControl.startFocusAndMetering(action).addListener({
                    if (cardOrder.docType != null) {
                        imageAnalysis.setAnalyzer(cameraExecutor) { image -> viewModel.onFrameReceived(image, cardOrder, CardOrderSourcesType.AUTO) }
                    }
                }, ContextCompat.getMainExecutor(requireContext()))
            } catch (exc: Exception) {
                LogUtils.log(exc)
            }
            // Runs even when binding failed, since it sits outside the try.
            viewModel.clearPhotoProcessing()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * On the first page (the first listed page, or id 1 when there is no page list), back is
     * handed to the delegate as a BackButton event; otherwise the navigator steps back one screen.
     */
    private fun clickBackBtn() {
        if (!cardOrder.backButton) {
            return
        }
        val currentPageIdentifier = cardOrder.currentPhotoPage
        val lowestPageIdentifier = cardOrder.pages?.firstOrNull()?.pageId ?: 1
        if (currentPageIdentifier == lowestPageIdentifier) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        } else {
            navigator.back()
        }
    }

    private fun initOpenCV() {
        // initDebug tries the bundled native library first; the async manager fallback has empty
        // callbacks, so its outcome is not observed.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("3.1.0", activity, object : LoaderCallbackInterface {
                override fun onManagerConnected(status: Int) {}
                override fun onPackageInstall(operation: Int, ici: InstallCallbackInterface) {}
            })
        }
    }

    /**
     * Validation runs only when a document type is set and autoValidationFlag is true; the loader
     * added here is removed by the photoQualityLiveData observer.
     */
    private fun onFrameReceived(photoUri: Uri?, sourcesType: CardOrderSourcesType) {
        if (cardOrder.docType != null && cardOrder.autoValidationFlag) {
            addLoader()
            viewModel.calculatePhotoQuality(photoUri, cardOrder, sourcesType)
        } else {
            goToPhotoPreview(photoUri, sourcesType)
        }
    }

    /**
     * Records the source type under the page's pageRef before navigating; if the current page or
     * its pageRef is missing, nothing happens and no navigation occurs.
     */
    private fun goToPhotoPreview(photoUri: Uri?, sourcesType: CardOrderSourcesType) {
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let { page ->
            page.pageRef?.run {
                cardOrder.sources[this] = sourcesType
                navigator.goToPhotoPreview(cardOrder, photoUri)
            }
        }
    }

    /**
     * Reports the rejection to the delegate with the action "auto_validation_reject"; the
     * recognized text is sent as itn only for ID cards.
     */
    private fun goToNextStep(rejectReason: AutoValidationRejectReason?, sourcesType: CardOrderSourcesType) {
        CardOrderDelegateModel.SentPhotoAction(
            cardOrder.cmd,
            "auto_validation_reject",
            listOf(sourcesType),
            itn = if (CardOrderDocType.ID_CARD == cardOrder.docType) cardOrder.recognizedText else null,
            rejectReason = rejectReason,
        ).also { delegate.onAuthEvent(it) }
    }
}
