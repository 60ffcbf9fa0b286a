/*
 * Carries out the IBAN search navigation by packing arguments into a Bundle and asking
 * CoreManager.showFragment to open the destination fragment with a slide animation. Each method
 * resolves the host activity from activity.get() just before showing the fragment, and returns
 * without navigating if that is null. The bundle key strings are the only link to the receiving
 * fragments, so they must stay in step with whatever reads them. All four methods pass the same
 * positional flags to showFragment.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban

import androidx.core.os.bundleOf
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.CommunalAddCompanySuccessFragment
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

class FindCompanyIbanNavigatorImpl : FindCompanyIbanNavigator() {

    override fun goToAddCommunalCompany(address: AddressContent?) {
        // Only the address is passed, so the add-company screen opens without form data or a found
        // company.
        val bundle = bundleOf("address" to address)

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AddCommunalCompanyFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInputInfoAndAddCompany(
        forms: ArrayList<BaseForm>,
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?
    ) {
        // previously_company_was_selected is derived rather than passed in: a non-null
        // companyContent gives true and null gives false.
        val args = bundleOf(
            "formData" to forms,
            "data" to company,
            "communalCompany" to companyContent,
            "address" to address,
            "previously_company_was_selected" to (companyContent != null)
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AddCommunalCompanyFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToChooseAddCompanyType(
        chooses: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean
    ) {
        // is_chooses_items_service records whether the chooses list holds service items. chooses
        // is typed List<Any>? and is stored as given, including null.
        val args = bundleOf(
            "items_to_choose_how_add_company" to chooses,
            "selected_company_content" to companyContent,
            "found_company_model" to company,
            "is_chooses_items_service" to isService,
            "address" to address
        )

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AddCompanyChooseVariantFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccess(companyName: String?) {
        // The company name goes under the key TEXT and may be null.
        val bundle = bundleOf("TEXT" to companyName)

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CommunalAddCompanySuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
