/*
 * Holds a Gson-mapped reply with task_id, message and ref keys, the last exposed as reference, and
 * makes it a Parcelable.
 */
package com.example.data.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SafeLimitOtpResponse(
    @SerializedName("task_id")
    var taskId: String?,
    @SerializedName("message")
    var message: String,
    @SerializedName("ref")
    var reference: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes in the same order that createFromParcel reads; writeString also accepts a null
        // taskId.
        dest.writeString(taskId)
        dest.writeString(message)
        dest.writeString(reference)
    }

    class Creator : Parcelable.Creator<SafeLimitOtpResponse> {
        /**
         * Only taskId is read without !!, matching its nullable type; a null message or reference
         * throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = SafeLimitOtpResponse(source.readString(),
            source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SafeLimitOtpResponse>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SafeLimitOtpResponse> = Creator()
    }
}
