/*
 * Holds one is_valid flag parsed by Gson and written to and rebuilt from an Android Parcel by
 * hand, so writeToParcel and CREATOR must stay in step.
 */
package com.example.data.eds.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckKeyResponse(
    @SerializedName("is_valid")
    val isValid: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Stores true as 1 and false as 0; createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckKeyResponse> =
            object : Parcelable.Creator<CheckKeyResponse> {
                override fun createFromParcel(parcel: android.os.Parcel): CheckKeyResponse {
                    return CheckKeyResponse(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CheckKeyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
