/*
 * Holds a barcode's title, text and optional NumberModel, and writes them to a Parcel in a fixed
 * order that the Parcel constructor reads back. An int flag comes before the nested model to show
 * whether it is present.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class BarcodeModel(
    val title: String?,
    val text: String?,
    val number: NumberModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NumberModel.CREATOR.createFromParcel(parcel)
    ) { }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        if (number == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        number.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeModel> {
        override fun createFromParcel(parcel: Parcel): BarcodeModel {
            return BarcodeModel(parcel)
        }

        override fun newArray(size: Int): Array<BarcodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
