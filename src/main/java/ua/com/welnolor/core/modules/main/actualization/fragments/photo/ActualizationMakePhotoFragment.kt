/*
 * Lets the user supply the photo for one document step, either by shooting it with the back camera
 * or by picking an image, and then opens a preview screen with the image's Uri. The step model
 * comes from the fragment arguments and drives both the header text and the step counter. The
 * camera is bound in onResume once the camera permission is granted, which sets imageCapture.
 * takePhoto needs imageCapture to be set and does nothing before that. The capture path and the
 * gallery path both end in goToPreview, which hides the loader and navigates only when a Uri
 * arrived.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.photo

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.databinding.FragmentActualizationMakePhotoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.views.motion.ToolbarInfo
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ActualizationMakePhotoFragment :
    BaseViewBindingFragment<FragmentActualizationMakePhotoBinding>() {

    companion object {
        const val MAKE_PHOTO_MODEL = "make_actualization_photo_model"
        private const val STEP_TEXT_TEMPLATE = "%d/%d"

        /**
         * Builds the counter from the model's document value and totalPages, so value 3 with 5
         * pages gives "3/5". The accent color covers only the first character.
         */
        fun setStepText(
            makePhotoModel: MakeActualizationPhotoModel?,
            stepAccentColor: Int
        ): SpannableString {
            val step = makePhotoModel?.document?.value
            val docCount = makePhotoModel?.totalPages
            val text = String.format(STEP_TEXT_TEMPLATE, step, docCount)

            return SpannableString(text).apply {
                // The span range 0..1 colors exactly one character, here the "3" of "3/5".
                setSpan(
                    ForegroundColorSpan(stepAccentColor),
                    0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Stays null until the provider listener in startCamera has run. takePhoto checks it to tell
     * whether the camera is ready.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override val layoutRes = R.layout.fragment_actualization_make_photo
    override val viewModel: ActualizationViewModel by viewModel()
    override val navigator: ActualizationNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    private val flashLight = getKoinScope().get<FlashLight>()

    /**
     * Reads the Bundle again on each call rather than caching it. API 33 and later use the typed
     * getParcelable, and older versions use the deprecated call with a safe cast. A missing key, a
     * wrong type or any thrown exception all yield null.
     */
    private fun getMakePhotoModel(): MakeActualizationPhotoModel? = arguments?.run {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(MAKE_PHOTO_MODEL, MakeActualizationPhotoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(MAKE_PHOTO_MODEL) as? MakeActualizationPhotoModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflatedView = super.onCreateView(inflater, container)
        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ::goToPreview
        )

        return inflatedView
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = "",
            startIcon = R.drawable.ic_left_arrow_white,
            onStartClick = navigator::back
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        // Paired with the shutdown in onDestroyView, so each view instance gets a fresh executor.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun initViews() {
        super.initViews()

        val makePhotoModel = getMakePhotoModel()
        // Nothing is set when the model or its document is null, so the header and counter keep
        // their layout defaults. title is used as a string resource id.
        makePhotoModel?.document?.apply {
            binding.tvHeader.text =
                getString(R.string.actualization_make_photo_title_tip, getString(title))
            binding.tvImageCounter.text = setStepText(
                getMakePhotoModel(),
                requireContext().resolveColorFromAttr(R.attr.color_text_accent_big_master)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background or from the permission dialog
        // binds the camera again. startCamera's unbindAll makes this repeat harmless.
        checkPermission(Manifest.permission.CAMERA, onGranted = {
            startCamera()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cameraExecutor.shutdown()
    }

    private fun initClickListeners() {
        binding.tvFromGallery.setOnClickListener {
            selectImage()
        }

        binding.ivTakePhoto.setOnClickListener {
            takePhoto()
        }

        binding.ivFlash.setOnClickListener {
            flashLight.toggleFlash()
        }
    }

    /**
     * Through API 32 the picker is launched only after READ_EXTERNAL_STORAGE is granted. Newer
     * versions launch it directly with no permission request. In both cases only images are
     * offered.
     */
    private fun selectImage() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        // Checks if permission is granted
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    // When permission is granted, opens the photo picker
                    pickMedia.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts
                                .PickVisualMedia
                                .ImageOnly
                        )
                    )
                }

                override fun onDenied(permissions: List<String>) = false
            },
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    } else {
        // Use the modern Photo Picker API
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts
                    .PickVisualMedia
                    .ImageOnly
            )
        )
    }

    private fun takePhoto() {
        // A tap that comes before the camera is bound is ignored without feedback.
        val imageCapture = imageCapture ?: return
        // The timestamp-based name keeps successive shots from overwriting each other, as long as
        // the formatter's precision is finer than the time between taps.
        val fileToSave =
            DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + ".png"

        try {
            val finalFile = File(context?.filesDir, fileToSave)
            // Створюємо опції виведення, які вказують, де зберегти зображення
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(
                    finalFile
                )
                .build()
            // The loader is cleared on every callback path: onError clears it directly, and
            // onImageSaved clears it through goToPreview.
            addLoader()
            // The callbacks run on the main executor, so UI calls inside them are made on the main
            // thread.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        removeLoader()
                        LogUtils.log(exc)
                    }

                    override fun onImageSaved(
                        output: ImageCapture.OutputFileResults
                    ) {
                        // The Uri points at the file written into filesDir above.
                        goToPreview(output.savedUri)
                    }
                }
            )
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    internal fun startCamera() {
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireContext())

        // The listener fires once the provider future completes. Because it runs on the main
        // executor, the views it touches can be read here.
        cameraProviderFuture.addListener({
            // CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.surfaceView.surfaceProvider)
                }

            // The target resolution is the mask view's current pixel size. That size is taken when
            // the listener runs, after layout.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(binding.maskView.width, binding.maskView.height))
                .build()

            // Виберіть задню камеру як камеру за замовчуванням
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Відв'яжи всі варіанти використання камери перед переприв'язом
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val cameraProviderInfo = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )

                // Hands the bound camera to the flash helper, so the flash button only works after
                // this line has run.
                flashLight.initCamera(cameraProviderInfo)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Reached both from the picker result and from a saved capture. Posting to the main looper
     * keeps the UI work on the main thread. The loader is removed even when data is null, which
     * happens when the user cancels the picker.
     */
    private fun goToPreview(data: Uri?) {
        Looper.getMainLooper()?.let {
            Handler(it).post {
                removeLoader()
                if (data != null) {
                    navigator.goToPhotoPreview(getMakePhotoModel(), data)
                }
            }
        }
    }
}
