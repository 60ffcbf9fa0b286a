/*
 * Parcelable model with a three-state active flag and a required minimal charge. createFromParcel
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class CashBackCharityModel(
    val active: Boolean?,
    val minimalCharge: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CashBackCharityModel> {
        override fun createFromParcel(parcel: Parcel): CashBackCharityModel {
            return CashBackCharityModel(
                parcel.run { readInt().run { if (this == 0) null else readInt() != 0 } },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashBackCharityModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // active is encoded as null becoming 0, true becoming 1 then 1, and false becoming 1
            // then 0. The reader checks the first int before reading a second one.
            if (this@CashBackCharityModel.active == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this@CashBackCharityModel.active) 1 else 0)
            }
            // minimalCharge is non-null, so it is always the last int, written with no flag.
            writeInt(this@CashBackCharityModel.minimalCharge)
        }
    }
}
