/*
 * Holds one ticket of a confirm as three strings, parcelled in declaration order. jws is a var, so
 * it can be set after creation. Its new value is what writeToParcel writes.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Ticket confirm part.
 */
data class BaseConfirmTicket(
        val attachmentId: String?,
        val hash: String,
        var jws: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachmentId)
        dest.writeString(hash)
        dest.writeString(jws)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseConfirmTicket> = object : Parcelable.Creator<BaseConfirmTicket> {
            override fun createFromParcel(source: Parcel): BaseConfirmTicket {
                // Arguments are read left to right in written order. hash is non-null, so a null
                // string in the second position makes !! throw NullPointerException.
                return BaseConfirmTicket(source.readString(), source.readString()!!, source.readString())
            }

            override fun newArray(size: Int): Array<BaseConfirmTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
