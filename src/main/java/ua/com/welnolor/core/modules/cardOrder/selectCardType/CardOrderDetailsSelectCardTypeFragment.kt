/*
 * Shows one card-order page: the card image with a shimmer placeholder, the page's text items in a
 * list, a back button and a Compose button. initViews fills these views from the CardOrderPage
 * held in the fragment arguments. The page is read again on every access rather than cached.
 * Pressing the button forwards the page's action, together with the command of cardOrder, to
 * delegate.onAuthEvent.
 */
package ua.com.welnolor.core.modules.cardOrder.selectCardType

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.DefaultItemAnimator
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.CardOrderPageText
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderDetailsSelectCardTypeBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderDetailsSelectCardTypeFragment : BaseCardOrderFragment<FragmentCardOrderDetailsSelectCardTypeBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_card_order_details_select_card_type

    override val toolbarViewRes: Int?
        get() = R.id.toolBarView

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    /**
     * Copies the green preset and replaces only its label. The label is held in mutableStateOf, so
     * Compose reads it as observable state.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.co_this_card_type)
    )

    private val adapter = BaseViewBindingAdapter().apply {
        // Register the holder for CardOrderPageText under the next free view type
        val type = entities.size
        if (!entities.containsKey(CardOrderPageText::class.java)) {
            entities[CardOrderPageText::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(
            R.layout.item_details_select_card_type,
            CardOrderHolders.DetailsCardTypeViewHolder()
        )
        itemTypes.add(type)
    }

    /**
     * Re-reads the arguments bundle on each access. API 33 and above use the typed getParcelable;
     * older versions use the untyped call with a safe cast.
     */
    private val cardOrderPage: CardOrderPage
        get() {
            val page = arguments?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("CARD_ORDER_PAGE", CardOrderPage::class.java)
                    } else {
                        it.getParcelable<Parcelable>("CARD_ORDER_PAGE") as? CardOrderPage
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // The arguments must hold a CardOrderPage under "CARD_ORDER_PAGE". A null page makes
            // this cast throw.
            return page as CardOrderPage
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        // btnNext hosts Compose content, and the button inside it is drawn with the Material
        // theme.
        binding.btnNext.setContent {
            MdcTheme {
                BaseButton(buttonData = button, onClick = {
                    onClick()
                })
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()

        binding.shimmerView.startShimmer()

        // The callback goes through bindingNullable because it can run after the view is gone. In
        // that case the shimmer calls are skipped.
        binding.ivCardIcon.loadImage(cardOrderPage.imgUrl, 0) {
            bindingNullable?.shimmerView?.stopShimmer()
            bindingNullable?.shimmerView?.gone()
        }


        binding.btnBack.clickWithDebounce {
            navigator.back()
        }

        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()

        // When context is null, orZero yields 0, so the items get no spacing.
        val offset = context?.resources?.getDimensionPixelOffset(R.dimen._10sdp).orZero()
        binding.rvButtons.addItemDecoration(OffsetItemDecoration(offset, offset))

        // The items are passed in only after the adapter and decoration are attached to the list.
        adapter.itemsLoaded(cardOrderPage.text)
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.co_card_order))
    }

    private fun onClick() {
        // A null page action is sent as an empty string.
        delegate.onAuthEvent(CardOrderDelegateModel.Action(cmd = cardOrder.cmd, action = cardOrderPage.action.orEmpty()))
    }
}
