/*
 * Holds eight endpoint URL strings and moves them through an Android Parcel. The Parcel
 * constructor reads them by position, so it must follow writeToParcel's order exactly. Adding or
 * reordering a field means changing both together.
 */
package com.example.domain.video_call.model

import android.os.Parcel
import android.os.Parcelable

data class ChimeAwsMediaPlacement(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val eventIngestionUrl: String,
    val screenDataUrl: String,
    val screenSharingUrl: String,
    val screenViewingUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String
) : Parcelable {
    /**
     * Each read is asserted non-null, so a null in any of the eight slots throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * All fields are strings, so swapping two writes here would not fail. It would just hand the
     * reader the two URLs in each other's places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioFallbackUrl)
        dest.writeString(audioHostUrl)
        dest.writeString(eventIngestionUrl)
        dest.writeString(screenDataUrl)
        dest.writeString(screenSharingUrl)
        dest.writeString(screenViewingUrl)
        dest.writeString(signalingUrl)
        dest.writeString(turnControlUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChimeAwsMediaPlacement> {
        override fun createFromParcel(parcel: Parcel): ChimeAwsMediaPlacement = ChimeAwsMediaPlacement(parcel)

        override fun newArray(size: Int): Array<ChimeAwsMediaPlacement?> = arrayOfNulls(size)
    }
}
