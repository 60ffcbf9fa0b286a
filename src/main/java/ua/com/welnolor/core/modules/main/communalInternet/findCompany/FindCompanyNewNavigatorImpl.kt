/*
 * Implements the company search navigation. Each method packs its arguments into a Bundle under
 * string keys and opens a destination fragment through CoreManager.showFragment. Every call passes
 * the same slide animation and the same flags. The keys must match the ones the destination
 * fragment reads.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import androidx.core.os.bundleOf

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.CommunalAddCompanySuccessFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanFragment
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

class FindCompanyNewNavigatorImpl : FindCompanyNewNavigator() {
    /**
     * When activity.get() returns null, the method returns before showing anything, so no
     * navigation happens.
     */
    override fun goToSearchViaIBAN(
        search: String?,
        address: AddressContent?,
        source: String?,
    ) {
        // The search text is passed on only when it looks like an IBAN
        val arguments =
            bundleOf(
                "search_iban_company" to search?.replace("ua", "UA")?.takeIf { it.startsWith("UA") },
                "address" to address,
                "source" to source,
            )

        CoreManager.showFragment(
            activity.get() ?: return,
            FindCompanyIbanFragment::class.java,
            arguments,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToChooseAddCompanyType(
        groupContent: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean,
        isFromRegular: Boolean?,
    ) {
        // isFromRegular may be null, and in that case the Bundle stores a null under that key.
        val arguments =
            bundleOf(
                "items_to_choose_how_add_company" to groupContent,
                "selected_company_content" to companyContent,
                "found_company_model" to company,
                "isFromRegular" to isFromRegular,
                "is_chooses_items_service" to isService,
                "QR_PAYMENTS" to isQrPayments,
                "address" to address,
            )

        // Uses the same showFragment flags as the other destinations; changing one call's flags
        // makes that screen behave differently in the back stack or animation.
        CoreManager.showFragment(
            activity.get() ?: return,
            AddCompanyChooseVariantFragment::class.java,
            arguments,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToSuccess(
        companyName: String?,
        isFromRegular: Boolean,
    ) {
        // The company name goes under the generic "TEXT" key, and a null name is stored as null.
        val arguments =
            bundleOf(
                "TEXT" to companyName,
                "isFromRegular" to isFromRegular,
            )

        CoreManager.showFragment(
            activity.get() ?: return,
            CommunalAddCompanySuccessFragment::class.java,
            arguments,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToInputInfoAndAddCompany(
        filteredList: ArrayList<BaseForm>,
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        isQrPayments: Boolean,
    ) {
        // "previously_company_was_selected" is always true here, telling the add screen that a
        // company was already chosen.
        val arguments =
            bundleOf(
                "formData" to filteredList,
                "data" to model,
                "communalCompany" to companyContent,
                "address" to address,
                "previously_company_was_selected" to true,
                "QR_PAYMENTS" to isQrPayments,
            )

        CoreManager.showFragment(
            activity.get() ?: return,
            AddCommunalCompanyFragment::class.java,
            arguments,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }
}
