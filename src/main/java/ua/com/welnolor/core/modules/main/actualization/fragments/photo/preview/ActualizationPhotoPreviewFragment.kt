/*
 * Shows the photo for one actualization step and lets the user confirm it, retake it, or replace
 * it with an image from the gallery. Step data is a parcelable model in the fragment arguments,
 * which getMakePhotoModel reads again on each use; the same arguments Bundle is also passed to the
 * view model. When the document has a bottom message, the confirm button starts shifted down, and
 * the checkbox slides it up or back down. Gallery picks go straight to the view model, and its
 * LiveData events drive navigation and the photo preview.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.photo.ActualizationMakePhotoFragment
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel
import ua.com.welnolor.databinding.FragmentActualizationPhotoPreviewBinding
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class ActualizationPhotoPreviewFragment :
    BaseActualizationFragment<FragmentActualizationPhotoPreviewBinding>() {

    companion object {
        private const val ANIMATE_DURATION = 500L

        const val FILE_URI = "preview_photo_file_uri"
        /**
         * Key for the step's MakeActualizationPhotoModel in the arguments; getMakePhotoModel reads
         * it.
         */
        const val MAKE_PHOTO_MODEL = "make_actualization_photo_model"
    }

    /**
     * The whole arguments Bundle goes to the view model as a Koin parameter, so both sides read
     * the same keys; requireArguments throws if the fragment has no arguments.
     */
    override val viewModel: ActualizationPhotoPreviewViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val layoutRes: Int
        get() = R.layout.fragment_actualization_photo_preview

    override val toolbarViewRes: Int
        get() = R.id.toolbarView

    /**
     * Set in onCreate because activity result launchers must be registered before the fragment
     * starts, not when the user taps.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Returns null when there are no arguments, the key is missing, the value has another type, or
     * reading throws, so every caller treats the model and its fields as optional.
     */
    private fun getMakePhotoModel(): MakeActualizationPhotoModel? {
        return arguments?.let {
            try {
                // API 33+ has the typed getParcelable; older versions use the untyped call with a
                // safe cast instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(MAKE_PHOTO_MODEL, MakeActualizationPhotoModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(MAKE_PHOTO_MODEL) as? MakeActualizationPhotoModel
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Empty title with a help icon; tapping the end icon asks the view model for support channels,
     * which come back through channelsLD and open support.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            0,
            false,
            iconModel = IconLocal(
                color = R.attr.color_bg_fixed_master,
                url = Icons.icon_helpsupport.getIconUrl()
            ),
            onEndClick = viewModel::getChannels
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The picked uri, or null if the picker is cancelled, goes unchanged to
        // viewModel.selectedUri.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), viewModel::selectedUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCLickListeners()
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            tvImageCounter.text = ActualizationMakePhotoFragment.setStepText(
                getMakePhotoModel(),
                requireContext().resolveColorFromAttr(R.attr.color_text_accent_big_master)
            )
            // The title stays empty when there is no model or document.
            titleHeader.text = getMakePhotoModel()?.document?.let { getString(it.previewTitle) }

            // The message group and checkbox area appear only when the document defines a bottom
            // message.
            groupData.visibleIfOrGone {
                getMakePhotoModel()?.document?.bottomMessageModel != null
            }

            // заранее ставим кнопку в начальное положение
            btnConfirm.translationY = if (getMakePhotoModel()?.document?.bottomMessageModel == null) 0f else resources.getDimension(R.dimen._60sdp)

            // Fills the message texts before the checkbox listener is attached.
            initBottomAttempt()

            // Checking enables the button and raises it to translationY 0; unchecking disables it
            // and lowers it by _60sdp, the same offset set as its starting position.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked)
                    showButton()
                else
                    hideButton()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each LiveData event from the view model becomes a navigation or screen transition here.
        bindDataTo(viewModel.goNextStep, ::goToNextScreen)
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)

        bindDataTo(viewModel.goToMakePhotoLiveData, navigator::goToMakePhoto)
    }

    override fun onResume() {
        super.onResume()
        // Bound in onResume instead of subscribeViewModel, so the image view is filled from the
        // current uri every time the fragment resumes.
        bindDataTo(viewModel.fileUriLiveData) {
            binding.ivPhoto.loadWithUriWithoutCircle(it)
        }
    }

    override fun customOnBackPressed() = true

    /**
     * While the button rises, the description's bottom margin grows to _60sdp to leave room for
     * it; both animations take 500 ms.
     */
    private fun showButton() {
        with(binding) {
            // активируем кнопку
            btnConfirm.enable()

            // анимируем текстовое сообщение
            tvDescriptionMessage.animateMargin(
                null, null, null,
                resources.getDimensionPixelSize(R.dimen._60sdp),
                ANIMATE_DURATION
            )

            // анимируем кнопку
            btnConfirm.animateUp(ANIMATE_DURATION, 0f)
        }
    }

    /**
     * Reverses showButton: the button drops by _60sdp and the description margin shrinks back to
     * _16sdp.
     */
    private fun hideButton() {
        with(binding) {
            // деактивируем кнопку
            btnConfirm.disable()

            // анимируем кнопку
            btnConfirm.animateDown(
                ANIMATE_DURATION,
                0L,
                resources.getDimension(R.dimen._60sdp)
            )

            // анимируем текстовое сообщение
            tvDescriptionMessage.animateMargin(
                null, null, null,
                resources.getDimensionPixelSize(R.dimen._16sdp),
                ANIMATE_DURATION
            )
        }
    }

    /**
     * Does nothing when the document has no bottom message; the description view is hidden when
     * subMessage is null.
     */
    private fun initBottomAttempt() {
        getMakePhotoModel()?.document?.bottomMessageModel?.let {
            binding.tvTitleMessage.text = getString(it.message)
            binding.tvDescriptionMessage.visibleIfOrGone {
                it.subMessage != null
            }
            // A local copy lets the nullable subMessage be smart-cast for setText.
            val subMessage = it.subMessage
            if (subMessage != null)
                binding.tvDescriptionMessage.setText(subMessage)
        }
    }

    private fun initCLickListeners() {
        with(binding) {
            tvFromGallery.setOnClickListener { selectImage() }
            tvReShoot.setOnClickListener { navigator.back() }
            btnConfirm.setOnClickListener {
                // Saving is left to the view model, which needs the fragment's context.
                viewModel.savePhoto(requireContext())
            }
        }
    }

    private fun selectImage() {
        // On API 32 and below, the storage permission is requested first and the picker opens only
        // once it is granted; newer versions launch the system photo picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            getPermissionController().requestPermissions(permissionListener = object : PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }

                override fun onDenied(permissions: List<String>): Boolean {
                    return false
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // Only images can be picked, the same as on the permission path.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }
}
