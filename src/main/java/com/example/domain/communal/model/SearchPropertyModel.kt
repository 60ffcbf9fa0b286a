/*
 * Holds one key-value property of a service and writes it into an Android Parcel as three strings,
 * always in the fixed order alias, type, value.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Дополнительное свойство услуги в виде пар «ключ»-«значение»
 * @param alias - Ключ параметра
 * @param type - Тип значения
 * @param value - Значение параметра
 * */
data class SearchPropertyModel(
    val alias: String, val type: String, val value: String
) : Parcelable {
    /**
     * Reads the strings back in the same order writeToParcel wrote them. Each one must be
     * non-null, so a parcel holding a null string here throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(alias)
            writeString(type)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchPropertyModel> {
        override fun createFromParcel(parcel: Parcel): SearchPropertyModel {
            return SearchPropertyModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchPropertyModel?> {
            return arrayOfNulls(size)
        }
    }
}
