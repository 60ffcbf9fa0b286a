/*
 * Declares where the scanner screen can navigate after a scan: a transfer form, three entry points
 * into the utility-company add flow, a fundraiser screen and a message screen. Implementations
 * extend BaseNavigator, and each method takes domain models as arguments and returns nothing.
 */
package ua.com.welnolor.core.modules.main.iban_qr

import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class IbanQrScannerNavigator : BaseNavigator() {

    abstract fun goToTransfer(template: PaymentTemplateInfo)

    abstract fun goToInputInfoAndAddCompany(
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
    )

    abstract fun goToChooseAddCompanyType(
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?,
        isService: Boolean,
    )

    abstract fun goToFindCompany(
        recipients: List<CommunalCompanyContent>,
        companyOwner: String?,
    )

    abstract fun goToFundraiser(
        fundModel: PersonalFundModel,
    )

    abstract fun goToBankIdInfo(
        title: String?,
        message: String,
    )
}
