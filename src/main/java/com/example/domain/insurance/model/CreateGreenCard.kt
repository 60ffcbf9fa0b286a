/*
 * Holds an optional list of field models and parcels it behind a presence flag, so null and an
 * empty list stay distinct: it writes 0 for null, or 1, then the count, then each item written in
 * place.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CreateGreenCard(
    val fields: List<NewFieldModel>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fields == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            fields.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateGreenCard> {
        override fun createFromParcel(parcel: Parcel): CreateGreenCard {
            val fields: ArrayList<NewFieldModel>? =
                if( parcel.readInt()==0) null else {
                    val fields = arrayListOf<NewFieldModel>()
                    val size = parcel.readInt()
                    repeat(size){
                        fields.add(NewFieldModel.createFromParcel(parcel))
                    }
                    fields
                }
            return CreateGreenCard(fields)
        }

        override fun newArray(size: Int): Array<CreateGreenCard?> {
            return arrayOfNulls(size)
        }
    }
}
