/*
 * Pairs a nullable card hex string with a nullable message, and parcels both as strings.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class CardAnnulment(
  val cardHex: String?,
  val message: String?,
):Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CardAnnulment> = object : Parcelable.Creator<CardAnnulment> {
      // Reads cardHex and then message, the order writeToParcel uses. readString returns null for
      // a string that was written as null, so both fields can stay null.
      override fun createFromParcel(p0: Parcel): CardAnnulment {
        return CardAnnulment(
          cardHex = p0.readString(),
          message = p0.readString()
        )
      }

      override fun newArray(p0: Int): Array<CardAnnulment?> {
        return arrayOfNulls(p0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(cardHex)
      writeString(message)
    }
  }

}
