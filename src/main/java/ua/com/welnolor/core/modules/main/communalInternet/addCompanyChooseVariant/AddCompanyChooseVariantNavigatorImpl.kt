/*
 * Implements the choose-variant navigator by turning each call's arguments into a Bundle and
 * handing it to CoreManager.showFragment, with the same slide animation and flags in all three
 * methods. The bundle keys are the contract with the receiving fragments, which must read the same
 * strings. Each method first resolves the activity held by BaseNavigator and returns without
 * showing anything when it is gone.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant

import androidx.core.os.bundleOf
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.CommunalAddCompanySuccessFragment
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm

class AddCompanyChooseVariantNavigatorImpl : AddCompanyChooseVariantNavigator() {

    override fun goToChooseAddCompanyType(
        items: List<*>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean,
    ) {
        // Opens another AddCompanyChooseVariantFragment with a new items list; the keys here must
        // match the ones that fragment reads.
        val bundle = bundleOf(
            "items_to_choose_how_add_company" to items,
            "selected_company_content" to companyContent,
            "found_company_model" to company,
            "is_chooses_items_service" to isService,
            "QR_PAYMENTS" to isQrPayments,
            "address" to address
        )
        // If activity.get() is null, the elvis return exits before showFragment, so the navigation
        // is dropped without an error.
        CoreManager.showFragment(
            activity.get() ?: return,
            AddCompanyChooseVariantFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInputInfoAndAddCompany(
        properties: ArrayList<BaseForm>,
        company: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        isQrPayments: Boolean,
        isFromRegular: Boolean?
    ) {
        // previously_company_was_selected is always true on this path, and the form properties go
        // to AddCommunalCompanyFragment under the formData key.
        val bundle = bundleOf(
            "formData" to properties,
            "data" to company,
            "communalCompany" to companyContent,
            "communalCompany" to companyContent,
            "address" to address,
            "previously_company_was_selected" to true,
            "QR_PAYMENTS" to isQrPayments,
            "isFromRegular" to isFromRegular
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            AddCommunalCompanyFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


    override fun goToSuccess(companyName: String?) {
        // A null companyName is still put under TEXT, so the success screen has to handle a
        // missing name.
        val bundle = bundleOf(
            "TEXT" to companyName
        )
        CoreManager.showFragment(
            activity.get() ?: return,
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
