/*
 * Declares the navigation contract for the company search flow, with four abstract destinations.
 * These are choosing how to add a found company, a success screen, entering details for a selected
 * company, and searching by IBAN.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

abstract class FindCompanyNewNavigator : BaseNavigator() {
    /**
     * isFromRegular is nullable here, but goToSuccess requires a non-null value.
     */
    abstract fun goToChooseAddCompanyType(
        groupContent: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean,
        isFromRegular: Boolean?,
    )

    abstract fun goToSuccess(
        companyName: String?,
        isFromRegular: Boolean,
    )

    /**
     * filteredList is typed as the concrete java.util.ArrayList rather than List.
     */
    abstract fun goToInputInfoAndAddCompany(
        filteredList: java.util.ArrayList<BaseForm>,
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        isQrPayments: Boolean,
    )

    abstract fun goToSearchViaIBAN(
        search: String?,
        address: AddressContent?,
        source: String?,
    )
}
