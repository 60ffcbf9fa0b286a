/*
 * Carries nine nullable values and flattens them into an Android Parcel so they can travel inside
 * a Bundle or Intent. A Parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. The nullable canTokenized is
 * the only field stored as ints rather than as a string.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class SendCvvModel(
    val pan: String?,
    val rank: String?,
    val canTokenized: Boolean?,
    val exDate: String?,
    val cardState: String?,
    val contractState: String?,
    val panProvider: String?,
    val hashPan: String?,
    val error_text: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pan)
        dest.writeString(rank)
        // Presence flag (0 = null) followed by the value
        if (canTokenized == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, false writes 1 then 0, while null writes only 0, so the reader consumes
            // one int for null and two ints otherwise.
            dest.writeInt(if (canTokenized) 1 else 0)
        }
        dest.writeString(exDate)
        dest.writeString(cardState)
        dest.writeString(contractState)
        dest.writeString(panProvider)
        dest.writeString(hashPan)
        dest.writeString(error_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendCvvModel> {
        override fun createFromParcel(parcel: Parcel): SendCvvModel {
            return SendCvvModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendCvvModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendCvvModel> = Creator()
    }
}
