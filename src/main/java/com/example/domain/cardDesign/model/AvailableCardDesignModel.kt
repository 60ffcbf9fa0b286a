/*
 * Parcels one category of card designs: an optional localized name, the design strings and an
 * expiry string. The writer and CREATOR use one field order: name marker and name, string list,
 * then expiry. A change to one side must be made on the other too.
 */
package com.example.domain.cardDesign.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableCardDesignModel(
        val categoryName: NameModel?,
        val categoryDesigns: List<String>?,
        val expiredDate: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableCardDesignModel> = object : Parcelable.Creator<AvailableCardDesignModel> {
            // A 0 marker yields a null name and reads no name bytes; any other value passes the
            // next bytes to NameModel's reader.
            override fun createFromParcel(source: Parcel): AvailableCardDesignModel = AvailableCardDesignModel(
                    if (source.readInt() == 0) null else NameModel.CREATOR.createFromParcel(source),
                    source.createStringArrayList(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<AvailableCardDesignModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // 0/1 presence marker precedes the nullable name
        if (categoryName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            categoryName.writeToParcel(dest, flags)
        }
        // writeStringList encodes a null list by itself, so this field needs no marker.
        writeStringList(categoryDesigns)
        writeString(expiredDate)
    }
}
