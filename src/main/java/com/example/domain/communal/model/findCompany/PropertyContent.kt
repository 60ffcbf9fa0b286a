/*
 * Holds a form property (type, alias, optional config and loosely typed values) and flattens it
 * into a Parcel so the secondary constructor can rebuild it. Both sides follow one fixed field
 * order, and the nullable config and map are each guarded by a 0/1 presence int. Adding or moving
 * a field means editing reader and writer together, or every later field is read from the wrong
 * position.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PropertyContent(
    val type: String, val alias: String, val configContent: ConfigContent?,
    var value: Any? = null, var payer: String? = null, var hashMap: HashMap<String, Any?>? = null,
    var valueObj: Any?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // ConfigContent is rebuilt inline through its creator because the writer calls its
                // writeToParcel directly, so no class name or header precedes its fields.
                parcelableCreator<ConfigContent>().createFromParcel(parcel)
            }
        },
        parcel.readValue(PropertyContent::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The map is stored as a size followed by key/value pairs; for example, {"a" to 5}
                // is read as flag 1, size 1, key "a", then 5 via readValue.
                val size = parcel.readInt()
                val map = HashMap<String, Any?>(size)
                repeat(size) {
                    map[parcel.readString()!!] =
                        parcel.readValue(PropertyContent::class.java.classLoader)
                }
                map
            }
        },
        parcel.readValue(PropertyContent::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(alias)
        if (configContent != null) {
            parcel.writeInt(1)
            configContent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeValue(value)
        parcel.writeString(payer)
        if (hashMap != null) {
            parcel.writeInt(1)
            parcel.writeInt(hashMap!!.size)
            hashMap!!.forEach {
                parcel.writeString(it.key)
                parcel.writeValue(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeValue(valueObj)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyContent> {
        override fun createFromParcel(parcel: Parcel): PropertyContent {
            return PropertyContent(parcel)
        }

        override fun newArray(size: Int): Array<PropertyContent?> {
            return arrayOfNulls(size)
        }
    }
}
