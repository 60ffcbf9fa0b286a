/*
 * Sends a list of GetFieldsData through a Parcel as a size count followed by each item's own
 * parcel content. createFromParcel reads the count and then that many items, in the order they
 * were written.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TransfersGetFieldsPayout(
   val fieldsData: List<GetFieldsData>
): Parcelable {
    override fun writeToParcel(output: Parcel, flags: Int) {
        // The count must come before the items so the reader knows how many to read; an empty list
        // writes just 0.
        output.writeInt(fieldsData.size)
        fieldsData.forEach { item -> item.writeToParcel(output,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TransfersGetFieldsPayout> {
        override fun createFromParcel(source: Parcel): TransfersGetFieldsPayout {
            val size = source.readInt()
            val fieldsData = ArrayList<GetFieldsData>(size)
            // With a size of 3, this reads three consecutive GetFieldsData records; an empty list
            // comes back as an empty list, not null.
            repeat(size) {
                fieldsData.add(GetFieldsData.CREATOR.createFromParcel(source))
            }
            return TransfersGetFieldsPayout(fieldsData)
        }

        override fun newArray(size: Int): Array<TransfersGetFieldsPayout?> = arrayOfNulls(size)
    }
}
