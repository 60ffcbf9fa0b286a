/*
 * Holds a status, a message and an optional ResultDataModel. These are flattened into a Parcel in
 * that order and rebuilt by CREATOR reading the same sequence.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class SendActivatePlatinumModel(
    val status: String?,
    val message: String?,
    val data: ResultDataModel?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(message)
        // Presence flag: 0 for null, 1 followed by the nested model
        if (data == null) {
            dest.writeInt(0)
            // The early return skips the nested write, so a null data leaves only the two strings
            // and the 0 flag in the parcel.
            return
        }
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendActivatePlatinumModel> {
        override fun createFromParcel(parcel: Parcel): SendActivatePlatinumModel {
            return SendActivatePlatinumModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ResultDataModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SendActivatePlatinumModel?> {
            return arrayOfNulls(size)
        }
    }
}
