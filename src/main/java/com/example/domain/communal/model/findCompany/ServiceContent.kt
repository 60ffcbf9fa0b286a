/*
 * Carries one service entry of a company lookup, with nullable flags, identifiers, a
 * PropertyContent list and an untyped rule, and lets Android pass it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same fixed order.
 * Adding, removing or moving a field on only one side shifts every read that follows it.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class ServiceContent(
    val blockSaveTemplate: Boolean? = null,
    val checked: Boolean? = null,
    val companyID: String?,
    val forbidden: Boolean? = null,
    val id: String?,
    val kindId: String? = null,
    val name: String? = null,
    var properties: List<PropertyContent>,
    val recalcMetersSum: Boolean? = null,
    val required: Boolean? = null,
    val unloadDatePay: String? = null,
    val baseServicePkey: String? = null,
    val codifier: String? = null,
    val companyCodifier: String = "",
    val rule: Any? = null,
    val divisionID: String?,
    val needIdentification: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceContent> = object : Parcelable.Creator<ServiceContent> {
            override fun createFromParcel(parcel: Parcel): ServiceContent {
                // The arguments follow the constructor's parameter order, which matches the write
                // order below. Each nullable boolean reads a presence int and reads the value int
                // only when that presence is nonzero, so 1,1 gives true, 1,0 gives false and a
                // lone 0 gives null. properties is rebuilt by calling PropertyContent.CREATOR as
                // many times as the stored count. companyCodifier is asserted non-null because
                // writeToParcel writes it from a non-null String.
                return ServiceContent(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    MutableList(parcel.readInt()) { PropertyContent.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readValue(ServiceContent::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                )
            }

            override fun newArray(size: Int): Array<ServiceContent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        blockSaveTemplate?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        checked?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        dest.writeString(companyID)

        forbidden?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        dest.writeString(id)
        dest.writeString(kindId)
        dest.writeString(name)
        // The size goes first so createFromParcel knows how many PropertyContent entries to read,
        // and each entry then writes itself in place with the same flags.
        dest.writeInt(properties.size)
        properties.forEach { property ->
            property.writeToParcel(dest, flags)
        }

        recalcMetersSum?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        required?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        dest.writeString(unloadDatePay)
        dest.writeString(baseServicePkey)
        dest.writeString(codifier)
        dest.writeString(companyCodifier)
        // rule has no fixed type, so writeValue stores a type tag before the value; it must hold
        // something Parcel.writeValue can marshal.
        dest.writeValue(rule)
        dest.writeString(divisionID)

        needIdentification?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }
}
