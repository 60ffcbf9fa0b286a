package com.example.domain.universalScreen.model

import android.os.Parcel
import android.os.Parcelable

data class TextBlockItemModel(
    val text: String,
    val icon: String,
) : Parcelable {
    /**
     * Reads text, then icon, the same order writeToParcel writes them. Changing the order on one
     * side only silently swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TextBlockItemModel> {
        override fun createFromParcel(parcel: Parcel) = TextBlockItemModel(parcel)

        override fun newArray(size: Int): Array<TextBlockItemModel?> = arrayOfNulls(size)
    }
}
