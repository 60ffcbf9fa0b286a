/*
 * Maps four nullable JSON fields, two of them confirmRef and shortUrl under different Kotlin
 * names, and copies them through an Android Parcel by hand in one fixed order.
 */
package com.example.data.eds.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterKeyResponse(
    @SerializedName("key_id")
    val keyId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("confirmRef")
    val reference: String?,
    @SerializedName("shortUrl")
    val shortURL: String?
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Order matters: keyId, message, reference, shortURL must match the positional reads in
        // createFromParcel, or values land in the wrong fields.
        parcel.writeString(keyId)
        parcel.writeString(message)
        parcel.writeString(reference)
        parcel.writeString(shortURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterKeyResponse> =
            object : Parcelable.Creator<RegisterKeyResponse> {
                override fun createFromParcel(parcel: android.os.Parcel): RegisterKeyResponse {
                    // Each readString consumes the next string in write order, so argument
                    // position alone decides which field receives it; nulls come back as null.
                    return RegisterKeyResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RegisterKeyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
