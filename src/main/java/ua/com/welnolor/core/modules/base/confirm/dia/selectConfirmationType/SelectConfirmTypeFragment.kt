/*
 * Lets the user choose how to confirm the BaseConfirm passed in the arguments: by a Diia link or
 * by video call. The view model supplies mixed items, and the adapter picks a holder by each
 * item's class. Choosing Diia saves the confirm, opens the link and sets a flag so the next
 * onResume moves to the waiting screen. Choosing video call, or the no-Diia button, asks for
 * camera and microphone access and registers a token, and the token's arrival navigates to the
 * video call.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.confirm.adapter.ConfirmHolders
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButton
import ua.com.welnolor.core.modules.base.confirm.model.ConfirmTypeButtonAction
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSelectConfirmTypeBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

class SelectConfirmTypeFragment :
    BaseViewBindingFragment<FragmentSelectConfirmTypeBinding>() {

    override val layoutRes: Int = R.layout.fragment_select_confirm_type

    override val viewModel: SelectConfirmTypeViewModel by viewModel()

    /**
     * Set only when the Diia link is opened, and read once on the next resume.
     */
    private var redirectToWaiting = false

    override val toolbarViewRes: Int? = R.id.toolBarView
    override val navigator: BaseConfirmNavigator = getKoinScope().get()

    override fun initToolbar() = ToolbarInfo("")

    override fun initViews() {
        super.initViews()
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
        binding.rvButtons.addItemDecoration(
            OffsetItemDecoration(
                endOffsetPx = context?.resources?.getDimensionPixelOffset(R.dimen._16sdp).orZero()
            )
        )

        binding.btnNoDiia.visibleIfOrGone {
            baseConfirm?.screen == ConfirmScreenType.DIIA
        }

        // Without the argument no buttons are requested, so the list stays empty.
        baseConfirm?.let { viewModel.initButtons(it) }

        binding.btnNoDiia.setOnClickListener { checkCameraPermission() }
    }

    /**
     * Read again from the arguments on each access, yielding null when the arguments, key or type
     * are missing or reading throws; API 33 and up use the typed lookup, older versions cast.
     */
    private val baseConfirm: BaseConfirm?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        "BASE_CONFIRM_KEY",
                        BaseConfirm::class.java
                    )
                } else {
                    arguments?.getParcelable<Parcelable>("BASE_CONFIRM_KEY") as? BaseConfirm
                }
            } catch (ex: Exception) {
                null
            }
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Items are untyped, so the adapter routes ConfirmTypeButton items to button rows and Int
        // items to centered text rows.
        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)

        // Emits after registerUserToken succeeds; the video call fields are copied from the
        // argument and each may be null.
        bindDataTo(viewModel.clientTokenLiveData) {
            navigator.goToVideoCall(
                videoCallModel = it,
                videoCallObj = VideoCallObjModel(
                    bpLink = baseConfirm?.videoCall?.businessProcessId,
                    orderRef = baseConfirm?.videoCall?.orderRef,
                    channel = baseConfirm?.videoCall?.channel,
                ),
                videoCallType = baseConfirm?.let { VideoCallType.DiiaConfirmation(it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (redirectToWaiting) {
            // Cleared before navigating so that returning to this screen later does not redirect
            // again.
            redirectToWaiting = false
            baseConfirm?.let {
                navigator.goToWaitingConfirmationDiia(it)
            }
        }
    }

    // Each holder gets its own view type, keyed by the class of the items it binds
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // The view type is the map's size at registration, so if the map starts empty buttons get
        // type 0 and, after that entry is added, center text gets 1.
        val buttonViewType = entities.size
        if (!entities.containsKey(ConfirmTypeButton::class.java)) {
            entities[ConfirmTypeButton::class.java] = buttonViewType
        }
        itemsTyped[buttonViewType] = BaseAdapterItemModel(
            R.layout.item_additional_button_big,
            ConfirmHolders.ConfirmTypeHolder(::onClick)
        )
        itemTypes.add(buttonViewType)

        val centerTextViewType = entities.size
        // Int items in a List<Any> are boxed, so the key must be the boxed Integer class, not
        // primitive int.
        if (!entities.containsKey(Int::class.javaObjectType)) {
            entities[Int::class.javaObjectType] = centerTextViewType
        }
        itemsTyped[centerTextViewType] = BaseAdapterItemModel(
            R.layout.item_select_docs_text_center,
            ConfirmHolders.CenterTextViewHolder()
        )
        itemTypes.add(centerTextViewType)
    }

    /**
     * Handed to every button holder; both branches depend on the argument being readable.
     */
    fun onClick(action: ConfirmTypeButtonAction) {
        when (action) {
            ConfirmTypeButtonAction.Diia -> {
                baseConfirm?.let {
                    redirectToWaiting = true
                    viewModel.saveConfirm(it)
                    navigator.openLink(it)
                }
            }

            ConfirmTypeButtonAction.VideoCall -> {
                checkCameraPermission()
            }
        }
    }

    /**
     * Only a grant leads on: it registers a token for the argument's video call, if any, which in
     * turn fires clientTokenLiveData; a denial does nothing further.
     */
    private fun checkCameraPermission() {
        permissionController.requestPermissions(
            permissionListener = object : PermissionListener {
                override fun onGranted() {
                    baseConfirm?.videoCall?.let { videoItem ->
                        viewModel.registerUserToken(videoCall = videoItem)
                    }
                }

                override fun onDenied(deniedPermissions: List<String>): Boolean = false
            },
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
}
