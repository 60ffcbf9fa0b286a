/*
 * Wraps one nullable string as a Parcelable: writeToParcel stores appropriateCheck, and
 * Creator.createFromParcel reads it back with null preserved.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class SendPanModel(
    val appropriateCheck: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appropriateCheck)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendPanModel> {
        override fun createFromParcel(parcel: Parcel): SendPanModel {
            return SendPanModel(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendPanModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPanModel> = Creator()
    }
}
