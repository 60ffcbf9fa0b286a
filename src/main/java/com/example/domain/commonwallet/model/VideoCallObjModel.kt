/*
 * Bundles video call data with its channel and makes it Parcelable. The secondary constructor
 * fills only bpLink, orderRef and channel, leaving the other fields null. writeToParcel and
 * createFromParcel must keep one order: six strings, then the amount preceded by a presence int,
 * then currency, then the channel's enum name.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.video_call.model.VideoCallChannel

data class VideoCallObjModel(
        val bpLink: String?,
        val card: String?,
        val cardHash: String?,
        val ekbId: String?,
        val orderRef: String?,
        val state: String?,
        val amount: Double?,
        val currency: String?,
        val channel: VideoCallChannel
) : Identification, Parcelable {

  /**
   * A null channel falls back to VideoCallChannel.OPENVIDU, so channel is never null on any path.
   */
  constructor(bpLink: String?, orderRef: String?, channel: VideoCallChannel?) : this(bpLink, null, null, null, orderRef, null, null, null, channel ?: VideoCallChannel.OPENVIDU)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(bpLink)
    parcel.writeString(card)
    parcel.writeString(cardHash)
    parcel.writeString(ekbId)
    parcel.writeString(orderRef)
    parcel.writeString(state)
    // A presence int of 0 marks a null amount and is read back as null. Otherwise a 1 is followed
    // by the double.
    if (amount == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(amount)
    }
    parcel.writeString(currency)
    // The channel is stored by its name and read back with valueOf. A name that matches no
    // VideoCallChannel constant makes reading throw.
    parcel.writeString(channel.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VideoCallObjModel> {
      override fun createFromParcel(parcel: Parcel): VideoCallObjModel {
        return VideoCallObjModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                VideoCallChannel.valueOf(parcel.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<VideoCallObjModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
