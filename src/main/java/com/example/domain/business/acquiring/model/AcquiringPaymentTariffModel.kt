/*
 * Holds one tariff line of text and an image, and writes both strings to the parcel, text first
 * and then image, which CREATOR reads back in the same order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringPaymentTariffModel(
    val text: String,
    val image: String,
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringPaymentTariffModel> = object :
            Parcelable.Creator<AcquiringPaymentTariffModel> {
            override fun createFromParcel(parcel: Parcel) =
                AcquiringPaymentTariffModel(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AcquiringPaymentTariffModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(image)
    }

}
