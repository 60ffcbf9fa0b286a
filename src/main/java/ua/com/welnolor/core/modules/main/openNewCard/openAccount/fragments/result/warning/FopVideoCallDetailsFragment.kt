/*
 * Shows an info screen before identification by video call, built on BaseInfoFragment's layout and
 * button list. onReceiveParams stores the VideoCallObjModel from the arguments, and initViews
 * fills in the texts and wires the clicks. The top-right icon asks the view model for channels,
 * and channelsLD then opens support. The bottom button asks for camera and microphone access. Once
 * access is granted, the stored object is registered for a user token, and clientTokenLiveData
 * then opens the video call with that token and the same stored object.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.adapter.InfoItemHolders
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

class FopVideoCallDetailsFragment : BaseInfoFragment() {

    /**
     * requireArguments throws if the fragment was created without arguments, so this fragment must
     * always be given a bundle.
     */
    override val viewModel: OpenAccountViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: OpenAccountNavigator = getKoinScope().get()


    /**
     * Stays null when there are no arguments, the key is missing, the value has another type, or
     * reading it throws. In that case, granting permission registers nothing.
     */
    private var videoCallObj: VideoCallObjModel? = null

    @Suppress("DEPRECATION")
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        // Any exception while reading the parcelable is caught and turned into null instead of
        // crashing the screen.
        videoCallObj = arguments?.let { bundle ->
            try {
                // Use modern Bundle methods for API 33+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("VIDEO_CALL_OBJ_KEY", VideoCallObjModel::class.java)
                } else {
                    // Fallback for API 32 and below
                    bundle.getParcelable<Parcelable>("VIDEO_CALL_OBJ_KEY") as? VideoCallObjModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitle.visible()
        binding.tvTitle.text =
            getString(R.string.fop_video_call_title)
        binding.tvText.visible()
        binding.tvText.text = getString(R.string.fop_video_call_description)
        binding.tvAction.text = getString(R.string.fop_vc_start_call)
        binding.bgTop.setImageResource(R.drawable.shape_gradient_grey_corners_bottom_20)
        binding.ivWarning.setImageResource(R.drawable.ic_video_call)

       binding.ivRight.resolveIconModel(IconLocal(R.attr.color_bg_fixed_master,Icons.icon_helpsupport.getIconUrl()))
        binding.ivRight.setOnClickListener { viewModel.getChannels() }
        binding.ivRight.visible()
        binding.tvText.visible()
        onClickBottomBtn = { checkCameraPermission() }
        // mini list
        binding.rvButtons.layoutManager = LinearLayoutManager(requireContext())
        // This single String item only renders because initButtonsAdapter registered a view type
        // for String.
        buttonsAdapter.itemsLoaded(listOf(getString(R.string.fop_video_call_doc_description)))
    }

    /**
     * Adds a view type for String items, using the current entity count as the new type number.
     * For example, with two types already registered, String maps to type 2, and type 2 is bound
     * to the doc description layout with DocItemHolder.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = InfoItemHolders.DocItemHolder()
        // String items are shown with the doc description layout
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(String::class.java)) {
            adapter.entities[String::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fop_video_call_doc_description, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
        // This only fires after registerUserToken, which happens on permission grant. The token is
        // then paired with videoCallObj, and that object may be null.
        bindDataTo(viewModel.clientTokenLiveData) {
            navigator.goToVideoCall(it, videoCallObj)
        }
    }


    /**
     * Both permissions are requested together. onGranted registers the token only when
     * videoCallObj is present. A denial just returns false and starts nothing.
     */
    private fun checkCameraPermission() {
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                videoCallObj?.let { viewModel.registerUserToken(it) }
            }

            override fun onDenied(permissions: List<String>): Boolean = false
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
