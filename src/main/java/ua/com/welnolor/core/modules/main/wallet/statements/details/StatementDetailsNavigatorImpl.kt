/*
 * Turns navigation requests from the statement details screen into fragment transitions. Each
 * route packs its arguments into a Bundle under string keys and reads the activity from the base
 * navigator's activity reference. It then passes both, with a destination fragment class, to
 * CoreManager.showFragment; when that reference yields no activity, the method returns and nothing
 * is shown. The two support routes share getTextForChat, which formats a transaction into a
 * one-line chat message. The cashback and vygoda routes check the program first and show an info
 * dialog when it cannot be opened. Bundle keys are the contract with each destination, so a
 * renamed key must change on both sides.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.info.model.InfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.profile.model.ChannelsData
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getCardByHashPan
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getPayAvailableCards
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.card_reissue.CardTypeChooseFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.WarningCardReissueFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.VygodaInstallmentTransactionsFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.LoyaltyProgramAtbFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.LoyaltyProgramVygodaFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.mob_pay.MopPayFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.regularPayments.CreateMobRegularPaymentFragment
import ua.com.welnolor.core.modules.main.regularPayments.CreateP2PRegularPaymentFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularAddressesListFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularTemplatesFragment
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.support.SupportManager
import ua.com.welnolor.core.modules.main.taxes.FindTaxesNewFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment
import ua.com.welnolor.utils.CardsUtils

/**
 * Concrete navigator built with a SharedPreferencesProvider; activity, currentCard and initBundle
 * are inherited from StatementDetailsNavigator. Every showFragment call in this class passes the
 * same trailing arguments (true, slide, false, true, false).
 */
