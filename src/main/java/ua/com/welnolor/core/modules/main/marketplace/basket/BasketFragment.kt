/*
 * Shows a marketplace basket, lets the user pick a paying card and a post office, and pays for the
 * goods. Arguments supply a BasketModel, which initViews hands to the shared MarketplaceViewModel.
 * The fragment then reacts to its LiveData streams: item lists refill the adapter and trigger a
 * new sum and commission calculation, the totals fill the confirmation panel, and payment results
 * open the success screen. The confirm button stays disabled until the first commission value
 * arrives, and swipe-to-delete asks for confirmation before removing an item through the view
 * model.
 */
package ua.com.welnolor.core.modules.main.marketplace.basket

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import com.example.core.api.Consts
import com.example.domain.dynamo_marketplace.model.BasketItemModel
import com.example.domain.dynamo_marketplace.model.BasketModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceNavigator
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceViewModel
import ua.com.welnolor.core.modules.main.marketplace.basket.adapter.BasketAdapter
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.MainMailFragment
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteItem
import ua.com.welnolor.databinding.FragmentDynamoBasketBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class BasketFragment : BaseViewBindingFragment<FragmentDynamoBasketBinding>() {
    override val layoutRes: Int = R.layout.fragment_dynamo_basket
    override val viewModel: MarketplaceViewModel = getKoinScope().get()
    override val navigator: MarketplaceNavigator = getKoinScope().get()
    /**
     * The basket item class gets a view type number equal to how many classes were already
     * registered, so an empty map gives type 0, which is then tied to the goods layout and holder.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        // Register the basket item view type with its holder and layout
        val holder = BasketAdapter.BasketButtonViewHolder()
        val type = entities.size
        if (!entities.containsKey(BasketItemModel::class.java)) {
            entities[BasketItemModel::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_basket_goods, holder)
        itemTypes.add(type)
    }
    /**
     * This stays null when the arguments hold no readable basket, and it is passed on as it is.
     */
    private var basketItems: BasketModel? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            // API 33 and later use the typed getParcelable, while older versions cast the untyped
            // result. A wrong type or any exception leaves the value null.
            val basketValue = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(BASKET_MODEL, BasketModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(BASKET_MODEL) as? BasketModel
                }
            } catch (e: java.lang.Exception) {
                null
            }
            basketItems = basketValue
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.commissionLiveData) {
            // A commission that is not numeric leaves the commission rows as they are, but the
            // confirm button below is still enabled.
            val commision = it.toDoubleOrNull()
            commision?.let {
                if (commision > 0) {
                    binding.bottomConfirmation.tvSubtitleCommission.text = commision.getWithCurrency("UAH", 0)
                    binding.bottomConfirmation.tvTitleCommission.visibleWithAnimation(400L)
                    binding.bottomConfirmation.tvSubtitleCommission.visibleWithAnimation(400L)
                } else {
                    binding.bottomConfirmation.tvTitleCommission.goneWithAnimation(400L)
                    binding.bottomConfirmation.tvSubtitleCommission.goneWithAnimation(400L)
                }
            }
            // This is the only place the confirm button is enabled after initViews disables it.
            binding.bottomConfirmation.tvConfirm.enable()
        }
        bindDataTo(viewModel.totalSumLiveData) {
            binding.bottomConfirmation.tvTitleConfirm.visible()
            binding.bottomConfirmation.tvSubtitleConfirm.visible()
            binding.bottomConfirmation.tvSubtitleConfirm.text = it.first
            // Pick the plural form of the goods count
            binding.bottomConfirmation.tvTitleConfirm.text = String.format(
                when (it.second.toInt()) {
                    1 -> getString(R.string.one_goods_amount, it.second)
                    2, 3, 4 -> getString(R.string.goods_amount, it.second)
                    else -> getString(R.string.many_goods_amount, it.second)
                }
            )
        }
        // An emptied basket closes this screen.
        bindDataTo(viewModel.emptyBasketLiveData) {
            navigator.back()
        }
        bindDataTo(viewModel.basketItemsLiveData) {
            adapter.itemsLoaded(it.basket)
            // With no card selected, the nullable id turns into the text "null" before it is
            // passed on.
            viewModel.calculateSumAndCommission(binding.cardFromView.card?.id.toString())
        }
        bindDataTo(viewModel.payFromBasketLiveData) {
            // The success screen gets the values as they are shown in the views, not the raw
            // numbers.
            navigator.goToSuccess(
                binding.bottomConfirmation.tvSubtitleConfirm.text.toString(),
                it.message,
                binding.bottomConfirmation.tvSubtitleCommission.text.toString(),
                binding.deliveryAddress.text.toString(),
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // The button stays disabled until commissionLiveData first emits.
        binding.bottomConfirmation.tvConfirm.disable()
        binding.toolbarView.initToolbar(
            navigator, ToolbarInfo(getString(R.string.dynamo_basket))
        )
        binding.basketItemRv.adapter = adapter
        viewModel.initBasketItems(basketItems)
        cardsList = CardFilterUtilsKt.getCommunalAvailableCards("UAH")
        binding.cardFromView.apply {
            // The previous card is kept if it is still among the UAH cards that can be used.
            // Otherwise the first one is chosen, or none when the list is empty.
            card = if (cardsList.contains(currentCard)) currentCard else cardsList.firstOrNull()
            setTitleText(getString(R.string.payment_from_card))
            setOnClickListener(requireActivity(), cardsList)
        }
        binding.postOfficeContainer.apply {
            setOnClickListener {
                navigator.goToMailOffice()
                // Each tap registers a new address callback. The chosen address is applied after
                // the debounce delay and shows the divider and address row.
                MainMailFragment.setOnAddressChooseListener {
                    Handler().postDelayed({
                        binding.divider.visible()
                        binding.deliveryAddress.visibleWithAnimation(400L)
                        binding.deliveryAddress.text = it
                    }, Consts.DEFAULT_DEBOUNCE)
                }
            }
        }
        binding.bottomConfirmation.apply {
            tvConfirm.setOnClickListener {
                val userCardId = binding.cardFromView.card?.id
                val returnReferenceId = binding.deliveryAddress.text
                // The observed commission is read back from the LiveData. A missing or non-numeric
                // value counts as 0.0.
                val commission = (viewModel.commissionLiveData as MutableLiveData<String>).value?.toDoubleOrNull() ?: 0.0
                // For example, a total of 500 and a commission of 20 give an amount of 520, which
                // is checked against the balance.
                val amount = viewModel.totalSum.toDouble() + commission
                // The checks run in a fixed order: post office, then balance, then card id. The
                // first one that fails shows its error or stops the tap.
                if (returnReferenceId.isNullOrEmpty()) {
                    InAppFragmentDialog.showError(
                        CoreManager.getString(R.string.choose_post_office), requireActivity()
                    )
                    return@setOnClickListener
                }
                // The balance must be strictly greater than the amount, so a balance of exactly
                // 520 against 520 is rejected. An unknown balance is rejected too.
                if (binding.cardFromView.card?.balance.let { it == null || it <= amount }) {
                    InAppFragmentDialog.showError(
                        CoreManager.getString(R.string.osago_balance_error), requireActivity()
                    )
                    return@setOnClickListener
                }
                // The payment gets totalSum without the commission. A missing card id ends the tap
                // without any message.
                if (!userCardId.isNullOrEmpty()) {
                    viewModel.payFromMarketplaceBasket(
                        viewModel.totalSum, userCardId, returnReferenceId.toString()
                    )
                }
            }
        }
        initSwipingLayout()
        viewModel.calculateSumAndCommission(binding.cardFromView.card?.id.toString())
    }

    private fun initSwipingLayout() {
        // The swipe callback gets the adapter position. Saying no redraws the list so the swiped
        // row returns to its place.
        val swipeGesture = SwipeToDeleteItem(requireContext(), { pos ->

            DialogHelper.showDialog(
                requireContext(),
                text = CoreManager.getString(R.string.comfirm_deletion),
                positiveText = CoreManager.getString(R.string.yes),
                negativeText = CoreManager.getString(R.string.no),
                onPositiveClicked = {
                    (adapter.items[pos] as? BasketItemModel)?.let {
                        // Only rows that hold a BasketItemModel can be deleted. They are
                        // identified by product code and size.
                        viewModel.deleteFromBasket(it.product_code, it.size)
                    }
                }, onNegativeClicked = { adapter.notifyDataSetChanged() })
        }, CoreManager.getString(R.string.delete), BasketAdapter.BasketButtonViewHolder::class)

        ItemTouchHelper(swipeGesture).attachToRecyclerView(binding.basketItemRv)
    }

    companion object {
        /**
         * This is the argument key that onReceiveParams reads the basket from.
         */
        const val BASKET_MODEL = "basket_model"
    }

}
