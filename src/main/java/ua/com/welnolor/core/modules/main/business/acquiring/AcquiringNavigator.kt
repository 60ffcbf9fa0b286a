/*
 * Declares the steps of the acquiring flow as abstract methods on top of BaseNavigator, each
 * naming a destination and the data that screen needs. Callers depend only on this contract, and
 * AcquiringNavigatorImpl turns each call into a fragment transaction.
 */
package ua.com.welnolor.core.modules.main.business.acquiring

import com.example.domain.base.BaseMessageModel
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments

abstract class AcquiringNavigator : BaseNavigator() {

    abstract fun goToMap(showMyLocationBtn: Boolean)

    abstract fun goToShopDetails(shop: AcquiringShopModel)

    abstract fun goToTariffsAndRules()

    abstract fun goToSupport(channelsData: ChannelsData)

    abstract fun goToFillInfo(
        model: SelectedPayments,
        questionnaire: List<AcquiringCheckbox>
    )

    abstract fun goToLocationRationale()

    abstract fun goToRegistration(info: AcquiringInfoModel)

    abstract fun goToCreateApplication(model: AcquiringCreateApplicationModel)

    abstract fun goToError(errorModel: BaseMessageModel)

    abstract fun goToSuccess(messageModel: BaseMessageModel)

    /**
     * The Triple holds payments, filled data and checklist in that order. The implementation reads
     * its members by position, not by name.
     */
    abstract fun goToQuestionnaire(data: Triple<SelectedPayments, FilledAcquiringData, List<AcquiringCheckbox>>)
}
