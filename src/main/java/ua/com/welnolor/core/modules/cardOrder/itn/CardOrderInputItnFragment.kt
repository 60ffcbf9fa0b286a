/*
 * Screen for entering or confirming an ITN, with a photo preview beside it. The photo URI comes
 * from the arguments or from a gallery pick. Next is enabled for a 10-character value that is not
 * one repeated digit, or when refusal is checked. Under CONFIRM_ITN, Next sends a ConfirmItn event
 * right away. Otherwise it stores the photo's real path and uploads all photos, and the view
 * model's saved-photos result then sends an Itn event with the value or "reject" and the photo
 * sources.
 */
package ua.com.welnolor.core.modules.cardOrder.itn

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.core.api.Consts
import com.example.core.utils.storage.FileUtils
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderInputItnBinding
import ua.com.welnolor.utils.extensions.GALLERY_REQUEST_CODE
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderInputItnFragment :
    BaseCardOrderFragment<FragmentCardOrderInputItnBinding>() {


    companion object {
        const val FILE_URI = "preview_photo_file_uri"
        /**
         * With matches() the whole text must be one digit followed by copies of it, such as
         * "5555555555".
         */
        private const val ITN_PATTERN = "^(\\d)\\1+"
        private const val ITN_LENGTH = 10
    }

    private var resultPhotoUri: Uri? = null
    override val layoutRes: Int = R.layout.fragment_card_order_input_itn
    override val viewModel by viewModel<CardOrderPhotoViewModel>()
    override val toolbarViewRes: Int? = R.id.toolBarView
    override val navigator: CardOrderPhotoNavigator = get()


    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // API 33 and later use the typed getParcelable, and older versions cast the result. Any
        // failure leaves resultPhotoUri null.
        resultPhotoUri = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FILE_URI, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(FILE_URI) as? Uri
                }
            } catch (e: Exception) {
                null
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clRefuseInn.visibleIfOrGone {
            // The refusal block stays visible when canRefuseInn is true or null, and is hidden
            // only when it is explicitly false.
            cardOrder.canRefuseInn != false
        }
        setRecognizedText()
        initCLickListeners()
    }


    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.enter_your_ipn),
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
    )

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
        // The back press is always consumed, so nothing happens when backButton is false.
        return true
    }

    override fun initViews() {
        super.initViews()
        // Confirming shows a bundled sample image instead of the user's photo.
        if (cardOrder.cmd == CardOrderCmd.CONFIRM_ITN) {
            binding.ivPhoto.setImageResource(R.drawable.itn_preview)
        } else {
            binding.ivPhoto.loadWithUriWithoutCircle(resultPhotoUri)
        }

        // Starts disabled, and only the text checks or the refusal radio can enable it.
        binding.btnNext.disable()
        val pattern: Pattern = Pattern.compile(ITN_PATTERN)

        addDisposable(
            binding.etItn
                .textObserver(Consts.SHORT_DEBOUNCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True means valid. "1234567890" enables Next, "5555555555" matches the
                    // pattern and disables it, and any 9-character text disables it.
                    val isItnRepeat = it.length == ITN_LENGTH && !pattern.matcher(it).matches()
                    enableIfOrDisableButton(isItnRepeat)
                }
        )

        // Checking refusal enables Next whatever the text is, and unchecking disables it until the
        // text is checked again.
        binding.rbItn.setOnCheckedChangeListener { compoundButton, b ->
            enableIfOrDisableButton(b)
        }


    }


    private fun setRecognizedText() {
        val text = cardOrder.recognizedText?.toString().orEmpty()
        val pattern: Pattern = Pattern.compile(ITN_PATTERN)
        binding.etItn.setText(text)

        // Runs the observer's check once on the prefilled recognized text.
        val isItnRepeat = text.length == ITN_LENGTH && !pattern.matcher(text).matches()
        enableIfOrDisableButton(isItnRepeat)
    }


    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A successful upload is what moves the flow forward.
        bindDataTo(viewModel.savedPhotosLiveData) {
            goToNextStep()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only gallery results count. The page is found by matching pageId to currentPhotoPage,
        // and the method returns quietly if the page or its ref is missing.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == GALLERY_REQUEST_CODE) {
            val page =
                cardOrder.pages?.firstOrNull { it.pageId == cardOrder.currentPhotoPage } ?: return
            val ref = page.pageRef ?: return

            // goToNextStep reports this recorded source.
            cardOrder.sources[ref] = CardOrderSourcesType.GALLERY

            resultPhotoUri = data?.data
            binding.ivPhoto.loadWithUriWithoutCircle(resultPhotoUri)
        }
    }

    private fun enableIfOrDisableButton(isEnable: Boolean) {
        if (isEnable) {
            // Hides the keyboard as soon as the input becomes acceptable.
            context?.hideKeyboard(binding.etItn)
        }
        binding.btnNext.enableIfOrDisable {
            isEnable
        }
    }


    private fun initCLickListeners() {
        binding.itnBlur.setOnClickListener {
            it.goneWithAnimation(200)
            binding.refusalItnBlur.visibleWithAnimation(200)
            binding.rbItn.isChecked = false
            // After switching to the refusal view, Next is enabled only when the field holds
            // exactly 10 characters, and the repeat pattern is not checked here.
            enableIfOrDisableButton(binding.etItn.text?.length.orZero() == ITN_LENGTH)
        }

        binding.refusalItnBlur.setOnClickListener {
            // Switching back to refusal is allowed only while the ITN field is empty or blank.
            if (binding.etItn.text.isNullOrBlank()) {
                it.goneWithAnimation(200)
                binding.itnBlur.visibleWithAnimation(200)
                binding.rbItn.isChecked = true
            }

        }

        binding.btnNext.clickWithDebounce {
            if (CardOrderCmd.CONFIRM_ITN == cardOrder.cmd) {
                confirmItn()
            } else {
                savePhoto()
            }
        }
    }

    private fun savePhoto() {
        // Here currentPhotoPage is used as a 1-based position, so page 2 reads index 1.
        val nextIndex = cardOrder.currentPhotoPage - 1
        val page = cardOrder.pages?.getOrNull(nextIndex) ?: return
        val ref = page.pageRef ?: return
        // If no real path can be resolved, nothing is stored or uploaded.
        val realUri = FileUtils.getRealPath(requireContext(), resultPhotoUri) ?: return
        cardOrder.photos[ref] = realUri
        sendPhotos()
    }

    private fun sendPhotos() {
        viewModel.uploadPhotos(cardOrder.photos, UploadPhotoType.DOCUMENT, cardOrder.tempStorage)
    }

    private fun goToNextStep() {
        val command = CardOrderDelegateModel.Itn(
            cardOrder.cmd,
            "sent",
            if (binding.rbItn.isChecked)
                "reject"
            else
                binding.etItn.text?.toString().orEmpty(),
            cardOrder.sources.values.toList()
        )
        delegate.onAuthEvent(command)
    }

    private fun confirmItn() {
        val command = CardOrderDelegateModel.ConfirmItn(
            cardOrder.cmd,
            "confirmed",
            if (binding.rbItn.isChecked)
                "reject"
            else
                binding.etItn.text?.toString().orEmpty()
        )
        delegate.onAuthEvent(command)
    }
}
