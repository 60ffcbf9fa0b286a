/*
 * Carries a body text, a list of ButtonModel entries and optional info text through an Android
 * Parcel. The list is written as a count followed by each button's own parcel form. Reading
 * depends on ButtonModel's CREATOR consuming exactly what its writeToParcel wrote.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class ConfirmBusinessModel(
    val body: String,
    val buttons: List<ButtonModel>,
    val info: String? = null
) : Parcelable {

    /**
     * Reads body, then the count, then that many buttons, then info. For example, a stored count
     * of 2 runs the List lambda twice, and each run takes the next button from the parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List<ButtonModel>(parcel.readInt()) { ButtonModel.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // The size must come before the buttons, because the reader uses it to know how many
        // entries to read.
        parcel.writeInt(buttons.size)
        buttons.forEach { button ->
            button.writeToParcel(parcel, flags)
        }
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmBusinessModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmBusinessModel {
            return ConfirmBusinessModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmBusinessModel?> {
            return arrayOfNulls(size)
        }
    }
}
