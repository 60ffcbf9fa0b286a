/*
 * Holds the state of a cashback loyalty program, including flags, amounts, selected categories,
 * charity, warning text and a button view, and passes it through Android Parcels. Each nullable
 * non-string field is written as an int presence flag (1 or 0), followed by the value only when
 * the flag is 1. Strings rely on writeString, which records null itself. The secondary constructor
 * reads fields in exactly the order writeToParcel writes them, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

/**
 * order is declared as an override and also passed to the LoyaltyProgramOrder constructor, so both
 * hold the same value.
 */
data class CashBackInfoModel(
    val availability: Boolean?,
    val isLocked: Boolean?,
    val warningMessage: String?,
    val categoriesSelected: Boolean?,
    val canMakePayout: Boolean?,
    val minimalCharge: Double?,
    var currentCashbackAmount: Double?,
    val totalCashbackWithdrawn: Double?,
    val availableCategoriesWeight: Int?,
    val categories: AvailableCategoriesBean?,
    val cardPayOut: String?,
    val totalCashbackAmount: Double?,
    val textAccum: String?,
    val charity: CashBackCharityModel?,
    override val order: Int,
    val canChooseAllPartnerCategories: Boolean?,
    val buttonView: LoyaltyProgramButtonView?
) : LoyaltyProgramOrder(order), Parcelable {
    /**
     * Each readInt().let consumes the presence flag and reads a value only when the flag is
     * nonzero. For example, availability = true was written as 1, 1, so the flag is 1 and 1 != 0
     * gives true. A null was written as a single 0, so nothing further is consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // The nested bean reads from the parcel's current position. Its CREATOR must consume
            // exactly what its writeToParcel wrote, or every later field would be read from the
            // wrong offset.
            if (it == 0) null else AvailableCategoriesBean.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt()
            .let { if (it == 0) null else CashBackCharityModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt()
            .let { if (it == 0) null else LoyaltyProgramButtonView.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * Returning 0 flags no special objects, such as file descriptors, in this class's own fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A Boolean? takes two ints: the flag, then 1 for true or 0 for false.
            if (availability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (availability) 1 else 0)
            }
            if (isLocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isLocked) 1 else 0)
            }
            // No presence flag here, which matches the plain readString in the constructor.
            writeString(warningMessage)
            if (categoriesSelected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (categoriesSelected) 1 else 0)
            }
            if (canMakePayout == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canMakePayout) 1 else 0)
            }
            if (minimalCharge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(minimalCharge)
            }
            // Mutable property: read once so the null check holds
            val cashbackAmount = currentCashbackAmount
            if (cashbackAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cashbackAmount)
            }
            if (totalCashbackWithdrawn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalCashbackWithdrawn)
            }
            if (availableCategoriesWeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableCategoriesWeight)
            }
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The same flags are forwarded so the nested object is written under the caller's
                // settings.
                categories.writeToParcel(dest, flags)
            }
            writeString(cardPayOut)
            if (totalCashbackAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalCashbackAmount)
            }
            writeString(textAccum)
            if (charity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                charity.writeToParcel(dest, flags)
            }
            // order is a non-null Int, so it is written without a flag, matching the bare readInt
            // in the constructor.
            writeInt(order)
            if (canChooseAllPartnerCategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canChooseAllPartnerCategories) 1 else 0)
            }
            // This is the last field written, and its flag and value are the last ones the
            // constructor reads.
            if (buttonView == null) {
                writeInt(0)
            } else {
                writeInt(1)
                buttonView.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Android looks up a static CREATOR to rebuild instances. createFromParcel defers to the
     * Parcel constructor, and newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CashBackInfoModel> {
        override fun createFromParcel(parcel: Parcel): CashBackInfoModel {
            return CashBackInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CashBackInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
