/*
 * Parcels four required strings (typename, nodename, fullname and language), written and read in
 * exactly that order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class TownInfoContent(
    val typename: String,
    val nodename: String,
    val fullname: String,
    val language: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel stores no field names, so reordering these writes without matching the reads
     * would silently swap field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typename)
        dest.writeString(nodename)
        dest.writeString(fullname)
        dest.writeString(language)
    }

    companion object CREATOR : Parcelable.Creator<TownInfoContent> {
        override fun createFromParcel(parcel: Parcel): TownInfoContent {
            // The non-null assertions hold for parcels produced by writeToParcel, because none of
            // the four properties can be null.
            return TownInfoContent(
                typename = parcel.readString()!!,
                nodename = parcel.readString()!!,
                fullname = parcel.readString()!!,
                language = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TownInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
