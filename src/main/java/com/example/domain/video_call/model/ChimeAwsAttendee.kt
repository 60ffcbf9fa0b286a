/*
 * Holds an attendee id and a join token, which cross an Android Parcel as two strings written and
 * read in the same order.
 */
package com.example.domain.video_call.model

import android.os.Parcel
import android.os.Parcelable

data class ChimeAwsAttendee(
    val attendeeId: String,
    val joinToken: String
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a Parcel holding null in either slot throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attendeeId)
        dest.writeString(joinToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChimeAwsAttendee> {
        override fun createFromParcel(parcel: Parcel): ChimeAwsAttendee = ChimeAwsAttendee(parcel)

        override fun newArray(size: Int): Array<ChimeAwsAttendee?> = arrayOfNulls(size)
    }
}
