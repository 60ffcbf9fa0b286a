/*
 * Wraps a nullable list of ProgramModel and parcels it as a presence flag, then a count and the
 * elements. createFromParcel reads the flag first and returns a null list when the flag is 0.
 * Otherwise it returns a list of exactly count elements, so null and empty lists stay distinct
 * after a round trip.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ProgramsModel(
    val program: List<ProgramModel>?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one.
        if (program == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For an empty list the parcel holds 1 and then 0, and the reader builds an empty
            // ArrayList.
            parcel.writeInt(program.size)
            for (model in program) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramsModel> {
        override fun createFromParcel(parcel: Parcel): ProgramsModel {
            return ProgramsModel(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ProgramModel>(size).apply {
                        for (i in 0 until size) {
                            add(ProgramModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ProgramsModel?> {
            return arrayOfNulls(size)
        }
    }


}
