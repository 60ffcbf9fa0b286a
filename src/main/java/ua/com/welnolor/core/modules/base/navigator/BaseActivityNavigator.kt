/*
 * Routes the app to its confirmation, signing, card, payment, fundraiser and utility screens. Most
 * methods pack their arguments into a Bundle under string keys and hand it to
 * CoreManager.showFragment with a fragment class and a slide animation; openTds instead starts
 * TdsConfirmActivity through an intent. Each screen switch first reads the host activity from the
 * inherited activity reference and returns without navigating if that yields null. The class
 * builds on OpenFopNavigator and reuses its activity, initBundle(), addToStack and currentCard
 * members. Keys are plain strings shared with the target screens, so a renamed key shows up only
 * as a missing value at runtime.
 */
package ua.com.welnolor.core.modules.base.navigator

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.signing_screen.ConfirmBusinessModel
import com.example.domain.signing_screen.ConfirmationOfPayment
import com.example.domain.signing_screen.DepositBoxModel
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SelfiePaymentConfirmationModel
import com.example.domain.signing_screen.model.ConfirmationOfRiskyModel
import com.example.domain.tds.model.FramePollResponse
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.virtualCard.models.StateSupportCardInfo
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.confirmBlockScreen.ConfirmBusinessFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.confirmBlockScreen.ConfirmOtpBusinessFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness.OperationABusinessFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice.QrMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.info.ActivationCardInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.PropertiesFactory
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.depositBoxSingin.DepositBoxSigningFragment
import ua.com.welnolor.core.modules.main.deposits.warning.WarningFragment
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.DiiaBlockingFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.DiiaProgramsListFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserClosedFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.m_gPay.AddGPayFragment
import ua.com.welnolor.core.modules.main.openBankingScreen.OpenBankingBlockingFragment
import ua.com.welnolor.core.modules.main.openNewCard.OpenFopNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.main.signing_screen.MasterKeySignignScreenFragment
import ua.com.welnolor.core.modules.main.supportCard.receive.SupportCardFragment
import ua.com.welnolor.core.modules.main.tds.TdsConfirmActivity
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.universalScreen.UniversalScreenFragment
import ua.com.welnolor.core.modules.main.vodeo_call.details.VideoCallDetailsFragment

abstract class BaseActivityNavigator : OpenFopNavigator() {

    /**
     * Opens the 3-D Secure confirmation screen from a poll response, passing link, timer,
     * frameRoll and the optional reference through the intent that
     * TdsConfirmActivity.generateIntent builds.
     */
    fun openTds(framePoll: FramePollResponse, reference: String?) {
        // Both guards run before the activity lookup. An empty link ends the call here.
        if (framePoll.link.isEmpty()) return

        // Only an exact 0L timer stops the launch; any other value, whatever its sign, is passed
        // on to the intent.
        if (framePoll.timer == 0L) return

        // This is the only route that starts an activity rather than a fragment. If the activity
        // is gone, nothing is started.
        val context = activity.get() ?: return
        context.startActivity(
            TdsConfirmActivity.generateIntent(
                context,
                framePoll.link,
                framePoll.timer,
                framePoll.frameRoll,
                reference,
            )
        )
    }

