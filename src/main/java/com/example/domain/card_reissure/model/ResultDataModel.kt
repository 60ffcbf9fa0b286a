/*
 * Parcelable holder for a single message string, so a null message round-trips as null.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class ResultDataModel(
    val message: String?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultDataModel> {
        override fun createFromParcel(parcel: Parcel): ResultDataModel {
            // SendActivatePlatinumModel also reads this model as its nested payload, directly
            // after a presence flag of 1.
            return ResultDataModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<ResultDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
