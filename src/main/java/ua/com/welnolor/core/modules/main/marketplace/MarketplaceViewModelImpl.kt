/*
 * Backs the marketplace screens with DynamoMarketplaceUseCase. Basket calls post each returned
 * basket to basketItemsLiveData. That value is then the source that totalSum and
 * calculateSumAndCommission read, so a basket must be loaded or seeded first. Server results
 * arrive through postValue, while the synchronous list and total updates use the value setter and
 * so must run on the main thread.
 */
package ua.com.welnolor.core.modules.main.marketplace

import android.content.Context
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel
import com.example.domain.dynamo_marketplace.usecase.DynamoMarketplaceUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.google.android.gms.maps.model.LatLng

import kotlin.Pair

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.marketplace.main.model.ProductItem
import ua.com.welnolor.utils.extensions.getWithCurrency

class MarketplaceViewModelImpl(
        moreUseCase: MoreUseCase,
        private val dynamoUseCase: DynamoMarketplaceUseCase
) : MarketplaceViewModel(moreUseCase) {

    override val locationLiveData = MutableLiveData<LatLng>()

    override val checkLocationLiveData = MutableLiveData<Boolean>()

    override val basketItemsLiveData = MutableLiveData<BasketModel>()

    override val commissionLiveData = MutableLiveData<String>()

    override val totalSumLiveData = MutableLiveData<Pair<SpannableString, String>>()

    override val emptyBasketLiveData = MutableLiveData<Unit>()

    override val payFromBasketLiveData = MutableLiveData<PayBasketModel>()

    override val adapterItemsLiveData = MutableLiveData<List<Any>>()

    override fun getBasketItems() {
        // The fetched basket replaces whatever is stored, including any seeded basket.
        dynamoUseCase.getBasketItems().getInfo({ basketItemsLiveData.postValue(it) }, null, false)
    }

    override fun deleteFromBasket(productCode: String, size: String?) {
        dynamoUseCase.deleteItemFromBasket(productCode, size).getInfo({
            // A null or empty basket fires only the empty signal and leaves basketItemsLiveData at
            // its last non-empty value.
            if (it.basket.isNullOrEmpty()) emptyBasketLiveData.postValue(Unit)
            else basketItemsLiveData.postValue(it)
        })
    }

    override fun addToBasket(productItem: ProductItem) {
        dynamoUseCase.addToBasket(productItem.itemModel.product_code, productItem.itemCount, productItem.itemSize).getInfo({
            basketItemsLiveData.postValue(it)
        })
    }

    override fun payFromMarketplaceBasket(sum: String, cardId: String, deliveryAddress: String) {
        dynamoUseCase.payFromMarketplaceBasket(sum, cardId, deliveryAddress).getInfo({
            payFromBasketLiveData.postValue(it)
        })
    }

    override fun calculateSumAndCommission(cardId: String) {
        // Counts units across all lines. Two lines with counts 2 and 3 give "5" next to the total.
        var gCount = 0
        val basket = basketItemsLiveData.value
        val sum = totalSum.toDouble()
        basket?.basket?.let {
            for (i in it) {
                gCount += i.count.toInt()
            }
        }
        // The total is published right away, before the commission request returns.
        totalSumLiveData.value = sum.getWithCurrency("UAH", 0) to gCount.toString()
        // The commission is requested for the unformatted sum, such as "250.0".
        dynamoUseCase.getCommission(sum.toString(), cardId).getInfo({
            commissionLiveData.postValue(it.commission)
        }, null, false)
    }

    override val totalSum: String
        get() {
            // Sums each line's price times count, both converted to Int. Prices 100 and 50 with
            // counts 2 and 1 give "250.0". With no basket the result is "0.0".
            var res = 0.0
            basketItemsLiveData.value?.basket?.let {
                for (item in it) {
                    res += item.price.toInt() * item.count.toInt()
                }
            }
            return res.toString()
        }

    /**
     * Builds a flat list with a title string before each category: accessories first, then
     * clothes. A null category is skipped, but an empty one still adds its title.
     */
    override fun initAdapterItems(marketplaceItems: MarketplaceGoodsModel?, context: Context) {
        val res = mutableListOf<Any>()
        marketplaceItems?.accessories?.let {
            res.add(context.getString(R.string.accessories))
            res.addAll(it)
        }
        marketplaceItems?.clothes?.let {
            res.add(context.getString(R.string.clothes))
            res.addAll(it)
        }
        adapterItemsLiveData.value = res
    }

    override fun initBasketItems(basketItems: BasketModel?) {
        // Only the first non-null seed is kept, so a basket already loaded or changed here is not
        // overwritten by a later call.
        if (basketItemsLiveData.value == null) basketItemsLiveData.value = basketItems
    }
}
