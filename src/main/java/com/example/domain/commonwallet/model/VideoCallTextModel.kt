/*
 * Holds three nullable text fields and makes them Parcelable. writeToParcel and createFromParcel
 * use the same order: textBody, textHead, text_antifraud.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class VideoCallTextModel(
        val textBody: String?,
        val textHead: String?,
        val text_antifraud: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(textBody)
    parcel.writeString(textHead)
    parcel.writeString(text_antifraud)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VideoCallTextModel> {
      override fun createFromParcel(parcel: Parcel): VideoCallTextModel {
        // Reads the three strings by position in write order. Because all three are strings,
        // swapping two lines would silently swap the fields rather than fail.
        return VideoCallTextModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<VideoCallTextModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
