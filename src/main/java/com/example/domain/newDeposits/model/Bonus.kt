/*
 * Describes a bonus by its type, name, minimum amount and interest rate, and is parcelled by hand.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class Bonus(
  val type: String?,
  val name: String?,
  val minAmount: Double?,
  val rateInterest: Double?,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Bonus> = object : Parcelable.Creator<Bonus> {
      override fun createFromParcel(p0: Parcel): Bonus {
        return Bonus(
          type = p0.readString(),
          name = p0.readString(),
          minAmount = if (p0.readInt() == 0) {
            null
          } else {
            p0.readDouble()
          },
          rateInterest = if (p0.readInt() == 0) {
            null
          } else {
            p0.readDouble()
          }
        )
      }

      override fun newArray(p0: Int): Array<Bonus?> {
        return arrayOfNulls(p0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(type)
      writeString(name)
      // The order is the strings, then the flag and value for minAmount, then the same for
      // rateInterest. When minAmount is null, only 0 is written.
      if (minAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(minAmount)
      }
      if (rateInterest == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(rateInterest)
      }
    }
  }

}
