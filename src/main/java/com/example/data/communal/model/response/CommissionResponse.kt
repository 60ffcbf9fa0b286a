/*
 * Carries one commission string parsed from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel and Creator must stay in step, since one string is written and the
 * same string is read back.
 */
package com.example.data.communal.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommissionResponse(
    @SerializedName("sumCommissCredit") val sumCommissCredit: String?
) : Parcelable {

    /**
     * Writes only sumCommissCredit, so any added field must be written here and read in
     * createFromParcel in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sumCommissCredit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommissionResponse> {
        override fun createFromParcel(parcel: Parcel): CommissionResponse {
            return CommissionResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<CommissionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionResponse> = Creator()
    }
}
