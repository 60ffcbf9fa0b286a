/*
 * Holds a single message string and parcels it as one string entry.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class PayBasketModel(
    val message: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<PayBasketModel> {
        override fun createFromParcel(parcel: Parcel): PayBasketModel {
            // The !! turns a null string at this position into a NullPointerException rather than
            // a model with a null message.
            return PayBasketModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayBasketModel?> {
            return arrayOfNulls(size)
        }
    }
}
