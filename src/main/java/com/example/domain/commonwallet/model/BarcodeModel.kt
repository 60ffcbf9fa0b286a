/*
 * Carries three nullable barcode and card-number strings and lets Android pass them between
 * components by flattening them into a Parcel and rebuilding them through CREATOR.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class BarcodeModel(
    val barcode: String?,
    val barcode2: String?,
    val cardNumber: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel; a null field goes through
     * writeString and comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(barcode)
        writeString(barcode2)
        writeString(cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeModel> = object : Parcelable.Creator<BarcodeModel> {
            override fun createFromParcel(source: Parcel): BarcodeModel = BarcodeModel(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<BarcodeModel?> = arrayOfNulls(size)
        }
    }
}
