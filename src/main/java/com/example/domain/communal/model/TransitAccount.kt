/*
 * Parcels nullable number, mfo and okpo strings and reads them back in the order they were
 * written.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class TransitAccount(
    val number: String?,
    val mfo: String?,
    val okpo: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed because writeString records null itself; these three writes
     * must stay in step with the three reads below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(mfo)
        dest.writeString(okpo)
    }

    companion object CREATOR : Parcelable.Creator<TransitAccount> {
        override fun createFromParcel(parcel: Parcel): TransitAccount {
            return TransitAccount(
                number = parcel.readString(),
                mfo = parcel.readString(),
                okpo = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TransitAccount?> {
            return arrayOfNulls(size)
        }
    }
}
