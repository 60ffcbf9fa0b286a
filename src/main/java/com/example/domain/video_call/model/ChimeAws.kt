/*
 * Bundles an optional attendee and an optional meeting and carries them through an Android Parcel.
 * The writer and the Parcel constructor must keep the same order: for each field, a presence int
 * (0 or 1) comes first, and only after a 1 come that object's own fields.
 */
package com.example.domain.video_call.model

import android.os.Parcel
import android.os.Parcelable

data class ChimeAws(
    val attendee: ChimeAwsAttendee?,
    val meeting: ChimeAwsMeeting?
) : Parcelable {
    /**
     * A 0 marker yields null and reads nothing more for that field, so the next int read is the
     * meeting's marker.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ChimeAwsAttendee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ChimeAwsMeeting.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (attendee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attendee.writeToParcel(dest, flags)
        }
        if (meeting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meeting.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChimeAws> {
        override fun createFromParcel(parcel: Parcel): ChimeAws = ChimeAws(parcel)

        override fun newArray(size: Int): Array<ChimeAws?> = arrayOfNulls(size)
    }
}
