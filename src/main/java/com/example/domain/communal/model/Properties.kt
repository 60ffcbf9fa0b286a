/*
 * Lists the kinds of JSON-object fields, each tied to the string key used in data. Parcelling
 * writes the constant's name rather than its key and reads it back with valueOf. getByString maps
 * a key back to a constant and falls back to PROPERTY.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

// Параметры поля типа json-объекта
enum class Properties(val key: String) : Parcelable {
    ADDRESS_PROPERTY("AddressProperty"),    //Адрес
    COUNTERS_PROPERTY("CountersProperty"),  // Параметры счетчиков от и до
    DATE_PROPERTY("DateProperty"),          //Дата
    LIST_PROPERTY("ListProperty"),          //Список
    LOGICAL_PROPERTY("LogicalProperty"),    //Логическое
    PERIOD_PROPERTY("PeriodProperty"),      //Период
    PROPERTY("Property"),                   //базовое свойство
    SIMPLE_PROPERTY("SimpleProperty"),      //Простое
    SUM_PROPERTY("SumProperty");            //Сумма

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes the constant name, such as SUM_PROPERTY, not the key, so renaming a constant
        // stops parcels written under the old name from being read.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            // valueOf throws IllegalArgumentException on an unknown name, and !! throws if the
            // string read back is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }

        fun getByString(str: String?): Properties {
            // Matching against key is exact and case-sensitive. For example, "SumProperty" gives
            // SUM_PROPERTY, but "sumproperty" or null gives PROPERTY.
            return values().firstOrNull { property ->
                property.key == str
            } ?: PROPERTY
        }
    }
}
