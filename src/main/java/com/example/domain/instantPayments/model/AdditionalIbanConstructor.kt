/*
 * Carries the data for an additional IBAN payment and moves it as a Parcel. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order, so both must change together.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalIbanConstructor(
    val paymentId: String,
    val comissA: Double,
    val duplicateWarning: Boolean?,
    val infoText: String?,
    val pmProcessing: String?,
    val limitsExceeded: List<LimitsExceededModel>?
): Parcelable{
    /**
     * Kotlin evaluates these arguments left to right, so each read takes exactly what
     * writeToParcel wrote at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LimitsExceededModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeDouble(comissA)
        // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (duplicateWarning == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (duplicateWarning) 1 else 0)
        }
        parcel.writeString(infoText)
        parcel.writeString(pmProcessing)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (limitsExceeded == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(limitsExceeded.size)
            limitsExceeded.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalIbanConstructor> {
        override fun createFromParcel(parcel: Parcel): AdditionalIbanConstructor {
            return AdditionalIbanConstructor(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalIbanConstructor?> {
            return arrayOfNulls(size)
        }
    }

}
