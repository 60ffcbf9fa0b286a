/*
 * Parcels an optional list of GetFieldsDataSend, keeping null and empty apart. createFromParcel
 * mirrors the write side: marker, then size, then items, in that order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TransfersRefundSearch(
    val fieldsData: List<GetFieldsDataSend>?
): Parcelable
{
    // A leading 0 marks a null list, 1 a present one followed by its size and items
    override fun writeToParcel(dest: Parcel, flags: Int){
        if (fieldsData == null) dest.writeInt(0)
        else {dest.writeInt(1)
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            dest.writeInt(fieldsData.size)
            fieldsData.forEach {fieldsItem -> fieldsItem.writeToParcel(dest,flags )}
        }
    }
    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<TransfersRefundSearch> {
        override fun createFromParcel(source: Parcel): TransfersRefundSearch {
            val list: ArrayList<GetFieldsDataSend>?
            if(source.readInt()==0)
                list=null
            else{
                val size = source.readInt()
                // The size read from the parcel is used as the initial capacity, and the loop
                // below consumes exactly that many items.
                list=ArrayList(size)
                repeat(size){
                    list.add(GetFieldsDataSend.CREATOR.createFromParcel(source))
                }
            }

            return TransfersRefundSearch(
                list)
        }

        override fun newArray(size: Int): Array<TransfersRefundSearch?> = arrayOfNulls(size)
    }

}
