/*
 * Bundles a BaseConfirm with optional risk text and an optional button list into one Parcelable.
 * writeToParcel and the parcel constructor share one layout: the BaseConfirm, then an int flag
 * followed by the text if it is present, then an int flag, a count and each button in turn. Reads
 * must follow that exact sequence, because a parcel carries no field markers.
 */
package com.example.domain.signing_screen.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class ConfirmationOfRiskyModel(
    val baseConfirm: BaseConfirm,
    val text: ConfirmationOfRiskyText?,
    val buttons: List<ConfirmationOfRiskyButton>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        baseConfirm = BaseConfirm.CREATOR.createFromParcel(parcel),
        text = if (parcel.readInt() == 0) null else ConfirmationOfRiskyText.CREATOR.createFromParcel(
            parcel
        ),
        buttons = if (parcel.readInt() == 0) null else arrayListOf<ConfirmationOfRiskyButton>().apply {
            // The count written before the buttons sets how many are read back. An empty list
            // comes back empty, not null, because its flag is 1 and its count is 0.
            repeat(parcel.readInt()) {
                add(ConfirmationOfRiskyButton.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseConfirm.writeToParcel(parcel, flags)
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationOfRiskyModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmationOfRiskyModel {
            return ConfirmationOfRiskyModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationOfRiskyModel?> {
            return arrayOfNulls(size)
        }
    }
}
