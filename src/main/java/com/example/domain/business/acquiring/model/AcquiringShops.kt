/*
 * Models the states of a shops screen: a banner list, a shop list, or loading with no data.
 */
package com.example.domain.business.acquiring.model

sealed interface AcquiringShops {
    data class AcquiringBannersModel(
        val list: List<AcquiringBannerModel>
    ) : AcquiringShops

    data class AcquiringShopsModel(
        val list: List<AcquiringShopModel>
    ) : AcquiringShops

    data object Loading : AcquiringShops
}
