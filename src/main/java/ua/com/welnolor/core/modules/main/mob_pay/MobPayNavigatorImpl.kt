/*
 * Implements mobile top-up navigation by packing arguments into a Bundle and calling
 * CoreManager.showFragment for the target fragment. The fragment opens on the activity returned by
 * activity.get(). The three screen-opening methods all skip navigation when that activity is null.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.SendMobPayModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter

class MobPayNavigatorImpl : MobPayNavigator() {

    override fun goToMobPay(
        phone: String,
        amount: String,
        name: String?,
        bitmap: Bitmap?,
        sharedElements: List<Pair<View, String>>,
        checkPhoneModel: CheckPhoneModel,
        paymentId: String?,
        card: Card?,
        timerTime: String?
    ) {
        // These keys are the same strings as the companion constants, except current_card, which
        // only exists as this literal.
        val args = Bundle()
        args.putString("PHONE_MOB", phone)
        args.putString("AMOUNT", amount)
        // putParcelable accepts null, so a missing avatar or card is stored as a null entry.
        args.putParcelable("AVATAR", bitmap)
        args.putParcelable("CHECK_PHONE_MODEL", checkPhoneModel)
        args.putString("NAME", name)
        args.putString("PAYMENT_ID", paymentId)
        args.putParcelable("current_card", card)
        args.putString("TIME_TO_CANCEL", timerTime)
        // Animation is switched off for the form, and the shared element pairs go to showFragment
        // with it.
        val none = CoreManager.TypeAnim.off
        // If activity.get() returns null, no screen opens and nothing is reported.
        activity.get()?.let {
            CoreManager.showFragment(it, MopPayFragment::class.java, args, true, none, false, sharedElements, true)
        }
    }

    override fun goArchive() {
        // Archive filtered to mobile top-ups only
        val startFilter = GetPaymentsFiltersModel(categories = listOf(CategoryFilter.PAY_MOB.type))
        // bundleOf throws IllegalArgumentException for value types it cannot put into a Bundle.
        // GetPaymentsFiltersModel therefore has to be a Bundle-storable type.
        val args = bundleOf("start_filter" to startFilter)
        val animType = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, PaymentsArchiveMainFragment::class.java, args, true, animType, false, true, false)
        }
    }

    override fun goToSuccess(
        sum: String,
        commission: String,
        phone: String?,
        paymentId: String?,
        timerTime: String?,
        currency: String?,
        showAnim: String?
    ) {
        // Null values are stored as null entries, so every key is present even when the phone,
        // payment id, timer, currency or showAnim is absent.
        val args = bundleOf(
            "SUM" to sum,
            "COMMISSION" to commission,
            "PHONE_MOB" to phone,
            "PAYMENT_ID" to paymentId,
            "TIME_TO_CANCEL" to timerTime,
            "PAY_CURRENCY" to currency,
            "SHOW_ANIM_MOBPAY" to showAnim
        )
        val animType = CoreManager.TypeAnim.slide
        activity.get()?.let {
            // This uses the same call shape as goArchive, but the fourth and sixth showFragment
            // flags are false and true here.
            CoreManager.showFragment(it, ResultPaymentMobScreen::class.java, args, false, animType, true, true, false)
        }
    }

    override fun goToSuccessNew(
        sum: String,
        commission: String,
        paymentData: SendMobPayModel,
        phone: String?,
        hashPan: String?,
        regularDate: String?,
        period: PeriodDictionaryModel?,
        isNeedCreateRegular: Boolean
    ) {
        // Unlike goToSuccess, this stores the phone under PHONE rather than PHONE_MOB and keeps
        // the whole payment result under SUCCESS_DATA_NEW. SendMobPayModel and
        // PeriodDictionaryModel must also be types bundleOf can store.
        val args = bundleOf(
            "SUCCESS_DATA_NEW" to paymentData,
            "SUM" to sum,
            "COMMISSION" to commission,
            "PHONE" to phone,
            "HASH_PAN" to hashPan,
            "REGULAR_DATE" to regularDate,
            "REGULAR_PERIOD" to period,
            "IS_NEED_CREATE_REGULAR" to isNeedCreateRegular
        )
        val animType = CoreManager.TypeAnim.slide
        activity.get()?.let {
            CoreManager.showFragment(it, SuccessMobPayFragment::class.java, args, false, animType, true, true, false)
        }
    }

    /**
     * These constants cover only some of the keys written above. SUM, COMMISSION, current_card,
     * start_filter and the goToSuccessNew-only keys exist only as literals.
     */
    companion object {
        const val AMOUNT = "AMOUNT"
        const val AVATAR = "AVATAR"
        const val CHECK_PHONE_MODEL = "CHECK_PHONE_MODEL"
        const val NAME = "NAME"
        const val PAYMENT_ID = "PAYMENT_ID"
        const val PAY_CURRENCY = "PAY_CURRENCY"
        const val PHONE_MOB = "PHONE_MOB"
        const val SHOW_ANIM_MOBPAY = "SHOW_ANIM_MOBPAY"
        const val TIME_TO_CANCEL = "TIME_TO_CANCEL"
    }
}
