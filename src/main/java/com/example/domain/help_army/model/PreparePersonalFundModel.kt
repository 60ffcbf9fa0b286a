/*
 * Carries a header, a list of icon strings, a text and a maximum sum as a Parcelable. The four
 * fields are written in order and rebuilt in that same order through Creator and CREATOR.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

data class PreparePersonalFundModel(
    val header: String,
    val icons: List<String>,
    val text: String,
    val maxSum: Double,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeStringList(icons)
        parcel.writeString(text)
        parcel.writeDouble(maxSum)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PreparePersonalFundModel> {
        /**
         * createStringArrayList reads the list written by writeStringList, so both must stay in
         * second position.
         */
        override fun createFromParcel(parcel: Parcel): PreparePersonalFundModel =
            PreparePersonalFundModel(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<PreparePersonalFundModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparePersonalFundModel> = Creator()
    }
}
