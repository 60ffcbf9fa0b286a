/*
 * Carries eight nullable monthly values (strings, one flag and doubles) and parcels them for
 * Android. Strings pass straight through writeString and readString, which keep null. Each Boolean
 * or Double is preceded by an int marker, 0 for null and 1 for present, and the Boolean itself is
 * then stored as 1 or 0. The constructor must mirror writeToParcel field for field.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ResultCurrent(
    val month: String?,
    val comission: Boolean?,
    val comissionAmount: Double?,
    val POSLim: String?,
    val POSAmount: String?,
    val POSRest: Double?,
    val DepLim: String?,
    val DepAmount: Double?
) : Parcelable {
    /**
     * Worked example: comission = true writes 1 then 1, while null writes only 0. So after a 0
     * marker the reader must not read a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(month)
        if (comission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (comission) 1 else 0)
        }
        if (comissionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(comissionAmount)
        }
        // POSAmount is a String, unlike POSRest and DepAmount, so it is written without a marker.
        dest.writeString(POSLim)
        dest.writeString(POSAmount)
        if (POSRest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(POSRest)
        }
        dest.writeString(DepLim)
        if (DepAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(DepAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultCurrent> {
        override fun createFromParcel(parcel: Parcel): ResultCurrent {
            return ResultCurrent(parcel)
        }

        override fun newArray(size: Int): Array<ResultCurrent?> {
            return arrayOfNulls(size)
        }
    }


}
