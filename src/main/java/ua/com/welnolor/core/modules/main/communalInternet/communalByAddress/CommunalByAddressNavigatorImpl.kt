/*
 * Opens the screens reached from the communal-by-address view: template payment confirmation,
 * company search, a period calendar, the payments archive and template editing. Each method packs
 * its arguments into a Bundle under fixed string keys. It then asks CoreManager.showFragment to
 * show the target fragment with a slide animation and the same set of flags every time. Nothing is
 * shown when activity.get() returns null, so a call made once the activity is gone is dropped
 * without notice. The class keeps no state of its own.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.AddressContent
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.analytics.CalendarNewFragment
import ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.EditCommunalTemplateFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

class CommunalByAddressNavigatorImpl : CommunalByAddressNavigator() {
    override fun goPayTemplates(
        templates: AppChosenPatternFromBucket,
        selfRequisite: AppSelfRequisit?,
        selectedCard: Card?
    ) {
        // The three values go in under templates, selected_card and self_requisites; a null card
        // or requisite is stored as a null entry.
        val bundle = initBundle().apply {
            putParcelable("templates", templates)
            putParcelable("selected_card", selectedCard)
            // The disposer is cleared on the caller's own requisite object, not on a copy, before
            // that object is put into the bundle.
            selfRequisite?.disposer?.clear()
            putParcelable("self_requisites", selfRequisite)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it, TemplateConfirmationFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goFindCompany(address: AddressContent?, isAuto: Boolean) {
        // The company search is always opened outside the templates flow.
        val bundle = initBundle().apply {
            putParcelable("address", address)
            putBoolean("isFromTemplates", false)
        }

        activity.get()?.let {
            CoreManager.showFragment(
                it, FindCompanyFragmentNew::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun showCalendarNewFragment(startPeriod: Long, endPeriod: Long, availableYear: Int) {
        // Unlike the other methods, this one starts from a plain Bundle rather than initBundle().
        val bundle = Bundle().apply {
            putLong("start_period", startPeriod)
            putLong("end_period", endPeriod)
            putInt("start_available_year", availableYear)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it, CalendarNewFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goArchive(houseHold: String) {
        // Filters the archive by address code only; this overload passes no template state.
        val startFilter = GetPaymentsFiltersModel(addressCode = houseHold)
        val bundle =
            bundleOf(
                "start_filter" to startFilter,
            )
        activity.get()?.let {
            CoreManager.showFragment(
                it, PaymentsArchiveMainFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goArchive(houseHold: AppHouseholdPattern) {
        // Filters by the pattern's template id and also passes the whole pattern under
        // is_template_state; bundleOf accepts it only if AppHouseholdPattern is Parcelable or
        // Serializable and throws IllegalArgumentException otherwise.
        val startFilter = GetPaymentsFiltersModel(templateId = houseHold.template.templateId)
        val bundle =
            bundleOf(
                "start_filter" to startFilter,
                "is_template_state" to houseHold
            )
        activity.get()?.let {
            CoreManager.showFragment(
                it, PaymentsArchiveMainFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }

    override fun goToEditTemplate(pattern: AppHouseholdPattern, hos: AddressContent?) {
        // hos may be null and is then stored as a null entry under "hos".
        val bundle = bundleOf(
            "pattern" to pattern,
            "hos" to hos
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it, EditCommunalTemplateFragment::class.java, bundle,
                true, CoreManager.TypeAnim.slide, false, true, false
            )
        }
    }
}
