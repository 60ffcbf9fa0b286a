/*
 * Holds the parameters of a video call (amount, currency, link, hashed card reference, order
 * reference, channel) and flattens them into a Parcel as one double followed by five strings.
 * Creator reads them back in the same order. These fields are also written inline inside
 * CardErrorDescriptionModel's parcel, so their count and order decide where that outer reader
 * resumes.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.video_call.model.VideoCallChannel

data class CardErrorDescriptionVideocallModel(
    val amount: Double,
    val bpLink: String,
    val currency: String,
    val hashPan: String,
    val orderRef: String,
    val channel: VideoCallChannel
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(amount)
        dest.writeString(bpLink)
        dest.writeString(currency)
        dest.writeString(hashPan)
        dest.writeString(orderRef)
        // The enum is stored by its name, so renaming a VideoCallChannel constant makes valueOf in
        // createFromParcel throw IllegalArgumentException.
        dest.writeString(channel.name)
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<CardErrorDescriptionVideocallModel> {
        override fun createFromParcel(parcel: Parcel): CardErrorDescriptionVideocallModel {
            return CardErrorDescriptionVideocallModel(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                VideoCallChannel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CardErrorDescriptionVideocallModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardErrorDescriptionVideocallModel> = Creator()
    }
}
