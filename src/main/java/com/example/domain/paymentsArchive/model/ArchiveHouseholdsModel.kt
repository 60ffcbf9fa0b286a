/*
 * Parcels an optional list of household models. A lone 0 flag marks a null list; otherwise a 1
 * flag, the size and each household's own fields follow, and the creator rebuilds the list by
 * reading the same sequence.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveHouseholdsModel(
    val households: List<HouseholdModel>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the list
        if (households == null) {
            dest.writeInt(0)
            // Nothing follows the 0 flag, so the reader must not try to read a size when it sees
            // 0.
            return
        }
        dest.writeInt(1)
        dest.writeInt(households.size)
        for (model in households) {
            model.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArchiveHouseholdsModel> {
        override fun createFromParcel(parcel: Parcel): ArchiveHouseholdsModel {
            val households = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<HouseholdModel>(size)
                repeat(size) {
                    list.add(HouseholdModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ArchiveHouseholdsModel(households)
        }

        override fun newArray(size: Int): Array<ArchiveHouseholdsModel?> {
            return arrayOfNulls(size)
        }
    }
}
