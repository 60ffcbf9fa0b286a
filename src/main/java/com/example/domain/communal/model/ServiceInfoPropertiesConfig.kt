/*
 * Holds one service property's settings in nullable fields and lets Android carry them across
 * component boundaries as a Parcelable. writeToParcel emits the fields in a fixed order, the
 * Parcel constructor reads them back in that same order, and CREATOR routes unparcelling to that
 * constructor. Nullable Booleans, Ints and nested objects get a leading presence int (0 for null,
 * 1 for present), while strings and the untyped rule value are written directly because Parcel
 * records their null itself. Any new field must be added at the same position in both the writer
 * and the reader, or every later field is read misaligned.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.communal.model.findCompany.Dependency
import com.example.domain.communal.model.findCompany.ModelContent
import com.example.domain.communal.model.findCompany.ViewContent
import kotlinx.parcelize.parcelableCreator

/**
 * Only required and default are var, and as data class properties their current values take part
 * in equals, hashCode and copy.
 */
data class ServiceInfoPropertiesConfig(
    val config: Configuration?,

    val name: String?,

    val hintValue: String?,

    var required: Boolean?,

    val restriction: String?,

    val max: Int?,

    val slNo: Int?,

    val esaId: Boolean?,

    var default: String?,

    val viewContent: ViewContent?,

    val modelContent: ModelContent?,

    val dependency: Dependency?,

    val filtration: HashMap<String, Any?>?,

    val valueConf: ValueConfiguration?,

    val freeze: Boolean?,

    val numFreeze: Boolean?,

    val deltaOnly: Boolean?,

    val prevValueFreeze: Boolean?,

    val debtMeters: Boolean?,

    val tarif: String?,

    val rule: Any?,

    val blockAddMeters: Boolean?,

    val blockRemoveMeters: Boolean?,

    val format: String?,

    val withDay: Boolean?,

    val regex: String?,

    val alias: String?,

    val dependencyValue: String? = null
) : Parcelable {
    /**
     * Each argument consumes exactly what writeToParcel wrote for that field. For example,
     * required = true is written as 1, 1, so the first readInt is nonzero and the second gives
     * true, while a null required is a single 0 and no second int is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Configuration>().createFromParcel(
            parcel
        ),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ViewContent.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ModelContent.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Dependency>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            HashMap<String, Any?>(size).apply {
                // The map is read as a size followed by that many key and value pairs. For
                // example, {"a" to 5} arrives as 1, 1, "a", 5.
                repeat(size) {
                    // Keys are non-null Strings on the writing side, so the non-null assertion
                    // holds for data written by writeToParcel. The class loader lets readValue
                    // rebuild Parcelable or other class-typed values.
                    put(parcel.readString()!!, parcel.readValue(ServiceInfoPropertiesConfig::class.java.classLoader))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<ValueConfiguration>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(ServiceInfoPropertiesConfig::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns 0, so no contents are flagged as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in the Parcel constructor, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the field is null, because the let block returns Unit
        // rather than null. Exactly one 0 is written in that case.
        config?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(hintValue)

        required?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(restriction)

        max?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        slNo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        esaId?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(default)

        viewContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        modelContent?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        dependency?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Writes the presence flag, then the entry count, then key and value pairs in the map's
        // iteration order, and the reader rebuilds a HashMap in that order.
        filtration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        } ?: parcel.writeInt(0)

        valueConf?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        freeze?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        numFreeze?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        deltaOnly?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        prevValueFreeze?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        debtMeters?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(tarif)
        // writeValue stores its own type tag and handles null, so rule needs no presence flag and
        // is read back with readValue.
        parcel.writeValue(rule)

        blockAddMeters?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        blockRemoveMeters?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(format)

        withDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(regex)
        parcel.writeString(alias)
        // This is the last field written and the last one read. Unlike the primary constructor's
        // default of null, a parcelled instance restores whatever value was written here.
        parcel.writeString(dependencyValue)
    }

    /**
     * Android looks up the static CREATOR field to unparcel this type, so the companion must keep
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<ServiceInfoPropertiesConfig> {
        override fun createFromParcel(parcel: Parcel): ServiceInfoPropertiesConfig {
            return ServiceInfoPropertiesConfig(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcel then fills.
         */
        override fun newArray(size: Int): Array<ServiceInfoPropertiesConfig?> {
            return arrayOfNulls(size)
        }
    }
}
