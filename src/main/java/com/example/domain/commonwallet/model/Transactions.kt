/*
 * Holds one transaction's fields as nullable strings and lets the object pass through an Android
 * Parcel. A Parcel stores values by position, not by name. So writeToParcel and
 * CREATOR.createFromParcel must handle the eight strings in the same order, which is constructor
 * order.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class Transactions(
    val amount: String? = null,
    val text: String? = null,
    val idTrans: String? = null,
    val pan: String? = null,
    val curr: String? = null,
    val termSic: String? = null,
    val time: String? = null,
    val eventType: String? = null
) : Parcelable {

  /**
   * Writes all eight fields, including null ones, so reading back always consumes exactly eight
   * strings.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(amount)
    parcel.writeString(text)
    parcel.writeString(idTrans)
    parcel.writeString(pan)
    parcel.writeString(curr)
    parcel.writeString(termSic)
    parcel.writeString(time)
    parcel.writeString(eventType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Transactions> {
      override fun createFromParcel(parcel: Parcel): Transactions {
        return Transactions(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<Transactions?> {
        return arrayOfNulls(size)
      }
    }
  }
}
