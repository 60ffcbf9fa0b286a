/*
 * Holds an annulment's penalty, paid amount and optional message as Parcelable data, so Android
 * can write it to a Parcel and rebuild it through Creator.
 */
package com.example.domain.newDeposits.model.model.annulment

import android.os.Parcel
import android.os.Parcelable

data class Annulment (

    val penalty: Double,
    val amountPaid: Double,
    val message: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Annulment> = Creator()
    }

    class Creator : Parcelable.Creator<Annulment> {
        /**
         * Reads in the same order writeToParcel writes; swapping either side silently exchanges
         * penalty and amountPaid, since both are doubles.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) { Annulment(readDouble(), readDouble(), readString()) }
        override fun newArray(size: Int): Array<Annulment?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(penalty)
            writeDouble(amountPaid)
            writeString(message)
        }
    }
}
