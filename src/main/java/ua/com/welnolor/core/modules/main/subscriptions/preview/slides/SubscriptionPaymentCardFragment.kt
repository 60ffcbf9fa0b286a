/*
 * Shows one payment card's icon, name, number and balance, an optional title, and a list of action
 * buttons whose clicks are passed to the parent subscription details screen. The title and the
 * action list come from the fragment arguments under the companion keys. The card comes from the
 * inherited currentCard. onViewCreated fills the views first and then loads the argument actions
 * into btnAdapter. Callers can later replace the actions through itemLoaded or change the title
 * through setTitle.
 */
package ua.com.welnolor.core.modules.main.subscriptions.preview.slides

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsFragment
import ua.com.welnolor.core.modules.main.subscriptions.details.adapter.SubscriptionDetailsHolders
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionActionModel
import ua.com.welnolor.databinding.FragmentSubscriptionPaymentCardBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SubscriptionPaymentCardFragment : BaseViewBindingFragment<FragmentSubscriptionPaymentCardBinding>() {

    override val layoutRes: Int = R.layout.fragment_subscription_payment_card

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()
    /**
     * Read from the arguments on every access, so it is null when no arguments were set or the key
     * is missing.
     */
    private val actionModels: ArrayList<SubscriptionActionModel>?
        get() = arguments?.getParcelableArrayList(SUBSCRIPTIONS_MODEL)
    /**
     * A title stored as a plain String fails the safe cast and yields null, which leaves the title
     * text as the layout sets it.
     */
    private val title: SpannableString?
        get() = arguments?.getCharSequence(SPANNABLE_TITLE) as? SpannableString
    private val btnAdapter by lazy {
        BaseViewBindingAdapter().apply {
            // registers the action holder as the view type for SubscriptionActionModel items
            val holder = SubscriptionDetailsHolders.SubscriptionActionHolder(::actionClick)
            // The type id is the map size before any insertion, so with an empty map the action
            // holder gets type 0.
            val type = entities.size
            if (!entities.containsKey(SubscriptionActionModel::class.java)) {
                entities[SubscriptionActionModel::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_subscription_action, holder)
            itemTypes.add(type)
        }
    }

    companion object {
        const val SUBSCRIPTIONS_MODEL = "subscriptions_model"
        const val SPANNABLE_TITLE = "spannable_title"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs even when currentCard is null; the adapter then holds the items but is not attached
        // to rvActionBtns.
        btnAdapter.itemsLoaded(actionModels)
    }

    override fun initViews() {
        title?.let { binding.tvTitle.text = it }
        currentCard?.let { card ->
            binding.run {
                card.design.loadMini(ivCardIcon, 0)
                tvCardName.text = card.name
                tvCardNumber.text = card.number
                // The currency symbol plus a space is passed to getWithCurrency together with the
                // balance.
                tvCardBalance.text = card.balance.getWithCurrency(CardsUtils.getRuSymbolCcy(card.currency) + " ")
                rvActionBtns.adapter = btnAdapter
            }
        }
    }

    /**
     * Does nothing unless the parent fragment is a SubscriptionDetailsFragment.
     */
    internal fun actionClick(action: String) {
        (parentFragment as? SubscriptionDetailsFragment)?.showBottomSheet(action)
    }

    fun setTitle(title: SpannableString) {
        binding.tvTitle.text = title
    }

    fun setEnableSelectCard(enable: Boolean) {
        binding.vDisableCard.visibleIfOrGone { enable }
    }

    /**
     * Replaces the shown actions; btnAdapter is created here if nothing has touched it yet.
     */
    fun itemLoaded(items: ArrayList<SubscriptionActionModel>) {
        btnAdapter.itemsLoaded(items)
    }

}
