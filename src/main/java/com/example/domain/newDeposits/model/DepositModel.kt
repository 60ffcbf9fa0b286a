/*
 * Holds one deposit contract's terms, amounts, flags and linked lists, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields one after another, and
 * CREATOR.createFromParcel reads them back in exactly the same order, because a Parcel keeps no
 * field names. Nullable fields are written as an int presence marker (0 = null, 1 = present)
 * followed by the value. Nested Rules and DepositRegularConditionModel objects write themselves
 * into the same stream through their own writeToParcel and CREATOR.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class DepositModel(
    val contractRef: String,
    val productCode: String,
    val currency: Int,
    val termMonth: Int,
    val dateStart: String,
    val dateEnd: String,
    val balance: Double,
    val amountInterest: Double,
    val amountInterestEarned: Double,
    val allowProlongation:Boolean,
    val rateInterestBase: Double,
    val panReturnBody: String,
    val changeAccountTitle: String,
    val depositRefillMax: Double,
    var  amountInterestAll: String,
    val amountPerSecond: String,
    val rules: List<Rules>?,
    val rulesCards: List<String>?,
    val partWithdraw:Boolean?,
    val earlyTermination:Boolean?,
    val refillDeposit:Boolean?,
    val linkedClients: List<String>,
    val regularCondition :DepositRegularConditionModel?,
    val regularCards: List<String>
) : Parcelable {
    /**
     * Named CREATOR so the Android framework can find the factory when it unparcels a
     * DepositModel.
     */
    companion object CREATOR : Parcelable.Creator<DepositModel?> {
        override fun createFromParcel(parcel: Parcel): DepositModel {
            // Arguments map to constructor parameters by position, so each read must match the
            // type and place of the matching write in writeToParcel. Any mismatch shifts every
            // later read.
            return DepositModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                 parcel.readString()!!,
                 parcel.readDouble(),
                 parcel.readDouble(),
                 parcel.readDouble(),
                 parcel.readInt() != 0,
                 parcel.readDouble(),
                parcel.readString()!!,
                 parcel.readString()!!,
                 parcel.readDouble(),
                 parcel.readString()!!,
                 parcel.readString()!!,
                // rules are written as a size followed by the bare items, without per-item markers
                if (parcel.readInt() == 0) null else {
                    // The element count is read only after the presence marker is 1, matching the
                    // write order.
                    val size = parcel.readInt()
                    val list = ArrayList<Rules>(size)
                    for (i in 0 until size) {
                        list.add(Rules.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                 parcel.createStringArrayList(),
                 if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                 if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                 if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                 requireNotNull(parcel.createStringArrayList()),
                 if (parcel.readInt() == 0) null else DepositRegularConditionModel.CREATOR.createFromParcel(parcel),
                 requireNotNull(parcel.createStringArrayList()),
            )

        }

        /**
         * Only allocates a null-filled array of the requested size; the framework fills it.
         */
        override fun newArray(size: Int): Array<DepositModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractRef)
        dest.writeString(productCode)
        dest.writeInt(currency)
        dest.writeInt(termMonth)
        dest.writeString(dateStart)
        dest.writeString(dateEnd)
        dest.writeDouble(balance)
        dest.writeDouble(amountInterest)
        dest.writeDouble(amountInterestEarned)
        // Parcel is written with an int here rather than a boolean, and createFromParcel maps any
        // nonzero value back to true.
        dest.writeInt(if (allowProlongation) 1 else 0)
        dest.writeDouble(rateInterestBase)
        dest.writeString(panReturnBody)
        dest.writeString(changeAccountTitle)
        dest.writeDouble(depositRefillMax)
        dest.writeString(amountInterestAll)
        dest.writeString(amountPerSecond)
        if (rules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each Rules object writes its fields straight after the count, so the reader must
            // know the count before reading any items.
            dest.let { dest ->
                rules.let {
                    dest.writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
        // rulesCards is nullable, and writeStringList together with createStringArrayList
        // round-trips null as null.
        dest.writeStringList(rulesCards)
        if (partWithdraw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (partWithdraw) 1 else 0)
        }
        if (earlyTermination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (earlyTermination) 1 else 0)
        }
        if (refillDeposit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (refillDeposit) 1 else 0)
        }
        dest.writeStringList(linkedClients)
        if (regularCondition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested model appends its fields after the marker.
            // DepositRegularConditionModel.CREATOR must read exactly what it writes, or
            // regularCards below is misread.
            regularCondition.writeToParcel(dest, flags)
        }
        dest.writeStringList(regularCards)

    }
}
