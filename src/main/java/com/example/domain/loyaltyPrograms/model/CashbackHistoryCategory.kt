/*
 * Holds one cashback history category, with every field nullable, and lets it pass between Android
 * components as a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order. The format has no field names or tags, so
 * adding, removing or reordering a field means changing both methods the same way. CREATOR is the
 * hook Android calls to rebuild single instances and arrays.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashbackHistoryCategory (
    val amount: Double?,
    val categoryId: Long?,
    val choiceMethod: String?,
    val color: String?,
    val companyId: Long?,
    val companyType: AvailableCategoriesCompanyType?,
    val condition: String?,
    val connDate: String?,
    val iconUrl: String?,
    val id: Long?,
    val percent: Double?,
    val percentCredit: Double?,
    val title: String?
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else AvailableCategoriesCompanyType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    /**
     * Example: amount = 12.5 writes int 1 then double 12.5, while a null amount writes only int 0,
     * so the reader takes no readDouble and the next int it reads belongs to categoryId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(categoryId)
        }
        // Strings get no presence flag because Parcel.writeString accepts null and readString
        // returns it again.
        parcel.writeString(choiceMethod)
        parcel.writeString(color)
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(companyId)
        }
        // The nested type writes its own fields inline after the flag, and the constructor
        // rebuilds it through AvailableCategoriesCompanyType.CREATOR.createFromParcel, so its
        // format must also stay in step.
        if (companyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyType.writeToParcel(parcel, flags)
        }
        parcel.writeString(condition)
        parcel.writeString(connDate)
        parcel.writeString(iconUrl)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percent)
        }
        if (percentCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentCredit)
        }
        parcel.writeString(title)
    }

    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashbackHistoryCategory> {
        override fun createFromParcel(parcel: Parcel): CashbackHistoryCategory {
            return CashbackHistoryCategory(parcel)
        }

        /**
         * The returned array holds only nulls and is filled by the caller.
         */
        override fun newArray(size: Int): Array<CashbackHistoryCategory?> {
            return arrayOfNulls(size)
        }
    }
}
