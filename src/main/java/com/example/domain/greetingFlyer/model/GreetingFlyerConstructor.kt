package com.example.domain.greetingFlyer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Terms of a flyer before it is created: the commissions for both sides and the payment it will
 * be sent with. destination is null when the answer has none.
 */
@Parcelize
data class GreetingFlyerConstructor(
    val comissA: String,
    val comissB: String,
    val destination: GreetingFlyerConstructorDestination?,
    val paymentId: String,
    val paymentTypeCode: String
) : Parcelable
