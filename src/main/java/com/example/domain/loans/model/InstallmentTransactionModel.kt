/*
 * Carries one transaction entry with its amount, category, icon and a selectable isChecked flag,
 * and lets Android move it between components by flattening it into a Parcel by hand.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * CREATOR is what the platform calls to rebuild the object.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentTransactionModel(
    val amount: String?,
    val categoryID: String?,
    val categoryName: String?,
    val eventType: String?,
    val idTrans: String?,
    val index: Int?,
    val partnerType: String?,
    var isChecked: Boolean = false,
    val isVigoda: Boolean = true,
    val iconPath: String
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. For index, a 0 flag means null and
     * nothing else is read; otherwise the next int is the value, so an index of 3 arrives as 1
     * then 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(categoryID)
        parcel.writeString(categoryName)
        parcel.writeString(eventType)
        parcel.writeString(idTrans)
        if (index == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(partnerType)
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isVigoda) 1 else 0)
        parcel.writeString(iconPath)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentTransactionModel> {
        override fun createFromParcel(parcel: Parcel): InstallmentTransactionModel {
            return InstallmentTransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
