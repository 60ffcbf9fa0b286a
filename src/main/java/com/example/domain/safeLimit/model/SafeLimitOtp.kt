/*
 * Passes a nullable taskId and the required message and reference strings through a Parcel,
 * written and read in that order by writeToParcel and by the Parcel constructor via CREATOR.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class SafeLimitOtp(
    var taskId: String?,
    var message: String,
    var reference: String,
) : Parcelable {
    /**
     * Only taskId may be null, and !! makes reading throw if message or reference was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(taskId)
            writeString(message)
            writeString(reference)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SafeLimitOtp> {
            override fun createFromParcel(parcel: Parcel): SafeLimitOtp {
                return SafeLimitOtp(parcel)
            }

            override fun newArray(size: Int): Array<SafeLimitOtp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
