/*
 * Defines the state and actions a marketplace screen observes and calls. Its LiveData streams
 * cover the user's location, the basket, the commission, the formatted total, an empty-basket
 * signal, the payment result and the catalogue list. Basket actions add, remove, load and pay for
 * items. The sum and commission calculation depends on basket data that is already loaded.
 */
package ua.com.welnolor.core.modules.main.marketplace

import android.content.Context
import android.text.SpannableString

import androidx.lifecycle.LiveData

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel
import com.example.domain.more.usecase.MoreUseCase
import com.google.android.gms.maps.model.LatLng

import kotlin.Pair

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.marketplace.main.model.ProductItem

abstract class MarketplaceViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {

    abstract val locationLiveData: LiveData<LatLng>

    abstract val checkLocationLiveData: LiveData<Boolean>

    abstract val basketItemsLiveData: LiveData<BasketModel>

    abstract val commissionLiveData: LiveData<String>

    /**
     * The basket total as plain text, computed from the current basket rather than stored.
     */
    abstract val totalSum: String

    abstract val totalSumLiveData: LiveData<Pair<SpannableString, String>>

    abstract val emptyBasketLiveData: LiveData<Unit>

    abstract val payFromBasketLiveData: LiveData<PayBasketModel>

    /**
     * Untyped list so section titles and product entries can share one adapter.
     */
    abstract val adapterItemsLiveData: LiveData<List<Any>>

    abstract fun getBasketItems()

    abstract fun deleteFromBasket(productCode: String, size: String?)

    abstract fun addToBasket(productItem: ProductItem)

    abstract fun payFromMarketplaceBasket(sum: String, cardId: String, deliveryAddress: String)

    abstract fun calculateSumAndCommission(cardId: String)

    abstract fun initAdapterItems(marketplaceItems: MarketplaceGoodsModel?, context: Context)

    /**
     * Seeds the basket from a model the caller already holds.
     */
    abstract fun initBasketItems(basketItems: BasketModel?)

}
