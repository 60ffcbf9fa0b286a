/*
 * Holds a deposit product's terms, computes its combined bonus rate and carries the data between
 * Android components as a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR sends all unparceling through that constructor, so
 * changing one side alone breaks the other.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DepositConditions(
    val bonus: List<Bonus>?,
    val conditions: Conditions,
    val rateInterestBase: Double,
    val productCode: String,
    val productCodeTitle: String?,
    val moneybox: MoneyboxGroup?,
    val depositDefault: Boolean?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Bonus>().createFromParcel(parcel) },
        parcelableCreator<Conditions>().createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else MoneyboxGroup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Adds the last static bonus, in sorted order, to the rate of the highest-threshold range
     * bonus whose minAmount is at most amount, with missing rates counting as 0 and a null list
     * giving 0.0. Example: static 0.2, ranges 1000→0.5 and 5000→1.0, amount 3000 gives 0.2 + 0.5 =
     * 0.7.
     */
    fun getBonusRate(amount: Double): Double {
        var staticBonus = 0.0
        var dynamicBonus = 0.0
        // Ascending order lets each later qualifying range overwrite the previous one, so the
        // largest threshold met wins.
        bonus?.sortedBy { it.minAmount }?.forEach {
            if (it.type == STATIC) {
                staticBonus = it.rateInterest ?: 0.0
            } else if (it.type == RANGE && it.minAmount?.let { minAmount -> amount >= minAmount } == true) {
                dynamicBonus = it.rateInterest ?: 0.0
            }
        }
        return staticBonus + dynamicBonus
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bonus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size precedes the elements so the reader knows how many Bonus objects to create.
            dest.writeInt(bonus.size)
            bonus.forEach { it.writeToParcel(dest, flags) }
        }
        conditions.writeToParcel(dest, flags)
        dest.writeDouble(rateInterestBase)
        dest.writeString(productCode)
        dest.writeString(productCodeTitle)
        if (moneybox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            moneybox.writeToParcel(dest, flags)
        }
        if (depositDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored as 1/0 because the reader decodes it with readInt() != 0.
            dest.writeInt(if (depositDefault) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val STATIC = "static"
        private const val RANGE = "range"
        @JvmField
        val CREATOR: Parcelable.Creator<DepositConditions> = object : Parcelable.Creator<DepositConditions> {
            override fun createFromParcel(parcel: Parcel): DepositConditions {
                return DepositConditions(parcel)
            }

            override fun newArray(size: Int): Array<DepositConditions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
