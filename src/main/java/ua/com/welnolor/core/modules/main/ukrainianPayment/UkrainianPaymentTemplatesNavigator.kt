/*
 * Declares the navigation contract for the Ukrainian payment templates flow: each method takes the
 * data one destination screen needs and returns Unit, so a caller only triggers the move and gets
 * nothing back. The type extends BaseNavigator, and UkrainianPaymentTemplatesNavigatorImpl
 * supplies the target screens and the argument keys.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import android.app.Activity

import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.instantPayments.model.AdditionalIban

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model.ArchiveModel
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment.PrePayCardsType

abstract class UkrainianPaymentTemplatesNavigator : BaseNavigator() {
    abstract fun goByCompany(company: FoundCompany, prePayCardsType: PrePayCardsType?)
    /**
     * Overload of goByCompany for a search result instead of a FoundCompany; it also carries the
     * raw query text.
     */
    abstract fun goByCompany(company: SearchCompanyModel, queryString: String?, prePayCardsType: PrePayCardsType?)
    abstract fun goByTaxCompany(company: FoundCompany, header: String, queryString: String?, prePayCardsType: PrePayCardsType?)
    abstract fun goByTemplate(template: UkrainianPaymentTemplateNew, queryString: String?, prePayCardsType: PrePayCardsType?)
    abstract fun goFindByIBAN(queryString: String?, prePayCardsType: PrePayCardsType?)
    abstract fun goToInfoError(text: String?)
    abstract fun goToInputInfoAndAddCompany(model: FindCompanyContent?, companyContent: SearchCompanyModel?)
    /**
     * isFromTemplate decides how wide the archive's starting category filter is.
     */
    abstract fun goArchive(activity: Activity?, isFromTemplate: Boolean)
    abstract fun goArchiveDetails(archiveModel: ArchiveModel)
    abstract fun goToScanCamera()
    abstract fun goCreate(iban: String?)
    abstract fun goToInstantPayments(additionalIban: AdditionalIban, templateId: String?)
}
