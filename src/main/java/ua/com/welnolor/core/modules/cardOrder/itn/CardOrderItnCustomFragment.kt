/*
 * Shows the card-order step where the user supplies the ITN by choosing a button: open an external
 * link, pick a gallery image or take a camera photo. The adapter gets two view types at
 * construction. initViews attaches the adapter and asks the view model to build the buttons, and
 * subscribeViewModel feeds the emitted list into the adapter. Clicks are routed by their action
 * string. A picked gallery image arrives through the launcher registered in onCreate, which must
 * run before any launch; the image is then tagged as a gallery source on the current page and
 * opened in preview.
 */
package ua.com.welnolor.core.modules.cardOrder.itn

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.cardOrder.model.CardOrderButton
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderDiaButton
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderItnCustomBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderItnCustomFragment : BaseCardOrderFragment<FragmentCardOrderItnCustomBinding>() {
    override val layoutRes = R.layout.fragment_card_order_itn_custom
    override val viewModel: CardOrderPhotoViewModel by viewModel()
    override val toolbarViewRes = R.id.toolBarView
    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    /**
     * Assigned only in onCreate, so selectImage must not run before then or the lateinit access
     * throws.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val adapter = BaseViewBindingAdapter().apply {
        // Register a view type per model class together with its layout and holder
        val buttonViewType = entities.size
        if (!entities.containsKey(CardOrderButton::class.java)) {
            entities[CardOrderButton::class.java] = buttonViewType
        }
        itemsTyped[buttonViewType] = BaseAdapterItemModel(
            R.layout.item_additional_button_big,
            CardOrderHolders.DocumentViewHolder(this@CardOrderItnCustomFragment::onClick)
        )
        itemTypes.add(buttonViewType)

        // The map has grown by one from the previous registration, so this type is 1 when the map
        // started empty.
        val diaButtonViewType = entities.size
        if (!entities.containsKey(CardOrderDiaButton::class.java)) {
            entities[CardOrderDiaButton::class.java] = diaButtonViewType
        }
        itemsTyped[diaButtonViewType] = BaseAdapterItemModel(
            R.layout.item_additional_button_dia,
            CardOrderHolders.DiaButtonViewHolder(this@CardOrderItnCustomFragment::onClick)
        )
        itemTypes.add(diaButtonViewType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null uri means the picker closed without a choice and is ignored.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                onPhotoUriReceived(uri)
            }
        }
    }

    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.add_your_ipn),
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        },
    )

    /**
     * Always returns true, so back is consumed even when backButton is false and no event is sent.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
        return true
    }

    override fun initViews() {
        super.initViews()
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
        binding.rvButtons.addItemDecoration(
            context?.resources?.getDimensionPixelOffset(R.dimen._16sdp).orZero().let { OffsetItemDecoration(it, it) }
        )
        viewModel.initButtons(cardOrder)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each list emitted by the view model is handed to the adapter through itemsLoaded.
        bindDataTo(viewModel.buttonsLiveData, adapter::itemsLoaded)
    }

    private fun onClick(button: CardOrderButton) {
        // Actions other than the three companion constants match no branch, so the click does
        // nothing.
        when (button.action) {
            DIYA -> navigator.openLink(cardOrder, delegate)
            GALLERY -> selectImage()
            // The photo form opens only through the callback passed with the CAMERA permission
            // request.
            CAMERA -> requestPermission(Manifest.permission.CAMERA, { navigator.showDocumentPhotoForm(cardOrder) })
        }
    }

    private fun selectImage() {
        // S_V2 is API 32; up to that level storage read permission is requested first, while on
        // newer levels the system photo picker opens directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissionController.requestPermissions(object : PermissionListener {
                override fun onGranted() {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

                // When permission is denied the picker is not launched.
                override fun onDenied(permissions: List<String>) = false
            }, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    private fun onPhotoUriReceived(uri: Uri) {
        // If pages is null or no page matches currentPhotoPage, nothing happens. A null pageRef
        // returns from the whole function, so navigation is skipped as well.
        cardOrder.pages?.find { it.pageId == cardOrder.currentPhotoPage }?.let {
            cardOrder.sources[it.pageRef ?: return] = CardOrderSourcesType.GALLERY
            navigator.goToPhotoPreview(cardOrder, uri)
        }
    }

    /**
     * These strings are compared with CardOrderButton.action in onClick.
     */
    companion object {
        const val CAMERA = "camera"
        const val DIYA = "diya"
        const val GALLERY = "gallery"
    }
}
