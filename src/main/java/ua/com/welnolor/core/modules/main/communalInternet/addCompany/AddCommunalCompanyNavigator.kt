/*
 * Declares the four screen transitions of the add-company flow, each taking the data its target
 * screen needs; AddCommunalCompanyNavigatorImpl packs these arguments into bundles and opens the
 * fragments.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

abstract class AddCommunalCompanyNavigator : BaseNavigator() {
    /**
     * company is the only non-null model in this call, and groupContent is an untyped list of
     * choices.
     */
    abstract fun goToChooseAddCompanyType(
        groupContent: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean
    )

    /**
     * filteredList is typed ArrayList, which is Serializable and so a value bundleOf accepts.
     */
    abstract fun goToInputInfoAndAddCompany(
        filteredList: ArrayList<BaseForm>,
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        wasSelectedCompany: Boolean,
        isQrPayments: Boolean
    )

    abstract fun goToSuccess(companyName: String?, isFromRegular: Boolean?)

    /**
     * Both flags in these last two methods are nullable Boolean, and the implementation has to
     * turn a null isQrPayments into a plain Boolean.
     */
    abstract fun goPayTemplates(
        templates: AppChosenPatternFromBucket,
        selfRequisite: AppSelfRequisit?,
        isQrPayments: Boolean?
    )
}
