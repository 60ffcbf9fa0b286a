/*
 * Holds one scheme entry as two nullable strings plus a nullable Int and a nullable Double,
 * flattened into a Parcel field by field. writeToParcel and the Parcel constructor mirror each
 * other, and SchemeModel calls them once for every list item. Changing the order here would
 * therefore shift every bean that follows.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class SchemesBean(var shCode: String?, val srok: String?, val time: Int?, val minPay: Double?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // each nullable number is preceded by 0 (null) or 1 (value follows)
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shCode)
        parcel.writeString(srok)
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time)
        }
        if (minPay == null) {
            parcel.writeInt(0)
            // When time is 5 and minPay is null, the ints written after the strings are 1, 5, 0,
            // and no double follows.
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(minPay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchemesBean> {
        override fun createFromParcel(parcel: Parcel): SchemesBean {
            return SchemesBean(parcel)
        }

        override fun newArray(size: Int): Array<SchemesBean?> {
            return arrayOfNulls(size)
        }
    }
}
