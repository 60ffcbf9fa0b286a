/*
 * Describes a button with nullable strings, a visibility flag and an optional ButtonAliasEnum, and
 * parcels them in a fixed order that the constructor mirrors. The boolean becomes int 1 or 0, and
 * the alias is stored by its enum constant name behind an int presence flag.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoButton(
    val action: String?,
    val index: String?,
    val name: String?,
    val type: String?,
    val visible: Boolean,
    val alias: ButtonAliasEnum?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else ButtonAliasEnum.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(index)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (visible) 1 else 0)
        if (alias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(alias.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoButton> {
        override fun createFromParcel(parcel: Parcel): OsagoButton {
            return OsagoButton(parcel)
        }

        override fun newArray(size: Int): Array<OsagoButton?> {
            return arrayOfNulls(size)
        }
    }
}
