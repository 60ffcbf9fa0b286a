/*
 * Opens the payments archive's destination screens by calling CoreManager.showFragment with a
 * target fragment class and a Bundle of arguments under string keys. Each method first reads
 * activity from the ButtonNavigator base and stops if it is null. It then fills the bundle,
 * starting either from initBundle() or from a new Bundle. All eight methods pass the same trailing
 * flags and slide animation, so they differ only in destination and arguments. goToP2P is the one
 * method that rebuilds its payload, turning a repeat payment model into a transfer template.
 */
package ua.com.welnolor.core.modules.main.payments_archive.navigator

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.mob_pay.MopPayFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentArchiveDetailsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment

/**
 * Keeps no state of its own apart from the companion keys and relies on the activity it inherits.
 */
class PaymentsArchiveNavigatorImpl : PaymentsArchiveNavigator() {
    override fun goDetails(archiveTransactionModel: ArchiveTransactionsModel) {
        // The elvis return makes navigation a silent no-op when activity.get() yields null: no
        // fragment is shown and no error is raised.
        CoreManager.showFragment(
            activity.get() ?: return,
            PaymentArchiveDetailsFragment::class.java,
            Bundle().apply {
                // The key is the PAYMENT_DETAILS constant, so the details fragment must read the
                // model under that same name.
                putParcelable(PAYMENT_DETAILS, archiveTransactionModel)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToTransactionFragment(transaction: TransactionModel) {
        CoreManager.showFragment(
            activity.get() ?: return,
            StatementDetailsFragment::class.java,
            initBundle().apply {
                // These keys are string literals, so renaming one breaks the hand-off unless
                // StatementDetailsFragment reads the new name.
                putParcelable("transaction_key", transaction)
                putBoolean("is_from_archive", true)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToUkrainianPayment() {
        CoreManager.showFragment(
            activity.get() ?: return,
            TemplateFragment::class.java,
            initBundle().apply {
                // The cards type is fixed to PAYMENT_IN_UKRAINE here, while goByTemplate forwards
                // whatever value the caller gives.
                putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goByTemplate(
        template: UkrainianPaymentTemplateNew,
        queryString: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
    ) {
        CoreManager.showFragment(
            activity.get() ?: return,
            RequisitsFragment::class.java,
            initBundle().apply {
                putParcelable("template", template)
                // putString accepts null, so a missing query is stored as a null entry under
                // searchCompanyText rather than being left out.
                putString("searchCompanyText", queryString)
                putBoolean("is_from_template", true)
                putParcelable("PrePayCardsType", prePayCardsType)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToMobPay(
        phone: String?,
        amount: String?,
        checkPhoneModel: CheckPhoneModel?,
        paymentId: String?,
        card: Card?,
    ) {
        CoreManager.showFragment(
            activity.get() ?: return,
            MopPayFragment::class.java,
            Bundle().apply {
                // card and checkPhoneModel may be null, and the bundle still holds their keys with
                // null values.
                putParcelable("current_card", card)
                putString("PHONE_MOB", phone)
                putString("AMOUNT", amount)
                putParcelable("CHECK_PHONE_MODEL", checkPhoneModel)
                putString("PAYMENT_ID", paymentId)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToAddresses(card: Card?, contents: List<AddressContent>) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ListAddressesFragment::class.java,
            Bundle().apply {
                // putParcelableArray needs an array, so the list is copied with toTypedArray. An
                // empty list gives an empty array, not a missing key.
                putParcelableArray("address_contents", contents.toTypedArray())
                putParcelable("current_card", card)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToPatterns(address: AddressContent) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CommunalByAddressFragment::class.java,
            initBundle().apply {
                // The address is stored under the literal key household.
                putParcelable("household", address)
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToP2P(paymentRepeat: RepeatPaymentModel) {
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferToCardFragment::class.java,
            Bundle().apply {
                // Builds a new PaymentTemplateInfo from the repeat model. The first three fields
                // are fixed literals and the credit PAN is copied. The amount becomes a Double, so
                // 150 arrives as 150.0, and orZero is applied when params or amount is null.
                putParcelable(
                    "template",
                    PaymentTemplateInfo(
                        "0",
                        "",
                        "",
                        paymentRepeat.params?.creditPan,
                        paymentRepeat.params?.amount?.toDouble().orZero(),
                        // The debit card is kept only if it is still available for payments
                        CardFilterUtilsKt.getPayAvailableCards().firstOrNull { it.hashPan == paymentRepeat.params?.debitHashPan }?.hashPan,
                        false,
                    ),
                )
            },
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToSupport(
        channelsData: ChannelsData,
        transaction: ArchiveTransactionsModel?,
    ) {
        // bundleOf stores a null transaction as a null entry, so TRANSACTION_ARCHIVE is present in
        // the bundle either way.
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundleOf(
                "CHANNELS_DATA" to channelsData,
                "TRANSACTION_ARCHIVE" to transaction,
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    companion object {
        /**
         * The bundle key under which goDetails passes the archive model to
         * PaymentArchiveDetailsFragment.
         */
        const val PAYMENT_DETAILS = "PAYMENT_DETAILS"
        const val START_FILTER = "start_filter"
        const val IS_TEMPLATE_STATE = "is_template_state"
    }
}
