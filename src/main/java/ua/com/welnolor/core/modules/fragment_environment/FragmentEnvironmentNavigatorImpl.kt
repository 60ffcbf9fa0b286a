/*
 * Turns each navigation request into a fragment screen. Every override packs its inputs into a
 * Bundle under string keys that the target screen reads, then passes the fragment class and bundle
 * to the private openFragment, which shows the screen in the held activity through
 * CoreManager.showFragment with a slide animation. Most methods pass the shared addToStack flag as
 * the back-stack choice, while some fix it to true or false. Several methods first assign the
 * inherited currentCard and then build their bundle with initBundle(). A few methods pick one of
 * several screens from model fields, show a blocking dialog instead, or leave the app through an
 * Intent.
 */
package ua.com.welnolor.core.modules.fragment_environment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.example.core.utils.LogUtils
import com.example.data.convertions.toConfirmLoanModal
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepQuestionnaireModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.base.BaseMessageModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.PartnersItem
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.commonwallet.model.VipCardService
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.Fine
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.info.model.InfoModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.universalScreen.model.UniversalScreenModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.actualization.fragments.actualize.ActualizationActualizeDataFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.ListAccountantsFragment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringPaymentsFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.CurrencyExchangeWarning
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeErrorFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.createMerchantInvoice.CreateMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants.AcquiringMerchantsFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesErrorFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesFragment
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.credits.PayCreditNewFragment
import ua.com.welnolor.core.modules.main.credits.archive.CreditsArchiveFragment
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditDetailsFragment
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentLimitZeroFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.VygodaInstallmentTransactionsFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.InstallmentConfirmStartFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsllmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.TransferLimitFragment
import ua.com.welnolor.core.modules.main.credits.model.CreditModelNew
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.PartPaymentPartnersListFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartPartnersFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.dialog.HowToUseQuickCashDialog
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmLimitZeroFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV1and2
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV3
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FastCashSuccessFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FragmentQuickCashToCard
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.OpenCurrencyDepositFragment
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositFragment
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details.DiiaProgramDetailsFragment
import ua.com.welnolor.core.modules.main.esim.archiveDetails.ESimArchivePackageDetailsFragment
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsFragment
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.help_army.HelpArmyFragment
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserCreateFragment
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardFirstFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.preview.PreviewGreenCardFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy.AddExternalPolicyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoFirstFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualEnterNewFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualFragment
import ua.com.welnolor.core.modules.main.insurance.osago.payment.OsagoPayFragmentNew
import ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit.SafeLimitCurrentFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.LoyaltyProgramAtbFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.SmartCashbackPartnersFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info.SmartCashbackPartnerInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.LoyaltyProgramVygodaFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment
import ua.com.welnolor.core.modules.main.more.MoreServiceFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.myAuto.AddMyAutoFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountModel
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.main.parking.ParkingMapFragment
import ua.com.welnolor.core.modules.main.partners.PartnerDetailsFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.currentTies.FamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionFragment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryFragment
import ua.com.welnolor.core.modules.main.sepa.SepaFragment
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.tariffs.TariffsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffsDetailsWithHeaderFragment
import ua.com.welnolor.core.modules.main.taxes.FindTaxesNewFragment
import ua.com.welnolor.core.modules.main.transferToCard.PayByRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersArchiveFragment
import ua.com.welnolor.core.modules.main.vodeo_call.details.VideoCallDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.screenInfo.ScreenInfoFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceFragment
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentFragment
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.SelectCarForMoneyFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.MyCarCardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.personalFund.settings.PersonalFundCardSettingsFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.StoriesListFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings.WarStatisticCardSettingsFragmentNew
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

/**
 * Implements the abstract navigator. The injected preferencesProvider is used by goToGreenCard
 * alone, to decide whether to open the first-time green card screen or the preview screen.
 */
