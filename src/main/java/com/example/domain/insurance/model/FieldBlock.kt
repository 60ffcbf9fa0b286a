/*
 * Describes one form field (alias, label, type, value, validation regex, logo and contract
 * reference) as a hand-written Parcelable. The alias is sent as a presence flag followed by the
 * constant's name, and the six strings follow in a fixed order that the Parcel constructor reads
 * back through CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class FieldBlock(
    val alias: FieldAliasEnum?,
    val name: String?,
    val type: String?,
    val value: String?,
    val regex: String?,
    val logo: String?,
    val contract_ref: String?
) : Parcelable {
    /**
     * valueOf throws if the parceled name no longer matches a constant, so the flag-then-name pair
     * must stay in step with the writer.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FieldAliasEnum.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The alias is stored by name, not by ordinal, so reordering the constants does not change
        // what is read back.
        if(alias == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(alias.name)
        }
        // These six strings are read back by the constructor in exactly this order.
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(regex)
        parcel.writeString(logo)
        parcel.writeString(contract_ref)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<FieldBlock> {
        override fun createFromParcel(parcel: Parcel): FieldBlock {
            return FieldBlock(parcel)
        }

        override fun newArray(size: Int): Array<FieldBlock?> {
            return arrayOfNulls(size)
        }
    }

}
