/*
 * Lists the actions the merchant list screen reports to its view model; two of them carry the
 * tapped banner link or shop.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

import com.example.domain.business.acquiring.model.AcquiringShopModel

sealed interface AcquiringIntent {

    data object Back : AcquiringIntent

    data object AddNew : AcquiringIntent

    data class BannerDetails(val url: String?) : AcquiringIntent

    data class ShopDetails(val item: AcquiringShopModel) : AcquiringIntent
}
