/*
 * Pairs a header with a list of tariff lines and writes the header, then the item count, then each
 * item; CREATOR reads them back in that order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringPaymentTariffsModel(
    val header: String,
    val body: List<AcquiringPaymentTariffModel>
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringPaymentTariffsModel> = object :
            Parcelable.Creator<AcquiringPaymentTariffsModel> {
            override fun createFromParcel(parcel: Parcel) =
                AcquiringPaymentTariffsModel(parcel.readString()!!, mutableListOf<AcquiringPaymentTariffModel>().apply {
                    // The count is read once, when the range is built and before any entry is
                    // read; for example, a count of 2 means two text and image pairs are read
                    // next.
                    for (i in 0 until parcel.readInt()) {
                        add(AcquiringPaymentTariffModel.CREATOR.createFromParcel(parcel))
                    }
                })

            override fun newArray(size: Int) = arrayOfNulls<AcquiringPaymentTariffsModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeInt(body.size)
        body.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }
}
