/*
 * Parcels a record of four strings and an optional list of RowContent rows. createFromParcel reads
 * the strings back in write order and then rebuilds the list.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.RowContent

data class ModelContent(
    val charset: String?,
    val file: String?,
    val sql: String?,
    val lang: String?,
    val rowContent: List<RowContent>?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(charset)
        parcel.writeString(file)
        parcel.writeString(sql)
        parcel.writeString(lang)
        // A null list writes only 0, while a present list writes 1, then its size, then each row
        // in turn.
        if (rowContent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rowContent.size)
            rowContent.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ModelContent> {
        override fun createFromParcel(parcel: Parcel): ModelContent {
            // List(n) calls the row creator n times in sequence, so each row must read exactly the
            // values its writeToParcel wrote, or every later row and field will shift.
            return ModelContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { RowContent.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ModelContent?> {
            return arrayOfNulls(size)
        }
    }
}
