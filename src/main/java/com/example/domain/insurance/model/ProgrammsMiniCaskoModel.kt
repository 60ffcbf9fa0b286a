/*
 * Wraps a non-null list of ProgramMiniCaskoModel and parcels it as a count followed by each
 * element, written by the element's own writeToParcel. CREATOR reads the count and rebuilds that
 * many elements with the element type's CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ProgrammsMiniCaskoModel(
    val program: List<ProgramMiniCaskoModel>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many elements to read; an empty list writes
        // only 0.
        parcel.writeInt(program.size)
        for (model in program) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgrammsMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ProgrammsMiniCaskoModel {
            val size = parcel.readInt()
            val program = ArrayList<ProgramMiniCaskoModel>(size)
            for (i in 0 until size) {
                program.add(ProgramMiniCaskoModel.CREATOR.createFromParcel(parcel))
            }
            return ProgrammsMiniCaskoModel(program)
        }

        override fun newArray(size: Int): Array<ProgrammsMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
