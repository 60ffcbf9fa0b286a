/*
 * Carries a nullable type text and two nullable lists of block and tip models through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must change together. List items are written by each item's
 * own writeToParcel and rebuilt through that item type's CREATOR.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

class DataModel(
    val typeText: String?,
    val blocks: List<BlocksModel>?,
    val tips: List<TipsModel>?
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<BlocksModel>(size).apply { repeat(size) { add(BlocksModel.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<TipsModel>(size).apply { repeat(size) { add(TipsModel.CREATOR.createFromParcel(parcel)) } } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeText)
        // A flag of 1 means the list follows and 0 means null. An empty list writes 1 and then
        // size 0, so it reads back as empty, not null.
        parcel.writeInt(blocks?.run { 1 } ?: run { 0 })
        blocks?.run { parcel.writeInt(size); forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeInt(tips?.run { 1 } ?: run { 0 })
        tips?.run { parcel.writeInt(size); forEach { it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataModel> {
            override fun createFromParcel(parcel: Parcel): DataModel {
                return DataModel(parcel)
            }

            override fun newArray(size: Int): Array<DataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
