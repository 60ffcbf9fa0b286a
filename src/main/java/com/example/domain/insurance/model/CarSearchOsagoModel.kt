/*
 * Parcels a stage string together with a SelectedTypeModel by writing the nested model's fields
 * straight into the same parcel, with no null marker or class name. On reading,
 * SelectedTypeModel's CREATOR reads those fields back from wherever stage left the parcel.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CarSearchOsagoModel(
    val stage: String,
    val selectType: SelectedTypeModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        SelectedTypeModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stage)
        // This must come after stage, because the constructor reads stage first and then hands the
        // rest of the parcel to SelectedTypeModel.
        selectType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSearchOsagoModel> {
        override fun createFromParcel(parcel: Parcel): CarSearchOsagoModel {
            return CarSearchOsagoModel(parcel)
        }

        override fun newArray(size: Int): Array<CarSearchOsagoModel?> {
            return arrayOfNulls(size)
        }
    }
}
