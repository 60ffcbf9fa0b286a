/*
 * Wraps one optional result string as a Parcelable; CREATOR reads back the single string that
 * writeToParcel writes.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class RPCEmail(
    val result: String?
): Parcelable {
    override fun describeContents() = 0

    companion object{

        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCEmail>{

            override fun createFromParcel(parcel: Parcel): RPCEmail {
                return RPCEmail(parcel.readString())
            }

            override fun newArray(size: Int): Array<RPCEmail?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
    }
}
