/*
 * Holds meeting identifiers, a region and an optional media placement, and carries them through an
 * Android Parcel. The placement sits between externalMeetingId and mediaRegion behind a presence
 * int (0 or 1). Both directions must keep that order.
 */
package com.example.domain.video_call.model

import android.os.Parcel
import android.os.Parcelable

data class ChimeAwsMeeting(
    val externalMeetingId: String,
    val mediaPlacement: ChimeAwsMediaPlacement?,
    val mediaRegion: String,
    val meetingId: String
) : Parcelable {
    /**
     * A 0 marker leaves mediaPlacement null, and the three strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ChimeAwsMediaPlacement.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalMeetingId)
        if (mediaPlacement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the 1 marker, the placement's eight strings are written inline, just before
            // mediaRegion.
            mediaPlacement.writeToParcel(dest, flags)
        }
        dest.writeString(mediaRegion)
        dest.writeString(meetingId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChimeAwsMeeting> {
        override fun createFromParcel(parcel: Parcel): ChimeAwsMeeting = ChimeAwsMeeting(parcel)

        override fun newArray(size: Int): Array<ChimeAwsMeeting?> = arrayOfNulls(size)
    }
}
