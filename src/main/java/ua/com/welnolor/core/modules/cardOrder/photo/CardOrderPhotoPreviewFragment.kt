/*
 * Shows the photo taken or picked for the current page of a card order and lets the user confirm
 * it, retake it, or replace it from the gallery. The photo URI comes from the fragment arguments,
 * and initViews finds the page whose pageId equals cardOrder.currentPhotoPage to fill the header,
 * counter and image. A gallery pick goes to the view model for a quality check: a valid result
 * replaces the shown photo and marks the page's source as gallery, while a rejection is reported
 * through delegate. Confirming stores the file path under the page's pageRef, then moves to the
 * next page, goes to ITN input, or uploads every photo, and a finished upload is reported as
 * "sent".
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.example.core.utils.storage.FileUtils
import com.example.domain.cardOrder.model.AutoValidationRejectReason
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderDocType
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.login.model.UploadPhotoType
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.isTablet
import ua.com.welnolor.databinding.FragmentCardOrderPhotoPreviewBinding
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.bindDataTo

class CardOrderPhotoPreviewFragment :
    BaseCardOrderFragment<FragmentCardOrderPhotoPreviewBinding>() {

    override val layoutRes get() = R.layout.fragment_card_order_photo_preview
    override val viewModel: CardOrderPhotoViewModel by viewModel()
    override val navigator: CardOrderPhotoNavigator = get()

    companion object {
        // we expect some result as [Uri]
        const val FILE_URI = "preview_photo_file_uri"
        // Duration in milliseconds shared by the confirm button's slide and the description margin
        // animation, so both move together.
        private const val ANIMATE_DURATION = 500L
    }

    /**
     * Photo currently shown: first read from arguments, then replaced by a valid gallery pick;
     * savePhoto turns this value into a file path.
     */
    private var resultPhotoUri: Uri? = null
    /**
     * Assigned in onCreate, because activity result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // on gallery pick listener
        pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
            viewModel.calculatePhotoQuality(uri, cardOrder, CardOrderSourcesType.GALLERY)
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A missing bundle, an absent key or a value that is not a Uri all leave resultPhotoUri
        // null.
        resultPhotoUri = arguments?.let {
            try {
                // API 33 and above use the typed getParcelable; older versions read an untyped
                // Parcelable and cast it safely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FILE_URI, Uri::class.java)
                } else {
                    it.getParcelable<Parcelable>(FILE_URI) as? Uri
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCLickListeners()
    }

    override fun initViews() {
        super.initViews()
        // Pages are matched by pageId, while the counter shows their 1-based list position: with
        // page ids [5, 7, 9] and currentPhotoPage 7, indexOf is 1, so it shows step 2 of 3. If no
        // page matches, the header and counter keep their layout text.
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let { page ->
            binding.titleHeader.setText(page.pageName)
            binding.tvImageCounter.text = CardOrderMakePhotoFragment.setStepText(
                page = cardOrder.pages?.indexOf(page)?.plus(1)
                    ?: cardOrder.currentPhotoPage,
                totalPages = (cardOrder.pages ?: emptyList()).size,
                color = requireContext().resolveColorFromAttr(R.attr.color_text_accent_big_master)
            )
        }
        setSelfiePreView()
        binding.ivPhoto.loadWithUriWithoutCircle(resultPhotoUri)

        // Residents must tick the checkbox first, so the group is shown and the confirm button
        // starts pushed 60sdp down, out of place.
        binding.groupData.visibleIfOrGone { cardOrder.needResident }

        binding.btnConfirm.translationY = if (cardOrder.needResident) {
            resources.getDimension(R.dimen._60sdp)
        } else {
            0f
        }

        initBottomAttempt()

        // The checkbox alone drives the button: ticking slides it up and enables it, unticking
        // disables it and slides it down.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showButton()
            } else {
                hideButton()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Any emission means the upload finished, and it is reported as the "sent" action.
        bindDataTo(viewModel.savedPhotosLiveData) {
            goToNextStep("sent")
        }
        // The loader is removed on both outcomes; a valid result without a photoUri changes
        // nothing on screen.
        bindDataTo(viewModel.photoQualityLiveData) { result ->
            removeLoader()
            if (result.isValid) {
                result.photoUri?.apply(::onImageUriReceived)
            } else {
                goToNextStep(
                    action = "auto_validation_reject",
                    rejectReason = result.rejectReason,
                    sourcesType = result.sourcesType
                )
            }
        }
    }

    /**
     * Back goes through the navigator, and returning true marks the press as handled.
     */
    override fun customOnBackPressed(): Boolean {
        navigator.back()
        return true
    }

    private fun setSelfiePreView() {
        // Only the selfie command changes the layout; every other command keeps the default
        // preview.
        if (cardOrder.cmd != CardOrderCmd.SHOW_SELFIE_PHOTO) return
        // The selfie image becomes a square whose side is 190sdp on tablets and 240sdp otherwise,
        // inside a card with 72sdp side margins and a 16sdp top margin.
        val width = if (context.isTablet()) {
            requireContext().resources.getDimensionPixelSize(R.dimen._190sdp)
        } else {
            requireContext().resources.getDimensionPixelSize(R.dimen._240sdp)
        }
        val margin = requireContext().resources.getDimensionPixelSize(R.dimen._16sdp)
        val horizontal = requireContext().resources.getDimensionPixelSize(R.dimen._72sdp)
        binding.ivPhoto.updateLayoutParams<ViewGroup.LayoutParams> {
            height = width
        }
        binding.cvPhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(horizontal, margin, horizontal, 0)
            goneTopMargin = margin
        }
        binding.tvCheckPhoto.gone()
    }

    // Функция для показа кнопки с анимацией
    private fun showButton() {
        // Включение кнопки
        binding.btnConfirm.enable()
        // Изменение нижнего отступа
        binding.tvDescriptionMessage.animateMargin(
            bMargin = resources.getDimensionPixelSize(R.dimen._60sdp),
            duration = ANIMATE_DURATION
        )
        // Привязка CardView к кнопке
        binding.cvPhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Constraining the card to the button's top keeps the photo above the button once it
            // has slid into view.
            bottomToTop = binding.btnConfirm.id
        }
        // Анимация появления кнопки
        binding.btnConfirm.animateUp(ANIMATE_DURATION, 0f)
    }

    // Функция для скрытия кнопки с анимацией
    private fun hideButton() {
        // Выключение кнопки
        binding.btnConfirm.disable()
        // Анимация исчезновения кнопки
        binding.btnConfirm.animateDown(
            translation = resources.getDimension(R.dimen._60sdp),
            mStartDelay = 0,
            mDuration = ANIMATE_DURATION
        )
        // Изменение нижнего отступа
        binding.tvDescriptionMessage.animateMargin(bMargin = resources.getDimensionPixelSize(R.dimen._16sdp), duration = ANIMATE_DURATION)
    }


    private fun initBottomAttempt() {
        // Only resident orders replace the title and description; otherwise the texts from the
        // layout stay.
        if(cardOrder.needResident) {
            binding.tvTitleMessage.setText(R.string.i_am_resident_ukraine)
            binding.tvDescriptionMessage.setText(R.string.dont_have_stamp_of_departure)
        }
    }

    private fun initCLickListeners() {
        // The gallery option is hidden when galleryRefuse is set, so that path can only be reached
        // through a visible button.
        binding.tvFromGallery.visibleIfOrGone { !cardOrder.galleryRefuse }
        binding.tvFromGallery.clickWithDebounce { selectImage() }
        binding.tvReShoot.clickWithDebounce { navigator.back() }
        binding.ivBack.clickWithDebounce { navigator.back() }
        binding.btnConfirm.clickWithDebounce { savePhoto() }
    }

    private fun selectImage() {
        // On API 32 and below, READ_EXTERNAL_STORAGE is requested first and the picker opens only
        // when it is granted; newer versions open the system picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(
                permissionListener = object : PermissionListener {
                    override fun onGranted() {
                        pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            pickMedia.launch(PickVisualMediaRequest(ImageOnly))
        }
    }

    private fun savePhoto() {
        // This assumes pageIds run from 1 in list order: with 3 pages, currentPhotoPage 2 gives
        // position 1, below lastIndex 2, so page 3 is next; page 3 gives 2, which is the final
        // step.
        val currentPosition = cardOrder.currentPhotoPage - 1
        // If the page, its pageRef or the resolved path is missing, nothing is stored and the
        // screen stays as it is.
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let { page ->
            page.pageRef?.let { fileRef ->
                FileUtils.getRealPath(requireContext(), resultPhotoUri)?.let { path ->
                    cardOrder.photos.put(fileRef, path)
                    if (currentPosition < (cardOrder.pages ?: emptyList()).lastIndex) {
                        // The next page gets a copy of the order with currentPhotoPage plus one,
                        // carrying over the photos collected so far.
                        navigator.goToMakePhoto(
                            cardOrder.copy(currentPhotoPage = cardOrder.currentPhotoPage + 1)
                        )
                    } else {
                        // ITN orders go on to ITN input with the current photo instead of
                        // uploading.
                        if (CardOrderCmd.ITN == cardOrder.cmd || CardOrderCmd.ITN_CUSTOM == cardOrder.cmd) {
                            navigator.goToInputItnPreview(cardOrder, resultPhotoUri)
                        } else {
                            sendPhotos()
                        }
                    }
                }
            }
        }
    }

    private fun sendPhotos() {
        // The upload type depends only on whether the order is the selfie command.
        val type = if (cardOrder.cmd == CardOrderCmd.SHOW_SELFIE_PHOTO) {
            UploadPhotoType.SELFIE
        } else {
            UploadPhotoType.DOCUMENT
        }
        viewModel.uploadPhotos(cardOrder.photos, type, cardOrder.tempStorage)
    }

    private fun goToNextStep(
        action: String,
        rejectReason: AutoValidationRejectReason? = null,
        sourcesType: CardOrderSourcesType? = null,
    ) {
        // Both the success path and the reject path report through this one event.
        delegate.onAuthEvent(
            CardOrderDelegateModel.SentPhotoAction(
                cmd = cardOrder.cmd,
                action = action,
                sources = if (sourcesType == null) {
                    cardOrder.sources.values.toList()
                } else {
                    listOf(sourcesType)
                },
                itn = if (CardOrderDocType.ID_CARD == cardOrder.docType) {
                    cardOrder.recognizedText
                } else null,
                rejectReason = rejectReason
            )
        )
    }

    private fun onImageUriReceived(file: Uri) {
        // The picked URI is used only if the current page and its pageRef are found; otherwise the
        // previous photo stays on screen.
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let { page ->
            page.pageRef?.let { fileRef ->
                cardOrder.sources.put(fileRef, CardOrderSourcesType.GALLERY)
                resultPhotoUri = file
                binding.ivPhoto.loadWithUriWithoutCircle(resultPhotoUri)
            }
        }
    }
}
