/*
 * Declares the three screen transitions of the add-company choose-variant flow as abstract methods
 * on top of BaseNavigator, so callers depend only on this contract.
 * AddCompanyChooseVariantNavigatorImpl supplies them by packing the arguments into a bundle for
 * each target fragment.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

abstract class AddCompanyChooseVariantNavigator : BaseNavigator() {
    /**
     * items is an untyped list and is passed on as given; company is the only argument here that
     * cannot be null.
     */
    abstract fun goToChooseAddCompanyType(
        items: List<*>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean,
    )

    abstract fun goToInputInfoAndAddCompany(
        properties: ArrayList<BaseForm>,
        company: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        isQrPayments: Boolean,
        isFromRegular: Boolean?
    )

    abstract fun goToSuccess(companyName: String?)
}
