/*
 * Carries a nullable state flag and a label, and writes them to a Parcel as state first, then
 * text, which createFromParcel reads back in the same order.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class UpgradeToPlatinumButton(
  val state: Boolean?,
  val text: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable boolean: presence flag first, then the value
    if (state == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (state) 1 else 0)
    }
    parcel.writeString(text)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UpgradeToPlatinumButton> {
      override fun createFromParcel(parcel: Parcel): UpgradeToPlatinumButton {
        return UpgradeToPlatinumButton(
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<UpgradeToPlatinumButton?> {
        return arrayOfNulls(size)
      }
    }
  }
}
