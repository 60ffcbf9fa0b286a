/*
 * Shows a details screen that leads into either a video call or a live selfie, depending on which
 * Identification subtype arrives in the arguments. onReceiveParams reads the parcelable arguments
 * and the ref string into fields, and initViews reads those fields to fill the amount, anti-fraud
 * and description texts and to seed the view model's buttons. A Compose block renders the main
 * buttons, and a click asks for runtime permissions. Once permission is granted, the video-call
 * path registers a user token and navigates when clientTokenLiveData emits, while the live-selfie
 * path navigates at once. Any value on resultLiveData closes the screen.
 */
package ua.com.welnolor.core.modules.main.vodeo_call.details

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallNavigator
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallViewModel
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentVideoCallDetailsBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.setHtmlTextCompact
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonModel
import ua.com.welnolor.core.modules.compose.common.views.button.GreenButton
import ua.com.welnolor.utils.colorValid

/**
 * State lives in nullable fields filled from arguments, so every later step has to cope with any
 * of them being null.
 */
class VideoCallDetailsFragment : BaseViewBindingFragment<FragmentVideoCallDetailsBinding>() {

    /**
     * Bundle keys for the parcelable arguments; "ref" and "VIDEO_CALL_TYPE_KEY" are read as
     * literals instead of constants here.
     */
    companion object {
        const val VIDEO_CALL_OBJ_KEY = "VIDEO_CALL_OBJ_KEY"
        const val VIDEO_CALL_TEXT_KEY = "VIDEO_CALL_TEXT_KEY"
        const val VIDEO_CALL_BUTTONS = "VIDEO_CALL_BUTTONS"
    }

    override val viewModel by viewModel<VideoCallViewModel>()
    override val navigator: VideoCallNavigator = get()
    override val layoutRes = R.layout.fragment_video_call_details
    /**
     * Points the base fragment at the RecyclerView that lists the secondary buttons from
     * baseButtonsLiveData.
     */
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Holds either a VideoCallObjModel or a CardErrorDescriptionLiveSelfieModel, and its runtime
     * type picks the flow in initViews and in both permission checks.
     */
    private var identification: Identification? = null
    private var videoCallText: VideoCallTextModel? = null
    private var buttons: CardErrorDescriptionButtonsModel? = null
    /**
     * When set, it is passed to setSuccessResult or setRejectedResult so the outcome is reported
     * for this ref.
     */
    private var ref: String? = null
    private var videoCallType: VideoCallType? = null

