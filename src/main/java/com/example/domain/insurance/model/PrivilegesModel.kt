/*
 * Carries an optional numeric id and an optional name through an Android Parcel. writeToParcel and
 * the Parcel constructor follow the same sequence of marker, id when present, then name, so both
 * sides must keep one order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegesModel(
    val id:Int?,
    val name:String?
):Parcelable{
    /**
     * The marker is read first: for id 7 the parcel holds 1 then 7 and the second readInt returns
     * 7, while for a null id it holds only 0 and the name follows directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ){}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marker tells whether an id follows
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // name may be null; writeString stores the null and readString returns it.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivilegesModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegesModel {
            return PrivilegesModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegesModel?> {
            return arrayOfNulls(size)
        }
    }
}
