/*
 * Describes a form field with an optional enum alias, a list of CarModel and four optional
 * strings, and makes it Parcelable. The alias is stored by its constant name behind a presence
 * int. The cars are stored as a count followed by each car inline. Reading must follow the same
 * order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class NewFieldModel (
    val alias: FieldMiniCaskoTypeEnum?,
    val cars: List<CarModel>,
    val name: String?,
    val regex: String?,
    val type: String?,
    val value: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(alias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is stored here, and FieldMiniCaskoTypeEnum.valueOf in the reader
            // throws IllegalArgumentException if that name no longer matches a constant.
            parcel.writeString(alias.name)
        }
        parcel.writeInt(cars.size)
        // Each car writes its own fields inline, and the reader depends on
        // CarModel.createFromParcel consuming exactly that many before name is read.
        cars.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(regex)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewFieldModel> {
        override fun createFromParcel(parcel: Parcel): NewFieldModel {
            return NewFieldModel(
                alias = if(parcel.readInt() == 0) null else FieldMiniCaskoTypeEnum.valueOf(parcel.readString()!!),
                cars = arrayListOf<CarModel>().apply {
                    // This count was written before the cars, so a zero count skips straight to
                    // the strings.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CarModel.createFromParcel(parcel))
                    }
                },
                name = parcel.readString(),
                regex = parcel.readString(),
                type = parcel.readString(),
                value = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NewFieldModel?> {
            return arrayOfNulls(size)
        }
    }
}
