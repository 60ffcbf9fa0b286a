/*
 * Bundles city, field and privilege lists for parcelling and writes each one as a count followed
 * by its items in place, in the fixed order cities, fields, privileges. createFromParcel must
 * follow that same order, because the parcel has no markers between the three sections.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CreateOsagoModel(
    val cities: List<OsagoCities>,
    val fields: List<NewFieldModel>,
    val privileges: List<PrivilegesModel>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        cities.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(privileges.size)
        privileges.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOsagoModel> {
        override fun createFromParcel(parcel: Parcel): CreateOsagoModel {
            val cities = arrayListOf<OsagoCities>()
            // The size variable is reused for each section; with 2 cities, no fields and 1
            // privilege, the parcel reads as 2, city, city, 0, 1, privilege.
            var size = parcel.readInt()
            repeat(size){
               cities.add(OsagoCities.createFromParcel(parcel))
            }
            val fields = arrayListOf<NewFieldModel>()
            size = parcel.readInt()
            repeat(size){
                fields.add(NewFieldModel.createFromParcel(parcel))
            }
            val privileges = arrayListOf<PrivilegesModel>()
            size = parcel.readInt()
            repeat(size){
                privileges.add(PrivilegesModel.createFromParcel(parcel))
            }

            return CreateOsagoModel(cities,fields,privileges)
        }

        override fun newArray(size: Int): Array<CreateOsagoModel?> {
            return arrayOfNulls(size)
        }
    }
}
