/*
 * Parcelable button with a nullable link and name, written and read back as two strings in that
 * order. DescriptionStatusModel embeds it by calling writeToParcel and createFromParcel directly
 * for each button.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionStatusButtonModel(
    val link: String?,
    val name: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the Parcel constructor, link first.
        parcel.writeString(link)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionStatusButtonModel> {
        override fun createFromParcel(parcel: Parcel): DescriptionStatusButtonModel = DescriptionStatusButtonModel(parcel)

        override fun newArray(size: Int): Array<DescriptionStatusButtonModel?> = arrayOfNulls(size)
    }
}
