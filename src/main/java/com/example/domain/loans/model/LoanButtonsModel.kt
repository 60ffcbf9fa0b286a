/*
 * Parcels a button description made of strings, a nullable Boolean, a nullable Double and a
 * nullable string list. Parcel has no direct nullable primitives, so each nullable primitive is
 * preceded by a 1/0 presence flag. createFromParcel checks that flag before it reads the value.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoanButtonsModel(
    val buttonType: String?,
    val buttonName: String?,
    val promotion: Boolean?,
    val order: String?,
    val limit: Double?,
    val logos: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonType)
        parcel.writeString(buttonName)
        // For example, promotion = true writes 1 then 1, and false writes 1 then 0. Null writes a
        // single 0 and nothing else, so the reader must not read a second int.
        if (promotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (promotion) 1 else 0)
        }
        parcel.writeString(order)
        // A null limit writes only the flag 0. A non-null limit writes 1 followed by the double.
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limit)
        }
        // This pairs with createStringArrayList on read, and a null list comes back as null.
        parcel.writeStringList(logos)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LoanButtonsModel> {
        /**
         * Kotlin evaluates the arguments left to right, which matches the write order, so each
         * flag is read before its value.
         */
        override fun createFromParcel(parcel: Parcel): LoanButtonsModel = LoanButtonsModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.createStringArrayList()
        )
        override fun newArray(size: Int): Array<LoanButtonsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanButtonsModel> = Creator()
    }
}
