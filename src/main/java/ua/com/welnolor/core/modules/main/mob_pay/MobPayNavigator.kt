/*
 * Declares the navigation actions the mobile top-up screens use, on top of ButtonNavigator. These
 * cover opening the payment archive, opening the top-up form and two success screens. goToSuccess
 * takes plain strings for a finished payment, while goToSuccessNew takes the whole SendMobPayModel
 * result plus card hash and regular-payment data.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.graphics.Bitmap
import android.util.Pair
import android.view.View

import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.SendMobPayModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class MobPayNavigator : ButtonNavigator() {
    abstract fun goArchive()

    /**
     * sharedElements pairs each view with its transition name so it can be animated into the form.
     */
    abstract fun goToMobPay(
        phone: String,
        amount: String,
        name: String?,
        bitmap: Bitmap?,
        sharedElements: List<Pair<View, String>>,
        checkPhoneModel: CheckPhoneModel,
        paymentId: String?,
        card: Card?,
        timerTime: String?
    )

    abstract fun goToSuccess(
        sum: String,
        commission: String,
        phone: String?,
        paymentId: String?,
        timerTime: String?,
        currency: String?,
        showAnim: String?
    )

    abstract fun goToSuccessNew(
        sum: String,
        commission: String,
        paymentData: SendMobPayModel,
        phone: String?,
        hashPan: String?,
        regularDate: String?,
        period: PeriodDictionaryModel?,
        isNeedCreateRegular: Boolean
    )
}
