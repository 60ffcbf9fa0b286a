/*
 * Turns each scanner outcome into a fragment switch through CoreManager.showFragment, packing the
 * arguments into a Bundle under string keys. Each method first builds its bundle, then reads
 * activity.get(), and returns without navigating when that is null. The company methods are
 * chained: goToChooseAddCompanyType falls back to goToInputInfoAndAddCompany when check gives no
 * first element. The company and find-company screens all receive QR_PAYMENTS set to true.
 */
package ua.com.welnolor.core.modules.main.iban_qr

import androidx.core.os.bundleOf
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.deposits.warning.WarningFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserClosedFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

class IbanQrScannerNavigatorImpl : IbanQrScannerNavigator() {
    override fun goToTransfer(template: PaymentTemplateInfo) {
        val bundle = initBundle().apply {
            putParcelable("template", template)
        }
        // This is the only method in this class that passes false as the fourth showFragment
        // argument.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            TransferToCardFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInputInfoAndAddCompany(
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?
    ) {
        // Prefer the properties of the service with the most fields, otherwise the company's own ones
        val props =
            model?.servicesContent?.service?.maxByOrNull {
                // maxByOrNull keeps the first service on a tie and returns null for an empty or
                // missing list, which triggers the propertyContent fallback; for example, services
                // with 2, 5 and 5 properties yield the first 5-property list.
                it.properties.size
            }?.properties
                ?: model?.propertyContent
        // props is null when model is null or has neither services nor propertyContent. Address
        // goes in as null and isQrPayments as true, matching the bundle flags below.
        val forms = PropertiesFactory.propertiesToForms(
            props,
            address = null,
            isQrPayments = true
        )
        // The model is passed twice, once converted into forms and once raw under "data". On this
        // path "previously_company_was_selected" is always true.
        val b = bundleOf(
            "formData" to forms,
            "data" to model,
            "communalCompany" to companyContent,
            "address" to null,
            "previously_company_was_selected" to true,
            "QR_PAYMENTS" to true,
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AddCommunalCompanyFragment::class.java,
            b,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToChooseAddCompanyType(
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?,
        isService: Boolean
    ) {
        // Only the first element of the returned Pair is read. A null first element sends the flow
        // straight to the input form with the same company and companyContent.
        val checkedData = PropertiesFactory.check(company)
        if (checkedData.first == null) {
            goToInputInfoAndAddCompany(company, companyContent)
        } else {
            // isService is forwarded only in this branch; the direct path to the input form drops
            // it.
            val bundle = bundleOf(
                "items_to_choose_how_add_company" to checkedData.first,
                "selected_company_content" to companyContent,
                "found_company_model" to company,
                "is_chooses_items_service" to isService,
                "QR_PAYMENTS" to true,
                "address" to null,
            )
            val fragmentActivity = activity.get() ?: return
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
    }

    override fun goToFindCompany(
        recipients: List<CommunalCompanyContent>,
        companyOwner: String?
    ) {
        val bundle = initBundle().apply {
            // putParcelableArrayList requires an ArrayList, so the incoming List is copied into
            // one. An empty list is still passed on unchanged.
            putParcelableArrayList(
                "COMPANIES",
                ArrayList(recipients),
            )
            putString("companyOwner", companyOwner)
            putBoolean("QR_PAYMENTS", true)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FindCompanyFragmentNew::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFundraiser(fundModel: PersonalFundModel) {
        // Only ACTIVE and DEACTIVE navigate; any other status returns without doing anything. The
        // two branches store the same model under different keys, "personal_fundraiser_model" and
        // "closed_fund_model".
        when (fundModel.status) {
            FundraiserStatus.ACTIVE -> {
                val bundle = initBundle().apply {
                    putParcelable(
                        "personal_fundraiser_model",
                        fundModel
                    )
                }
                val fragmentActivity = activity.get() ?: return
                CoreManager.showFragment(
                    fragmentActivity,
                    FundraiserRefillFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            FundraiserStatus.DEACTIVE -> {
                val bundle = bundleOf(
                    "closed_fund_model" to fundModel,
                )
                val fragmentActivity = activity.get() ?: return
                CoreManager.showFragment(
                    fragmentActivity,
                    FundraiserClosedFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }
    }

    /**
     * title is nullable and is stored as-is under "TITLE". This is the only method that passes
     * true as the sixth showFragment argument.
     */
    override fun goToBankIdInfo(title: String?, message: String) {
        val bundle = bundleOf(
            "TEXT" to message,
            "TITLE" to title
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            WarningFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }
}
