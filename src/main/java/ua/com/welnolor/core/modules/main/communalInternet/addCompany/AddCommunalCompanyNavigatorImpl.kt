/*
 * Packs each method's arguments into a Bundle under private string keys and opens the matching
 * fragment through CoreManager.showFragment. Three methods build the bundle with bundleOf, while
 * goPayTemplates fills one from initBundle with explicit put calls. Every method reads the
 * activity reference only after building the bundle and does nothing if it is gone. All four calls
 * pass the same animation and flag arguments, so the transitions differ only in fragment class and
 * bundle contents.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany

import androidx.core.os.bundleOf

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.CommunalAddCompanySuccessFragment
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

class AddCommunalCompanyNavigatorImpl : AddCommunalCompanyNavigator() {

    override fun goToChooseAddCompanyType(
        groupContent: List<Any>?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        company: FindCompanyContent,
        isService: Boolean,
        isQrPayments: Boolean
    ) {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so the
        // model classes passed here must be Parcelable, Serializable or another supported type;
        // null values are stored as null.
        val bundle = bundleOf(
            ITEMS_TO_CHOOSE_HOW_ADD_COMPANY to groupContent,
            SELECTED_COMMUNAL_COMPANY to companyContent,
            FOUND_COMMUNAL_COMPANY_MODEL to company,
            IS_CHOOSES_ITEMS_SERVICE to isService,
            ADDRESS to address,
            QR_PAYMENTS to isQrPayments
        )

        // A null activity ends the call without navigation and without any error, and the bundle
        // built above is dropped.
        val fragmentActivity = activity.get() ?: return
        // The positional arguments after the bundle are repeated verbatim in each method, so
        // changing one here changes only this transition.
        CoreManager.showFragment(
            fragmentActivity,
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
        filteredList: ArrayList<BaseForm>,
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?,
        address: AddressContent?,
        wasSelectedCompany: Boolean,
        isQrPayments: Boolean
    ) {
        // Opens a new AddCommunalCompanyFragment, the form screen itself, with the filtered form
        // list under FORM_DATA and the found company under DATA.
        val bundle = bundleOf(
            FORM_DATA to filteredList,
            DATA to model,
            COMMUNAL_COMPANY to companyContent,
            ADDRESS to address,
            PREVIOUSLY_COMPANY_WAS_SELECTED to wasSelectedCompany,
            QR_PAYMENTS to isQrPayments
        )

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

    override fun goToSuccess(companyName: String?, isFromRegular: Boolean?) {
        // Both values may be null, and the success screen then finds null under TEXT or
        // IS_FROM_REGULAR.
        val bundle = bundleOf(
            TEXT to companyName,
            IS_FROM_REGULAR to isFromRegular
        )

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

    override fun goPayTemplates(
        templates: AppChosenPatternFromBucket,
        selfRequisite: AppSelfRequisit?,
        isQrPayments: Boolean?
    ) {
        val bundle = initBundle().apply {
            putParcelable(TEMPLATES, templates)
            // orFalse yields the non-null Boolean that putBoolean requires.
            putBoolean(QR_PAYMENTS, isQrPayments.orFalse())
            // The disposer is cleared before selfRequisite is parceled; for a null selfRequisite
            // the clear is skipped and SELF_REQUISITIES holds null.
            selfRequisite?.disposer?.clear()
            putParcelable(SELF_REQUISITIES, selfRequisite)
        }

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            TemplateConfirmationFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The keys are private to this class, so a receiving fragment can read values only under these
     * exact strings; ADDRESS and QR_PAYMENTS are shared by more than one transition.
     */
    companion object {
        private const val ITEMS_TO_CHOOSE_HOW_ADD_COMPANY = "items_to_choose_how_add_company"
        private const val SELECTED_COMMUNAL_COMPANY = "selected_company_content"
        private const val FOUND_COMMUNAL_COMPANY_MODEL = "found_company_model"
        private const val FORM_DATA = "formData"
        private const val DATA = "data"
        private const val COMMUNAL_COMPANY = "communalCompany"
        private const val IS_CHOOSES_ITEMS_SERVICE = "is_chooses_items_service"
        private const val ADDRESS = "address"
        private const val PREVIOUSLY_COMPANY_WAS_SELECTED = "previously_company_was_selected"
        private const val QR_PAYMENTS = "QR_PAYMENTS"
        private const val TEXT = "TEXT"
        private const val IS_FROM_REGULAR = "isFromRegular"
        private const val TEMPLATES = "templates"
        private const val SELF_REQUISITIES = "self_requisites"
    }
}
