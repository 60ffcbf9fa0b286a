/*
 * Defines a parcelable wrapper around an optional list of period dictionary entries. A presence
 * flag comes first, and the size and the items follow only when the list is present. The items are
 * written and read through PeriodDictionaryModel's own parcel methods.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentsPeriodModel(
    val periodDictionary : List<PeriodDictionaryModel>?
):Parcelable {
    /**
     * For a null list only the 0 flag is written, and the early return keeps the size and items
     * from being written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (periodDictionary == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(periodDictionary.size)
        periodDictionary.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentsPeriodModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentsPeriodModel {
            val idx = parcel.readInt()
            // Stays null unless the flag is nonzero, so a null list round-trips as null while an
            // empty list comes back as an empty ArrayList.
            var periodDictionaryModels: ArrayList<PeriodDictionaryModel>? = null
            if (idx != 0) {
                val length = parcel.readInt()
                periodDictionaryModels = ArrayList<PeriodDictionaryModel>(length)
                for (i in 0 until length) periodDictionaryModels.add(
                    PeriodDictionaryModel.CREATOR.createFromParcel(parcel)
                )
            }
            // The reader consumes exactly the slots the writer produced, for example 1, 2 and then
            // two entries for a two-item list.
            return RegularPaymentsPeriodModel(periodDictionaryModels)
        }

        override fun newArray(size: Int): Array<RegularPaymentsPeriodModel?> {
            return arrayOfNulls(size)
        }
    }

}
