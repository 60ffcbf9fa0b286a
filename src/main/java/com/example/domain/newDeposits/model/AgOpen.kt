/*
 * Holds an availability flag and a maximum sum, and is made Parcelable by hand.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable

data class AgOpen(
    val available: Boolean,
    val maxSum: Double,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AgOpen> = object : Parcelable.Creator<AgOpen> {
      override fun createFromParcel(p0: Parcel): AgOpen {
        // Reads the fields in the order writeToParcel writes them: the Boolean as an Int, where
        // any nonzero value means true, then the Double.
        return AgOpen(
          available = p0.readInt() != 0,
          maxSum = p0.readDouble()
        )
      }

      override fun newArray(p0: Int): Array<AgOpen?> {
        return arrayOfNulls(p0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      parcel.writeInt(if (available) 1 else 0)
      parcel.writeDouble(maxSum)
    }
  }

}
