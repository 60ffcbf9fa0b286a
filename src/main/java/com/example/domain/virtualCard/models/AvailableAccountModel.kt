/*
 * Describes an account entry with a name, title, logo URL and an optional list of group items, and
 * makes it Parcelable. Each item is written with its own writeToParcel and read back through
 * AccountGroupItemModel.CREATOR, so the list is rebuilt in the same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class AvailableAccountModel(
    val name: String?,
    val title: String?,
    val logoUrl: String?,
    val group: List<AccountGroupItemModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then item count, then the items themselves
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<AccountGroupItemModel>(size).apply {
                repeat(size) { add(AccountGroupItemModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        // A null list writes only 0, but an empty list writes 1 then 0 and comes back as an empty
        // list rather than null.
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group.size)
            // Items share the same parcel, so each must be read back fully before the next one
            // starts.
            group.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableAccountModel> {
        override fun createFromParcel(parcel: Parcel): AvailableAccountModel {
            return AvailableAccountModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailableAccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
