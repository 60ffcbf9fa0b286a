/*
 * Holds one named, optionally visible entry with an action, alias and position, and flattens it
 * into a Parcel and back. writeToParcel and the Parcel constructor must handle the five fields in
 * the same order. Each nullable primitive gets a presence flag first, because Parcel values are
 * read by position and carry no names.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SklOsagoResponseModel(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(alias)
        // Example: index 3 writes 1 then 3, while a null index writes only 0, so the reader skips
        // the second read.
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(name)
        if (visible == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // visible is encoded as 1 or 0 after its flag, and the reader maps any non-zero value back
        // to true.
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SklOsagoResponseModel> {
        override fun createFromParcel(parcel: Parcel): SklOsagoResponseModel {
            return SklOsagoResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SklOsagoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
