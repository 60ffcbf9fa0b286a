/*
 * Wraps one nullable result string as a Parcelable and writes and reads exactly that string, so it
 * can travel between Android components such as in an Intent or Bundle.
 */
package com.example.domain.info_frame.model

import android.os.Parcel
import android.os.Parcelable

class InfoFrameResultModel(
        val result: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoFrameResultModel> {
        override fun createFromParcel(parcel: Parcel): InfoFrameResultModel {
            return InfoFrameResultModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoFrameResultModel?> {
            return arrayOfNulls(size)
        }
    }

}
