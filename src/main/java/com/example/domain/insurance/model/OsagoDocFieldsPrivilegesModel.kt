/*
 * Wraps a list of NewFieldModel entries and parcels it as the list size followed by each element,
 * in list order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoDocFieldsPrivilegesModel(
    val fields: List<NewFieldModel>
) : Parcelable {
    /**
     * Reads the count, then that many elements through NewFieldModel.CREATOR. Each element must
     * read exactly what its writeToParcel wrote, or the later elements and anything after them in
     * the Parcel would be misread.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<NewFieldModel>().apply {
            repeat(parcel.readInt()) {
                add(NewFieldModel.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoDocFieldsPrivilegesModel> {
        override fun createFromParcel(parcel: Parcel): OsagoDocFieldsPrivilegesModel {
            return OsagoDocFieldsPrivilegesModel(parcel)
        }

        override fun newArray(size: Int): Array<OsagoDocFieldsPrivilegesModel?> {
            return arrayOfNulls(size)
        }
    }
}
