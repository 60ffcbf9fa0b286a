/*
 * Carries a service's identifiers, flags, property list and nested child services, and flattens
 * them into an Android Parcel and back. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable Booleans and lists get a leading presence int. Strings rely on Parcel's own
 * null handling, and divisionId goes through writeValue and readValue. Child services reuse the
 * same format recursively through CREATOR.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and only service has a default, so callers may omit service but must
 * supply all the others.
 */
data class ServiceProperties(

    val property: List<ServiceInfoProperties>?,

    val companyId: String?,

    val id: String?,

    val name: String?,

    val required: Boolean?,

    val checked: Boolean?,

    val forbidden: Boolean?,

    val recalcMetersSum: Boolean?,

    val codifier: String?,

    val baseServicePkey: String?,

    val unloadDatePay: String?,

    val companyCodifier: String?,

    val blockSaveTemaplate: Boolean?,

    val kindId: String?,

    val divisionId: Any?,

    val service: List<ServiceProperties>? = null,

    val needIdentification: Boolean?
) : Parcelable {

    /**
     * Rebuilds an instance by reading the stream that writeToParcel produced; it holds no state,
     * and CREATOR exposes one shared instance.
     */
    class Creator : Parcelable.Creator<ServiceProperties> {
        override fun createFromParcel(parcel: Parcel): ServiceProperties {
            // Each nullable value is preceded by an int flag: 0 means null, otherwise the value follows.
            val property = if (parcel.readInt() == 0) {
                null
            } else {
                // The size comes after the presence flag and before the elements, as written.
                // Elements are read inline with ServiceInfoProperties.CREATOR because they were
                // written with writeToParcel rather than writeParcelable, so no class name
                // precedes them.
                val size = parcel.readInt()
                val list = ArrayList<ServiceInfoProperties>(size)
                repeat(size) { list.add(ServiceInfoProperties.CREATOR.createFromParcel(parcel)) }
                list
            }
            val companyId = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            // Each Boolean takes two ints, a flag and then the value: true comes back from 1,1,
            // false from 1,0 and null from a single 0. Reading the second int only when the flag
            // is nonzero keeps the stream position aligned.
            val required = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val checked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val forbidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val recalcMetersSum = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val codifier = parcel.readString()
            val baseServicePkey = parcel.readString()
            val unloadDatePay = parcel.readString()
            val companyCodifier = parcel.readString()
            val blockSaveTemaplate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val kindId = parcel.readString()
            // readValue reads the type tag that writeValue stored and uses this class loader when
            // that type is a custom class such as a Parcelable.
            val divisionId = parcel.readValue(ServiceProperties::class.java.classLoader)
            val service = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ServiceProperties>(size)
                // Nested services are decoded by recursing into the same CREATOR, so a tree of any
                // depth round-trips, and each level keeps the same field order.
                repeat(size) { list.add(ServiceProperties.CREATOR.createFromParcel(parcel)) }
                list
            }
            val needIdentification = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are passed positionally in declaration order, so reordering the
            // constructor parameters would silently swap fields of the same type.
            return ServiceProperties(
                property,
                companyId,
                id,
                name,
                required,
                checked,
                forbidden,
                recalcMetersSum,
                codifier,
                baseServicePkey,
                unloadDatePay,
                companyCodifier,
                blockSaveTemaplate,
                kindId,
                divisionId,
                service,
                needIdentification
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ServiceProperties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceProperties> = Creator()
    }

    /**
     * The field order here is the wire format. Any insertion, removal or reordering must be
     * mirrored in createFromParcel, or every later read is misaligned. flags are passed to nested
     * writes unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader can presize its list. An empty
            // list writes 1 then 0 and reads back as empty, not as null.
            parcel.writeInt(property.size)
            property.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(companyId)
        parcel.writeString(id)
        parcel.writeString(name)
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
        if (forbidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forbidden) 1 else 0)
        }
        if (recalcMetersSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recalcMetersSum) 1 else 0)
        }
        parcel.writeString(codifier)
        parcel.writeString(baseServicePkey)
        parcel.writeString(unloadDatePay)
        parcel.writeString(companyCodifier)
        if (blockSaveTemaplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blockSaveTemaplate) 1 else 0)
        }
        parcel.writeString(kindId)
        // writeValue throws at runtime if divisionId holds a type that Parcel cannot marshal.
        parcel.writeValue(divisionId)
        if (service == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service.size)
            service.forEach { it.writeToParcel(parcel, flags) }
        }
        if (needIdentification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needIdentification) 1 else 0)
        }
    }

    /**
     * No file descriptors are flattened, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
