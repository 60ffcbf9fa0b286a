/*
 * Holds four optional lists of Moneybox and parcels them by hand. writeToParcel writes the lists
 * in the fixed order round, credit, debit, regular. CREATOR reads them back in that same order, so
 * the two must be changed together.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class MoneyboxGroup(
    val roundGroup: List<Moneybox>?,
    val creditGroup: List<Moneybox>?,
    val debitGroup: List<Moneybox>?,
    val regularGroup: List<Moneybox>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
        // its items. For example, a two-item roundGroup with the rest null gives 1, 2, item, item,
        // 0, 0, 0.
        if (roundGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roundGroup.size)
            for (roundGroupItem in roundGroup) {
                // Items are written inline with no class header, which is why the reader rebuilds
                // them with Moneybox's creator directly.
                roundGroupItem.writeToParcel(dest, flags)
            }
        }

        if (creditGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(creditGroup.size)
            creditGroup.forEach { it.writeToParcel(dest, flags) }
        }

        if (debitGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(debitGroup.size)
            debitGroup.forEach { it.writeToParcel(dest, flags) }
        }

        if (regularGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regularGroup.size)
            regularGroup.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoneyboxGroup> {
            override fun createFromParcel(parcel: Parcel): MoneyboxGroup {

                // Flag 0 restores null, while a non-null empty list arrives as flag 1 and size 0,
                // so the two cases stay distinct.
                val roundGroup = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // List(size) runs the lambda once per index in order, and each call reads one
                    // Moneybox from the parcel.
                    List(size) { parcelableCreator<Moneybox>().createFromParcel(parcel) }
                }

                val creditGroup = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    List(size) { parcelableCreator<Moneybox>().createFromParcel(parcel) }
                }

                val debitGroup = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    List(size) { parcelableCreator<Moneybox>().createFromParcel(parcel) }
                }

                val regularGroup = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    List(size) { parcelableCreator<Moneybox>().createFromParcel(parcel) }
                }

                // Named arguments are used, so their order here does not need to match the
                // constructor.
                return MoneyboxGroup(
                    creditGroup = creditGroup,
                    debitGroup = debitGroup,
                    regularGroup = regularGroup,
                    roundGroup = roundGroup
                )
            }

            override fun newArray(size: Int): Array<MoneyboxGroup?> {
                return arrayOfNulls(size)
            }
        }
    }


}
