/*
 * Holds one limit row for an instant payment, keeping value, sum and error mutable.
 */
package com.example.domain.instantPayments.model

import androidx.annotation.StringRes

class InstantPaymentLimitInput(
    @StringRes val titleRes:Int,
    var value:String?,
    var paymentSum:Double?,
    val remainValue:String?,
    val limitNbu:String?,
    val period:String?,
    var error:String? = null,
)
