/*
 * Wraps a list of Int sums and parcels it as a length followed by each element. The reading side
 * lives in CREATOR instead of in a Parcel constructor.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SumInsuranceCatalogModel(
    val sum: List<Int>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: [100, 200] writes 2, 100, 200, and an empty list writes only 0.
        parcel.writeInt(sum.size)
        sum.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SumInsuranceCatalogModel> {
        override fun createFromParcel(parcelIN: Parcel): SumInsuranceCatalogModel {
            val sum= arrayListOf<Int>()
            val length=parcelIN.readInt()

            // A zero or negative length gives an empty range, so the list comes back empty.
            for (i in 0 until length) {
                sum.add(parcelIN.readInt())
            }
            return SumInsuranceCatalogModel(sum)
        }

        override fun newArray(size: Int): Array<SumInsuranceCatalogModel?> {
            return arrayOfNulls(size)
        }
    }


}
