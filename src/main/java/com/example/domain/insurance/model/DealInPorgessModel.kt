/*
 * Holds an optional catalog and an optional deal and parcels each behind its own flag: 0 for null,
 * or 1 followed by the nested object's fields written in place, with the catalog first.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DealInPorgessModel(
    val catalog: CatalogResponseModel?,
    val deal: DealResponseModel?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (catalog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            catalog.writeToParcel(parcel, flags)
        }
        if (deal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealInPorgessModel> {
        override fun createFromParcel(parcel: Parcel): DealInPorgessModel {
            // Each flag is read just before its object, so a null catalog contributes only its 0
            // and the next int is the deal's flag; when both are null, the parcel holds just 0, 0.
            val catalog = if (parcel.readInt() == 0) null
            else CatalogResponseModel.createFromParcel(parcel)
            val deal = if (parcel.readInt() == 0) null
            else DealResponseModel.createFromParcel(parcel)
            return DealInPorgessModel(catalog, deal)
        }

        override fun newArray(size: Int): Array<DealInPorgessModel?> {
            return arrayOfNulls(size)
        }
    }
}
