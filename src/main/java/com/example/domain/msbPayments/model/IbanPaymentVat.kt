/*
 * Holds a VAT choice: an optional selected entry and the list of variants, parcelled in that
 * order.
 */
package com.example.domain.msbPayments.model

import android.os.Parcel
import android.os.Parcelable

data class IbanPaymentVat(
    val selected: String?,
    val variants: List<String>
) : Parcelable {
    /**
     * The list is rebuilt with createStringArrayList, and the !! throws if the parcel holds a null
     * list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selected)
        parcel.writeStringList(variants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IbanPaymentVat> {
        override fun createFromParcel(parcel: Parcel): IbanPaymentVat {
            return IbanPaymentVat(parcel)
        }

        override fun newArray(size: Int): Array<IbanPaymentVat?> {
            return arrayOfNulls(size)
        }
    }
}