class StatementDetailsNavigatorImpl(
	private val sharedPreferencesProvider: SharedPreferencesProvider
) : StatementDetailsNavigator() {

	override fun goToSender(card: Card?, transaction: TransactionModel?, activity: Activity) {
		// Uses the activity passed in, not the stored activity reference, and hands
		// SupportManager.goToMessenger the message that getTextForChat builds from the
		// transaction.
		SupportManager.goToMessenger(activity, getTextForChat(transaction))
	}

	override fun goToInfo(text: String?) {
		// A null text is replaced by an empty string before bundling, so the TEXT entry never
		// holds null.
		val bundle = bundleOf("TEXT" to (text ?: ""))
		// The bundle is built before this check; if the activity reference is empty, the method
		// returns and the bundle is discarded.
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			WarningCardReissueFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToSubscriptions() {
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			SubscriptionsFragment::class.java,
			null,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToInstallment(
		instalmentTransactionModel: InstalmentTransactionModel,
		transactionId: String?
	) {
		// Passes the installment model under limit_model and the source transaction id under
		// transaction_id; a null transactionId is stored as null.
		val bundle = Bundle().apply {
			putParcelable("limit_model", instalmentTransactionModel)
			putString("transaction_id", transactionId)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, TransactionsListForInstallmentFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToInfoVirtual(data: CardReissueCheck, cardId: String) {
		// Uses the same check_data and card_id keys as goToCardTypeCheck, but opens the virtual
		// reissue info screen instead.
		val bundle = Bundle().apply {
			putParcelable("check_data", data)
			putString("card_id", cardId)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, VirtualReissueInfoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

	override fun goToCommunalAddresses(addresesList: ArrayList<AddressContent>, regularPaymentsList: RegularPaymentsCalendarModel?) {
		val bundle = Bundle().apply {
			// putParcelableArrayList requires an ArrayList, which is why the parameter has that
			// type; goToAddresses instead converts a List to an array.
			putParcelableArrayList("addresses_list", addresesList)
			// A missing calendar model is stored as null under calendar_model.
			putParcelable("calendar_model", regularPaymentsList)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, RegularAddressesListFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToCardTypeCheck(data: CardReissueCheck, cardId: String, cardNumb: String?, card: Card?) {
		// card and cardNumb may be null; they go under card_to_design and card_number next to the
		// reissue check and card id.
		val bundle = Bundle().apply {
			putParcelable("check_data", data)
			putString("card_id", cardId)
			putParcelable("card_to_design", card)
			putString("card_number", cardNumb)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, CardTypeChooseFragment::class.java, bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToCurrencyExchange() {
		// Starts from the base navigator's initBundle rather than an empty Bundle, as several
		// other routes here do.
		val bundle = initBundle()
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, CurrencyExchangeFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToTransfers(isFirst: Boolean) {
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, MainTransfersFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	// Builds the support chat message that describes the transaction
	private fun getTextForChat(transaction: TransactionModel?): String {
		// Keeps the first two and last four characters of panMask around a fixed mask, so
		// "5168xxxxxxxx1234" becomes "51 **** 1234". panMask needs at least four characters for
		// both substring calls to stay in range. A null transaction or panMask leaves card null.
		val card =
			transaction?.panMask?.let { it.substring(0, 2) + " **** " + it.substring(it.length - 4) }
		// Direction label: an amount below zero picks R.string.from_card, and any other value
		// picks R.string.to_card_support.
		val approval =
			if (transaction?.accountAmount?.value.orZero() < 0) CoreManager.getString(R.string.from_card) else CoreManager.getString(
				R.string.to_card_support
			)
		val purpose = transaction?.purpose
		// String templates render a null dateTime as the word null; the same holds for card and
		// purpose in the returned line.
		val date = "${CoreManager.getString(R.string.common_date)} ${transaction?.dateTime}"
		// The amount is printed as stored, followed by the symbol that CardsUtils.getRuSymbolCcy
		// returns for the currency's string form.
		val sum = "${CoreManager.getString(R.string.amt_support)} " +
				"${transaction?.accountAmount?.value.orZero()} ${
					CardsUtils.getRuSymbolCcy(transaction?.accountAmount?.currency?.toString() ?: "")
				}"
		// Fields are joined with "; ". For example, a debit of -150 gives "<from_card> 51 ****
		// 1234; <purpose>; <common_date> <dateTime>; <amt_support> -150 <symbol>".
		return "$approval $card; $purpose; $date; $sum"
	}

	override fun goToCardSettingsNew(card: Card, smartStatement: SmartStatement?) {
		// currentCard is assigned before the activity check, so the base navigator records the
		// card even when no screen is shown.
		currentCard = card
		val bundle = initBundle()
		// ADDITIONAL_CARD and SMART_STATEMENT are added on top of initBundle's contents;
		// smartStatement may be null.
		bundle.putParcelable("ADDITIONAL_CARD", card)
		bundle.putParcelable("SMART_STATEMENT", smartStatement)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, CardSettingsFragmentNew::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

	override fun goToProfileSettings() {
		// Same destination and bundle as goToSafeSettings: the profile settings screen receives
		// scroll_to_security = true.
		val bundle = bundleOf("scroll_to_security" to true)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, ProfileSettingsFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToSupport(channelsData: ChannelsData, transaction: TransactionModel?) {
		// The support chooser gets the same prefilled message that goToSender sends, plus the
		// available channels and the transaction itself.
		val bundle = bundleOf(
			"CHANNELS_DATA" to channelsData,
			"TEXT_MESSAGE" to getTextForChat(transaction),
			"TRANSACTION" to transaction
		)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, ChooseSupportFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToInstallmentLimit(
		model: InstallmentLimitModel,
		vygodaInstallmentAvailable: Boolean?,
		transactionId: String?
	) {
		// INSTALLMENT_REQUIRE_VYGODA is always true on this route, while
		// INSTALLMENT_VYGODA_AVAILABLE carries the caller's value, which may be null.
		val bundle = bundleOf("INSTALLMENT_LIMIT" to model,
			"INSTALLMENT_VYGODA_AVAILABLE" to vygodaInstallmentAvailable,
			"TRANSACTION_ID" to transactionId,
			"INSTALLMENT_REQUIRE_VYGODA" to true
		)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			VygodaInstallmentTransactionsFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToTransactionWaiting(model: InstallmentLimitModel) {
		// Only the limit model is passed, under the same INSTALLMENT_LIMIT key that
		// goToInstallmentLimit uses.
		val bundle = Bundle().apply {
			putParcelable("INSTALLMENT_LIMIT", model)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, CreditTransactionWaitingFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

	override fun gotToLimits(infoModel: InfoModel) {
		// Only infoModel.nbuLastUpdate is forwarded, under the key lastupdate.
		val bundle = bundleOf("lastupdate" to infoModel.nbuLastUpdate)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			NbuLimitsFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToTemplates(
		addreses: AddressContent,
		householdInfo: HouseholdInfo,
		regularPaymentsList: RegularPaymentsCalendarModel?,
		templateId: String?
	) {
		// Here the AddressContent goes under address_model and the HouseholdInfo under
		// household_model, while goToPatterns puts its AddressContent under household. Each key
		// must match what its own destination reads.
		val bundle = Bundle().apply {
			putParcelable("address_model", addreses)
			putParcelable("calendar_model", regularPaymentsList)
			putParcelable("household_model", householdInfo)
			putString("selected_template_id", templateId)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, RegularTemplatesFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}


	override fun goToP2P(paymentRepeat: RepeatPaymentModel) {
		// Looks up the paying card among getPayAvailableCards by matching hashPan against the
		// repeat payment's debitHashPan. When no card matches, card is null and the template gets
		// a null hash pan.
		val cardList = getPayAvailableCards()
		val card = cardList.find { card ->
			card.hashPan == paymentRepeat.params?.debitHashPan
		}
		val bundle = Bundle().apply {
			// The template reuses the repeat payment's creditPan and its amount converted to
			// Double, with orZero applied to the result, and adds the matched card's hash pan.
			putParcelable(
				"template",
				PaymentTemplateInfo(
					"0", "", "", paymentRepeat.params?.creditPan,
					paymentRepeat.params?.amount?.toDouble().orZero(),
					card?.hashPan, false
				)
			)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, TransferToCardFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToPatterns(address: AddressContent, templateId: String?) {
		// The address goes under household and the optional template id under
		// selected_template_id, on top of initBundle's contents.
		val bundle = initBundle().apply {
			putParcelable("household", address)
			putString("selected_template_id", templateId)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
				fragmentActivity,
				CommunalByAddressFragment::class.java,
				bundle,
				true,
				CoreManager.TypeAnim.slide,
				false,
				true,
				false
		)
	}

	override fun goToMobPay(
		phone: String?,
		amount: String?,
		checkPhoneModel: CheckPhoneModel?,
		paymentId: String?,
		card: Card?
	) {
		// All five values are optional and stored as given; the card uses the current_card key,
		// which the loyalty routes also use for a card.
		val bundle = Bundle().apply {
			putParcelable("current_card", card)
			putString("PHONE_MOB", phone)
			putString("AMOUNT", amount)
			putParcelable("CHECK_PHONE_MODEL", checkPhoneModel)
			putString("PAYMENT_ID", paymentId)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, MopPayFragment::class.java,
			bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

	override fun chargeCard() {
		// Opens the same ChoiceRefillCardFragment with the same initBundle as goToReplenishCard.
		val bundle = initBundle()
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			ChoiceRefillCardFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToDepartments() {
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, MapFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToAddresses(card: Card?, contents: List<AddressContent>) {
		val bundle = Bundle().apply {
			// The List is copied into an array because putParcelableArray takes an array, so the
			// destination reads address_contents as an array.
			putParcelableArray("address_contents", contents.toTypedArray())
			putParcelable("current_card", card)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			ListAddressesFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToInviteFriend() {
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			NewReferralFragment::class.java,
			null,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToUkrainianPayment() {
		// PAYMENT_IN_UKRAINE tags the template screen's prepay type; goToPaymentByDetails sends
		// TAXES to the tax search screen instead.
		val bundle = initBundle().apply {
			putParcelable(
				"PrePayCardsType",
				PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE
			)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			TemplateFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToPaymentByDetails() {
		// Uses the same PrePayCardsType key as goToUkrainianPayment, but with TAXES and a
		// different destination.
		val bundle = initBundle().apply { putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.TAXES) }
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
				fragmentActivity,
				FindTaxesNewFragment::class.java,
				bundle,
				true,
				CoreManager.TypeAnim.slide,
				false,
				true,
				false
		)
	}

	override fun goByTemplate(
		template: UkrainianPaymentTemplateNew,
		queryString: String?,
		prePayCardsType: PrePayInfoFragment.PrePayCardsType?
	) {
		// is_from_template is always true on this route; queryString and prePayCardsType may be
		// null and are stored as such.
		val bundle = initBundle().apply {
			putParcelable("template", template)
			putString("searchCompanyText", queryString)
			putBoolean("is_from_template", true)
			putParcelable("PrePayCardsType", prePayCardsType)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			RequisitsFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goByTemplateBudget(
		template: UkrainianPaymentTemplateNew,
		queryString: String?,
		header: String?,
		prePayCardsType: PrePayInfoFragment.PrePayCardsType?
	) {
		// Differs from goByTemplate only by the extra header string; both open RequisitsFragment
		// with is_from_template set to true.
		val bundle = initBundle().apply {
			putParcelable("template", template)
			putString("searchCompanyText", queryString)
			putString("header", header)
			putBoolean("is_from_template", true)
			putParcelable("PrePayCardsType", prePayCardsType)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			RequisitsFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToHashtagDetails(transaction: TransactionModel?) {
		// The transaction, possibly null, is added to initBundle's contents under transaction_key.
		val bundle = initBundle().apply { putParcelable("transaction_key", transaction) }
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity,
			HashtagDetailsFragment::class.java,
			bundle,
			true,
			CoreManager.TypeAnim.slide,
			false,
			true,
			false
		)
	}

	override fun goToSafeSettings() {
		val bundle = bundleOf("scroll_to_security" to true)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, ProfileSettingsFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToVygodaCashback(info: LoyaltyProgram) {
		val vygoda = info.vygoda
		// The warning dialog appears when vygoda is missing, availability is exactly false, or
		// isLocked is exactly true. A null availability or null isLocked does not block, so
		// availability = null with isLocked = false goes on to the program screen.
		if (vygoda == null || vygoda.availability == false || vygoda.isLocked == true)
			// The dialog also needs a live activity; with an empty reference, nothing is shown in
			// this branch.
			activity.get()?.let { fragmentActivity ->
				InAppFragmentDialog.showInfo(
					fragmentActivity.getString(R.string.lp_vygoda_warning_message),
					fragmentActivity
				)
			}
		else {
			// The payout card is resolved from vygoda.cardPayOut and sent under current_card
			// together with the program.
			val card = getCardByHashPan(vygoda.cardPayOut)
			val bundle = bundleOf(
					"LOYALTY_PROGRAM_VYGODA" to vygoda,
					"current_card" to card
			)
			// The activity is read only here in this branch, so an empty reference skips the
			// screen just as it skips the dialog in the other branch.
			val fragmentActivity = activity.get() ?: return
			CoreManager.showFragment(fragmentActivity, LoyaltyProgramVygodaFragment::class.java,
					bundle, true, CoreManager.TypeAnim.slide, false, true, false)
		}
	}

	override fun goToReplenishCard() {
		val bundle = initBundle()
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, ChoiceRefillCardFragment::class.java,
				bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToCashBack(info: LoyaltyProgram, infoModel: InfoModel?) {
		when {
			// Same blocking rule as goToVygodaCashback: a missing cashback, availability exactly
			// false, or isLocked exactly true shows the warning dialog instead of the screen.
			info.cashback == null || info.cashback?.availability == false || info.cashback?.isLocked == true -> {
				activity.get()?.let { fragmentActivity ->
					InAppFragmentDialog.showInfo(
						fragmentActivity.getString(R.string.lp_cb_warning_message),
						fragmentActivity
					)
				}
			}
			else -> {
				val bundle = initBundle().apply {
					// info.cashback is non-null in this branch, because the first case caught
					// null.
					putParcelable("CASHBACK_INFO_KEY", info.cashback)
				}
				val fragmentActivity = activity.get() ?: return
				CoreManager.showFragment(fragmentActivity, CashbackFragment::class.java,
					bundle, true, CoreManager.TypeAnim.slide, false, true, false
				)
			}
		}
	}

	override fun goToLoyaltyProgram() {
		val bundle = initBundle().apply {
			// START_IS_VISIBLE is always true on this route, added to initBundle's contents.
			putBoolean("START_IS_VISIBLE", true)
		}
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, LoyaltyProgramsFragment::class.java,
			bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToAtb(atbData: AtbDataContainer) {
		// Unlike the vygoda and cashback routes, there is no availability check; the payout card
		// is resolved from loyaltyData.cardPayOut.
		val card = getCardByHashPan(atbData.loyaltyData.cardPayOut)
		val bundle = bundleOf(
			"LOYALTY_PROGRAM_ATB" to atbData.loyaltyData,
			"ATB_RANKING_DATA" to atbData.rankingData,
			"current_card" to card
		)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(fragmentActivity, LoyaltyProgramAtbFragment::class.java,
			bundle, true, CoreManager.TypeAnim.slide, false, true, false)
	}

	override fun goToCreateRegularP2P(regularPaymentsList: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>) {
		// The pair's second element, the calendar, goes under calendar_model, and the first, the
		// repeat payment, under repeat_payment_model.
		val bundle = bundleOf(
			"calendar_model" to regularPaymentsList.second,
			"repeat_payment_model" to regularPaymentsList.first
		)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, CreateP2PRegularPaymentFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

	override fun goToCreateRegularMob(regularPaymentsList: Pair<RepeatPaymentModel, RegularPaymentsCalendarModel>) {
		// Same bundle layout as goToCreateRegularP2P; only the destination fragment differs.
		val bundle = bundleOf(
			"calendar_model" to regularPaymentsList.second,
			"repeat_payment_model" to regularPaymentsList.first
		)
		val fragmentActivity = activity.get() ?: return
		CoreManager.showFragment(
			fragmentActivity, CreateMobRegularPaymentFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
		)
	}

}
