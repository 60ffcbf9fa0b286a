/*
 * Wraps one nullable string so it can be passed through an Android Parcel, with writeToParcel and
 * CREATOR each handling that single value.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SwiftReceiptModel(
    val docUrl: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null docUrl is written as null by writeString and read back as null.
        parcel.writeString(docUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwiftReceiptModel> {
            override fun createFromParcel(parcel: Parcel) = SwiftReceiptModel(
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<SwiftReceiptModel>(size)
        }
    }
}
