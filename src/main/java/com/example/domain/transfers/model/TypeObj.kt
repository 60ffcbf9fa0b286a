/*
 * Parcels a three-state flag (null, true, false) using two ints when it is set and one when it is
 * null.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TypeObj(
    val needGetFields: Boolean?
): Parcelable
{
    // A leading 0 marks null, 1 a present value followed by the boolean as an int
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(needGetFields == null) dest.writeInt(0)
        else{dest.writeInt(1)
            dest.writeInt(if (needGetFields == true) 1 else 0)
        }
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TypeObj> {
        override fun createFromParcel(source: Parcel): TypeObj
                = TypeObj(if(source.readInt()==0) null else source.readInt()!=0)
        override fun newArray(size: Int): Array<TypeObj?> = arrayOfNulls(size)
    }
}
