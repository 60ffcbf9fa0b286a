/*
 * Moves a confirm object, body and info text, and a button list through a Parcel. The fields are
 * written in the order confirm, bodyText, info, buttons, and createFromParcel reads them back in
 * that exact order. The confirm object and the buttons use their own writeToParcel and CREATOR
 * pairs.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm

data class DepositBoxModel(
    val confirm: BaseConfirm?,
    val bodyText: String?,
    val info: String?,
    val buttons: List<ButtonModel>?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value; lists also carry their size
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (confirm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // BaseConfirm must read back exactly what it writes here, or bodyText and every later
            // field would be misaligned.
            confirm.writeToParcel(dest, flags)
        }
        dest.writeString(bodyText)
        dest.writeString(info)
        // buttons is the last field, so returning early finishes the null case.
        if (buttons == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(buttons.size)
        for (item in buttons) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositBoxModel> {
        override fun createFromParcel(parcel: Parcel): DepositBoxModel {
            val confirm = if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel)
            val bodyText = parcel.readString()
            val info = parcel.readString()
            var buttons: ArrayList<ButtonModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A flag of 1 with size 0 yields an empty list rather than null, which keeps the
                // two cases distinct.
                buttons = ArrayList(size)
                var i = 0
                while (i != size) {
                    buttons.add(ButtonModel.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return DepositBoxModel(confirm, bodyText, info, buttons)
        }

        override fun newArray(size: Int): Array<DepositBoxModel?> {
            return arrayOfNulls(size)
        }
    }
}
