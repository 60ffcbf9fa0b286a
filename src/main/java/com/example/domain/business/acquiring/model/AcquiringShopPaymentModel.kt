/*
 * Holds one payment method of a shop and flattens it into an Android Parcel so it can move between
 * components. The secondary constructor reads fields in the same order writeToParcel writes them,
 * and hands status and type to their own parcel creators. The CREATOR companion lets the framework
 * rebuild instances through that constructor.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringShopPaymentModel(
    val commission: String?,
    val status: AcquiringShopPaymentStatus,
    val statusDescription: String,
    val subscriptionFee: String?,
    val terminalId: String?,
    val type: AcquiringPayment
) : Parcelable {
    /**
     * LIMITED, the only other status, yields false.
     */
    fun isActiveStatus() = status == AcquiringShopPaymentStatus.ACTIVE

    /**
     * Read order must match writeToParcel field for field; statusDescription is non-null when
     * written, so the !! read holds for parcels this class produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        AcquiringShopPaymentStatus.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        AcquiringPayment.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commission)
        status.writeToParcel(parcel, flags)
        parcel.writeString(statusDescription)
        parcel.writeString(subscriptionFee)
        parcel.writeString(terminalId)
        type.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquiringShopPaymentModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringShopPaymentModel {
            return AcquiringShopPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<AcquiringShopPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
