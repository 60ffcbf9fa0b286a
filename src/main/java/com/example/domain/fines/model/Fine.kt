/*
 * Carries one fine's details as strings, plus a mutable car number and three mutable flags
 * (selected, fake, expanded), and makes it Parcelable by hand. writeToParcel writes the fifteen
 * strings in constructor order and then the three flags as ints. Creator reads them back in that
 * same order and passes them positionally to the constructor, so the two lists must change
 * together. CREATOR is published through the companion object for the Android framework.
 */
package com.example.domain.fines.model

import android.os.Parcel
import android.os.Parcelable

data class Fine(
    val series: String = "",
    val number: String = "",
    val sum: String = "",
    val docId: String = "",
    val kupap: String = "",
    val street: String = "",
    val purpose: String = "",
    val company: String = "",
    val okpo: String = "",
    val iban: String = "",
    val sumFine: String = "",
    val brand: String = "",
    val pdd: String = "",
    var carNumber: String = "",
    val dperpetration: String = "",
    var isSelected: Boolean = false,
    var isFake: Boolean = false,
    var isExpanded: Boolean = false
): Parcelable {

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Fine> = Creator()
}

class Creator : Parcelable.Creator<Fine> {
    override fun createFromParcel(parcel: Parcel): Fine {
        // Each read takes the next value, so this order is the parameter order. readString()!!
        // throws if a null string arrives, which writeToParcel never writes because every property
        // is non-null.
        return Fine(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Fine?> {
        return arrayOfNulls(size)
    }
}

override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(series)
    parcel.writeString(number)
    parcel.writeString(sum)
    parcel.writeString(docId)
    parcel.writeString(kupap)
    parcel.writeString(street)
    parcel.writeString(purpose)
    parcel.writeString(company)
    parcel.writeString(okpo)
    parcel.writeString(iban)
    parcel.writeString(sumFine)
    parcel.writeString(brand)
    parcel.writeString(pdd)
    parcel.writeString(carNumber)
    parcel.writeString(dperpetration)
    // Booleans go out as 1 or 0 and come back through readInt() != 0, so any nonzero value reads
    // as true.
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeInt(if (isFake) 1 else 0)
    parcel.writeInt(if (isExpanded) 1 else 0)
}

override fun describeContents(): Int {
    return 0
}

}
