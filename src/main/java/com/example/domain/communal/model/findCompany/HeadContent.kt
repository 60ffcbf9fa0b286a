/*
 * Parcels a header that holds an optional nested search object and two strings. Writing and
 * reading follow the same order, so the nested object's fields sit between the flag and lang.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HeadContent(
    val search: SearchContent?,
    val lang: String?,
    val pointType: String?,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object has no length marker, so a 0/1 flag tells the reader whether its
        // fields follow.
        if (search == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            search.writeToParcel(parcel, flags)
        }
        parcel.writeString(lang)
        parcel.writeString(pointType)
    }

    companion object CREATOR : Parcelable.Creator<HeadContent> {
        override fun createFromParcel(parcel: Parcel): HeadContent {
            // parcelableCreator looks up SearchContent's creator, which reads back the fields that
            // search.writeToParcel wrote.
            return HeadContent(
                if (parcel.readInt() == 0) null else parcelableCreator<SearchContent>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeadContent?> {
            return arrayOfNulls(size)
        }
    }
}
