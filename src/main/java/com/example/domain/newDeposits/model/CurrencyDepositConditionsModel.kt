/*
 * Carries a currency deposit's limits and options and flattens them into a Parcel so Android can
 * rebuild the object from it. writeToParcel writes each Boolean as an int 1 or 0, then the
 * numbers, then the optional default amount behind a presence flag. The nested Creator reads the
 * values back in exactly that order, so any change to fields or order must be made on both sides
 * at once.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyDepositConditionsModel (
    val capitalization:Boolean,
    val earlyTermination:Boolean,
    val refill:Boolean,
    val currency:Int,
    val maxAmount:Double,
    val minAmount:Double,
    val termMonth:Int,
    val depositDefault:Boolean,
    val defaultAmount:Double?
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(
            if (capitalization) 1 else 0
        )
        dest.writeInt(
            if(earlyTermination) 1 else 0
        )
        dest.writeInt(
            if(refill) 1 else 0
        )
        dest.writeInt(currency)
        dest.writeDouble(maxAmount)
        dest.writeDouble(minAmount)
        dest.writeInt(termMonth)
        dest.writeInt(
            if(depositDefault) 1 else 0
        )
        // A presence flag precedes the optional default amount
        if (defaultAmount == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)

            // defaultAmount is non-null in this branch, so let always runs and the double follows
            // flag 1.
            defaultAmount.let { dest.writeDouble(it) }
        }
    }

    class Creator : Parcelable.Creator<CurrencyDepositConditionsModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyDepositConditionsModel {
            // Reads must mirror writeToParcel one for one: any nonzero int becomes true, and the
            // final int decides whether a double follows. For example, flag 0 gives defaultAmount
            // null without reading another value.
            return CurrencyDepositConditionsModel(parcel.readInt() != 0,
                parcel.readInt() != 0,parcel.readInt() != 0
                ,parcel.readInt(),parcel.readDouble(),parcel.readDouble(),parcel.readInt()
                ,parcel.readInt() != 0,if(parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CurrencyDepositConditionsModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyDepositConditionsModel> = Creator()
    }
}
