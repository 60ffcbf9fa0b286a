/*
 * Carries one validity flag from JSON and lets Android components pass it as a Parcelable.
 */
package com.example.data.security.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetKeyResponse(
    @SerializedName("is_valid")
    val isValid: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the flag as an int, 1 for true and 0 for false; createFromParcel reads it back
        // the same way.
        dest.writeInt(if (isValid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GetKeyResponse> {
        override fun createFromParcel(parcel: Parcel): GetKeyResponse {
            // Any nonzero int reads as true, which matches the 1/0 encoding that writeToParcel
            // uses.
            return GetKeyResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GetKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
