/*
 * Bundles a list of OsagoPolicyFranchiseModel groups with optional TextsPolice texts so they can
 * pass through an Android Parcel. The list goes first as a count plus each element's own layout,
 * then a 0/1 presence flag and, when the flag is 1, the texts.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoProgramsFranchiseModel(
    val programs: List<OsagoPolicyFranchiseModel>,
    val textsPolice: TextsPolice?
) : Parcelable {
    /**
     * Each element's constructor consumes its own nested flag and count, so any change to
     * OsagoPolicyFranchiseModel's layout shifts where the TextsPolice flag is read here.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<OsagoPolicyFranchiseModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(OsagoPolicyFranchiseModel.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else TextsPolice.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(programs.size)
        programs.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (textsPolice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            textsPolice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoProgramsFranchiseModel> {
        override fun createFromParcel(parcel: Parcel): OsagoProgramsFranchiseModel {
            return OsagoProgramsFranchiseModel(parcel)
        }

        override fun newArray(size: Int): Array<OsagoProgramsFranchiseModel?> {
            return arrayOfNulls(size)
        }
    }
}
