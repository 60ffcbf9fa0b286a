/*
 * Pairs a card hex string with a current flag, and parcels them in a fixed order: the string, then
 * an Int.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
  val cardHex: String,
  val current : Boolean
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
      override fun createFromParcel(p0: Parcel): Card {
        return Card(
          cardHex = p0.readString()!!,
          current = p0.readInt() != 0
        )
      }

      override fun newArray(p0: Int): Array<Card?> {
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
      writeInt(if (current) 1 else 0)
    }
  }

}
