/*
 * Parcels an optional receipt link as a single string, which the creator reads back.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveReceiptsModel(
    val link: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so this string needs no separate presence flag, unlike the
        // nullable ints in the other models.
        dest.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveReceiptsModel> {
        override fun createFromParcel(parcel: Parcel): ArchiveReceiptsModel {
            return ArchiveReceiptsModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ArchiveReceiptsModel?> {
            return arrayOfNulls(size)
        }
    }
}
