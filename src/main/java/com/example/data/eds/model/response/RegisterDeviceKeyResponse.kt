/*
 * Holds a nullable key_id parsed by Gson and flattened into an Android Parcel by hand; the one
 * string writeToParcel writes is the one CREATOR reads back.
 */
package com.example.data.eds.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterDeviceKeyResponse(
    @SerializedName("key_id")
    val keyId: String?
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // writeString accepts null, so an absent key_id round-trips as null.
        parcel.writeString(keyId)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterDeviceKeyResponse> =
            object : Parcelable.Creator<RegisterDeviceKeyResponse> {
                override fun createFromParcel(parcel: android.os.Parcel): RegisterDeviceKeyResponse {
                    return RegisterDeviceKeyResponse(parcel.readString())
                }

                override fun newArray(size: Int): Array<RegisterDeviceKeyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
