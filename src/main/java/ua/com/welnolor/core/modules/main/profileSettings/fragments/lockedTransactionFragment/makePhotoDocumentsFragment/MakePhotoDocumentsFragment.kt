/*
 * Lets the user photograph up to five documents with the back camera and passes the saved file
 * URIs on for preview. Each resume checks the camera permission: on grant, startCamera binds a
 * preview and an ImageCapture use case to the fragment's lifecycle, and on denial the fragment
 * navigates back. The shutter button calls takePhoto, which saves a PNG-named file in the app's
 * files directory and appends its URI to the buttons adapter, whose Uri holder lets the user
 * remove photos. The Next button is shown while photos exist and passes the adapter's URIs, the
 * TYPE argument and TypeOfData.Images to the navigator.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.makePhotoDocumentsFragment

import android.Manifest
import android.net.Uri
import android.util.Size

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.example.core.utils.LogUtils
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeOfData

import java.io.File
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.adapter.LockedTransactionHolder
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.databinding.FragmentMakePhotoDocumentsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubViewModel

class MakePhotoDocumentsFragment :
    BaseViewBindingFragment<FragmentMakePhotoDocumentsBinding>() {

    companion object {
        private const val FILE_TYPE = ".png"
    }

    /**
     * Reads the TYPE string argument on each call and maps it through TypeAction.getByName; if
     * there is no arguments bundle, null is passed.
     */
    private fun getType() = TypeAction.getByName(arguments?.getString("TYPE"))

    override val layoutRes = R.layout.fragment_make_photo_documents
    override val viewModel by viewModel<StubViewModel>()
    override val navigator = getKoinScope().get<LockedTransactionNavigator>()
    override val rvButtonsRes = R.id.rvPhotoPreview

    private val flashLight = getKoinScope().get<FlashLight>()
    /**
     * Null until the camera provider's listener has bound the use cases; takePhoto does nothing
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var cameraExecutor: ExecutorService

    override fun subscribeViewModel() {
        super.subscribeViewModel()
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // Removing a photo through its holder drops it from the adapter and hides the Next button
        // once no items are left.
        val holder = LockedTransactionHolder.PhotoDocumentViewHolder {
            buttonsAdapter.remove(it)
            binding.nextBtn.visibleIfOrGone { buttonsAdapter.items.isNotEmpty() }
        }
        // The new view type number is the current count of registered entities, and Uri items are
        // mapped to it unless Uri already has a mapping.
        val index = adapter.entities.size
        if (!adapter.entities.containsKey(Uri::class.java)) {
            adapter.entities[Uri::class.java] = index
        }
        adapter.itemsTyped[index] = BaseAdapterItemModel(R.layout.item_photo_document, holder)
        adapter.itemTypes.add(index)
        return adapter
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener {
            navigator.back()
        }
        binding.ivTakePhoto.clickWithDebounce {
            // At most five photos are kept; taps at that count are ignored.
            if (buttonsAdapter.items.size < 5) {
                takePhoto()
            }
        }
        binding.ivFlash.setOnClickListener {
            flashLight.toggleFlash()
        }
        binding.nextBtn.setOnClickListener {
            navigator.openPhotoPreview(
                getType(),
                buttonsAdapter.items.mapNotNull { it as? Uri },
                TypeOfData.Images
            )
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        checkPermission(
            permission = Manifest.permission.CAMERA,
            onGranted = ::startCamera,
            onDenied = navigator::back
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the executor created in initViews, so the two calls are paired for each view.
        cameraExecutor.shutdown()
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        try {
            val photoFile = File(
                context?.filesDir,
                "${DatesHelper.DateFormatters.fileNameFormatter.format(Date())}$FILE_TYPE"
            )
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        LogUtils.log(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // If the result has no URI, nothing is added and the Next button stays as
                        // it is.
                        val savedUri = output.savedUri ?: return
                        buttonsAdapter.itemAdded(savedUri)
                        binding.nextBtn.visible()
                    }
                }
            )
        } catch (exc: Exception) {
            LogUtils.log(exc)
        }
    }

    private fun startCamera() {
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // The future can complete after the view is gone; without a binding there is no
            // surface to attach to, so the listener returns.
            if (bindingNullable == null) {
                return@addListener
            }
            // used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.surfaceView.surfaceProvider)
            // Capture resolution targets the surface view's current width and height; for example,
            // a 1080 by 1920 view asks for 1080x1920.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(
                    Size(
                        binding.surfaceView.width,
                        binding.surfaceView.height
                    )
                )
                .build()
            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
                // The bound camera is handed to FlashLight so the flash button can toggle it; if
                // binding throws, this step is skipped and the error is only logged.
                flashLight.initCamera(camera)
            } catch (exc: Exception) {
                LogUtils.log(exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }
}
