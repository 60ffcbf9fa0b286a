/*
 * Writes a scheme's two doubles, two nullable strings and one int to a Parcel and restores them in
 * the same field order. Nullable strings round-trip as null, and reading out of order would shift
 * every later value.
 */
package com.example.domain.new_pm.model

import android.os.Parcel
import android.os.Parcelable

data class ShemeUseCase(
    val creditAmt: Double = 0.0,
    val komis: String? = null,
    val minPay: Double = 0.0,
    val shCode: String? = null,
    val srok: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(creditAmt)
        parcel.writeString(komis)
        parcel.writeDouble(minPay)
        parcel.writeString(shCode)
        parcel.writeInt(srok)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShemeUseCase> {
        override fun createFromParcel(parcel: Parcel): ShemeUseCase {
            // Each read mirrors a write in writeToParcel, so a new field must be added at the same
            // position in both methods.
            return ShemeUseCase(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShemeUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
