/*
 * Runs the feedback-offer screen, where the user writes a message and can attach one image from
 * the system photo picker. A picked URI is turned into a File and handed to the view model. The
 * view model publishes it back through fileData, which switches the layout between the "add file"
 * label and the file row. Sending passes the message, the light or dark theme value, the app
 * language and a size-error callback to the view model. The fragment then shows feedbackError in a
 * dialog and goes back once resultLiveData emits.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.core.widget.doAfterTextChanged
import com.example.core.utils.getSizeInMb
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentFeedbackOfferBinding
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.getFileFromUri
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class FeedbackOfferFragment : BaseViewBindingFragment<FragmentFeedbackOfferBinding>() {

    override val layoutRes = R.layout.fragment_feedback_offer
    override val viewModel by viewModel<FeedbackOfferViewModel>()
    override val navigator: FeedbackOfferNavigator = getKoinScope().get()
    override val toolbarViewRes = R.id.vToolBar

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because registerForActivityResult must run before
        // the fragment is started. A null uri means the picker was closed without a choice, so the
        // current selection is kept.
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null) {
                // The UI is not updated here; it changes only when fileData emits. If the fragment
                // has no activity, the safe call yields null and the selection is cleared.
                viewModel.setImageFile(activity?.getFileFromUri(uri))
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.feedback_offer),
            startIsVisible = true,
            onStartClick = navigator::back
        )
    }

    override fun initViews() {
        super.initViews()
        initListeners()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each emission from fileData, including null after tvDelete, redraws the attachment area
        // and re-evaluates btnSend.
        bindNullableDataTo(viewModel.fileData) {
            checkSelectedFile(it)
        }

        bindDataTo(viewModel.feedbackError) {
            InAppFragmentDialog.showError(it, requireActivity())
        }

        bindDataTo(viewModel.resultLiveData) {
            navigator.back()
        }
    }

    private fun checkSelectedFile(file: File?) {
        with(binding) {
            if (file != null) {
                tvAddFile.gone()
                llFileContainer.visible()
                tvFileName.text = file.name
                // warn when the picked file is larger than 10 MB
                if (file.getSizeInMb() > 10.0) {
                    showErrorSizeMessage()
                }
            } else {
                tvAddFile.visible()
                llFileContainer.gone()
            }
            // Send is enabled when there is a file or any text. For example, removing the file
            // with "hi" typed keeps it enabled, while removing it with an empty field disables it.
            btnSend.isEnabled = file != null || etMessage.text?.length.orZero() > 0
        }
    }

    private fun initListeners() {
        binding.apply {
            tvAddFile.setOnClickListener {
                selectImage()
            }
            btnSend.setOnClickListener {
                // Passing showErrorSizeMessage lets the view model raise the same size dialog
                // during sending.
                viewModel.sendData(
                    message = etMessage.text.toString(),
                    theme = if (isNightMode) DARK_MODE else LIGHT_MODE,
                    lang = LocaleHelper.getLanguage(context),
                    errorSize = ::showErrorSizeMessage
                )
            }
            tvDelete.setOnClickListener {
                viewModel.setImageFile(null)
            }
            etMessage.doAfterTextChanged {
                // Applies the same rule as checkSelectedFile, reading the file from fileData.value
                // because the text changed here.
                btnSend.isEnabled = (it?.length.orZero() > 0 || viewModel.fileData.value != null)
            }
        }
    }

    private fun selectImage() {
        // On API 32 (S_V2) and below, the storage permission is requested first and the picker
        // opens only after it is granted. Newer releases open the picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }

                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(ImageOnly))
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest(ImageOnly))
        }
    }

    private fun showErrorSizeMessage() {
        InAppFragmentDialog.showError(getString(R.string.feedback_max_photo_size_title), requireActivity())
    }

    companion object {
        /**
         * These strings are sent as the theme argument of sendData.
         */
        private const val LIGHT_MODE = "light"
        private const val DARK_MODE = "dark"
    }
}
