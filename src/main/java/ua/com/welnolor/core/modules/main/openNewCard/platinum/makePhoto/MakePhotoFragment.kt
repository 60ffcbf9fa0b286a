/*
 * Runs a two-step selfie screen: the user takes a front-camera photo or picks an image from the
 * gallery, previews it, then sends it for upload. The `step` LiveData drives the screen: First
 * shows the capture controls, Second shows the chosen image from `resultPhotoUri`, and Finish
 * resolves a file path and asks the view model to upload it as a SELFIE. The camera is bound in
 * onResume through a permission check. When the view model reports a successful upload, the
 * fragment posts a result with the image Uri and the returned reference, then navigates back.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.makePhoto

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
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
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoViewModel
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.databinding.FragmentMakePhotoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class MakePhotoFragment : BaseViewBindingFragment<FragmentMakePhotoBinding>() {

    companion object {
        /**
         * PHOTO_PATH carries the Uri object, not a path string. PAGE_REF carries the reference
         * returned by the upload. Both are sent under the RESULT request key.
         */
        const val PHOTO_PATH = "photo_path"
        const val PAGE_REF = "page_ref"
        const val RESULT = "RESULT"
        private const val FILE_TYPE = ".png"
    }

    private lateinit var cameraExecutor: ExecutorService

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Stays null until the camera provider callback in startCamera builds it, so takePhoto does
     * nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set by a camera capture or a gallery pick and cleared on re-photo. It is read by second,
     * finish and successUploadPhoto.
     */
    private var resultPhotoUri: Uri? = null
    /**
     * Guards the one-time setup in first. It is reset in onDestroyView so that a recreated view
     * gets its listeners and executor again.
     */
    private var isInitial = false

    override val layoutRes: Int = R.layout.fragment_make_photo
    override val viewModel: MakePhotoViewModel by viewModel()
    override val navigator: StubNavigator by inject()

    private val flashLight: FlashLight by inject()
    private val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    /**
     * Changes are posted with postValue, so handleStep runs later through the observer rather than
     * inside the click handler that posted them.
     */
    private val step = MutableLiveData(Steps.First)

    internal enum class Steps {
        First, Second, Finish
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate, before the fragment starts, as
        // registerForActivityResult requires. A cancelled pick returns a null uri and leaves the
        // step unchanged.
        pickMedia =
            registerForActivityResult(PickVisualMedia()) { uri ->
                if (uri != null) {
                    resultPhotoUri = uri
                    step.postValue(Steps.Second)
                }
            }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(step, ::handleStep)
        bindDataTo(viewModel.uploadSuccessLiveData, ::successUploadPhoto)
    }

    override fun initViews() {
        super.initViews()

        binding.tvHeader.text = ""
        binding.tvPhotoTitle.text = ""
        binding.ivWarning.gone()

        handleStep(Steps.First)
    }

    /**
     * When no image Uri is held, no result is posted, but the screen still navigates back.
     */
    private fun successUploadPhoto(ref: String) {
        val uri = resultPhotoUri

        if (uri != null) {
            setFragmentResult(RESULT, bundleOf(PHOTO_PATH to uri, PAGE_REF to ref))
        }
        navigator.back()
    }

    private fun setBackButton() {
        binding.ivBack.setOnClickListener { navigator.back() }
    }

    override fun onResume() {
        super.onResume()
        // The camera binding is requested on every resume, and startCamera is passed as the
        // callback for the camera permission.
        checkPermission(Manifest.permission.CAMERA, ::startCamera)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The executor is created in first() on its initial run for each view.
        cameraExecutor.shutdown()
        // Clearing the flag makes the next view's first() repeat the setup instead of only
        // toggling visibility.
        isInitial = false
    }

    private fun initClickListeners() {
        with(binding) {
            tvFromGallery.clickWithDebounce { selectImage() }
            ivTakePhoto.clickWithDebounce { takePhoto() }
            ivFlash.setOnClickListener { flashLight.toggleFlash() }
            tvRePhoto.setOnClickListener {
                // The old image is dropped before returning to First, so a later Finish cannot
                // upload it.
                resultPhotoUri = null
                step.postValue(Steps.First)
            }
            tvSendPhoto.setOnClickListener { step.postValue(Steps.Finish) }
        }
    }

    private fun selectImage() {
        // Up to Android 12L the gallery needs the storage permission first
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) getPermissionController().requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                }

                override fun onDenied(deniedPermissions: List<String>): Boolean {
                    return false
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) else {
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // The file name comes from the current time plus FILE_TYPE, and the file is written into
        // the app's internal files directory.
        val name = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + FILE_TYPE

        try {
            val photoFile = File(context?.filesDir, name)

            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        LogUtils.log(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // If CameraX reports no saved Uri, the step stays at First and nothing is
                        // shown.
                        val savedUri = output.savedUri ?: return
                        resultPhotoUri = savedUri
                        step.postValue(Steps.Second)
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
            // The future can complete after the view is gone; touching binding then would fail, so
            // the callback stops.
            if (bindingNullable == null) return@addListener

            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.surfaceView.surfaceProvider)

            // Requests a resolution equal to the mask view's pixel size at this moment, for
            // example 1080x1350. CameraX then picks a supported size close to it.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(binding.maskView.width, binding.maskView.height))
                .build()

            try {
                // Unbinding first means a repeated onResume does not stack use cases on the
                // provider. Binding to this fragment ties the camera to its lifecycle.
                cameraProvider.unbindAll()

                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )

                // Gives the flash helper the bound camera, which toggleFlash then acts on.
                flashLight.initCamera(camera)
            } catch (t: Exception) {
                LogUtils.log(t)
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    internal fun handleStep(step: Steps) {
        when (step) {
            Steps.First -> first()
            Steps.Second -> second()
            Steps.Finish -> finish()
        }
    }

    /**
     * On the first run, firstStep is not made visible and keeps its layout state. Later calls
     * switch back from the preview to the capture controls.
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

        resultPhotoUri?.let { uri ->
            binding.ivPhoto.loadWithUriWithoutCircle(uri)
        }
    }

    private fun finish() {
        // If there is no Uri or no resolvable path, nothing is uploaded and the step stays at
        // Finish. Success arrives later through uploadSuccessLiveData into successUploadPhoto.
        val path = FileUtils.getRealPath(requireContext(), resultPhotoUri) ?: return

        viewModel.sendPhoto(path, UploadPhotoType.SELFIE)
    }
}
