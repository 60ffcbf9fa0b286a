/*
 * Sets out the screens a tariff flow can open: a tariff details page, a details page with a
 * header, a sub-category list and a support chooser. The sub-category call leaves the back-stack
 * behaviour to the caller.
 */
package ua.com.welnolor.core.modules.main.tariffs

import com.example.domain.more.model.TariffButton
import com.example.domain.more.model.TariffKey
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData

abstract class TariffsNavigator : BaseNavigator() {

    abstract fun goToTariffs(title: String, url: String?, key: TariffKey? = null)

    abstract fun goToTariffsWithHeader(data: TariffDetailsData)

    abstract fun goToTariffsSubCategory(tariff: TariffButton, clearStack: Boolean, addToStack: Boolean)

    abstract fun goToSupport(channelsData: ChannelsData)
}
