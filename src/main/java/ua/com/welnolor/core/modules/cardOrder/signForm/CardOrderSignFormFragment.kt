/*
 * Collects a finger-drawn signature for a card-order step and uploads it. The drawing view's
 * callback enables the Compose sign button, and the clear button wipes the drawing and disables it
 * again. Pressing sign saves the drawing as a PNG in app storage and uploads it through the
 * activity-shared UploadPhotoViewModel, keyed by the first page's reference. On Android versions
 * below 11 it first asks for storage-write permission. When the view model reports a successful
 * upload, a "sent" action goes to the delegate. Links in the page description open a PDF preview
 * through the navigator.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.login.model.UploadPhotoType
import com.google.accompanist.themeadapter.material.MdcTheme
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionGrantedListener
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.FragmentSignFormBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardOrderSignFormFragment :
    BaseCardOrderFragment<FragmentSignFormBinding>() {

    override val layoutRes = R.layout.fragment_sign_form
    /**
     * Scoped to the activity, so upload state is shared with other fragments there and survives
     * this fragment.
     */
    override val viewModel by activityViewModel<UploadPhotoViewModel>()
    override val navigator: CardOrderSingFormNavigator = getKoinScope().get()

    /**
     * The Compose BaseButton reads this config, and enableNextButton toggles its isEnabled state.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.co_button_sign)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.btnUnderstand.setContent {
            MdcTheme {
                BaseButton(
                    buttonData = button, onClick = remember(this) {
                        {
                            // From Android 11 (API 30) up, saving runs at once. Below that, saving
                            // runs only after WRITE_EXTERNAL_STORAGE is granted, and nothing
                            // happens if permissionController is null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                savingFile()
                            } else {
                                permissionController?.requestPermissions(object : PermissionGrantedListener() {
                                    override fun onGranted() {
                                        savingFile()
                                    }
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    }
                )
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()
        // Only the first page is used. A null or empty pages list leaves the title and description
        // null, and leaves savingFile without a key.
        val page = cardOrder.pages?.firstOrNull()
        binding.tvPageName.text = page?.pageName
        binding.fingerDraw.setPathColor(ContextCompat.getColor(requireContext(), R.color.color_path))

        // The drawing view's cancelDraw callback is the only place that enables the sign button.
        binding.fingerDraw.setCallBack(object : DrawPath {
            override fun cancelDraw() {
                enableNextButton(true)
            }
        })

        binding.btnFlat.clickWithDebounce {
            binding.fingerDraw.clear()
            enableNextButton(false)
        }

        // Signing stays disabled until the drawing view calls back.
        enableNextButton(false)

        binding.tvApplicationForm.movementMethod = LinkMovementMethod.getInstance()
        binding.tvApplicationForm.setHtmlText(page?.pageDescription)

        // A tapped link is opened as a PDF preview, themed by the current night mode.
        ViewExtensions.handleUrlTap(binding.tvApplicationForm) {
            navigator.showPdfForm(isNightMode, it)
        }

        setBackButton()
    }

    /**
     * Always consumes the back press. The delegate gets a BackButton event only when the order
     * allows going back.
     */
    override fun customOnBackPressed(): Boolean {

        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }

        return true
    }

    private fun setBackButton() {
        binding.ivBack.visibleIfOrGone { cardOrder.backButton }
        binding.ivBack.clickWithDebounce {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each upload-success emission advances the flow with a "sent" action.
        bindDataTo(viewModel.uploadSuccessLiveData) {
            goToNextStep()
        }
    }

    private fun goToNextStep() {
        val action = CardOrderDelegateModel.Action(cardOrder.cmd, "sent")
        delegate.onAuthEvent(action)
    }

    private fun enableNextButton(enable: Boolean) {
        button.isEnabled.value = enable
    }

    /**
     * Uploads a map of pageRef to the saved file's absolute path. If the file can't be written or
     * the page has no pageRef, safeLet skips the upload without any notice.
     */
    fun savingFile() {
        val bitmap = binding.fingerDraw.getBitmap()
        val absolutePath = bitmapToFile(bitmap)?.absolutePath
        val pageRef = cardOrder.pages?.firstOrNull()?.pageRef

        safeLet(absolutePath, pageRef) { urls: String, key: String ->
            viewModel.uploadPhotos(mapOf(key to urls), UploadPhotoType.SELFIE, cardOrder.tempStorage)
        }
    }

    /**
     * Writes to filesDir/signature.png, replacing any earlier signature each time. The bitmap is
     * compressed into memory first, then written in one go. Any exception is printed and turns
     * into a null return.
     */
    private fun bitmapToFile(bitmap: Bitmap?, fileNameToSave: String = SIGNATURE_FILE_NAME): File? {
        var file: File? = null
        return try {
            file = File(context?.filesDir, fileNameToSave)
            file.createNewFile()
            val bos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapData = bos.toByteArray()
            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val SIGNATURE_FILE_NAME = "signature.png"
    }
}
