/*
 * Holds a main menu entry with an optional action, an optional enum alias, an optional index, a
 * name and two non-null flags, and carries it through a Parcel. Nullable values take a leading
 * presence int, while the flags take a single int each. The reader mirrors this order field by
 * field.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class NewMainOsagoResponseModel (
    val action:String?,
    val alias: MainDealsTypeEnum?,
    val index:Int?,
    val name:String?,
    val visible:Boolean,
    val new:Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        if(alias==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The alias is stored by constant name, and MainDealsTypeEnum.valueOf throws if the
            // name is unknown when read.
            parcel.writeString(alias.name)
        }
        if(index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(name)
        // The non-null flags need no presence marker, so each takes one int, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if(visible) 1 else 0)
        parcel.writeInt(if(new) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewMainOsagoResponseModel> {
        override fun createFromParcel(parcel: Parcel): NewMainOsagoResponseModel {
            // Kotlin evaluates named arguments in the order they are written at the call, so this
            // listing order sets the read order and must match writeToParcel.
            return NewMainOsagoResponseModel(
                action = parcel.readString(),
                alias = if(parcel.readInt() == 0) null else MainDealsTypeEnum.valueOf(parcel.readString()!!),
                index = if(parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                visible = parcel.readInt() != 0,
                new = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewMainOsagoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
