/*
 * Declares the screen transitions the IBAN company search can trigger: choosing how to add a found
 * company, filling in its form data, adding a company for an address, and showing the success
 * result.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

abstract class FindCompanyIbanNavigator : BaseNavigator() {

    abstract fun goToChooseAddCompanyType(
        chooses: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean
    )

    abstract fun goToSuccess(companyName: String?)

    /**
     * companyContent may be null when no list item was chosen before this step.
     */
    abstract fun goToInputInfoAndAddCompany(
        forms: ArrayList<BaseForm>,
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?
    )

    abstract fun goToAddCommunalCompany(address: AddressContent?)
}
