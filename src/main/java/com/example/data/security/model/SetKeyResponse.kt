/*
 * Holds the key id, message, confirmation reference and short URL returned after setting a key,
 * and makes them Parcelable so Android components can pass them along.
 */
package com.example.data.security.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SetKeyResponse(
    @SerializedName("key_id")
    val keyId: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("confirmRef")
    val reference: String?,

    @SerializedName("shortUrl")
    val shortURL: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here fixes the parcel layout. createFromParcel reads the fields in the
        // same order, so reordering either side swaps values between fields.
        dest.writeString(keyId)
        dest.writeString(message)
        dest.writeString(reference)
        dest.writeString(shortURL)
    }

    companion object CREATOR : Parcelable.Creator<SetKeyResponse> {
        override fun createFromParcel(parcel: Parcel): SetKeyResponse {
            // Each readString may return null, and the constructor accepts that because every
            // parameter is nullable.
            return SetKeyResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SetKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
