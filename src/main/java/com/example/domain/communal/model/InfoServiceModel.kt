/*
 * Carries a service description across Android Parcel boundaries by writing each field in a fixed
 * order and reading it back in the same order in CREATOR. Booleans travel as ints, and the
 * property list travels as a count followed by each element's own parcel record, so writer and
 * reader must stay in step field for field.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class InfoServiceModel(
    val baseServicePkey: Int,
    val blockSaveTemplate: Boolean,
    val checked: Boolean,
    val codifier: String,
    val companyID: String,
    val forbidden: Boolean,
    val id: String,
    val kindId: String,
    val name: String,
    val property: List<ServicePropertyModel>,
    val recalcMetersSum: Boolean,
    val required: Boolean,
    val unloadDatePay: String,
) : Parcelable {
    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so
     * adding, removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(baseServicePkey)
        dest.writeInt(if (blockSaveTemplate) 1 else 0)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeString(codifier)
        dest.writeString(companyID)
        dest.writeInt(if (forbidden) 1 else 0)
        dest.writeString(id)
        dest.writeString(kindId)
        dest.writeString(name)
        // The count tells the reader how many nested records follow; an empty list writes just 0,
        // while two properties write 2 and then two ServicePropertyModel records.
        dest.writeInt(property.size)
        property.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (recalcMetersSum) 1 else 0)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(unloadDatePay)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoServiceModel> {
        override fun createFromParcel(parcel: Parcel): InfoServiceModel {
            val baseServicePkey = parcel.readInt()
            // Any non-zero int becomes true, matching the 1/0 written for booleans.
            val blockSaveTemplate = parcel.readInt() != 0
            val checked = parcel.readInt() != 0
            val codifier = parcel.readString()
            val companyID = parcel.readString()
            val forbidden = parcel.readInt() != 0
            val id = parcel.readString()
            val kindId = parcel.readString()
            val name = parcel.readString()
            val propertyLength = parcel.readInt()
            val property = ArrayList<ServicePropertyModel>(propertyLength)
            repeat(propertyLength) {
                property.add(ServicePropertyModel.CREATOR.createFromParcel(parcel))
            }
            val recalcMetersSum = parcel.readInt() != 0
            val required = parcel.readInt() != 0
            val unloadDatePay = parcel.readString()
            // The non-null assertions throw NullPointerException if a string slot holds null,
            // which the non-null fields prevent for parcels written by this class.
            return InfoServiceModel(
                baseServicePkey = baseServicePkey,
                blockSaveTemplate = blockSaveTemplate,
                checked = checked,
                codifier = codifier!!,
                companyID = companyID!!,
                forbidden = forbidden,
                id = id!!,
                kindId = kindId!!,
                name = name!!,
                property = property,
                recalcMetersSum = recalcMetersSum,
                required = required,
                unloadDatePay = unloadDatePay!!
            )
        }

        override fun newArray(size: Int): Array<InfoServiceModel?> {
            return arrayOfNulls(size)
        }

    }
}
