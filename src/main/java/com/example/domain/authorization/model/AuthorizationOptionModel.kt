/*
 * Holds five optional flags and parcels each one as a presence int followed, only when non-null,
 * by a 0 or 1 value, so null, false and true all survive the round trip. Read and write order must
 * match.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

class AuthorizationOptionModel(
    val forgotPin: Boolean?,
    val cleanLogin: Boolean?,
    val cleanHash: Boolean?,
    val authRecordAvailable: Boolean?,
    val detailLogAvailable: Boolean?
) : Parcelable {
    /**
     * A first int of 0 yields null and skips the value int. Otherwise the next int is the value,
     * and any non-zero value means true.
     */
    private constructor(parcel: Parcel) : this(
        forgotPin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        cleanLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        cleanHash = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        authRecordAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        detailLogAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // For example, cleanLogin = false writes 1, 0, while null writes only 0.
        forgotPin?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        cleanLogin?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        cleanHash?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        authRecordAvailable?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        detailLogAvailable?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is compiled to the static CREATOR field that
     * Parcel lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<AuthorizationOptionModel> {
        override fun createFromParcel(parcel: Parcel): AuthorizationOptionModel {
            return AuthorizationOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationOptionModel?> {
            return arrayOfNulls(size)
        }
    }

}
