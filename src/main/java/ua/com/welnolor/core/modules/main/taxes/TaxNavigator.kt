/*
 * Declares the navigation contract for the taxes section. Screens can open requisites from a found
 * company, a search result or a saved template, and each of these routes passes a header and an
 * optional query. Screens can also open the add-company form, an error page, the IBAN scanner, the
 * IBAN search and the payments archive.
 */
package ua.com.welnolor.core.modules.main.taxes

import android.app.Activity
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

abstract class TaxNavigator : BaseNavigator() {

    abstract fun goByTaxCompany(
        company: FoundCompany,
        header: String,
        queryString: String?
    )

    abstract fun goArchive(activity: Activity?)

    abstract fun goByCompany(company: SearchCompanyModel, header: String?, queryString: String?)

    abstract fun goToInputInfoAndAddCompany(model: FindCompanyContent?, companyContent: SearchCompanyModel?)

    abstract fun goByTemplate(template: UkrainianPaymentTemplateNew, header: String, queryString: String?)

    abstract fun goToInfoError(text: String?)

    abstract fun goToScanCamera()

    abstract fun goFindByIBAN(queryString: String?, prePayCardsType: PrePayInfoFragment.PrePayCardsType?)
}
