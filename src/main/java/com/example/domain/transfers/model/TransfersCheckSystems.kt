/*
 * Moves a list of ProviderCodeList entries, an optional text and an optional PromoModel through a
 * Parcel. The list is written as its size followed by each entry, then the text, then a presence
 * int before the promo. createFromParcel reads the same three parts in the same order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersCheckSystems(
    val providerCodeList: List<ProviderCodeList>,
    val text: String?,
    val isPromo: PromoModel?
) : Parcelable {


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(providerCodeList.size)
        providerCodeList?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(text)

        // The nullable promo is prefixed with a presence flag (0 = null, 1 = present)
        if (isPromo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            isPromo?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransfersCheckSystems> {

        override fun createFromParcel(parcel: Parcel): TransfersCheckSystems {

            val providerCodeListSize = parcel.readInt()
            val providerCodeList = MutableList(providerCodeListSize) {
                // Called once per counted entry, in list order, each call reading one entry's
                // fields.
                ProviderCodeList.createFromParcel(parcel)
            }

            val text = parcel.readString()

            val isPromoParam = parcel.readInt()
            // A flag of 0 means no promo was written; any other value is followed by the
            // PromoModel's fields.
            val isPromo: PromoModel? = if (isPromoParam == 0) {
                null
            } else {
                PromoModel.createFromParcel(parcel)
            }

            return TransfersCheckSystems(
                providerCodeList,
                text,
                isPromo
            )
        }

        override fun newArray(size: Int): Array<TransfersCheckSystems?> {
            return arrayOfNulls(size)
        }
    }
}
