/*
 * Holds the video call part of a confirm: two nullable strings and a required channel. The channel
 * enum goes into the parcel as its constant name, and CREATOR turns that name back into the
 * constant.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.video_call.model.VideoCallChannel

/**
 * Video call confirm part.
 */
data class BaseConfirmVideoCall(
        val businessProcessId: String?,
        val orderRef: String?,
        val channel: VideoCallChannel): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessProcessId)
        dest.writeString(orderRef)
        // The channel is stored by enum constant name, not ordinal. Renaming a constant therefore
        // breaks reading parcels written under the old name.
        dest.writeString(channel.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseConfirmVideoCall> = object : Parcelable.Creator<BaseConfirmVideoCall> {
            override fun createFromParcel(source: Parcel): BaseConfirmVideoCall {
                // valueOf throws IllegalArgumentException for a name with no matching constant. A
                // null name makes !! throw NullPointerException first.
                return BaseConfirmVideoCall(source.readString(), source.readString(), VideoCallChannel.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<BaseConfirmVideoCall?> {
                return arrayOfNulls(size)
            }
        }
    }
}
