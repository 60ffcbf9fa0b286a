/*
 * Lets the user photograph a document, or pick one from the gallery, for a family-connection flow,
 * then hands the image to a preview screen. Each resume calls checkPermission for the camera,
 * passing startCamera and navigator::back as callbacks, and startCamera binds a CameraX preview
 * and capture to the fragment's lifecycle. A capture or gallery pick stores the image URI and
 * posts Steps.Second, which opens the preview through the navigator and resets the step to First.
 * When the view model's upload-success LiveData delivers a reference, the fragment sets the URI
 * and that reference as a fragment result under RESULT and navigates back.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.makePhotoFragment

import android.Manifest
import android.net.Uri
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
import com.example.domain.actualizationDocuments.model.TypeDocuments
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.PermissionController
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.databinding.FragmentMakePhotoBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class MakePhotoFragment : BaseViewBindingFragment<FragmentMakePhotoBinding>() {

    /**
     * PAGE_REF and PHOTO_PATH are the bundle keys of the result set under RESULT, and FILE_TYPE is
     * appended to every captured file name.
     */
    companion object {
        const val PAGE_REF = "page_ref"
        const val PHOTO_PATH = "photo_path"
        const val RESULT = "RESULT"
        private const val FILE_TYPE = ".png"
    }

    override val layoutRes = R.layout.fragment_make_photo

    override val viewModel: MakePhotoViewModel by viewModel()

    /**
     * Resolved from the Koin scope when the fragment is constructed, not when it is attached.
     */
    override val navigator: FamilyChoiceOfDocumentNavigator = getKoinScope().get()

    private val flashLight = getKoinScope().get<FlashLight>()
    private var permissionController: PermissionController? = null
    /**
     * Stays null until the camera provider listener in startCamera builds it, and takePhoto does
     * nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned only by the first call to first(), and shut down in onDestroyView.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment reaches the started state.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    protected val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * These getters read the arguments again on every access, so they reflect whatever bundle the
     * fragment currently holds.
     */
    private val type get() = TypeDocuments.getByName(arguments?.getString("TYPE"))
    private val nameRelativ get() = arguments?.getString("NAME_RELATIVE")
    private val ekbIdRelativ get() = arguments?.getString("EKB_ID_RELATIVE")
    private val phoneRelativ get() = arguments?.getString("PHONE_RELATIVE")
    private val typeRelativ get() = arguments?.getString("TYPE_RELATIVE")
    private val step = MutableLiveData(Steps.First)
    private var resultPhotoUri: Uri? = null
    /**
     * Set by the first call to first(), so the one-time setup there runs once per fragment
     * instance.
     */
    private var isInitial = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                resultPhotoUri = uri
                step.postValue(Steps.Second)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Step changes drive handleStep, and each upload reference goes to successUploadPhoto.
        bindDataTo(step, ::handleStep)
        bindDataTo(viewModel.uploadSuccessLiveData, ::successUploadPhoto)
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            tvImageCounter.gone()
            tvHeader.setText(
                when (type) {
                    TypeDocuments.MARRIAGE_CERTIFICATE -> R.string.family_connection_make_photo_marriage_certificate
                    TypeDocuments.CERTIFICATE_OF_DIVORCE -> R.string.family_connection_make_photo_certificate_of_divorce
                    TypeDocuments.COURT_DECISION_OF_DIVORCE -> R.string.family_connection_make_photo_court_decision_of_divorce
                    TypeDocuments.CERTIFICATE_OF_NAME_CHANGE -> R.string.family_connection_make_photo_certificate_of_name_change
                    else -> R.string.family_connection_make_photo_child_certificate
                }
            )
            tvPhotoTitle.text = ""
            ivWarning.gone()
            tvFromGallery.gone()
        }
        setBackButton()
        initClickListeners()
        // Runs the one-time setup straight away, and because isInitial is then set, any later
        // First value only toggles the step views.
        handleStep(Steps.First)
    }

    private fun successUploadPhoto(ref: String) {
        // Without a stored URI no result is set, but the fragment still navigates back.
        resultPhotoUri?.let {
            setFragmentResult(
                RESULT,
                bundleOf(
                    PHOTO_PATH to it,
                    PAGE_REF to ref
                )
            )
        }
        navigator.back()
    }

    private fun setBackButton() {
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the camera is bound again after returning from the
        // gallery picker or the preview screen.
        checkPermission(
            Manifest.permission.CAMERA,
            ::startCamera,
            navigator::back
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }

    private fun initClickListeners() {
        binding.tvFromGallery.clickWithDebounce {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.ivTakePhoto.clickWithDebounce {
            takePhoto()
        }
        binding.ivFlash.setOnClickListener {
            flashLight.toggleFlash()
        }
        binding.tvRePhoto.setOnClickListener {
            // Clearing the URI before posting First keeps a later upload success from reporting
            // the discarded image.
            resultPhotoUri = null
            step.postValue(Steps.First)
        }
    }

    private fun takePhoto() {
        // A tap before the camera is bound is ignored.
        val imageCapture = imageCapture ?: return
        // The name is the current time formatted by fileNameFormatter plus ".png", and the file
        // goes under the app's internal files directory.
        val photoName = DatesHelper.DateFormatters.fileNameFormatter.format(Date()) + FILE_TYPE

        try {
            val photoFile = File(context?.filesDir, photoName)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {

                    override fun onError(exc: ImageCaptureException) {
                        LogUtils.log(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // If CameraX reports no saved URI, the step stays on First.
                        output.savedUri?.let {
                            resultPhotoUri = it
                            step.postValue(Steps.Second)
                        }
                    }
                })
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    private fun startCamera() {
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // The future may complete after the view is destroyed, so the listener stops when no
            // binding exists.
            if (bindingNullable == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
                .also {
                    it.setSurfaceProvider(
                        binding.surfaceView.surfaceProvider
                    )
                }

            // The target resolution is the mask view's current size in pixels, which is read when
            // the provider becomes ready.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(binding.maskView.width, binding.maskView.height))
                .build()

            try {
                // Unbinding first removes the use cases bound on an earlier resume before the new
                // preview and capture are attached.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                // Passes the bound camera to flashLight so that later toggleFlash calls have a
                // camera to act on.
                flashLight.initCamera(camera)
            } catch (exc: Exception) {
                LogUtils.log(exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun handleStep(step: Steps) = when (step) {
        Steps.First -> first()
        Steps.Second -> second()
    }

    // The first call only prepares the screen; later calls return to the capture step.
    private fun first() =
        if (!isInitial) {
            permissionController = PermissionController(this)
            cameraExecutor = Executors.newSingleThreadExecutor()
            // On the first call only the second step is hidden, so the first step shows whatever
            // visibility the layout gives it.
            binding.secondStep.gone()
            isInitial = true
        } else {
            binding.firstStep.visible()
            binding.secondStep.gone()
        }

    private fun second() {
        // The URI is kept after opening the preview so that successUploadPhoto can return it, and
        // the step goes back to First for when the user comes back.
        resultPhotoUri?.let {
            navigator.openPhotoPreview(it, type, nameRelativ, ekbIdRelativ, phoneRelativ, typeRelativ)
            step.postValue(Steps.First)
        }
    }

    private enum class Steps {
        First, Second,
    }
}