    fun goToQrAcquiringInvoiceStatus(invoiceStatusModel: InvoiceStatusModel, ref: String?) {
        // bundleOf accepts a value only if Bundle can store its type, so the model must stay
        // Parcelable or Serializable or this call throws at runtime. A null ref is stored as null.
        val bundle = bundleOf(
            "invoice_status" to invoiceStatusModel,
            "ref" to ref
        )
        // The bundle is built before the activity check, so when there is no activity it is simply
        // discarded.
        CoreManager.showFragment(
            activity.get() ?: return,
            QrMerchantInvoiceFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Sends the signing item under item_info and the optional reference under ref to
     * MasterKeySignignScreenFragment.
     */
    fun goToMasterSigning(info: OpenSigningScreen.ItemsInfo, ref: String?) {
        val bundle = bundleOf(
            "item_info" to info,
            "ref" to ref,
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            MasterKeySignignScreenFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Accepts a null item. Every field then becomes null and the channel falls back to
     * VideoCallChannel.OPENVIDU, so the details screen still opens, with empty content.
     */
    fun goToVideoCallFragment(item: ConfirmationOfPayment?) {
        // Positional constructor. The nulls fill slots for which ConfirmationOfPayment supplies no
        // value, and the last slot takes the item's channel when it is non-null.
        val videoCallObjModel = VideoCallObjModel(
            item?.bpLink,
            null,
            item?.cardHash,
            null,
            item?.orderRef,
            null,
            item?.amount,
            item?.currency,
            item?.channel ?: VideoCallChannel.OPENVIDU
        )
        val videoCallTextModel = VideoCallTextModel(
            item?.textBody,
            item?.textHead,
            item?.textAntifraud,
        )
        // The putParcelable calls show both models are Parcelable. The keys match the other
        // goToVideoCallFragment overload, so VideoCallDetailsFragment reads the same three keys
        // from either entry point.
        val bundle = Bundle().apply{
            putParcelable("VIDEO_CALL_OBJ_KEY", videoCallObjModel)
            putParcelable("VIDEO_CALL_TEXT_KEY", videoCallTextModel)
            putString("ref", item?.ref)
        }

            CoreManager.showFragment(
                activity.get() ?: return,
                VideoCallDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false,
            )
        }

    /**
     * Forwards show_result_screen unchanged. goToConfirmOtpBusiness reuses the
     * confirm_business_model, ref and show_result_screen keys for its own screen.
     */
    fun goToConfirmBusiness(model: ConfirmBusinessModel, ref: String?, showResultScreen: Boolean) {
        val bundle = bundleOf(
            "confirm_business_model" to model,
            "ref" to ref,
            "show_result_screen" to showResultScreen
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ConfirmBusinessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToCardReissueActivateInfo(
        cardNumber: String?,
        cardId: String?,
        ref: String?
    ) {
        // The reference goes under REF_SCS, the key goToAtbActivationInfo also uses, not under ref
        // as in most other routes.
        val bundle = Bundle().apply {
            putString("card_number", cardNumber)
            putString("card_id", cardId)
            putString("REF_SCS", ref)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Takes no reference at all; the whole model travels under the single key SigningScreenModel.
     */
    fun goToHiddenPartsPayment(model: HiddenPartsPaymentNewModel) {
        val extras = Bundle().apply {
            putParcelable("SigningScreenModel", model)
        }
        // Unlike the other showFragment calls here, the fourth argument is false and the sixth is
        // true. Changing either alters how this screen is placed compared with its neighbours.
        CoreManager.showFragment(
            activity.get() ?: return,
            HiddenCreditPartsPaymentFragment::class.java,
            extras,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    fun goToDepositBox(data: DepositBoxModel, ref: String?) {
        // Uses CONFIRM_INFO_KEY and REF_KEY, which DepositBoxSigningFragment must read under
        // exactly these names.
        val bundle = bundleOf(
            "CONFIRM_INFO_KEY" to data,
            "REF_KEY" to ref,
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            DepositBoxSigningFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    fun goToConfirmOtpBusiness(
        model: ConfirmBusinessModel,
        confirm: BaseConfirm,
        ref: String?,
        showResultScreen: Boolean,
    ) {
        // Same keys as goToConfirmBusiness plus confirm_data for the BaseConfirm, so both business
        // screens receive the model, ref and result flag identically.
        val bundle = bundleOf(
            "confirm_data" to confirm,
            "confirm_business_model" to model,
            "ref" to ref,
            "show_result_screen" to showResultScreen
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ConfirmOtpBusinessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    fun goToUniversalScreen(ref: String?, model: UniversalScreenModel) {
        // Upper-case REF and MODEL keys, unlike the lower-case ref used elsewhere.
        val bundle = bundleOf(
            "REF" to ref,
            "MODEL" to model
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            UniversalScreenFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    fun goToDiiaBlockingScreen(ref: String?, confirmationOfRiskyModel: ConfirmationOfRiskyModel) {
        // The reference goes under CONFIRMATION_REF next to the risky-operation model.
        val bundle = bundleOf(
            "CONFIRMATION_OF_RISKY" to confirmationOfRiskyModel,
            "CONFIRMATION_REF" to ref,
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            DiiaBlockingFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    fun goToOperationABusiness(model: OperationABusinessModel, ref: String?) {
        // The bundle is built inline as an argument, after the activity check, so nothing is
        // allocated when the activity is gone.
        CoreManager.showFragment(
            activity.get() ?: return,
            OperationABusinessFragment::class.java,
            bundleOf("model" to model, "ref" to ref),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToAddGPay(card: Card) {
        // currentCard is assigned even when the activity lookup below fails. The bundle comes from
        // initBundle(), not from card directly.
        currentCard = card
        CoreManager.showFragment(
            activity.get() ?: return,
            AddGPayFragment::class.java,
            initBundle(),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    fun goToSupportCard(cardInfo: StateSupportCardInfo, isRemindLater: Boolean) {
        // Passes the inherited addToStack flag where most routes pass true. goToInstallment,
        // goToActivationZelena, goToOpenBankingNavigationScreen and goToDiiaPrograms do the same,
        // so their stack behaviour follows that member.
        CoreManager.showFragment(
            activity.get() ?: return,
            SupportCardFragment::class.java,
            Bundle().apply {
                putParcelable("CARD_INFO_KEY", cardInfo)
                putBoolean("REMIND_LATER_KEY", isRemindLater)
            },
            addToStack,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    /**
     * Open, so a subclass can replace the route to the virtual card tariffs screen. The card goes
     * under CARD and its info under virtual_card_info.
     */
    open fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo) {
        CoreManager.showFragment(
            activity.get() ?: return,
            VirtualCardTariffsFragment::class.java,
            bundleOf(
                "CARD" to virtualCard,
                "virtual_card_info" to virtualCardInfo
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToBankIdInfo(title: String, message: String) {
        // Reuses WarningFragment as a generic info screen. The message goes under TEXT and the
        // title under TITLE.
        CoreManager.showFragment(
            activity.get() ?: return,
            WarningFragment::class.java,
            bundleOf(
                "TEXT" to message,
                "TITLE" to title
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToChooseAddCompanyType(company: FindCompanyContent, companyContent: CommunalCompanyContent?, isService: Boolean) {
        // PropertiesFactory.check decides the path. A null first element means there is nothing to
        // choose between, so the user goes straight to the input form.
        val items = PropertiesFactory.check(company)
        if (items.first == null) {
            // In this branch isService is not forwarded, because the input form route takes no
            // such parameter.
            goToInputInfoAndAddCompany(company, companyContent)
        } else {
            // Shows the chooser with the candidate items, both company models, the isService flag,
            // QR_PAYMENTS set to true and a null address.
            CoreManager.showFragment(
                activity.get() ?: return,
                AddCompanyChooseVariantFragment::class.java,
                bundleOf(
                    "items_to_choose_how_add_company" to items.first,
                    "selected_company_content" to companyContent,
                    "found_company_model" to company,
                    "is_chooses_items_service" to isService,
                    "QR_PAYMENTS" to true,
                    "address" to null
                ),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    fun goToInputInfoAndAddCompany(model: FindCompanyContent?, companyContent: CommunalCompanyContent?) {
        // Picks the service whose properties list is longest. For example, with services of 2 and
        // 5 properties, the 5-property list is used, and on a tie maxByOrNull keeps the first. A
        // null chain or an empty service list yields null.
        val max = model?.servicesContent?.service?.maxByOrNull { it.properties.size }?.properties

        // When no service list was found, the form is built from the company's own propertyContent
        // instead, which may itself be null.
        PropertiesFactory.propertiesToForms(
            propertyContent = max ?: model?.propertyContent,
            address = null
        ).let {
            // return inside this inline let leaves goToInputInfoAndAddCompany itself, so a missing
            // activity skips the screen after the forms are built.
            CoreManager.showFragment(
                activity.get() ?: return,
                AddCommunalCompanyFragment::class.java,
                bundleOf(
                    "formData" to it,
                    "data" to model,
                    "communalCompany" to companyContent,
                    "address" to null,
                    "previously_company_was_selected" to false,
                    "QR_PAYMENTS" to true,
                ),
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    fun goToFindCompany(recipients: List<CommunalCompanyContent>, companyOwner: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            FindCompanyFragmentNew::class.java,
            initBundle().apply {
                // putParcelableArrayList needs an ArrayList, so the incoming List is copied into
                // one. An empty list is passed as an empty ArrayList.
                putParcelableArrayList("COMPANIES", ArrayList(recipients))
                putString("companyOwner", companyOwner)
                // QR_PAYMENTS is always true on this route, as on both add-company routes above.
                putBoolean("QR_PAYMENTS", true)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToAtbActivationInfo(cardActivationType: ActivationCardType, key: String?) {
        // The activation type and key go to the ATB-specific info screen. The key shares REF_SCS
        // with goToCardReissueActivateInfo.
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationInfoAtbFragment::class.java,
            bundleOf(
                "card_activation_type" to cardActivationType,
                "REF_SCS" to key
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToFundraiser(fundModel: PersonalFundModel) {
        // The status picks the screen. Statuses other than these two match no branch, and nothing
        // is shown.
        when (fundModel.status){
            FundraiserStatus.ACTIVE -> {
                // An active fundraiser opens the refill screen, adding the model to the bundle
                // from initBundle() under personal_fundraiser_model.
                CoreManager.showFragment(
                    activity.get() ?: return,
                    FundraiserRefillFragment::class.java,
                    initBundle().apply {
                        putParcelable("personal_fundraiser_model", fundModel)
                    },
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
            FundraiserStatus.DEACTIVE -> {
                // A deactivated fundraiser opens the closed screen with a fresh bundle under
                // closed_fund_model instead of initBundle().
                CoreManager.showFragment(
                    activity.get() ?: return,
                    FundraiserClosedFragment::class.java,
                    bundleOf("closed_fund_model" to fundModel),
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }
    }

    fun goToTransfer(template: PaymentTemplateInfo){
        // The template is added to the bundle from initBundle(), so TransferToCardFragment
        // receives whatever that bundle holds plus the template.
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferToCardFragment::class.java,
            initBundle().apply {
                putParcelable("template", template)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToInstallment(instalmentTransactionModel: InstalmentTransactionModel) {
        // The model goes under limit_model for the instalment transaction list.
        CoreManager.showFragment(
            activity.get() ?: return,
            TransactionsListForInstallmentFragment::class.java,
            bundleOf("limit_model" to instalmentTransactionModel),
            addToStack,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToActivationZelena() {
        // Passes a null bundle, so ActivationCardInfoFragment gets no arguments from this route.
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationCardInfoFragment::class.java,
            null,
            addToStack,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The parameter named first is the confirmation reference; it is stored under
     * CONFIRMATION_REF_OPEN_BANKING next to the open-banking model.
     */
    fun goToOpenBankingNavigationScreen(
        first: String?,
        model: OpenBanking
    ) {
        CoreManager.showFragment(
            activity.get() ?: return,
            OpenBankingBlockingFragment::class.java,
            bundleOf(
                "OPEN_BANKING_TYPE" to model,
                "CONFIRMATION_REF_OPEN_BANKING" to first,
            ),
            addToStack,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToVideoCallFragment(item: SelfiePaymentConfirmationModel, ref: String?) {
        // Reuses VideoCallDetailsFragment and its three keys, but takes the prepared selfie and
        // texts models straight from the item instead of building them.
        CoreManager.showFragment(
            activity.get() ?: return,
            VideoCallDetailsFragment::class.java,
            bundleOf(
                "VIDEO_CALL_OBJ_KEY" to item.selfie,
                "VIDEO_CALL_TEXT_KEY" to item.texts,
                "ref" to ref
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    fun goToDiiaPrograms(card: Card?){
        // A null card is stored under current_card as null, and the programs list still opens.
        CoreManager.showFragment(
            activity.get() ?: return,
            DiiaProgramsListFragment::class.java,
            bundleOf("current_card" to card),
            addToStack,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
