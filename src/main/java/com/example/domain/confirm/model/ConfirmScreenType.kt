/*
 * Enum of screen kinds, each carrying a wire string that invoke() returns and getByType matches
 * exactly. For example, getByType("video_call") gives VIDEO_CALL, while getByType("VIDEO_CALL") or
 * null gives null.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

enum class ConfirmScreenType(private val type: String) : Parcelable {
    DIIA_BLOCKING_SCREEN("diia_blocking_screen"),
    DIIA_AND_VIDEO_CALL("diiaAndVideoCall"),
    VIDEO_CALL("video_call"),
    DIIA("diia"),
    CONFIRM("confirm");

    operator fun invoke(): String = type

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmScreenType> = Creator()

        fun getByType(type: String?): ConfirmScreenType? {
            return entries.find { it.type == type }
        }
    }

    class Creator : Parcelable.Creator<ConfirmScreenType> {
        override fun createFromParcel(parcel: Parcel): ConfirmScreenType {
            // The parcel holds the constant name written by writeToParcel, not the wire string, so
            // valueOf resolves it and these two methods must stay in step.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConfirmScreenType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
