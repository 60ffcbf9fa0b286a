/*
 * Shows the marketplace catalogue as a two-column grid of title and goods cells, with a basket
 * counter. `onReceiveParams` stores the goods model from the arguments. `initViews` then calls
 * `initAdapter`, which hands that model to the view model. The view model publishes
 * `adapterItemsLiveData`, which this fragment renders. The goods reach the view model only if they
 * were stored before `initViews` runs. Basket state is re-requested on each resume and drives the
 * counter and the container's clickability. Tapping a goods cell opens a preview dialog that adds
 * to the basket through the view model.
 */
package ua.com.welnolor.core.modules.main.marketplace.main

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsItemModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceNavigator
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceViewModel
import ua.com.welnolor.core.modules.main.marketplace.main.adapter.MarketplaceItemsAdapter
import ua.com.welnolor.databinding.FragmentDynamoMarketplaceBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class MarketplaceMainFragment : BaseViewBindingFragment<FragmentDynamoMarketplaceBinding>() {
    private var marketplaceItems: MarketplaceGoodsModel? = null
    override val viewModel: MarketplaceViewModel = getKoinScope().get()
    override val navigator: MarketplaceNavigator = getKoinScope().get()
    override val layoutRes: Int = R.layout.fragment_dynamo_marketplace

    // Each item class gets its own view type, numbered in registration order
    private val adapter = BaseViewBindingAdapter().apply {
        // The view type is the map size before registering. Starting from an empty map, titles get
        // type 0 and goods get type 1.
        val titleType = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = titleType
        }
        itemsTyped[titleType] = BaseAdapterItemModel(R.layout.item_dynamo_title, MarketplaceItemsAdapter.MarketplaceTitleItemViewHolder())
        itemTypes.add(titleType)

        // Clicks on a goods cell are routed to `onClickButton` with the tapped item.
        val goodsHolder = MarketplaceItemsAdapter.MarketplaceItemsViewHolder { onClickButton(it) }
        val goodsType = entities.size
        if (!entities.containsKey(MarketplaceGoodsItemModel::class.java)) {
            entities[MarketplaceGoodsItemModel::class.java] = goodsType
        }
        itemsTyped[goodsType] = BaseAdapterItemModel(R.layout.item_dynamo_goods, goodsHolder)
        itemTypes.add(goodsType)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.adapterItemsLiveData, adapter::itemsLoaded)
        bindDataTo(viewModel.basketItemsLiveData) {
            // A null or empty basket hides the counter and disables the container. Otherwise the
            // counter shows the item count, for example "3" for three items.
            it.basket?.takeIf { item -> item.isNotEmpty() }?.let { items ->
                binding.count.text = items.size.toString()
                binding.count.visibleWithAnimation(ANIMATION_TIME)
                binding.basketContainer.isClickable = true
            } ?: run {
                binding.count.gone()
                binding.basketContainer.isClickable = false
            }
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        arguments?.let {
            // Any failure while reading the parcelable becomes null, so bad arguments leave
            // `marketplaceItems` null instead of crashing.
            marketplaceItems = runCatching {
                // On API 33 and above the typed overload is used. Older versions cast with `as?`,
                // which yields null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ITEMS, MarketplaceGoodsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(ITEMS) as? MarketplaceGoodsModel
                }
            }.getOrNull()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetched on every resume so the counter reflects basket changes made on other screens.
        viewModel.getBasketItems()
    }

    override fun initViews() {
        initAdapter()
        // The counter starts hidden and the container unclickable until basket data arrives.
        binding.basketContainer.isClickable = false
        binding.count.gone()
        binding.ivBack.setOnClickListener { navigator.back() }
        binding.basketContainer.setOnClickListener {
            // Passes the latest basket value held by the LiveData to the basket screen.
            navigator.goToBasket(viewModel.basketItemsLiveData.value)
        }
    }

    private fun initAdapter() {
        // The layout manager and adapter are attached only once, but the view model is asked to
        // rebuild the items on every call.
        if (binding.rvItems.adapter == null) {
            val layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A position with view type 1 takes one of the two columns, so two such
                        // cells share a row. Any other type takes both columns and fills the row.
                        return if (adapter.getItemViewType(position) == 1) {
                            HEADER_SPAN_COUNT
                        } else {
                            ITEM_SPAN_COUNT
                        }
                    }
                }
            }
            binding.rvItems.layoutManager = layoutManager
            binding.rvItems.adapter = adapter
        }
        // Passes whatever `marketplaceItems` holds at this moment, which is null if the arguments
        // were absent or unreadable.
        viewModel.initAdapterItems(marketplaceItems, requireActivity())
    }

    private fun onClickButton(itemModel: MarketplaceGoodsItemModel) {
        with(DialogDynamoItemPreview) {
            // The dialog gets the tapped item and `viewModel::addToBasket` as its callback.
            DialogDynamoItemPreview(itemModel, viewModel::addToBasket)
                .showDialog(requireActivity().supportFragmentManager)
        }
    }

    companion object {
        /**
         * Argument key under which callers put the `MarketplaceGoodsModel` parcelable read in
         * `onReceiveParams`.
         */
        const val ITEMS = "items"
        const val ITEM_SPAN_COUNT = 2
        const val HEADER_SPAN_COUNT = 1
        const val ANIMATION_TIME = 400L
    }
}
