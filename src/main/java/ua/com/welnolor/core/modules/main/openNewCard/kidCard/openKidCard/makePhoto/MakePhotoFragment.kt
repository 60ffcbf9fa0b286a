/*
 * Runs a photo step for a kid card: a CameraX back-camera preview or a gallery pick produces a
 * photo URI, a review step shows it, and sending turns the URI into a file path and uploads it
 * through the view model as a birth certificate photo. The `step` LiveData switches between
 * states: clicks and capture callbacks post to it, and `handleStep` swaps the visible layouts. On
 * upload success, the URI, the incoming CONFIRM_REF argument and the returned ref go back to the
 * caller as a fragment result under RESULT, and the screen then pops.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.core.utils.storage.FileUtils
import com.example.domain.login.model.UploadPhotoType
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.databinding.FragmentMakePhotoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MakePhotoFragment : BaseViewBindingFragment<FragmentMakePhotoBinding>() {
    override val layoutRes: Int = R.layout.fragment_make_photo

    override val viewModel: MakePhotoViewModel by viewModel()
    override val navigator: StubNavigator = get()
    private val delegate: StepsDelegate = get()
    private val flashLight: FlashLight = get()
    /**
     * Read from the arguments on each access. It is null when absent and is passed unchanged into
     * the result bundle.
     */
    private val baseConfirm: String? get() = arguments?.getString("CONFIRM_REF")

    /**
     * Every writer uses postValue, so a transition is handled on the main thread after the current
     * click or callback returns.
     */
    private var step = MutableLiveData(Steps.First)

    private lateinit var cameraExecutor: ExecutorService
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private var imageCapture: ImageCapture? = null
    private var resultPhotoUri: Uri? = null

    /**
     * Guards the one-time setup in first(). It is reset in onDestroyView so that a recreated view
     * registers listeners on its new binding and gets a new executor.
     */
    private var isInitial = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Only a non-null URI moves to review. Cancelling the picker leaves the screen on
                // the first step.
                resultPhotoUri = uri
                step.postValue(Steps.Second)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(step) { handleStep(it) }
        bindDataTo(viewModel.uploadSuccessLiveData) { successUploadPhoto(it) }
    }

    override fun initViews() {
        super.initViews()
        handleStep(Steps.First)
    }

    private fun setBackButton() {
        binding.ivBack.setOnClickListener {
            // Pops twice, while a successful upload pops only once.
            navigator.back()
            navigator.back()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume with startCamera as the callback, so coming back from the picker or
        // from the background rebinds the camera.
        checkPermission(Manifest.permission.CAMERA, ::startCamera)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The executor is created on the first pass of first(), which initViews triggers.
        cameraExecutor.shutdown()
        isInitial = false
    }

    private fun initClickListeners() {
        binding.tvFromGallery.clickWithDebounce {
            selectImage()
        }

        binding.ivTakePhoto.clickWithDebounce {
            takePhoto()
        }

        binding.ivFlash.setOnClickListener { flashLight.toggleFlash() }

        binding.tvRePhoto.setOnClickListener {
            // The URI is cleared, so finish() returns early unless a new photo is taken or picked.
            resultPhotoUri = null
            step.postValue(Steps.First)
        }

        binding.tvSendPhoto.setOnClickListener {
            step.postValue(Steps.Finish)
        }
    }

    private fun selectImage() {
        // S_V2 is API 32. Up to that level, the picker opens only after READ_EXTERNAL_STORAGE is
        // granted, and a denial opens nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(object :
                PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // Sdk with API 33 and above Doesn't need permission
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    private fun takePhoto() {
        // Stays null until startCamera's listener has bound the camera, so earlier taps do
        // nothing.
        val imageCapture = imageCapture ?: return

        // The name is the current time formatted by fileNameFormatter plus FILE_TYPE, stored in
        // the app's internal files directory.
        val photoFile = File(
            context?.filesDir,
            DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + FILE_TYPE
        )

        try {
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .build()
            imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    LogUtils.log(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // If savedUri is null, the step does not change.
                    output.savedUri?.let {
                        resultPhotoUri = it
                        step.postValue(Steps.Second)
                    }
                }
            }
            )
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    internal fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // binding could be null if view is already destroyed but fuction has been called from main thread
            if (bindingNullable == null) return@addListener

            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.surfaceView.surfaceProvider)

            // A new ImageCapture replaces the field on each bind, so takePhoto uses the instance
            // bound most recently.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(binding.maskView.width, binding.maskView.height))
                .build()
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                // Hands the newly bound camera to flashLight, which the flash button toggles.
                flashLight.initCamera(camera)
            } catch (exc: Exception) {
                LogUtils.log(exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Called by the step observer and also directly from initViews.
     */
    internal fun handleStep(step: Steps) {
        when (step) {
            Steps.First -> first()
            Steps.Second -> second()
            Steps.Finish -> finish()
        }
    }

    /**
     * The first call only sets up and hides secondStep, leaving firstStep as the layout defines
     * it. Later calls switch back to the camera view.
     */
    private fun first() {
        if (!isInitial) {
            setBackButton()
            initClickListeners()
            cameraExecutor = Executors.newSingleThreadExecutor()
            binding.secondStep.gone()
            isInitial = true
        } else {
            binding.firstStep.visible()
            binding.secondStep.gone()
        }
    }

    private fun second() {
        binding.firstStep.gone()
        binding.secondStep.visible()
        resultPhotoUri?.let {
            binding.ivPhoto.loadWithUriWithoutCircle(it)
        }
    }

    private fun finish() {
        // Returns without uploading when the URI is null or cannot be resolved to a path.
        val path = FileUtils.getRealPath(requireContext(), resultPhotoUri) ?: return
        viewModel.sendPhoto(path, UploadPhotoType.BIRTH_CERTIFICATE)
    }

    /**
     * ref is the value emitted by uploadSuccessLiveData and is returned as PAGE_REF. The result is
     * set only when a URI exists, but back() runs in either case.
     */
    private fun successUploadPhoto(ref: String) {
        resultPhotoUri?.let {
            setFragmentResult(
                RESULT,
                bundleOf(
                    "PHOTO_PATH" to it,
                    "CONFIRM_REF" to baseConfirm,
                    "PAGE_REF" to ref
                )
            )
        }

        navigator.back()
    }

    enum class Steps {
        First, Second, Finish
    }

    companion object {
        private const val FILE_TYPE = ".png"
        /**
         * Request key the caller listens on for the bundle built in successUploadPhoto.
         */
        const val RESULT = "RESULT"
    }
}
