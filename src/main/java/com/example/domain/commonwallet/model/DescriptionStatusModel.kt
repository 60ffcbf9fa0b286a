/*
 * Parcelable status description made of four nullable strings and a list of buttons. The strings
 * go into the Parcel first, then a count, then each button inline. The Parcel constructor reads
 * them back in that same sequence.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionStatusModel(
    val body: String?,
    val header: String?,
    val headerDescription: String?,
    val typeOfCheck: String?,
    val buttons: List<DescriptionStatusButtonModel>
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<DescriptionStatusButtonModel>().apply {
            // Reads the count written by writeToParcel and decodes that many buttons; a count of 0
            // yields an empty list.
            repeat(parcel.readInt()) { this.add(DescriptionStatusButtonModel.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(header)
        parcel.writeString(headerDescription)
        parcel.writeString(typeOfCheck)
        // The size must precede the buttons so the reader knows how many to decode: for example, 2
        // followed by two link/name string pairs.
        parcel.writeInt(buttons.size)
        buttons.forEach { button -> button.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionStatusModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionStatusModel = DescriptionStatusModel(parcel)

        override fun newArray(size: Int): Array<DescriptionStatusModel?> = arrayOfNulls(size)
    }
}
