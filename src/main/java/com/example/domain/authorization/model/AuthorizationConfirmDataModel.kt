/*
 * Carries an authorization confirmation request between components: an id, the main confirmation
 * type and three optional fields. writeToParcel writes each optional field as an int flag, 0 for
 * null and 1 for present, followed by the value when present. createFromParcel must read the
 * fields in exactly that order, or every later read would be misaligned.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

class AuthorizationConfirmDataModel(
    val id: String,
    val confirmType: AuthorizationConfirmDataType,
    val alternativeType: AuthorizationConfirmDataAlternativeType?,
    val alternativeTypeOpenSec: Long?,
    val repeatMs: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        confirmType.writeToParcel(parcel, flags)
        // The flag tells the reader whether the enum's CREATOR should consume the next string.
        if (this.alternativeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alternativeType.writeToParcel(parcel, flags)
        }
        if (this.alternativeTypeOpenSec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(alternativeTypeOpenSec)
        }
        if (this.repeatMs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repeatMs)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthorizationConfirmDataModel> {
        /**
         * Constructor arguments are evaluated left to right, which keeps the reads in write order.
         * For example, with both alternative fields null and repeatMs 3000, the parcel holds id,
         * type name, 0, 0, 1, 3000.
         */
        override fun createFromParcel(parcel: Parcel): AuthorizationConfirmDataModel = AuthorizationConfirmDataModel(
            parcel.readString()!!,
            AuthorizationConfirmDataType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else AuthorizationConfirmDataAlternativeType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int): Array<AuthorizationConfirmDataModel?> = arrayOfNulls(size)
    }
}
