/*
 * Parcels an optional list of RowContent and keeps a null list distinct from an empty one. The
 * layout is a presence flag, then, if the list is present, a count and each row in order;
 * createFromParcel reads the same sequence back.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class SpinnerModelContent(
    val row: List<RowContent>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (row == null)
        {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            // For example, two rows write 1, 2 and then both rows, while an empty list writes 1, 0
            // and reads back as an empty list rather than null.
            dest.writeInt(row.size)
            row.forEach {content->
                content.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SpinnerModelContent> {
        override fun createFromParcel(parcel: Parcel): SpinnerModelContent {
            return SpinnerModelContent(
                row = if (parcel.readInt() == 0){
                    null
                }else{
                    mutableListOf<RowContent>().apply {
                        repeat(parcel.readInt()){
                            this.add(RowContent.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SpinnerModelContent?> {
            return arrayOfNulls(size)
        }
    }
}
