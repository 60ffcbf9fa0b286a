/*
 * Parcels a button accent as a timestamp, the enum constant's name, and an optional list of logo
 * strings.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramButtonAccent(
    val lastUpdate: Long,
    val type: LoyaltyProgramButtonAccentType,
    val logos: List<String>?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramButtonAccent> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramButtonAccent {
            val lastUpdate = parcel.readLong()
            // The name is stored in its uppercase enum form, and valueOf throws on any unknown
            // name rather than falling back to NONE.
            val type = LoyaltyProgramButtonAccentType.valueOf(parcel.readString()!!)
            // A null logos list written by writeStringList comes back as null here.
            val logos = parcel.createStringArrayList()

            return LoyaltyProgramButtonAccent(lastUpdate, type, logos)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramButtonAccent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastUpdate)
        dest.writeString(type.name)
        dest.writeStringList(logos)
    }
}
