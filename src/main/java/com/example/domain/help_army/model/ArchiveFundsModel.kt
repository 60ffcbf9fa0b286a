/*
 * Carries charity and personal fund lists and a nullable permission flag through an Android
 * Parcel. Each nullable field is written behind an int marker, 0 for null and 1 for present, so
 * the reading constructor can tell null apart from an empty list or false. The parcel constructor
 * must read in the same order that writeToParcel writes: charity list, personal list, then the
 * flag. The companion's private list helpers are shared by both directions, so the two list
 * layouts stay alike.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveFundsModel(
    val charityFounds: List<FundsModel>?,
    val personalFounds: List<FundsModel>?,
    val userCanOpenPersonalFound: Boolean?
) : Parcelable {
    /**
     * The Boolean takes up to two ints: the presence marker, then a value where any nonzero int is
     * true. For example, the ints 1 and 0 give false, and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        readFundsList(parcel),
        readFundsList(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeFundsList(parcel, charityFounds, flags)
        writeFundsList(parcel, personalFounds, flags)
        // A presence flag precedes the nullable value
        if (userCanOpenPersonalFound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (userCanOpenPersonalFound) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveFundsModel> = object : Parcelable.Creator<ArchiveFundsModel> {
            override fun createFromParcel(parcel: Parcel): ArchiveFundsModel {
                return ArchiveFundsModel(parcel)
            }

            override fun newArray(size: Int): Array<ArchiveFundsModel?> {
                return arrayOfNulls(size)
            }
        }

        // Layout: presence flag, then size and the items
        private fun readFundsList(parcel: Parcel): List<FundsModel>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<FundsModel>(size)
            for (i in 0 until size) {
                // Each item is decoded by FundsModel's own CREATOR straight from this parcel, so
                // it must consume exactly what FundsModel.writeToParcel writes in writeFundsList,
                // or later fields shift.
                list.add(FundsModel.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun writeFundsList(parcel: Parcel, list: List<FundsModel>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (model in list) {
                    model.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
