/*
 * Turns QR-scan outcomes into screen transitions: each override of QrScannerNavigator packs its
 * inputs into a Bundle under the keys the target fragment reads, then asks
 * CoreManager.showFragment to show that fragment on the activity from the inherited activity
 * reference. A transition happens only while activity.get() returns an activity; otherwise the
 * call quietly does nothing. The communal-company methods chain: goToChooseAddCompanyType falls
 * through to goToInputInfoAndAddCompany when there is nothing to choose, and both, like
 * goToFindCompany, set QR_PAYMENTS to true in their bundles. goToFundraiser picks its target
 * screen from the fundraiser status.
 */
package ua.com.welnolor.core.modules.main.qr

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.info.ActivationCardInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.deposits.warning.WarningFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.DiiaProgramsListFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserClosedFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

/**
 * Holds no state of its own; the methods read the inherited activity reference at call time, so a
 * navigator that outlives its screen stops navigating instead of failing.
 */
class QrScannerNavigatorImpl : QrScannerNavigator() {
    /**
     * Both card objects travel in one bundle; bundleOf throws IllegalArgumentException if either
     * value's type cannot be stored in a Bundle.
     */
    override fun goToOpenCard(
        virtualCard: CardData,
        virtualCardInfo: VirtualCardInfo
    ) {
        val args = bundleOf("CARD" to virtualCard, "virtual_card_info" to virtualCardInfo)
        // The bundle is built before this check, so when no activity is available that work is
        // simply dropped; nothing is shown and no error is raised.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            VirtualCardTariffsFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Passes a null bundle, so the fragment receives no arguments on this path.
     */
    override fun goToActivationZelena() {
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            ActivationCardInfoFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Unlike the other transitions here, this passes false as the fourth showFragment argument,
     * and the template is added to the bundle from initBundle rather than to a fresh bundleOf.
     */
    override fun goToTransfer(template: PaymentTemplateInfo) {
        val args = initBundle().apply {
            putParcelable("template", template)
        }
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            TransferToCardFragment::class.java,
            args,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * key may be null; bundleOf then stores null under REF_SCS, so the key is present but holds no
     * value.
     */
    override fun goToAtbActivationInfo(cardActivationType: ActivationCardType, key: String?) {
        val args = bundleOf(
            "card_activation_type" to cardActivationType,
            "REF_SCS" to key
        )
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            ActivationInfoAtbFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Reuses WarningFragment for the BankID notice and is the only call here that passes true as
     * the sixth showFragment argument. A null message is stored as a null TEXT entry.
     */
    override fun goToBankIdInfo(title: String, message: String?) {
        val args = bundleOf(
            "TEXT" to message,
            "TITLE" to title
        )
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            WarningFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    /**
     * When model lists services, the properties of the service with the largest list are used:
     * services with 2 and 5 properties give the 5-property list. If the service list is missing or
     * empty, model.propertyContent is used instead. Both paths yield null when model is null. The
     * chosen properties become form data built for QR payments.
     */
    override fun goToInputInfoAndAddCompany(
        model: FindCompanyContent?,
        companyContent: CommunalCompanyContent?
    ) {
        // Use the properties of the service with the most fields, falling back to the company's own
        val properties = model
            ?.servicesContent
            ?.service
            ?.maxByOrNull { it.properties.size }
            ?.properties ?: model?.propertyContent
        val formData = PropertiesFactory.propertiesToForms(
            properties,
            null,
            isQrPayments = true
        )
        // address is explicitly null, and previously_company_was_selected is always true on this
        // path because the company is already supplied under data.
        val args = bundleOf(
            "formData" to formData,
            "data" to model,
            "communalCompany" to companyContent,
            "address" to null,
            "previously_company_was_selected" to true,
            "QR_PAYMENTS" to true
        )
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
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
        company: FindCompanyContent,
        companyContent: CommunalCompanyContent?,
        isService: Boolean
    ) {
        // Only the first component of PropertiesFactory.check's result is used; null means there
        // are no variants to choose between.
        val (itemsToChoose) = PropertiesFactory.check(company)
        if (itemsToChoose == null) {
            // The choice screen is skipped and the input form opens directly; isService is used
            // only in the other branch.
            goToInputInfoAndAddCompany(company, companyContent)
        } else {
            val args = bundleOf(
                "items_to_choose_how_add_company" to itemsToChoose,
                "selected_company_content" to companyContent,
                "found_company_model" to company,
                "is_chooses_items_service" to isService,
                "QR_PAYMENTS" to true,
                "address" to null
            )
            val currentActivity = activity.get() ?: return
            CoreManager.showFragment(
                currentActivity,
                AddCompanyChooseVariantFragment::class.java,
                args,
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
        val args = initBundle().apply {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only an
            // ArrayList.
            putParcelableArrayList("COMPANIES", ArrayList(recipients))
            putString("companyOwner", companyOwner)
            putBoolean("QR_PAYMENTS", true)
        }
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            FindCompanyFragmentNew::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFundraiser(fundModel: PersonalFundModel) {
        // Only ACTIVE and DEACTIVE lead anywhere; any other status returns without navigating. The
        // two target fragments read the model under different keys.
        when (fundModel.status) {
            FundraiserStatus.ACTIVE -> {
                val args = initBundle().apply { putParcelable("personal_fundraiser_model", fundModel) }
                val currentActivity = activity.get() ?: return
                CoreManager.showFragment(
                    currentActivity,
                    FundraiserRefillFragment::class.java,
                    args,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            FundraiserStatus.DEACTIVE -> {
                val args = bundleOf("closed_fund_model" to fundModel)
                val currentActivity = activity.get() ?: return
                CoreManager.showFragment(
                    currentActivity,
                    FundraiserClosedFragment::class.java,
                    args,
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
     * A null card is stored as a null current_card entry, not left out.
     */
    override fun goToDiiaPrograms(card: Card?) {
        val args = bundleOf(
            "current_card" to card
        )
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            DiiaProgramsListFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
