/*
 * Payment confirmation result whose fields all default to null, so an empty instance is valid. It
 * is parcelled as four strings in declaration order, and createFromParcel reads them back by
 * position.
 */
package com.example.domain.common

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationPayModel(
    val paymentStatus: String? = null,
    val message: String? = null,
    val paymentId: String? = null,
    val cancelTimer: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentStatus)
        dest.writeString(message)
        dest.writeString(paymentId)
        dest.writeString(cancelTimer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationPayModel> {
        /**
         * readString may return null, which the nullable fields accept, so no value is forced
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmationPayModel {
            return ConfirmationPayModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfirmationPayModel?> {
            return arrayOfNulls(size)
        }
    }
}