    /**
     * Always returns true.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // Each bound ButtonData forwards only its action to viewModel.onClick.
        val holder = ButtonViewHolders.BaseButtonDataViewHolder { button: ButtonData ->
            viewModel.onClick(button.action)
        }
        // Register the button item type under the next free view type index
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(ButtonData::class.java)) {
            adapter.entities[ButtonData::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Navigation needs both the token and a VideoCallObjModel, and any other identification
        // ignores the token.
        bindDataTo(viewModel.clientTokenLiveData) {
            (identification as? VideoCallObjModel)?.let { identification ->
                navigator.goToVideoCall(it, identification, videoCallType)
            }
        }
        bindDataTo(viewModel.baseButtonsLiveData, buttonsAdapter::itemsLoaded)
        // The emitted value is not inspected, so any result closes the screen.
        bindDataTo(viewModel.resultLiveData) {
            CoreManager.coreBack()
        }
    }

    /**
     * Each parcelable uses the typed getParcelable on API 33+ and a deprecated call plus a safe
     * cast below it. An exception or a wrong type gives null instead of crashing.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        identification = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getParcelable(VIDEO_CALL_OBJ_KEY, Identification::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.arguments?.getParcelable<Parcelable>(VIDEO_CALL_OBJ_KEY) as? Identification
            }
        } catch (e: Exception) {
            null
        }

        videoCallText = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getParcelable(VIDEO_CALL_TEXT_KEY, VideoCallTextModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.arguments?.getParcelable<Parcelable>(VIDEO_CALL_TEXT_KEY) as? VideoCallTextModel
            }
        } catch (e: Exception) {
            null
        }

        buttons = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getParcelable(VIDEO_CALL_BUTTONS, CardErrorDescriptionButtonsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.arguments?.getParcelable<Parcelable>(VIDEO_CALL_BUTTONS) as? CardErrorDescriptionButtonsModel
            }
        } catch (e: Exception) {
            null
        }
        // ref comes from the arguments parameter, which shadows the property, while the
        // parcelables above come from this.arguments.
        ref = arguments?.getString("ref")

        val videoCallTypeArg = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.arguments?.getParcelable("VIDEO_CALL_TYPE_KEY", VideoCallType::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.arguments?.getParcelable<Parcelable>("VIDEO_CALL_TYPE_KEY") as? VideoCallType
            }
        } catch (e: Exception) {
            null
        }
        // A missing type leaves videoCallType as it was, initially null, rather than clearing it.
        if (videoCallTypeArg != null) {
            videoCallType = videoCallTypeArg
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mainButtonsLiveData starts as an empty list, so no buttons show until the view model
        // posts some.
        binding.compose.setContent {
            val mainButtons = viewModel.mainButtonsLiveData.observeAsState(listOf())

            MdcTheme {
                MainButtons(
                    buttons = mainButtons.value,
                    onButtonClick = remember(this) {
                        {
                            // Only VIDEOCALL and LIFE_SELFIE links do anything, and every other
                            // link is ignored.
                            when (it) {
                                CardErrorDescriptionMainButtonLink.VIDEOCALL -> {
                                    checkVideoCallPermission()
                                }
                                CardErrorDescriptionMainButtonLink.LIFE_SELFIE -> {
                                    checkLiveSelfiePermission()
                                }
                                else -> {}
                            }
                        }
                    }
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The default main link is LIFE_SELFIE only for a live-selfie model, and VIDEOCALL
        // otherwise, including when identification is null.
        viewModel.initButtons(
            buttons,
            if (identification is CardErrorDescriptionLiveSelfieModel) CardErrorDescriptionMainButtonLink.LIFE_SELFIE
            else CardErrorDescriptionMainButtonLink.VIDEOCALL
        )
        // With a ref, leaving is reported as rejected and the close waits for resultLiveData.
        // Without one, the screen closes at once.
        binding.back.setOnClickListener {
            ref?.let {
                viewModel.setRejectedResult(it)
            } ?: CoreManager.coreBack()
        }

        // Any identification other than VideoCallObjModel yields an amount of 0.0 through orZero,
        // which shows the anti-fraud text instead.
        val amount = (identification as? VideoCallObjModel)?.amount.orZero()
        // The two conditions are complementary, so exactly one of the amount and anti-fraud views
        // is visible.
        binding.operationAmount.visibleIfOrGone { amount != 0.0 }
        binding.operationAntiFraud.visibleIfOrGone { amount == 0.0 }

        if (amount == 0.0) {
            // For example, "<p>Check<p/>" becomes "Check" before it is rendered as compact HTML.
            // Text that does not start with "<p>" is rendered unchanged.
            var antiFraud = videoCallText?.text_antifraud.orEmpty()
            if (antiFraud.startsWith("<p>")) {
                antiFraud = antiFraud.replace("<p>", "").replace("<p/>", "")
                binding.operationAntiFraud.setHtmlTextCompact(antiFraud)
            } else {
                binding.operationAntiFraud.setHtmlTextCompact(antiFraud)
            }
        } else {
            // A missing currency falls back to "UAH", and CardsUtils turns the code into the
            // symbol appended to the amount.
            val currencyCode = (identification as? VideoCallObjModel)?.currency ?: "UAH"
            binding.operationAmount.text = amount.getWithCurrency(CardsUtils.getRuSymbolCcy(currencyCode))
        }
        binding.operationDescription.text = videoCallText?.textHead

        val textBodyHtml = videoCallText?.textBody.orEmpty()
        // orEmpty applies only to this check, so a null body fails it, gets the margin, and
        // setHtmlText still receives the raw nullable value.
        if (textBodyHtml.endsWith("<p/>")) {
            binding.denialDescription.setHtmlText(videoCallText?.textBody)
        } else {
            // Bodies not ending in "<p/>" get an animated 16sdp bottom margin in place of that
            // trailing paragraph's spacing.
            binding.denialDescription.animateMargin(bMargin = resources.getDimensionPixelSize(R.dimen._16sdp))
            binding.denialDescription.setHtmlText(videoCallText?.textBody)
        }
    }

    /**
     * Does nothing unless identification is a VideoCallObjModel. It needs camera, microphone and
     * audio-settings permissions.
     */
    private fun checkVideoCallPermission() {
        val stremDetail = identification as? VideoCallObjModel ?: return
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                // The success is reported before the token request, and the navigation then
                // happens in the clientTokenLiveData observer.
                ref?.let {
                    viewModel.setSuccessResult(it)
                }
                viewModel.registerUserToken(stremDetail)
            }

            override fun onDenied(permissions: List<String>): Boolean {
                return false
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    }

    /**
     * Does nothing unless identification is a live-selfie model. It needs only the camera, and on
     * grant it reports success for ref and then navigates directly.
     */
    private fun checkLiveSelfiePermission() {
        val detail = identification as? CardErrorDescriptionLiveSelfieModel ?: return
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                ref?.let {
                    viewModel.setSuccessResult(it)
                }
                navigator.goToLiveSelfie(detail)
            }

            override fun onDenied(permissions: List<String>): Boolean {
                return false
            }
        }, Manifest.permission.CAMERA)
    }
}

/**
 * Lays out the buttons top to bottom in list order, each followed by a 16sdp spacer.
 */
@Composable
fun MainButtons(buttons: List<CardErrorDescriptionMainButtonModel>, onButtonClick: (CardErrorDescriptionMainButtonLink) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        buttons.forEach { button ->
            val textColorIsValid = colorValid(button.textColor)
            // parseColor below runs only after both colorValid checks pass, and a skipped button
            // also drops its spacer.
            val buttonColorIsValid = colorValid(button.buttonColor)

            // Buttons with unparsable colors are skipped
            if (textColorIsValid && buttonColorIsValid) {
                GreenButton(
                    btnText = button.text,
                    enabled = true,
                    textColor = Color(android.graphics.Color.parseColor(button.textColor)),
                    backgroundColor = Color(android.graphics.Color.parseColor(button.buttonColor)),
                    btnClick = { onButtonClick(button.link) }
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
            }
        }
    }
}

/**
 * Renders two identical VIDEOCALL buttons with indices 0 and 1 and a click that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    MainButtons(
        buttons = List(2) {
            CardErrorDescriptionMainButtonModel(
                buttonColor = "#00d352",
                index = it,
                link = CardErrorDescriptionMainButtonLink.VIDEOCALL,
                text = "Почати відеодзвінок",
                textColor = "#000000"
            )
        },
        onButtonClick = {}
    )
}
