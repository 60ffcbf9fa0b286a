/*
 * Routes the deposit info screen to its follow-up screens. Each override packs its arguments into
 * a Bundle under string keys and passes it, with a destination fragment class, to
 * CoreManager.showFragment. The activity comes from the base navigator's `activity` reference, and
 * when that returns null the call ends without showing anything. Some routes start from
 * initBundle() and add their own keys on top. Before the refill screen opens, matchCards narrows
 * the refill card data to the user's own cards, taking display fields from the stored card and the
 * message from the refill data.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.CardData
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositModel
import com.example.domain.newDeposits.model.RefillCardData
import com.example.domain.newDeposits.model.Rules
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation.RejectLongationFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.EditConditionsFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.SelectMoneyboxConditionsFragment
import ua.com.welnolor.core.modules.main.deposits.partialWithdrawal.PartialWithdrawalFragment
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositPredictedStatementFragment
import ua.com.welnolor.core.modules.main.deposits.refill.DepositRefillFragment
import ua.com.welnolor.core.modules.main.deposits.refill.DepositRefillSuccessFragment
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementFragment
import ua.com.welnolor.core.modules.main.deposits.topUpDeposit.DepositGPayDetailsFragment
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationFragment
import ua.com.welnolor.core.modules.main.regularPayments.CreateDepositRegularRefillFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment
import ua.com.welnolor.core.utils.extensions.orZero

class DepositInfoNavigatorImpl : DepositInfoNavigator() {

    /**
     * The caller's bundle is passed through unchanged, so the keys the caller set are exactly what
     * the termination screen receives.
     */
    override fun goTermination(bundle: Bundle) {
        // Returns quietly when the activity is gone; every route here repeats this guard before
        // showing a fragment.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DepositTerminationFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goOffLongation(bundle: Bundle) {
        // putAll runs after the base bundle is built, so when a key exists in both, the caller's
        // value wins.
        val bundleNew = initBundle().apply { putAll(bundle) }
        activity.get()?.let { fragmentActivity ->
            CoreManager.showFragment(
                fragmentActivity,
                RejectLongationFragment::class.java,
                bundleNew,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true
            )
        }
        // Sits outside the let block, so it runs after the show attempt and also when the activity
        // was missing.
        initBundle(bundle)
    }

    override fun goPrestatement(bundle: Bundle) {
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DepositPredictedStatementFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goPartialWithdrawal(
        card: Card,
        cards: ArrayList<Card>?,
        depositsModel: DepositDetails,
        grandDocId: String?
    ) {
        // A fresh Bundle is used here rather than initBundle(), so only these four keys reach the
        // screen; a null cards list or grandDocId is stored as a null entry.
        val bundle = Bundle()
        bundle.putParcelable("current_card", card)
        bundle.putParcelableArrayList("cards_extra", cards)
        bundle.putParcelable("active_deposit", depositsModel)
        bundle.putString("grandDocId", grandDocId)
        // The bundle is filled before this check, so a missing activity just discards it.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            PartialWithdrawalFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goToStatement(depositDetails: DepositDetails) {
        val bundle = Bundle()
        // Only the deposit details are passed, under the same active_deposit key that the partial
        // withdrawal and detail routes use.
        bundle.putParcelable("active_deposit", depositDetails)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DepositStatementFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goToSelectMoneyboxConditions(conditions: DepositConditions?, card: Card?, depositRef: String?) {
        // bundleOf stores null arguments as null entries, so the key is present even when its
        // value is absent.
        val bundle = bundleOf(
            "CONDITIONS" to conditions,
            "SELECTED_CARD" to card,
            "DEPOSIT_REF" to depositRef
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SelectMoneyboxConditionsFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToEditConditions(
        conditions: DepositConditions?,
        card: Card?,
        depositRef: String?,
        selectedRules: Rules?
    ) {
        // Uses the same three keys as the moneybox selection route, plus SELECTED_RULES.
        val bundle = bundleOf(
            "CONDITIONS" to conditions,
            "SELECTED_CARD" to card,
            "DEPOSIT_REF" to depositRef,
            "SELECTED_RULES" to selectedRules
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, EditConditionsFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToDepositRefill(
        depositsModel: DepositDetails?, depositsButton: DepositInfo?,
        refillCardData: RefillCardData, conditions: DepositConditions?
    ) {
        // Starts from initBundle(), so the base keys are included; any key written below replaces
        // a base key of the same name.
        val bundle = initBundle()
        bundle.putParcelable("depositModel", depositsModel)
        bundle.putParcelable("deposit_button", depositsButton)
        // Only refill entries that match one of the user's own cards are kept; an empty refill
        // card list gives an empty list.
        bundle.putParcelableArrayList("cards_extra", matchCards(refillCardData.cards))
        bundle.putDouble("MAX_SUM_KEY", refillCardData.maxSum.orZero())
        bundle.putParcelable("CONDITIONS", conditions)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, DepositRefillFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToDepositSuccessRefill() {
        val fragmentActivity = activity.get() ?: return
        // No bundle is passed, and the two boolean flags on each side of the animation type are
        // swapped compared with every other route in this class.
        CoreManager.showFragment(
            fragmentActivity, DepositRefillSuccessFragment::class.java,
            null, false,
            CoreManager.TypeAnim.slide, true, true
        )
    }

    override fun goToDepositGPayDetails(gPayDetails: DepositGPayDetails, depositDetails: DepositDetails?) {
        val bundle = initBundle()
        bundle.putParcelable("DEPOSIT_G_PAY_DETAILS", gPayDetails)
        // Uses the depositModel key, as the refill route does, instead of active_deposit.
        bundle.putParcelable("depositModel", depositDetails)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, DepositGPayDetailsFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToDepositDetail(
        detail: DepositDetails?,
        info: DepositInfo?,
        card: Card?,
        conditions: DepositConditions?
    ) {
        // Reopens this same info screen with a fresh Bundle, so none of the base bundle's keys are
        // carried over.
        val bundle = Bundle()
        bundle.putParcelable("active_deposit", detail)
        bundle.putParcelable("deposit_info", info)
        bundle.putParcelable("current_card", card)
        bundle.putParcelable("CONDITIONS", conditions)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            DepositInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true
        )
    }

    override fun goToRegularPayments(calendarModel: RegularPaymentsCalendarModel) {
        // calendar_data is the key that the regular refill creation route also uses.
        val bundle = bundleOf("calendar_data" to calendarModel)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RegularPaymentsListFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToCreateRegularRefill(
        calendarModel: RegularPaymentsCalendarModel,
        depositDetails: DepositDetails?,
        contentLayer: DepositModel?,
    ) {
        val bundle = initBundle()
        bundle.putParcelable("calendar_data", calendarModel)
        bundle.putParcelable("active_deposit", depositDetails)
        // The DepositModel is stored under deposit_info, the same key under which the detail route
        // stores a DepositInfo, so the type behind that key depends on the route.
        bundle.putParcelable("deposit_info", contentLayer)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CreateDepositRegularRefillFragment::class.java,
            bundle, true,
            CoreManager.TypeAnim.slide, false, true
        )
    }

    /**
     * Builds refill cards from the user's cards whose hash pan matches the card hex of the refill data.
     */
    private fun matchCards(cardData: List<CardData>): ArrayList<Card> {
        // Loads the user's cards once, then checks every refill entry against every card, so the
        // work grows with the product of the two list sizes.
        val cards = CardFilterUtilsKt.getAllCards()
        val cardList = ArrayList<Card>()
        // Output follows the order of cardData; a hex that matches two cards, or a repeated entry,
        // adds one card for each match.
        for (data in cardData) {
            for (card in cards) {
                if (data.cardHex == card.hashPan) {
                    // A zero available balance in the refill data falls back to the stored card's
                    // balance. For example, data 0.0 with a card balance of 1500.0 gives 1500.0,
                    // while data 200.0 keeps 200.0.
                    val availableBalance = if (data.availableBalance == 0.0) card.balance else data.availableBalance
                    // Builds a new Card rather than changing the stored one; any field not set
                    // below keeps whatever Card.card() gives it.
                    val matchedCard = Card.card()
                    matchedCard.availableBalance = availableBalance
                    matchedCard.balance = card.balance
                    matchedCard.message = data.message
                    matchedCard.design = card.design
                    // The card hex equals hashPan here because of the match test above.
                    matchedCard.refContract = data.cardHex
                    matchedCard.currencyCode = card.currencyCode
                    matchedCard.number = card.number
                    matchedCard.name = card.name
                    matchedCard.currency = card.currency
                    matchedCard.hashPan = card.hashPan
                    matchedCard.id = card.id
                    cardList.add(matchedCard)
                }
            }
        }
        // An empty list is returned when nothing matches, never null.
        return cardList
    }
}
