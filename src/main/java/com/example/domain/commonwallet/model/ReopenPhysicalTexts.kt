/*
 * Parcels three nullable button strings in a fixed order. writeString and readString keep null as
 * null, so no presence markers are needed here.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ReopenPhysicalTexts(
    val buttonPhysicalDelivery: String?,
    val buttonPhysicalIssue: String?,
    val buttonPhysicalName: String?,
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. Swapping any two would put
     * one button's text into another field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * ReopenPhysical calls this method directly, so these strings sit inside the parent's parcel
     * after its marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonPhysicalDelivery)
        dest.writeString(buttonPhysicalIssue)
        dest.writeString(buttonPhysicalName)
    }

    companion object CREATOR : Parcelable.Creator<ReopenPhysicalTexts> {
        override fun createFromParcel(parcel: Parcel): ReopenPhysicalTexts =
            ReopenPhysicalTexts(parcel)

        override fun newArray(size: Int): Array<ReopenPhysicalTexts?> =
            arrayOfNulls(size)
    }
}
