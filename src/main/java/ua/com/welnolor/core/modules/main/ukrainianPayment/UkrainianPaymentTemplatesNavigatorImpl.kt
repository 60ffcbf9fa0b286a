/*
 * Implements the templates navigator by packing each destination's arguments into a Bundle and
 * handing the target fragment class to CoreManager.showFragment. Most methods start from
 * initBundle() and add keys, while goToInputInfoAndAddCompany, goToInfoError and goArchive build a
 * fresh bundle with bundleOf, and goToScanCamera passes none. Each bundle is assembled before the
 * activity lookup, so that work is discarded when the activity is gone. Keys shared by several
 * routes live in the companion object. RequisitsFragment is the target of five methods: IBAN
 * creation, template, both company overloads and tax company.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import android.app.Activity

import androidx.core.os.bundleOf

import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.iban_qr.IbanScanFragment
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsFragment
import ua.com.welnolor.core.modules.main.otherPayments.HttpErrorInfoFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details.ArchiveDetailsFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model.ArchiveModel
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment.PrePayCardsType
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment
import ua.com.welnolor.utils.extensions.makeRightIban

/**
 * Every method first looks up the navigator's current activity and returns without navigating when
 * it is gone.
 */
class UkrainianPaymentTemplatesNavigatorImpl : UkrainianPaymentTemplatesNavigator() {
    override fun goFindByIBAN(queryString: String?, prePayCardsType: PrePayCardsType?) {
        // Adds just the prepay card type, under the same "PrePayCardsType" key the template and
        // company routes use.
        val bundle = initBundle().apply {
            putParcelable("PrePayCardsType", prePayCardsType)
        }
        val fragmentActivity = activity.get() ?: return
        // Every route here passes these same boolean arguments except goToInfoError.
        CoreManager.showFragment(
            fragmentActivity, FindByIbanFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goCreate(iban: String?) {
        // The result of makeRightIban() goes under both "iban" and the search text key, so both
        // hold the same value. A null iban stores null under both keys.
        val bundle = initBundle().also {
            it.putString("iban", iban?.makeRightIban())
            it.putString(SEARCH_COMPANY_TEXT, iban?.makeRightIban())
            it.putBoolean("is_from_find_by_iban", true)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RequisitsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInputInfoAndAddCompany(model: FindCompanyContent?, companyContent: SearchCompanyModel?) {
        // Properties of the service with the most fields, otherwise the company's own properties
        val servicesContent =
            model?.servicesContent?.service?.maxByOrNull { list -> list.properties.size }?.properties
                ?: model?.propertyContent

        // The chosen properties become form data through PropertiesFactory, with null as its
        // second argument, and travel under "formData".
        val advices = PropertiesFactory.propertiesToForms(servicesContent, null)

        // String templates turn a null companyContent into the literal text "null" for both name
        // and id, while companyOwner stays null. subordinateId is always "0" on this route.
        val communalCompanyContent = CommunalCompanyContent(
            companyName = "${companyContent?.companyName}",
            id = "${companyContent?.companyId}",
            subordinateId = "0",
            companyOwner = companyContent?.companyOwner
        )
        // Built with bundleOf rather than initBundle(), so it holds only these six keys. "address"
        // is stored as an explicit null, and both flags are false.
        val bundle = bundleOf(
            "formData" to
                    advices,
            "data" to model,
            "communalCompany" to communalCompanyContent,
            "address" to null,
            "previously_company_was_selected" to false,
            "QR_PAYMENTS" to false
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, AddCommunalCompanyFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInfoError(text: String?) {
        // A null text becomes an empty string, so "TEXT" always holds a String.
        val bundle = bundleOf("TEXT" to (text ?: ""))
        val fragmentActivity = activity.get() ?: return
        // The boolean before the animation is false and the one after it is true, the reverse of
        // every other route in this class.
        CoreManager.showFragment(
            fragmentActivity, HttpErrorInfoFragment::class.java, bundle,
            false, CoreManager.TypeAnim.slide, true, true, false
        )
    }

    override fun goByTemplate(template: UkrainianPaymentTemplateNew, queryString: String?, prePayCardsType: PrePayCardsType?) {
        // The template and card type travel with the query under the shared search text key, and
        // IS_FROM_TEMLATE set to true marks this entry.
        val bundle = initBundle().also {
            it.putParcelable("template", template)
            it.putString(SEARCH_COMPANY_TEXT, queryString)
            it.putBoolean(IS_FROM_TEMLATE, true)
            it.putParcelable("PrePayCardsType", prePayCardsType)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RequisitsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goByCompany(company: FoundCompany, prePayCardsType: PrePayCardsType?) {
        val bundle = initBundle().also {
            it.putParcelable("company", company)
            it.putParcelable("PrePayCardsType", prePayCardsType)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RequisitsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goByCompany(company: SearchCompanyModel, queryString: String?, prePayCardsType: PrePayCardsType?) {
        val bundle = initBundle().also {
            it.putParcelable("company", company)
            it.putString(SEARCH_COMPANY_TEXT, queryString)
            it.putParcelable("PrePayCardsType", prePayCardsType)
            // The query is copied to "iban" only when it starts with the case-sensitive prefix
            // "UA", and it is copied as typed, without makeRightIban() as in goCreate. So
            // "UA12..." sets "iban", while "ua12..." or a null query leave it unset.
            if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
                it.putString("iban", queryString)
            }
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RequisitsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goByTaxCompany(company: FoundCompany, header: String, queryString: String?, prePayCardsType: PrePayCardsType?) {
        // Same IBAN rule as the search-company overload, plus a "header" string; the FoundCompany
        // goes under the shared "company" key.
        val bundle = initBundle().also {
            it.putString(SEARCH_COMPANY_TEXT, queryString)
            it.putParcelable("company", company)
            it.putString("header", header)
            it.putParcelable("PrePayCardsType", prePayCardsType)
            if (queryString?.startsWith(UKRAINIAN_IBAN_PREFIX) == true) {
                it.putString("iban", queryString)
            }
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RequisitsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goArchive(activity: Activity?, isFromTemplate: Boolean) {
        // true yields six categories, REQUISITES through OTHER, while false narrows the archive's
        // starting filter to REQUISITES only.
        val startFilter = if (isFromTemplate) {
            GetPaymentsFiltersModel(
                categories = listOf(
                    CategoryFilter.REQUISITES.type,
                    CategoryFilter.INTERNET.type,
                    CategoryFilter.EDUCATION.type,
                    CategoryFilter.SECURITY.type,
                    CategoryFilter.INSURANCE.type,
                    CategoryFilter.OTHER.type,
                )
            )
        } else {
            GetPaymentsFiltersModel(
                categories = listOf(CategoryFilter.REQUISITES.type)
            )
        }
        // Built with bundleOf, so nothing from initBundle() is included, only "start_filter".
        val bundle = bundleOf(
            "start_filter" to startFilter
        )
        // The navigator's own activity is used, not the passed one
        val fragmentActivity = this.activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PaymentsArchiveMainFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goArchiveDetails(archiveModel: ArchiveModel) {
        // Opens the details of one archive entry, passed as a Parcelable under "archive_bundle".
        val bundle = initBundle().apply {
            putParcelable("archive_bundle", archiveModel)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ArchiveDetailsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToScanCamera() {
        val fragmentActivity = activity.get() ?: return
        // The scanner receives no arguments, so null is passed instead of a bundle from
        // initBundle().
        CoreManager.showFragment(
            fragmentActivity, IbanScanFragment::class.java, null,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInstantPayments(additionalIban: AdditionalIban, templateId: String?) {
        // templateId may be null and is stored as given, while the AdditionalIban is required.
        val bundle = initBundle().apply {
            putParcelable("ADDITIONAL_IBAN", additionalIban)
            putString("TEMPLATE_ID", templateId)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, InstantPaymentsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * SEARCH_COMPANY_TEXT is written by four methods, UKRAINIAN_IBAN_PREFIX gates the "iban" key
     * in goByCompany and goByTaxCompany, and IS_FROM_TEMLATE is set only by goByTemplate.
     */
    companion object {
        const val SEARCH_COMPANY_TEXT = "searchCompanyText"
        const val IS_FROM_TEMLATE = "is_from_template"
        const val UKRAINIAN_IBAN_PREFIX = "UA"
    }
}
