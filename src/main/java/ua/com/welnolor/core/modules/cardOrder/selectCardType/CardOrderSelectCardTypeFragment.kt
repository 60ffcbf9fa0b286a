/*
 * Shows the pages of a card order as a list of card types and opens the details screen for the one
 * the user taps. The adapter is built with the fragment and registers CardOrderPage with its
 * layout and a holder whose click calls onClick, which hands the order and the page to the
 * navigator. initViews attaches the adapter to the RecyclerView, spaces the items and loads
 * cardOrder.pages. The toolbar start button and the system back key both send a BackButton event
 * carrying cardOrder.cmd to the delegate.
 */
package ua.com.welnolor.core.modules.cardOrder.selectCardType

import androidx.recyclerview.widget.DefaultItemAnimator

import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.cardOrder.adapter.CardOrderHolders
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCardOrderSelectCardTypeBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Визуальный компонент для выбора типа заказа карты
 */
class CardOrderSelectCardTypeFragment :
    BaseCardOrderFragment<FragmentCardOrderSelectCardTypeBinding>() {

    override val viewModel: StubViewModel by viewModel()
    /**
     * The navigator is resolved from the fragment's Koin scope when the fragment is constructed.
     */
    override val navigator: CardOrderSelectCardTypeNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragment_card_order_select_card_type
    override val toolbarViewRes: Int = R.id.toolBarView

    private val adapter = BaseViewBindingAdapter().apply {
        val holder = CardOrderHolders.CardTypeViewHolder(this@CardOrderSelectCardTypeFragment::onClick)
        // The view type of a model class is its registration index in the adapter
        val type = entities.size
        if (!entities.containsKey(CardOrderPage::class.java)) {
            entities[CardOrderPage::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_card_type, holder)
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
        // orZero turns a missing context or lookup result into 0, so in that case the decoration
        // adds no offset; the same value is used for both offsets.
        val padding = context?.resources?.getDimensionPixelOffset(R.dimen._16sdp).orZero()
        binding.rvButtons.addItemDecoration(OffsetItemDecoration(padding, padding))
        // Pages are loaded only after the adapter is attached.
        adapter.itemsLoaded(cardOrder.pages)
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.co_select_card_type_title),
            startIsVisible = cardOrder.backButton,
            onStartClick = { delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd)) }
        )
    }

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
        // The back press is always consumed here, so when backButton is false the system back key
        // does nothing.
        return true
    }

    private fun onClick(page: CardOrderPage) {
        navigator.goToDetailsCardType(cardOrder, page)
    }
}
