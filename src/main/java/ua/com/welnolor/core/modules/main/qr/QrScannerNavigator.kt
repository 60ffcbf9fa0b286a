/*
 * Defines the abstract set of destinations the QR scanner fragment navigates to, on top of
 * BaseNavigator's back handling. Concrete subclasses decide how each route is opened, and the
 * fragment resolves one from its Koin scope.
 */
package ua.com.welnolor.core.modules.main.qr

import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class QrScannerNavigator : BaseNavigator() {
    abstract fun goToTransfer(template: PaymentTemplateInfo)

    /**
     * Receives the pair emitted by the view model's virtual card LiveData, first and second in
     * order.
     */
    abstract fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo)

    abstract fun goToInputInfoAndAddCompany(
        model: FindCompanyContent?, companyContent: CommunalCompanyContent?
    )

    /**
     * The fragment passes a fixed string resource as the title and the scanned model's message,
     * which may be null.
     */
    abstract fun goToBankIdInfo(title: String, message: String?)

    abstract fun goToChooseAddCompanyType(
        company: FindCompanyContent, companyContent: CommunalCompanyContent?, isService: Boolean
    )

    abstract fun goToFindCompany(recipients: List<CommunalCompanyContent>, companyOwner: String?)

    abstract fun goToFundraiser(fundModel: PersonalFundModel)

    /**
     * Every call in the scanner fragment passes a null key and only varies the card type.
     */
    abstract fun goToAtbActivationInfo(cardActivationType: ActivationCardType, key: String?)

    /**
     * The card is nullable, since it comes straight from the view model's Diia programs LiveData.
     */
    abstract fun goToDiiaPrograms(card: Card?)

    abstract fun goToActivationZelena()
}