class FragmentEnvironmentNavigatorImpl(
    private val preferencesProvider: SharedPreferencesProvider,
) : FragmentEnvironmentNavigator() {

    /**
     * Shared back-stack choice, false unless a caller sets it. Most methods pass it as toStack to
     * openFragment. goOutside reads it too: while it is false, the current activity is finished
     * after an external link opens. Methods that pass a literal true or false ignore it.
     */
    override var addToStack: Boolean = false

    /**
     * Builds a plain Bundle, not initBundle(). It stores the TAXES member of
     * PrePayInfoFragment.PrePayCardsType under "PrePayCardsType", the same key that goToAddresses,
     * goToUkrainianPaymentNew and goToInstantPayments fill with other members.
     */
    override fun goToTaxesNew(card: Card?) {
        val args = Bundle()
        // A null card leaves "current_card" absent from the bundle instead of storing a null
        // entry.
        card?.let { args.putParcelable("current_card", it) }
        args.putParcelable(
            "PrePayCardsType",
            PrePayInfoFragment.PrePayCardsType.TAXES
        )
        // The back-stack choice follows addToStack, and removeSingleTop is false.
        openFragment(FindTaxesNewFragment::class.java, args, addToStack, false)
    }

    /**
     * Both strings may be null and are stored as null entries. The screen is never added to the
     * back stack, whatever addToStack holds.
     */
    override fun goHelpArmy(flag: String?, sum: String?) {
        val bundle = initBundle().apply {
            putString("FLAG_KEY", flag)
            putString("SUM_KEY", sum)
        }
        openFragment(HelpArmyFragment::class.java, bundle, false, false)
    }

    /**
     * The card id and number go into a plain Bundle with fixed false flags, so this screen also
     * ignores addToStack.
     */
    override fun goToInfoScan(cardId: String?, numb: String?) {
        val bundle = Bundle().apply {
            putString("card_id", cardId)
            putString("card_number", numb)
        }
        openFragment(CardScanFragment::class.java, bundle, false, false)
    }

    /**
     * This entry point always stacks the tariffs screen and always sets "IS_CARDS" to true.
     */
    override fun goToTariffs() {
        val bundle = Bundle().apply {
            putBoolean("IS_CARDS", true)
        }
        openFragment(TariffsFragment::class.java, bundle, true, false)
    }

    /**
     * Builds the same bundle and opens the same screen as goToSchemes. Count and totalSum pass
     * through as the caller's strings, with no parsing or checks.
     */
    override fun goToSchemesInstallment(model: SendTransactionsModel, count: String, totalSum: String) {
        val bundle = bundleOf(
            "SCHEME" to model,
            "COUNT_TRANSACTIONS" to count,
            "AMOUNT_TRANSACTIONS" to totalSum
        )
        openFragment(TransactionsllmentSchemeFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The request model travels whole under "R2P" and is not unpacked.
     */
    override fun goToR2p(r2p: GetR2pModel) {
        val bundle = Bundle().apply {
            putParcelable("R2P", r2p)
        }
        openFragment(PayByRequestFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Opens with no arguments, never stacked, and with the removeSingleTop argument set to true
     * for CoreManager.showFragment.
     */
    override fun goToRegularPayments() {
        openFragment(RegularPaymentsListFragment::class.java, null, false, true)
    }

    /**
     * Uses the same fixed flags as goToRegularPayments: not stacked, removeSingleTop true.
     */
    override fun goToPayHelp(fund: FundsModel) {
        val bundle = bundleOf("fund" to fund)
        openFragment(HelpPayFragment::class.java, bundle, false, true)
    }

    /**
     * "INSTALLMENT_LIMIT" also carries the model in goToTransactionWaiting, goToInstallmentLimit
     * and goToInstallmentSchemeVygoda, so one InstallmentLimitModel can be handed on unchanged
     * between these screens.
     */
    override fun goToInstallmentLimitZero(model: InstallmentLimitModel) {
        val bundle = bundleOf("INSTALLMENT_LIMIT" to model)
        openFragment(
            CreditInstallmentLimitZeroFragment::class.java,
            bundle,
            addToStack,
            false
        )
    }

    /**
     * Identical to goToSchemesInstallment: same keys, same screen, same flags. A change to one
     * should probably be mirrored in the other.
     */
    override fun goToSchemes(model: SendTransactionsModel, count: String, totalSum: String) {
        val bundle = bundleOf(
            "SCHEME" to model,
            "COUNT_TRANSACTIONS" to count,
            "AMOUNT_TRANSACTIONS" to totalSum
        )
        openFragment(TransactionsllmentSchemeFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Uses a plain Bundle with putParcelable rather than bundleOf. The key and model type match
     * the other installment-limit screens.
     */
    override fun goToTransactionWaiting(model: InstallmentLimitModel) {
        val bundle = Bundle().apply {
            putParcelable("INSTALLMENT_LIMIT", model)
        }
        openFragment(
            CreditTransactionWaitingFragment::class.java,
            bundle,
            addToStack,
            false
        )

    }

    /**
     * The partner item goes under "partners_details", and the screen is always added to the back
     * stack.
     */
    override fun showPartnerDetails(partnersDetails: PartnersItem) {
        val args = Bundle()
        args.putParcelable("partners_details", partnersDetails)
        openFragment(PartnerDetailsFragment::class.java, args, true, false)
    }

    /**
     * Opens with no bundle, so the screen starts from its own defaults.
     */
    override fun goToTransfersNew() {
        openFragment(MainTransfersFragment::class.java, null, addToStack, false)
    }

    /**
     * The scheme code goes beside the model under "SCHEME_CODE". It is not put inside the
     * StartConfirmInstallmentModel.
     */
    override fun goToStartConfirmInstallment(data: StartConfirmInstallmentModel, shCode: String) {
        val bundle = bundleOf("START_CONFIRM" to data, "SCHEME_CODE" to shCode)
        openFragment(InstallmentConfirmStartFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Both availability flags are nullable. bundleOf stores a null Boolean as a null entry rather
     * than as false. For example, abankInstallmentAvailable = null, vygodaInstallmentAvailable =
     * true stores null and true under the two keys.
     */
    override fun goToInstallmentLimit(
        abankInstallmentAvailable: Boolean?,
        vygodaInstallmentAvailable: Boolean?,
        model: InstallmentLimitModel
    ) {
        val bundle = bundleOf(
            "INSTALLMENT_ABANK_AVAILABLE" to abankInstallmentAvailable,
            "INSTALLMENT_VYGODA_AVAILABLE" to vygodaInstallmentAvailable,
            "INSTALLMENT_LIMIT" to model
        )
        openFragment(VygodaInstallmentTransactionsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Unlike the neighbouring installment screens, this one reads its model from "limit_model".
     */
    override fun goToInstallmentTransactions(instalmentTransactionModel: InstalmentTransactionModel) {
        val bundle = Bundle().apply {
            putParcelable("limit_model", instalmentTransactionModel)
        }
        openFragment(TransactionsListForInstallmentFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Opens the cashback screen only when the cashback part of the loyalty program can be used.
     * Otherwise it shows a warning dialog that navigates back on dismiss.
     */
    override fun goToCashBack(info: LoyaltyProgram, infoModel: InfoModel?) {
        val cashBackInfo = info.cashback

        // The checks compare with exact values, so nulls inside a non-null cashback pass. For
        // example, availability = null and isLocked = null still open CashbackFragment. Only a
        // missing cashback object, availability == false or isLocked == true block it.
        if (cashBackInfo == null || cashBackInfo.availability == false || cashBackInfo.isLocked == true) {
            // With no activity at hand, no dialog is shown. The method still returns at the next
            // return, so the blocked screen never opens in that case either.
            activity.get()?.let { activity ->
                val message = activity.getString(R.string.lp_cb_warning_message)
                InAppFragmentDialog.showInfo(message, activity, object : InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        // Dismissing the warning also leaves the screen that asked for cashback,
                        // through the inherited back().
                        back()
                    }
                })
            }
            // Without this return, the blocked case would fall through and open CashbackFragment
            // behind the dialog.
            return
        }

        // Only the cashback sub-model is stored, under "CASHBACK_INFO_KEY". The rest of the
        // LoyaltyProgram is not passed on.
        val args = initBundle()
        args.putParcelable("CASHBACK_INFO_KEY", cashBackInfo)
        openFragment(CashbackFragment::class.java, args, addToStack, false)

    }

    /**
     * The reissue check result and card id go into a plain Bundle, and the screen is never
     * stacked.
     */
    override fun goToInfoVirtual(data: CardReissueCheck, cardId: String) {
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            putString("card_id", cardId)
        }

        openFragment(VirtualReissueInfoFragment::class.java, bundle, false, false)
    }

    /**
     * The bundle is built before the null check. When conditions is null the method opens nothing
     * and does nothing else.
     */
    override fun goToMoneybox(conditions: DepositConditions?, type: String) {
        val bundle = bundleOf("CONDITIONS" to conditions, "TYPE" to type)
        conditions?.let {
            // Reached only with non-null conditions. "TYPE" holds the caller's type string
            // unchanged.
            openFragment(OpenMoneyboxFragment::class.java, bundle, addToStack, false)
        }
    }

    override fun goToNewCurrencyExchange() {
        openFragment(CurrencyExchangeFragment::class.java, null, addToStack, false)
    }

    /**
     * The card is not put into the bundle. It is only stored in currentCard before initBundle() is
     * called.
     */
    override fun goToRefillCardTemplates(card: Card) {
        currentCard = card
        val bundle = initBundle()
        openFragment(ChoiceRefillCardFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Either argument may be null and is stored as a null entry. The partners list is always added
     * to the back stack.
     */
    override fun goToPartnersNew(allGroups: PartPaymentGroups?, slectedCategory: PartPaymentGroup?) {
        val bundle = bundleOf(
            "ALL_CATEGORIES" to allGroups,
            "CategoryModel" to slectedCategory
        )
        openFragment(PartPaymentPartnersListFragment::class.java, bundle, true, false)
    }

    /**
     * A null card overwrites currentCard with null. The bundle marks the BIPLAN member under
     * "PrePayCardsType".
     */
    override fun goToAddresses(card: Card?) {
        currentCard = card
        val args = initBundle()
        args.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.BIPLAN)
        openFragment(ListAddressesFragment::class.java, args, addToStack, false)
    }

    /**
     * Shares TemplateFragment and the PAYMENT_IN_UKRAINE marker with the fallback branch of
     * goToInstantPayments, but is always stacked.
     */
    override fun goToUkrainianPaymentNew() {
        val args = initBundle()
        args.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE)
        openFragment(TemplateFragment::class.java, args, true, false)
    }

    /**
     * Chooses the quick-cash screen from the server response. The step decides first. Final
     * decides next, and then the limit-zero case. Some combinations open nothing.
     */
    override fun goToNewFastCash(quickCashLimit: FastCashModelResponseModel) {
        // Step dispatch runs only when available is exactly true, or when step is "confirmLoan"
        // whatever available holds. For example, available = false with step = "confirmLoan" still
        // opens FragmentQuickCashToCard.
        if (quickCashLimit.available == true || quickCashLimit.step == "confirmLoan") {
            // Steps other than the two below leave the when without returning and fall through to
            // the final and limit-zero checks. For example, available = true, step = null and
            // final = true opens the success screen.
            when (quickCashLimit.step) {
                "confirmLoan" -> {
                    goToFastCashPredConfirmLoan(quickCashLimit)
                    return
                }
                "startConfirm" -> {
                    when (quickCashLimit.flow) {
                        // Flows 1 and 2 share one confirm screen, and flow 3 has its own.
                        1 -> goToFastCashLoanV1AndV2(quickCashLimit)
                        2 -> goToFastCashLoanV1AndV2(quickCashLimit)
                        3 -> goToFastCashLoanV3(quickCashLimit)
                    }
                    // This return is reached for any flow value. A flow such as 4 or null
                    // therefore opens nothing and skips the final check below.
                    return
                }
            }
        }
        // Exact comparison: final = null or false is not treated as success.
        if (quickCashLimit.final == true) {
            // The fast-cash response is converted with toConfirmLoanModal before being handed to
            // the success screen, which reads a ConfirmLoanModelResponseModel.
            goToSuccessFastCashLoan(quickCashLimit.toConfirmLoanModal())
        } else if (quickCashLimit.timeout == false && quickCashLimit.available == false) {
            // The limit-zero screen needs an explicit false for both timeout and available. If
            // timeout is null or true, or available is null, and final is not true, no screen
            // opens and the call ends silently. Example: available = false, timeout = false, final
            // = null and step = "startConfirm" lands here. A null message field arrives as empty
            // text, and a null showAnimation becomes "".
            goToLomitZeroLoan(
                BaseMessageModel(
                    "${quickCashLimit.description ?: ""}",
                    "${quickCashLimit.availableText ?: ""}",
                    "${quickCashLimit.availableValue ?: ""}",
                    "${quickCashLimit.title ?: ""}"
                ), quickCashLimit.showAnimation ?: ""
            )
        }
    }

    /**
     * Receives the four message texts already defaulted by goToNewFastCash, in the order
     * description, availableText, availableValue, title. The string templates there turn any
     * non-null value into its text, so a numeric availableValue arrives as its digits.
     */
    private fun goToLomitZeroLoan(message: BaseMessageModel, showAnimation: String) {
        val bundle = Bundle()
        bundle.putParcelable("ERROR_MESSAGE_KEY", message)
        bundle.putString("SHOW_ANIMATION", showAnimation)
        openFragment(CreditQuickCashStartConfirmLimitZeroFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The flow-3 confirm screen gets the whole response under "GET_LOANS_KEY", the same key that
     * the other two step screens use.
     */
    private fun goToFastCashLoanV3(fastCash: FastCashModelResponseModel) {
        val bundle = initBundle()
        bundle.putParcelable("GET_LOANS_KEY", fastCash)
        openFragment(CreditQuickCashStartConfirmV3::class.java, bundle, addToStack, false)
    }

    /**
     * Serves both flow 1 and flow 2. If the two flows ever need different screens, the split
     * belongs in goToNewFastCash.
     */
    private fun goToFastCashLoanV1AndV2(fastCash: FastCashModelResponseModel) {
        val bundle = initBundle()
        bundle.putParcelable("GET_LOANS_KEY", fastCash)
        openFragment(CreditQuickCashStartConfirmV1and2::class.java, bundle, addToStack, false)
    }

    /**
     * Opened for step "confirmLoan". It takes the same key and payload as the confirm screens.
     */
    private fun goToFastCashPredConfirmLoan(fastCash: FastCashModelResponseModel) {
        val bundle = initBundle()
        bundle.putParcelable("GET_LOANS_KEY", fastCash)
        openFragment(FragmentQuickCashToCard::class.java, bundle, addToStack, false)
    }

    /**
     * Uses a plain Bundle and its own key, "SUCCESS_LOANS_KEY", because the payload is the
     * converted model and not the raw response.
     */
    private fun goToSuccessFastCashLoan(model: ConfirmLoanModelResponseModel) {
        val bundle = Bundle()
        bundle.putParcelable("SUCCESS_LOANS_KEY", model)
        openFragment(FastCashSuccessFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The model, the nullable availability flag and the how-to-use switch all go in one bundleOf
     * call. A null flag is stored as a null entry.
     */
    override fun goToNewPayByParts(abankInstallmentAvailable: Boolean?, model: MainPagePartPaymentsModel, showHowToUse: Boolean) {
        val bundle = bundleOf(
            "MainPartsPaymentModel" to model,
            "NEW_INSTALLMENT_ABANK_AVAILABLE" to abankInstallmentAvailable,
            "SHOW_HOW_TO_USE" to showHowToUse
        )
        openFragment(CreditPartsPaymentFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Opens the referral screen with no arguments.
     */
    override fun goToNewInvite() {
        openFragment(NewReferralFragment::class.java, null, addToStack, false)
    }

    /**
     * The card is stored in currentCard before initBundle() is built. The bundle itself adds only
     * the skin model.
     */
    override fun goToNewCardDesign(cardSkinsModel: CardDesignModel, card: Card) {
        currentCard = card
        val args = initBundle()
        args.putParcelable("skin_model", cardSkinsModel)
        openFragment(CardDigitalSkinFragmentNew::class.java, args, addToStack, false)
    }

    /**
     * A null card still overwrites currentCard. The bundle adds nothing beyond initBundle().
     */
    override fun goToNewTransferToCard(card: Card?) {
        currentCard = card
        val args = initBundle()
        openFragment(TransferToCardFragment::class.java, args, addToStack, false)
    }

    /**
     * Starts from an empty bundleOf() and sets "BACK_BTN" to true on every call.
     */
    override fun goToDeposits() {
        val args = bundleOf()
        args.putBoolean("BACK_BTN", true)
        openFragment(DepositsFragment::class.java, args, addToStack, false)
    }

    /**
     * The card-and-account model goes under "card_account" for the card chooser.
     */
    override fun goToOpenFopAccountOrCard(cardAccount: CardAndAccountModel) {
        val args = bundleOf()
        args.putParcelable("card_account", cardAccount)
        openFragment(ChooseNewCardFragment::class.java, args, addToStack, false)
    }

    /**
     * The channels data and the choose-support switch are the only arguments.
     */
    override fun goToNewSupport(channelsData: ChannelsData, isChooseSupport: Boolean) {
        val args = bundleOf()
        args.putParcelable("CHANNELS_DATA", channelsData)
        args.putBoolean("CHOOSE_SUPPORT", isChooseSupport)
        openFragment(ChooseSupportFragment::class.java, args, addToStack, false)
    }

    /**
     * The card is kept twice: in currentCard and in the bundle under "ADDITIONAL_CARD". A null
     * smartStatement is stored as a null entry.
     */
    override fun goToCardSettingsNew(card: Card, smartStatement: SmartStatement?) {
        currentCard = card
        val args = initBundle()
        args.putParcelable("ADDITIONAL_CARD", card)
        args.putParcelable("SMART_STATEMENT", smartStatement)
        openFragment(CardSettingsFragmentNew::class.java, args, addToStack, false)
    }

    /**
     * Reuses the "ADDITIONAL_CARD" key, here with an EnemyLossesModel instead of a Card. Each
     * settings screen reads its own type from that key.
     */
    override fun goToEnemyLossesSettings(card: EnemyLossesModel) {
        val args = initBundle()
        args.putParcelable("ADDITIONAL_CARD", card)
        openFragment(WarStatisticCardSettingsFragmentNew::class.java, args, addToStack, false)
    }

    /**
     * Same key again, this time holding a MyCarModel, for the car card settings screen.
     */
    override fun goToCarSettings(car: MyCarModel) {
        val args = initBundle()
        args.putParcelable("ADDITIONAL_CARD", car)
        openFragment(MyCarCardSettingsFragmentNew::class.java, args, addToStack, false)
    }

    /**
     * Both screens get the same bundle under "safe_limit_data". Only the deals list decides which
     * screen opens.
     */
    override fun goToNewSafeLimit(model: SafeLimit) {
        val args = Bundle()
        args.putParcelable("safe_limit_data", model)
        // A non-empty deals list opens the current-limit screen. A null or empty list opens the
        // new-limit screen. For example, deals = [] leads to SafeLimitNewFragment.
        if (!model.deals.isNullOrEmpty()) {
            openFragment(SafeLimitCurrentFragment::class.java, args, addToStack, false)
        } else {
            openFragment(SafeLimitNewFragment::class.java, args, addToStack, false)
        }
    }

    /**
     * Opens the same new-limit screen as goToNewSafeLimit, but with different keys ("CREATE_SKL"
     * and "CREATE_SKL_SUM") and an initBundle() base. A null sum is stored as a null entry.
     */
    override fun goToSkl(model: CreateSklModel, sum: String?) {
        val args = initBundle()
        args.putParcelable("CREATE_SKL", model)
        args.putString("CREATE_SKL_SUM", sum)
        openFragment(SafeLimitNewFragment::class.java, args, addToStack, false)
    }

    /**
     * Uses the bundle from CreditsFragment.getBundle(false, true) and is never stacked.
     * openLoanDetails falls back to exactly this call.
     */
    override fun goToCredits() {
        openFragment(
            CreditsFragment::class.java,
            CreditsFragment.getBundle(false, true),
            false,
            false
        )
    }

    /**
     * Opens the archive with no arguments and always on the back stack.
     */
    override fun goNewArchive() {
        openFragment(PaymentsArchiveMainFragment::class.java, null, true, false)
    }

    override fun goToSepa() {
        val args = initBundle()
        openFragment(SepaFragment::class.java, args, addToStack, false)
    }

    /**
     * The referral info goes under "msb_referral_info".
     */
    override fun goToReferralFop(referralInfo: ReferralInfo) {
        val args = initBundle()
        args.putParcelable("msb_referral_info", referralInfo)
        openFragment(FopReferralFragment::class.java, args, addToStack, false)
    }

    override fun goToEnergyIndependent() {
        openFragment(EnergyIndependentFragment::class.java, null, addToStack, false)
    }

    /**
     * Opens OsagoFirstFragment with the model under "CREATE_OSAGO_MODEL", always stacked.
     */
    override fun goToCaskoNew(model: CreateOsagoModel) {
        val args = initBundle()
        args.putParcelable("CREATE_OSAGO_MODEL", model)
        openFragment(OsagoFirstFragment::class.java, args, true, false)
    }

    override fun goToInsurance() {
        val args = initBundle()
        openFragment(InsuranceFragment::class.java, args, addToStack, false)
    }

    /**
     * The program data is the only argument, under "DIIA_PROGRAM_DATA".
     */
    override fun goToDiiaProgramDetails(programData: DiiaProgramDetailsData) {
        openFragment(
            DiiaProgramDetailsFragment::class.java,
            bundleOf("DIIA_PROGRAM_DATA" to programData),
            addToStack,
            false
        )
    }

    override fun goToScreenInfo(screenInfo: ScreenInfo) {
        val args = bundleOf("SCREEN_INFO" to screenInfo)
        openFragment(ScreenInfoFragment::class.java, args, addToStack, false)
    }

    /**
     * Uses the "data" key, like goToCardTariff, but for the header variant of the details screen.
     */
    override fun goToTariffWithHeaderDetails(data: TariffDetailsData) {
        openFragment(
            TariffsDetailsWithHeaderFragment::class.java,
            bundleOf("data" to data),
            addToStack,
            false
        )
    }

    /**
     * Only the questionnaire subtype of the next-step model leads anywhere. Any other subtype
     * makes the call a no-op.
     */
    override fun goToActualizeUserData(model: ActualizationNextStepModel) {
        when (model) {
            is ActualizationNextStepQuestionnaireModel -> {
                // Three parts of the questionnaire model go under separate keys, and
                // "PROFILE_SOURCE" is always true from this entry point.
                val args = bundleOf(
                    "questions" to model.questionnaire,
                    "QuestionnaireTemplates" to model.questionnaireTemplates,
                    "blocksConfig" to model.blocksConfig,
                    "PROFILE_SOURCE" to true
                )
                openFragment(
                    ActualizationQuestionnaireFragment::class.java,
                    args,
                    addToStack,
                    false
                )
            }
            else -> {}
        }
    }

    override fun goToSubscriptions() {
        openFragment(SubscriptionsFragment::class.java, null, addToStack, false)
    }

    /**
     * Opens the NBU limits screen with no bundle. gotToLimits opens the same screen with a
     * last-update value.
     */
    override fun goToAbroad() {
        openFragment(NbuLimitsFragment::class.java, null, addToStack, false)
    }

    /**
     * Adding a car starts at the search screen, with no arguments.
     */
    override fun goToAddCar() {
        openFragment(SearchCarFragment::class.java, null, addToStack, false)
    }

    /**
     * The blocked card and its description go into a plain Bundle under "current_card" and
     * "cardBlocked".
     */
    override fun goToCardBlocked(card: Card, descriptionModel: CardErrorDescriptionModel) {
        val args = Bundle()
        args.putParcelable("current_card", card)
        args.putParcelable("cardBlocked", descriptionModel)
        openFragment(CardBlockedNewFragment::class.java, args, addToStack, false)
    }

    /**
     * The identification object and the text model may be null and are stored as null entries. The
     * buttons model is required.
     */
    override fun goToVideoCallDetails(
        videoCallObj: Identification?,
        videoCallText: VideoCallTextModel?,
        buttons: CardErrorDescriptionButtonsModel
    ) {
        val args = Bundle()
        args.putParcelable("VIDEO_CALL_OBJ_KEY", videoCallObj)
        args.putParcelable("VIDEO_CALL_TEXT_KEY", videoCallText)
        args.putParcelable("VIDEO_CALL_BUTTONS", buttons)
        openFragment(VideoCallDetailsFragment::class.java, args, addToStack, false)
    }

    /**
     * Fixed flags: not stacked, removeSingleTop true. The category may be null.
     */
    override fun goToPayPartsPartners(category: String?, partnersGroups: PartPaymentGroups) {
        val extraParams = bundleOf(
            "category_key" to category,
            "PartsPaymentModel" to partnersGroups
        )

        openFragment(
            PartPartnersFragment::class.java,
            extraParams,
            false,
            true
        )
    }

    /**
     * The currentCard parameter hides the inherited currentCard property inside this method. The
     * bundle gets the parameter, and the shared property is left unchanged.
     */
    override fun goToDepositDetails(
        deposit: DepositDetails,
        depositInfo: DepositInfo,
        currentCard: Card?,
        conditions: DepositConditions?,
        grandDocId: String?
    ) {
        val bundle = Bundle()
        bundle.putParcelable("active_deposit", deposit)
        bundle.putParcelable("deposit_info", depositInfo)
        bundle.putParcelable("current_card", currentCard)
        bundle.putParcelable("CONDITIONS", conditions)
        // A null grandDocId is stored as a null entry under "grandDocId".
        bundle.putString("grandDocId", grandDocId)
        openFragment(DepositInfoFragment::class.java, bundle, addToStack, false)
    }

    override fun goToAcquiringMerchants(merchantsModel: MerchantsModel) {
        // The merchants model is the only argument.
        val bundle = bundleOf("merchants" to merchantsModel)
        openFragment(AcquiringMerchantsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The invoice model goes under "qr_merchant_invoice".
     */
    override fun goToCreateAcquiringInvoice(invoiceModel: InvoiceModel) {
        val bundle = bundleOf("qr_merchant_invoice" to invoiceModel)
        openFragment(CreateMerchantInvoiceFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Fills the same keys and screen as goToOpenCard, taken from an OpenVygodaModel. It follows
     * addToStack with removeSingleTop false, where goToOpenCard fixes not stacked and
     * removeSingleTop true.
     */
    override fun openVygoda(openVgodaModel: OpenVygodaModel) {
        val bundle = bundleOf(
            "CARD" to openVgodaModel.virtualCard,
            "virtual_card_info" to openVgodaModel.virtualCardInfo
        )
        openFragment(VirtualCardTariffsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Uses the same guard pattern as goToCashBack on the vygoda part, with its own warning text.
     * Again, nulls inside a non-null vygoda pass the guard.
     */
    override fun goToVygodaCashback(info: LoyaltyProgram) {
        val vygoda = info.vygoda

        if (vygoda == null || vygoda.availability == false || vygoda.isLocked == true) {
            activity.get()?.let { activity ->
                val message = activity.getString(R.string.lp_vygoda_warning_message)
                InAppFragmentDialog.showInfo(message, activity, object : InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        back()
                    }
                })
            }
            // Without this return, the blocked case would go on to look up the card and open the
            // screen.
            return
        }

        // The payout card is resolved from the program's cardPayOut with
        // CardFilterUtilsKt.getCardByHashPan and passed under "current_card".
        val card = CardFilterUtilsKt.getCardByHashPan(vygoda.cardPayOut)
        val bundle = bundleOf(
            "LOYALTY_PROGRAM_VYGODA" to vygoda,
            "current_card" to card
        )
        openFragment(LoyaltyProgramVygodaFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Not stacked, removeSingleTop true. This is the only difference from openVygoda.
     */
    override fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo) {
        val bundle = bundleOf(
            "CARD" to virtualCard,
            "virtual_card_info" to virtualCardInfo
        )
        openFragment(VirtualCardTariffsFragment::class.java, bundle, false, true)
    }

    /**
     * The card comes from AccountsFragment.msbCard as it stands at call time. Whatever that holds,
     * null included, goes into the bundle.
     */
    override fun goToAcquiringRegistration(acquiringInfo: AcquiringInfoModel) {
        val bundle = bundleOf(
            "current_card" to AccountsFragment.msbCard,
            "acquiring_info_model" to acquiringInfo
        )
        openFragment(AcquiringPaymentsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Uses the same msbCard snapshot as goToAcquiringRegistration, and the card is the only
     * argument.
     */
    override fun goToAddMsbAccountant() {
        val bundle = bundleOf("current_card" to AccountsFragment.msbCard)
        openFragment(ListAccountantsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Only infoModel.nbuLastUpdate is passed, under "lastupdate". The rest of the InfoModel is
     * dropped.
     */
    override fun gotToLimits(infoModel: InfoModel) {
        val bundle = bundleOf("lastupdate" to infoModel.nbuLastUpdate)
        openFragment(NbuLimitsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The result of calling preselectedType, not the enum itself, is stored. This is one of the
     * few calls that sets removeSingleTop to true.
     */
    override fun goToMap(preselectedType: BankPointType) {
        val bundle = bundleOf("preselected_type" to preselectedType.invoke())
        openFragment(MapFragment::class.java, bundle, addToStack, true)
    }

    override fun goToOpenCurrencyDeposit() {
        openFragment(OpenCurrencyDepositFragment::class.java, null, addToStack, false)
    }

    override fun goToOpenKidCard() {
        openFragment(OpenKidCardFragment::class.java, null, addToStack, false)
    }

    /**
     * The caller's bundle is passed through unchanged. goToOsago opens the same screen with no
     * bundle at all.
     */
    override fun goToNewPolicy(bundle: Bundle) {
        openFragment(OsagoManualEnterNewFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Here "SMART_STATEMENT" is a Boolean flag set to true. goToCardSettingsNew uses the same key
     * for a SmartStatement object.
     */
    override fun goToNewMore() {
        val bundle = initBundle()
        bundle.putBoolean("SMART_STATEMENT", true)
        openFragment(MoreServiceFragment::class.java, bundle, addToStack, false)
    }

    /**
     * A null url becomes an empty string through orEmpty(), so TariffDetailsData always gets a
     * non-null url.
     */
    override fun goToCardTariff(title: String, url: String?) {
        openFragment(TariffDetailsFragment::class.java, bundleOf("data" to TariffDetailsData(title, url.orEmpty())), addToStack, false)
    }

    /**
     * A null card is stored as a null entry under "current_card".
     */
    override fun goMobPay(card: Card?) {
        val args = Bundle()
        args.putParcelable("current_card", card)
        openFragment(MobPayFirstFragment::class.java, args, addToStack, false)
    }

    /**
     * Picks the screen from the company search result: InstantPaymentsFragment when any company
     * has an additional IBAN, otherwise the payment template screen.
     */
    override fun goToInstantPayments(companies: Pair<String, List<SearchCompanyModel>?>) {
        // Takes the first company whose additionalIban is non-null. A null or empty list, or a
        // list with no such company, gives null and so the run branch.
        val additionalIban = companies.second?.firstOrNull { it.additionalIban != null }?.additionalIban
        // The let block ends with a Unit value and never yields null, so the run branch runs only
        // when no additional IBAN was found.
        additionalIban?.let { iban ->
            val bundle = initBundle()
            bundle.putParcelable("ADDITIONAL_IBAN", iban)
            openFragment(InstantPaymentsFragment::class.java, bundle, addToStack, false)

        } ?: run {
            // The instant-payment flag is true only when the list itself is null. An empty list
            // gives false.
            val showInstantPayment = companies.second == null
            val bundle = initBundle()
            bundle.putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE)
            // The raw IBAN from the pair goes in only for a null or empty list. For example,
            // ("UA..", null) sets "iban_to_show" and SHOW_INSTANT_PAYMENT = true. ("UA..", [])
            // sets "iban_to_show" with false. A list of companies without additional IBANs sets
            // neither the IBAN nor true.
            if (companies.second.isNullOrEmpty()) bundle.putString("iban_to_show", companies.first)
            bundle.putBoolean("SHOW_INSTANT_PAYMENT", showInstantPayment)
            @Suppress("UNCHECKED_CAST")
            bundle.putParcelableArrayList("SEARCH_COMPAY_MODELS", companies.second as ArrayList<SearchCompanyModel>?)
            openFragment(TemplateFragment::class.java, bundle, addToStack, false)
        }
    }

    /**
     * The card goes under "selected_card" and does not touch currentCard. The address goes under
     * "household".
     */
    override fun goToCommunalTemplates(address: AddressContent, card: Card?) {
        val args = initBundle()
        args.putParcelable("household", address)
        args.putParcelable("selected_card", card)
        openFragment(CommunalByAddressFragment::class.java, args, addToStack, false)
    }

    override fun goToTransfersArchive() {
        openFragment(TransfersArchiveFragment::class.java, null, addToStack, false)
    }

    /**
     * Opens the fines list with only the initBundle() contents.
     */
    override fun goToPenalties() {
        val args = initBundle()
        openFragment(FinesFragment::class.java, args, addToStack, false)
    }

    override fun goToPenaltiesCar(fines: List<Fine>, car: CarInfo) {
        val args = initBundle()
        args.putParcelable("CAR_DETAILS", car)
        // The fines list must be an ArrayList at runtime for this cast to succeed.
        // goToArchiveLoans copies its list instead.
        args.putParcelableArrayList("CAR_FINES", fines as ArrayList<Fine>)
        openFragment(CarDetailsFragment::class.java, args, addToStack, false)

    }

    /**
     * The transfer limits model goes under "transfer_data" in a plain Bundle.
     */
    override fun goToTransferLimits(limits: TransferLimitsDataModel) {
        val args = Bundle()
        args.putParcelable("transfer_data", limits)
        openFragment(TransferLimitFragment::class.java, args, addToStack, false)
    }

    /**
     * Opens the link outside the app through ACTION_VIEW with CATEGORY_BROWSABLE, so only
     * activities that accept browsable intents can handle it.
     */
    override fun goOutside(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(link)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri
        try {
            // startActivity throws ActivityNotFoundException when nothing can handle the link.
            // That exception, and any other, is caught below and logged.
            activity.get()?.startActivity(intent)
            // When addToStack is false, the current activity finishes after the link opens. If
            // startActivity throws, this line is skipped and the activity stays open.
            if (!addToStack) activity.get()?.finish()
        } catch (e: Exception) {
            LogUtils.log(e)
        }

    }

    /**
     * Opens the store entry for this app's own package name. The resolveActivity check stops the
     * intent when no app handles market URIs, so nothing happens instead of a crash.
     */
    override fun goToMarket() {
        activity.get()?.let { activity ->
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }
    }

    /**
     * Shows the quick-cash how-to dialog on the activity's fragment manager. The model map may be
     * null and is passed as given.
     */
    override fun goToInfo(model: java.util.HashMap<String, QuickCashInfoResponseDataModel>?) {
        val activity = activity.get()
        activity?.let {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager?.let {
                HowToUseQuickCashDialog.showDialog(fragmentManager, model) {
                    // The local activity value hides the inherited property, so the callback reads
                    // this.activity again. At callback time it finishes whatever activity is held
                    // then, if any.
                    this.activity.get()?.finish()
                }
            }
        }
    }

    /**
     * The transaction ids list may be null and is stored as a null entry beside the model and
     * partner type.
     */
    override fun goToInstallmentSchemeVygoda(model: InstallmentLimitModel, idsTran: List<String>?, partner: PartnerType) {
        val bundle = bundleOf(
            "INSTALLMENT_LIMIT" to model,
            "INSTALLMENT_PARTNER" to partner,
            "INSTALLMENT_IDS" to idsTran
        )
        openFragment(CreditInstallmentSchemeFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Opens the credit with the matching contract number. If the loans list is null or empty, or
     * no loan matches, it opens the credits list instead, never stacked.
     */
    override fun openLoanDetails(loanModels: LoansModelNew, contractNumber: String) {
        if (!loanModels.loans.isNullOrEmpty()) {
            // find returns the first loan whose info.contractNum equals contractNumber. A loan
            // with null info never matches. For example, loans [A(contract "1"), B(contract "2")]
            // with "2" picks B.
            val model = loanModels.loans?.find { it.info?.contractNum == contractNumber }
            if (model != null)
                // The match is wrapped as CreditModelNew(model, null, null) and marked as not from
                // business.
                openFragment(
                    CreditDetailsFragment::class.java, bundleOf(
                        "credit" to CreditModelNew(model, null, null),
                        "is_from_business" to false
                    ), false, false
                ) else
                openFragment(
                    CreditsFragment::class.java,
                    CreditsFragment.getBundle(false, true),
                    false,
                    false
                )
        } else openFragment(
            CreditsFragment::class.java,
            CreditsFragment.getBundle(false, true),
            false,
            false
        )
    }

    /**
     * The credit, selected card and constructor model go in together, and the payment screen is
     * always stacked.
     */
    override fun goToCreditPayment(credit: CreditModelNew, constructorLoanModel: GetConstructorLoanModel?, selectedCard: Card?) {
        val bundle = bundleOf(
            "credit" to credit,
            "selected_card" to selectedCard,
            "constructor" to constructorLoanModel
        )
        openFragment(PayCreditNewFragment::class.java, bundle, true, false)
    }

    /**
     * Never stacked, with nothing beyond initBundle(). The other profile entries (security,
     * feedback, personal data) follow addToStack and set one flag each.
     */
    override fun goToProfileSettings() {
        val bundle = initBundle()
        openFragment(ProfileSettingsFragment::class.java, bundle, false, false)
    }

    /**
     * This overload fixes "TYPE" to "OTHER_DEP" and adds the promo flag. The overload below takes
     * the type from the caller and has no promo key.
     */
    override fun goToOpenDeposit(conditions: List<DepositConditions>, hasPromo: Boolean) {
        val bundle = bundleOf(
            "CONDITIONS" to conditions, "TYPE" to "OTHER_DEP", "HAS_PROMO_KEY" to hasPromo
        )
        openFragment(OpenDepositFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The conditions list goes into bundleOf as given, together with the caller's type.
     */
    override fun goToOpenDeposit(conditions: List<DepositConditions>, type: String) {
        val bundle = bundleOf(
            "CONDITIONS" to conditions, "TYPE" to type
        )
        openFragment(OpenDepositFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The checks run in order. An exchange that is not allowed always shows the warning, even
     * without an active currency account. For example, allowed = true with activeCurrencyAccount =
     * false opens MsbCurrencyExchangeErrorFragment.
     */
    override fun goToCurrencyExchange(model: CurrencyExchangeModel) {
        if (!model.currencyExchangeIsAllowed) {
            // Only the header and body of the model's message reach the warning screen, under
            // "TITLE" and "TEXT".
            val bundle = bundleOf(
                "TITLE" to model.message.header,
                "TEXT" to model.message.body
            )
            openFragment(CurrencyExchangeWarning::class.java, bundle, addToStack, false)
        } else if (!model.activeCurrencyAccount) {
            val bundle = bundleOf(
                "currency_exchange_model" to model
            )
            openFragment(MsbCurrencyExchangeErrorFragment::class.java, bundle, addToStack, false)
        } else {
            val bundle = bundleOf(
                "currency_exchange_model" to model
            )
            openFragment(MsbCurrencyExchangeFragment::class.java, bundle, addToStack, false)
        }
    }

    /**
     * A null service is stored as a null entry under "vip_card_service".
     */
    override fun goToPremiumService(cardSetting: VipCardService?) {
        val bundle = bundleOf("vip_card_service" to cardSetting)
        openFragment(PremiumServiceFragment::class.java, bundle, addToStack, false)
    }

    override fun goToSepaFopRequisites(requisitesData: AccountRequisitesDataModel) {
        // The error screen needs both noAccounts and a non-null openAccount. For example,
        // noAccounts = true with openAccount = null still opens the normal requisites screen. Both
        // screens read the same key.
        if (requisitesData.noAccounts && requisitesData.openAccount != null) {
            val bundle = bundleOf(
                "account_sepa_requisites" to requisitesData
            )
            openFragment(AccountSepaRequisitesErrorFragment::class.java, bundle, addToStack, false)
        } else {
            val bundle = bundleOf(
                "account_sepa_requisites" to requisitesData
            )
            openFragment(AccountSepaRequisitesFragment::class.java, bundle, addToStack, false)
        }
    }

    override fun goToAtb(atbData: AtbDataContainer) {
        // The payout card is looked up from the ATB loyalty data's cardPayOut, the same way
        // goToVygodaCashback does it.
        val card = CardFilterUtilsKt.getCardByHashPan(atbData.loyaltyData.cardPayOut)
        openFragment(
            LoyaltyProgramAtbFragment::class.java,
            bundleOf(
                "LOYALTY_PROGRAM_ATB" to atbData.loyaltyData,
                "ATB_RANKING_DATA" to atbData.rankingData,
                "current_card" to card
            ),
            addToStack,
            false
        )
    }

    /**
     * The programs list always opens with "START_IS_VISIBLE" set to true.
     */
    override fun goToLoyaltyProgram() {
        openFragment(
            LoyaltyProgramsFragment::class.java,
            initBundle().apply {
                putBoolean("START_IS_VISIBLE", true)
            },
            addToStack,
            false
        )
    }

    /**
     * Checks only the first fragment in the activity's fragment manager. If that fragment is a
     * StoriesListFragment, the story opens in place. Otherwise the communications list opens with
     * "STORY_ID".
     */
    override fun goToCommunicationsList(id: String?) {
        val fragment = activity.get()?.supportFragmentManager?.fragments?.firstOrNull()
        // A StoriesListFragment that is not first in the list does not count. With no activity,
        // fragment is null, and openFragment then does nothing.
        if (fragment == null || fragment !is StoriesListFragment) {
            openFragment(CommunicationsListFragment::class.java, bundleOf("STORY_ID" to id), addToStack, false)
        } else {
            // A null id makes this branch a no-op, and no new screen is opened.
            id?.let { fragment.tryToOpenStories(it) }
        }
    }

    override fun goToAddExternalOsago() {
        openFragment(AddExternalPolicyFragment::class.java, null, addToStack, false)
    }

    override fun goToOsago() {
        openFragment(OsagoManualEnterNewFragment::class.java, null, addToStack, false)
    }

    /**
     * The account-opening screen is always stacked and gets the model under "open_account_info".
     */
    override fun goToOpenAcc(openAcc: OpenAccountModel) {
        val bundle = bundleOf("open_account_info" to openAcc)
        openFragment(OpenAccountFragment::class.java, bundle, true, false)
    }

    override fun goToGreenCard(model: CreateGreenCard) {
        // Sets the title on the shared GreenCardObject before either screen opens.
        // goToGreenCardNew does the same.
        GreenCardObject.title = CoreManager.getString(R.string.green_card)
        val value = preferencesProvider.getPreviewGreenCardFirst()      // Если первый раз
        // The flag is written before the branch and after the read, so this call still branches on
        // the value read before this call changed it.
        preferencesProvider.putPreviewGreenCardFirst()      // Установить переменную

        // A false stored value opens GreenCardFirstFragment and a true one opens
        // PreviewGreenCardFragment. Both get the same model key, and both are always stacked.
        if (!value) {
            val bundle = initBundle()
            bundle.putParcelable("CREATE_GREENCARD_MODEL", model)

            openFragment(GreenCardFirstFragment::class.java, bundle, true, false)

        } else {
            val bundle = initBundle()
            bundle.putParcelable("CREATE_GREENCARD_MODEL", model)

            openFragment(PreviewGreenCardFragment::class.java, bundle, true, false)
        }
    }

    /**
     * Sets the same shared title, then opens manual entry with the search model under
     * "GREEN_CARD_SEARCH_CAR".
     */
    override fun goToGreenCardNew(model: SearchGreenCardModel) {
        GreenCardObject.title = CoreManager.getString(R.string.green_card)
        val bundle = initBundle()
        bundle.putParcelable("GREEN_CARD_SEARCH_CAR", model)

        openFragment(GreenCardManualEnterFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The card goes under "CARD" in the bundle and does not touch currentCard.
     */
    override fun goToChildSettings(card: Card, data: ChildSettingsModel) {
        val bundle = bundleOf(
            "CHILD_SETTINGS" to data,
            "CARD" to card,
        )
        openFragment(KidCardSettingFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The car search result goes under "GET_CAR_SEARCH_OSAGO".
     */
    override fun goManualOsago(model: CarSearchOsagoModel) {
        val bundle = initBundle()
        bundle.putParcelable("GET_CAR_SEARCH_OSAGO", model)
        openFragment(OsagoManualFragment::class.java, bundle, addToStack, false)
    }

    override fun goToArchiveLoans(archives: List<ArchiveLoanModel>, isMsb: Boolean) {
        val bundle = Bundle()
        // Copies the list into a new ArrayList, so any List implementation can be passed.
        bundle.putParcelableArrayList("loans", ArrayList(archives))
        openFragment(CreditsArchiveFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Built with bundleOf instead of initBundle(), so only "scroll_to_security" is set.
     */
    override fun goToProfileSecuritySettings() {
        val bundle = bundleOf("scroll_to_security" to true)
        openFragment(ProfileSettingsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Like the security entry, only "feedback_in_profile" is set.
     */
    override fun goToFeedbackInProfile() {
        val bundle = bundleOf("feedback_in_profile" to true)
        openFragment(ProfileSettingsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * A null card is stored as a null entry under "current_card".
     */
    override fun goToSalary(card: Card?) {
        val bundle = bundleOf("current_card" to card)
        openFragment(SalaryFragment::class.java, bundle, addToStack, false)
    }

    override fun goToPlatinumInfo(info: VirtualCardInfo) {
        val bundle = bundleOf("virtual_card_info" to info)
        openFragment(PlatinumInfoFragment::class.java, bundle, addToStack, false)
    }

    override fun goToESimArchiveItem(item: ESimArchiveItemModel, activate: Boolean) {
        val bundle = bundleOf("ARCHIVE_ITEM" to item, "ACTIVATE" to activate)
        openFragment(ESimArchivePackageDetailsFragment::class.java, bundle, addToStack, false)
    }

    override fun openESimMenu() {
        // Reads CurrentCardInApp.card at call time, whatever it holds then, including null.
        val bundle = bundleOf("current_card" to CurrentCardInApp.card)
        openFragment(ESimOperatorsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * Adds "GO_TO_PERSONAL_DATA" on top of initBundle(), unlike the security and feedback entries.
     */
    override fun goToPersonalData() {
        val bundle = initBundle()
        bundle.putBoolean("GO_TO_PERSONAL_DATA", true)
        openFragment(ProfileSettingsFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The title goes beside the fields model rather than inside it.
     */
    override fun goToMinikasko(title: String, model: FieldsMiniCaskoModel) {
        val bundle = initBundle()
        bundle.putParcelable("FIELDS_MINI_CASKO", model)
        bundle.putString("TITLE_MINI_CASKO", title)

        openFragment(MiniCaskoManualEnterFragment::class.java, bundle, addToStack, false)
    }

    override fun goToMyFundraiser(model: PersonalFundCard) {
        openFragment(
            PersonalFundCardSettingsFragment::class.java, initBundle().apply {
                putParcelable("PERSONAL_FUND", model)
            }, addToStack, false
        )
    }

    override fun goToAddMyAuto() {
        openFragment(AddMyAutoFragment::class.java, null, addToStack, false)
    }

    /**
     * The car list is passed under "cars_list", and this screen is always stacked.
     */
    override fun goToSelectCarForMoney(cars: List<MyCarModel>) {
        openFragment(SelectCarForMoneyFragment::class.java, bundleOf("cars_list" to cars), true, false)
    }

    /**
     * Opens with an empty bundle, not null.
     */
    override fun goToEmptyFamilyConnection() {
        val args = bundleOf()
        openFragment(EmptyFamilyConnectionFragment::class.java, args, addToStack, false)
    }

    override fun goToFamilyConnection(model: TiesModel) {
        val args = bundleOf("MODEL" to model)
        openFragment(FamilyConnectionFragment::class.java, args, addToStack, false)
    }

    override fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel) {
        openFragment(
            FundraiserCreateFragment::class.java, initBundle().apply {
                putParcelable("personal_fund_data", personalFundData)
            }, addToStack, false
        )
    }

    override fun goToSmartCashback(item: SmartCashbackMainPageModel) {
        openFragment(
            SmartCashbackFragment::class.java,
            initBundle().apply {
                putParcelable("SMART_CASHBACK_MAIN_PAGE_MODEL", item)
            },
            addToStack,
            false
        )
    }

    /**
     * Copies the groups into a new ArrayList before storing them.
     */
    override fun goToSmartCashbackPartners(groups: List<PartPaymentGroup>, groupsId: String?) {
        openFragment(
            SmartCashbackPartnersFragment::class.java,
            initBundle().apply {
                putParcelableArrayList("PARTNERS_GROUPS", ArrayList(groups))
                // A null group id is replaced by the literal "UNSELECTED_GROUP_ID", so the key is
                // always present with a non-null string.
                putString("SELECTED_GROUP_ID", groupsId ?: "UNSELECTED_GROUP_ID")
            },
            addToStack,
            false
        )
    }

    /**
     * A null company is stored as a null entry, while the universal screen model is required.
     */
    override fun goToPartnerInfo(company: PartPaymentCompany?, screen: UniversalScreenModel) {
        openFragment(
            SmartCashbackPartnerInfoFragment::class.java,
            initBundle().apply {
                putParcelable("UNIVERSAL_SCREEN_MODEL", screen)
                putParcelable("COMPANY_MODEL", company)
            },
            addToStack,
            false
        )
    }

    /**
     * A null confirm text is stored as a null entry.
     */
    override fun goToJoinMadeUaProgram(confirmText: String?) {
        openFragment(
            NoCardMadeUaFragment::class.java,
            bundleOf("confirm_text" to confirmText),
            addToStack,
            false
        )
    }

    override fun goToParking() {
        openFragment(ParkingMapFragment::class.java, null, addToStack, false)
    }

    override fun goToLockedTransactions(model: LockedTransactionsModel) {
        val bundle = bundleOf("LOCKED_MODEL" to model)
        openFragment(LockedTransactionFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The buttons list goes into bundleOf as given.
     */
    override fun goToFinStatus(list: List<FinanceStatusButtonModel>) {
        val bundle = bundleOf("FINANCE_STATUS_LIST_BUTTONS" to list)
        openFragment(FinStatusFragment::class.java, bundle, addToStack, false)
    }

    override fun goToActualization() {
        openFragment(ActualizationActualizeDataFragment::class.java, null, addToStack, false)
    }

    /**
     * The start date is stored twice: as its own string and inside the full model.
     */
    override fun goToOsagoPayment(program: OsagoPaymentModel) {
        val bundle = initBundle()
        bundle.putString("OSAGO_DATE_START", program.dateStart)
        bundle.putParcelable("OSAGO_PAYMENT_KEY", program)

        openFragment(OsagoPayFragmentNew::class.java, bundle, addToStack, false)
    }

    /**
     * Uses the same three keys as goToSafeLimit. This one starts from initBundle() and opens the
     * insurance details screen.
     */
    override fun doToDetailOfInsurance(
        model: DealResponseModel,
        page: String,
        buttons: ArrayList<OsagoButton>
    ) {
        val bundle = initBundle()
        bundle.putString("GET_PAGE", page)
        bundle.putParcelable("GET_DETAIL_POLICY", model)
        // Copies the buttons into a new ArrayList before storing them.
        bundle.putParcelableArrayList("GET_BUTTONS_INSURANCE", ArrayList(buttons))

        openFragment(OsagoDetailsFragmentNew::class.java, bundle, addToStack, false)
    }

    /**
     * Opens SafeLimitCurrentFragment with the policy keys. goToNewSafeLimit opens the same screen
     * with "safe_limit_data" instead, so that screen receives two different bundle shapes.
     */
    override fun goToSafeLimit(
        model: DealResponseModel,
        page: String,
        buttons: ArrayList<OsagoButton>
    ) {
        val bundle = Bundle()
        bundle.putString("GET_PAGE", page)
        bundle.putParcelable("GET_DETAIL_POLICY", model)
        bundle.putParcelableArrayList("GET_BUTTONS_INSURANCE", ArrayList(buttons))

        openFragment(SafeLimitCurrentFragment::class.java, bundle, addToStack, false)
    }

    override fun gotoIndependenceDay(model: IndependenceDayModel) {
        val bundle = bundleOf("DATA_MODEL" to model)
        openFragment(IndependenceDayFragment::class.java, bundle, addToStack, false)
    }

    /**
     * The transaction goes under "transaction_key" on top of initBundle().
     */
    override fun goToTransactionFragment(transaction: TransactionModel) {
        val bundle = initBundle()

        bundle.putParcelable("transaction_key", transaction)
        openFragment(StatementDetailsFragment::class.java, bundle, addToStack, false)
    }

    // Shows the fragment with the slide animation in the current activity, if it is still alive.
    private fun openFragment(
        fragment: Class<out Fragment>,
        bundle: Bundle?,
        toStack: Boolean,
        removeSingleTop: Boolean
    ) {
        // No held activity means every navigation that goes through here returns without any
        // effect or error.
        val activity = activity.get() ?: return
        // Every screen gets the same animation and the same two trailing flags. The only per-call
        // choices are the class, the bundle, toStack and removeSingleTop.
        CoreManager.showFragment(
            activity,
            fragment,
            bundle,
            toStack,
            CoreManager.TypeAnim.slide,
            removeSingleTop,
            true,
            false
        )
    }
}
