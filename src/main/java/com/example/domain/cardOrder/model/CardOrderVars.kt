/*
 * Parcelable holder for an optional id, optional title, optional block id list and a mutable
 * selection flag. For nullable fields, writeToParcel writes a 0/1 presence flag first so
 * createFromParcel can tell null from a real value. The reader must consume fields in exactly the
 * order they were written.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderVars(
    val id: Int? = 0,

    val title: String? = null,

    val blockId: List<Int>?,

    var isSelected: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString records null by itself, so title needs no separate presence flag.
        dest.writeString(title)
        if (blockId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blockId.size)
            blockId.forEach { dest.writeInt(it) }
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderVars> {
        override fun createFromParcel(parcel: Parcel): CardOrderVars {
            // Each presence flag is read before its value. For example, blockId = [4, 7] is stored
            // as 1, 2, 4, 7, and a null blockId is stored as just 0.
            return CardOrderVars(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                blockId = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() },
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardOrderVars?> {
            return arrayOfNulls(size)
        }
    }
}
