/*
 * Carries three nullable strings and makes them Parcelable so they can pass between Android
 * components; CREATOR rebuilds an instance through the private parcel constructor.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashSuccess(
    val header: String?,
    val text: String?,
    val remark: String?,
) : Parcelable {
    /**
     * Reads header, text and remark in the order writeToParcel writes them; swapping either side
     * would put values in the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        header = parcel.readString(),
        text = parcel.readString(),
        remark = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(header)
        writeString(text)
        writeString(remark)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickCashSuccess> {
            override fun createFromParcel(parcel: Parcel) = QuickCashSuccess(parcel)

            override fun newArray(size: Int): Array<QuickCashSuccess?> = arrayOfNulls(size)
        }
    }
}
