/*
 * Holds a static and a dynamic barcode string, either of which may be null, and passes them
 * through a Parcel via CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ReceivingCardBarcodeModel(
    val staticBarcode: String?,
    val dynamicBarcode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Static is written before dynamic, and the Parcel constructor reads them in that order;
     * swapping only one side would swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(staticBarcode)
        parcel.writeString(dynamicBarcode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivingCardBarcodeModel> = object : Parcelable.Creator<ReceivingCardBarcodeModel> {
            override fun createFromParcel(parcel: Parcel): ReceivingCardBarcodeModel = ReceivingCardBarcodeModel(parcel)

            override fun newArray(size: Int): Array<ReceivingCardBarcodeModel?> = arrayOfNulls(size)
        }
    }
}
