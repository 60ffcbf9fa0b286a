/*
 * Holds an optional default, minimum and maximum amount plus an optional message list, and copies
 * them to and from a Parcel. Each nullable value is written as an int flag, 0 for null and 1 for
 * present, and the value follows only when present. The list is written as a flag, then a count,
 * then each message. The reading constructor walks the same sequence.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class DepositGPayDetails(
        val defaultSum: Double?,
        val minSum: Double?,
        val maxSum: Double?,
        val messages: List<DepositGPayMessage>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count read here sets the list's starting capacity and the loop length. A
                // count of 0 gives an empty list, which differs from null because null was marked
                // by flag 0.
                val size = parcel.readInt()
                val list = ArrayList<DepositGPayMessage>(size)
                var i = 0
                while (i < size) {
                    list.add(parcelableCreator<DepositGPayMessage>().createFromParcel(parcel))
                    i++
                }
                list
            }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositGPayDetails> {
            override fun createFromParcel(parcel: Parcel) = DepositGPayDetails(parcel)
            override fun newArray(size: Int): Array<DepositGPayDetails?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With defaultSum null and minSum 100.0, the parcel starts 0, then 1, 100.0. The reader
        // sees 0, skips readDouble, and then reads 100.0 after the 1.
        if (defaultSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(defaultSum)
        }
        if (minSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minSum)
        }
        if (maxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxSum)
        }
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            // Messages are written inline through their own writeToParcel, so the reader rebuilds
            // them with DepositGPayMessage's creator, once per counted item.
            messages.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * 0 means no file descriptors are included in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
