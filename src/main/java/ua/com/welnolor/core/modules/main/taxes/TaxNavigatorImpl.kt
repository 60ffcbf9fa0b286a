/*
 * Turns each navigation request from the taxes screens into a CoreManager.showFragment call with a
 * bundle of arguments built first. The three requisites routes share one pattern: the budget
 * source, a header, the TAXES card type, and the query as "iban" when it starts with the Ukrainian
 * prefix. The other routes open the add-company form, an error page, the scanner, IBAN search, or
 * the archive filtered to the budget category. Every route reads the activity reference held by
 * the base navigator and returns without showing anything when that reference is empty.
 */
package ua.com.welnolor.core.modules.main.taxes

import android.app.Activity
import androidx.core.os.bundleOf
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.iban_qr.IbanScanFragment
import ua.com.welnolor.core.modules.main.otherPayments.HttpErrorInfoFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment

class TaxNavigatorImpl : TaxNavigator() {

    /**
     * Opens requisites for a company picked from search results and passes a null header through
     * unchanged.
     */
    override fun goByCompany(company: SearchCompanyModel, header: String?, queryString: String?) {
        val args = initBundle()
        args.putParcelable("company", company)
        args.putString("header", header)
        args.putString("source", CommunalSourceType.BUDGET.type)
        args.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.TAXES)
        // The check is case-sensitive: "UA21..." is stored as "iban", while "ua21..." or a null
        // query adds no key.
        if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
            args.putString("iban", queryString)
        }
        CoreManager.showFragment(activity.get() ?: return, RequisitsFragment::class.java, args, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * Builds the same requisites bundle as goByCompany, with a FoundCompany under "company" and a
     * header that is never null.
     */
    override fun goByTaxCompany(company: FoundCompany, header: String, queryString: String?) {
        val args = initBundle()
        args.putParcelable("company", company)
        args.putString("source", CommunalSourceType.BUDGET.type)
        args.putString("header", header)
        args.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.TAXES)
        if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
            args.putString("iban", queryString)
        }
        CoreManager.showFragment(activity.get() ?: return, RequisitsFragment::class.java, args, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToInputInfoAndAddCompany(
        model: FindCompanyContent?,
        companyContent: SearchCompanyModel?
    ) {
        // Take the properties of the service with the most fields, else the model's own ones
        val bestProperties =
            model?.servicesContent?.service?.maxByOrNull { it.properties.size }?.properties
                ?: model?.propertyContent
        // The service properties chosen above are converted into form data, which goes into the
        // bundle under "formData".
        val properties = PropertiesFactory.propertiesToForms(bestProperties, null, false, true)
        // When companyContent is null, Kotlin's toString on a null receiver turns the name and id
        // into the text "null".
        val company =
            CommunalCompanyContent(
                null,
                companyContent?.companyName.toString(),
                companyContent?.companyId.toString(),
                "0",
                null,
                companyContent?.companyOwner
            )

        val data = bundleOf(
            "formData" to properties,
            "data" to model,
            "communalCompany" to company,
            "address" to null,
            "previously_company_was_selected" to false,
            "QR_PAYMENTS" to true
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            AddCommunalCompanyFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Uses the same requisites route, keyed by "template" instead of "company", so the screen can
     * start from a saved template.
     */
    override fun goByTemplate(
        template: UkrainianPaymentTemplateNew,
        header: String,
        queryString: String?
    ) {
        val args = initBundle()
        args.putParcelable("template", template)
        args.putString("source", CommunalSourceType.BUDGET.type)
        args.putString("header", header)
        args.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.TAXES)
        if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
            args.putString("iban", queryString)
        }
        CoreManager.showFragment(activity.get() ?: return, RequisitsFragment::class.java, args, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * A null text becomes an empty string, so the error screen always gets a "TEXT" argument.
     */
    override fun goToInfoError(text: String?) {
        CoreManager.showFragment(activity.get() ?: return, HttpErrorInfoFragment::class.java,
            bundleOf("TEXT" to (text ?: "")),
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun goToScanCamera() {
        CoreManager.showFragment(activity.get() ?: return, IbanScanFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * A query with the IBAN prefix goes straight to requisites and is stored as both "iban" and
     * "searchCompanyText". Any other query opens the IBAN search screen with only the card type,
     * and the query itself is not passed on. The card type may be null.
     */
    override fun goFindByIBAN(
        queryString: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    ) {
        val args = initBundle()
        args.putParcelable("PrePayCardsType", prePayCardsType)
        if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
            args.putString("iban", queryString)
            args.putString("searchCompanyText", queryString)
            CoreManager.showFragment(
                activity.get() ?: return,
                RequisitsFragment::class.java,
                args,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        } else {
            CoreManager.showFragment(
                activity.get() ?: return,
                FindByIbanFragment::class.java, args,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * The archive starts with one filter: a category list holding only the budget category, with
     * every other filter field null.
     */
    override fun goArchive(activity: Activity?) {
        val args = bundleOf(
            "start_filter" to GetPaymentsFiltersModel(
                null,
                null,
                null,
                null,
                null,
                listOf(
                    CategoryFilter.BUDGET.type
                ),
                null,
                null,
                null,
                null
            )
        )
        // The this qualifier is needed because the activity parameter shadows the navigator's
        // activity reference, and only that reference is read here.
        CoreManager.showFragment(
            this.activity.get() ?: return,
            PaymentsArchiveMainFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    companion object {
        /**
         * Four routes compare queries against this prefix with a case-sensitive startsWith.
         */
        const val UKRAINIAN_IBAN_PREFIX = "UA"
    }
}
