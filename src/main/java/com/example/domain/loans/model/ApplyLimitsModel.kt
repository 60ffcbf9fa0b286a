/*
 * Holds the outcome of a limits request, a nullable timeout flag plus five nullable strings, and
 * passes it through a Parcel via writeToParcel and the CREATOR companion. Both sides follow
 * declaration order and must change together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyLimitsModel(
    val timeout: Boolean?,
    val message: String?,
    val subMessage: String?,
    val finalLimitCard: String?,
    val finalLimitPartPayment: String?,
    val showAnimation: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable flag is written as a presence marker followed by the value
        if (timeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: timeout = false writes 1 then 0, while null writes only a single 0.
            parcel.writeInt(if (timeout) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(subMessage)
        parcel.writeString(finalLimitCard)
        parcel.writeString(finalLimitPartPayment)
        parcel.writeString(showAnimation)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApplyLimitsModel> {
        override fun createFromParcel(parcel: Parcel): ApplyLimitsModel = ApplyLimitsModel(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ApplyLimitsModel?> = arrayOfNulls(size)
    }
}
