/*
 * Moves a card status description, with its optional list of buttons, through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order. Each button is
 * written and read inline by DescriptionStatusButton's own parcel methods, so its layout is nested
 * inside this one.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionStatus(
    val buttons: List<DescriptionStatusButton>?,
    val body: String?,
    val errorCode: String?,
    val flCvv: Boolean,
    val flErrDescription: Boolean,
    val header: String?,
    val headerDescription: String?,
    val priority: Int?,
    val label: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<DescriptionStatus> {
        override fun createFromParcel(parcel: Parcel): DescriptionStatus {
            // Argument order must mirror writeToParcel exactly, since Parcel reads are positional
            // and one mismatch shifts every later field.
            return DescriptionStatus(
                if(parcel.readInt() == 0){null}
                else{
                    // A present list is followed by the button count and then that many button
                    // records. For example, two buttons give 1, 2, link, name, link, name.
                    parcel.readInt().let {size->
                        mutableListOf<DescriptionStatusButton>().apply {
                            for(i in 0 until size){
                                add(
                                    DescriptionStatusButton.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){null}else{parcel.readInt()},
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<DescriptionStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (buttons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list still writes flag 1 and size 0, so it is read back as an empty
                // list rather than null.
                writeInt(buttons.size)
                buttons.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(body)
            writeString(errorCode)
            // Booleans are stored as ints and read back as true for any nonzero value.
            writeInt(if (flCvv) 1 else 0)
            writeInt(if (flErrDescription) 1 else 0)
            writeString(header)
            writeString(headerDescription)
            // priority uses the same presence flag, so a priority of 0 stays distinct from null.
            if (priority == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priority)
            }
            writeString(label)
        }
    }
}
