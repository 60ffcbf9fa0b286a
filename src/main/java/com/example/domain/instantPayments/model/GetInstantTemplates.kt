/*
 * Holds one page of instant payment templates with its page number and size. Each nullable field
 * is parcelled behind a presence flag, and the Parcel constructor checks that flag before reading
 * the value.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

class GetInstantTemplates(
    val templates: List<InstantTemplate>?,
    val pageNumber: Int?,
    val pageSize: Int?
): Parcelable{
    constructor(parcel: Parcel) : this(
        // presence flag, then size and the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { InstantTemplate.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(templates==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(templates.size)
            templates.forEach { it.writeToParcel(parcel, flags) }
        }
        // A null page number writes only 0, while page 3 writes 1 then 3.
        if(pageNumber==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }
        if(pageSize==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInstantTemplates> {
        override fun createFromParcel(parcel: Parcel): GetInstantTemplates {
            return GetInstantTemplates(parcel)
        }

        override fun newArray(size: Int): Array<GetInstantTemplates?> {
            return arrayOfNulls(size)
        }
    }

}
