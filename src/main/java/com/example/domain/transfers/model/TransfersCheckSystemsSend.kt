/*
 * Carries a list of ProviderCodeListSend entries and an optional PromoModel through a Parcel. The
 * list goes first, as a size followed by each entry's own fields, then a presence int and, if
 * present, the promo. createFromParcel reads them back in that order, so adding a field means
 * changing both methods at the same position.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class TransfersCheckSystemsSend(
    val providersCodeListSend: List<ProviderCodeListSend>,
    val isPromo: PromoModel?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // An empty list writes only 0, and the reader then builds an empty list without reading
        // any entries.
        dest.writeInt(providersCodeListSend.size)
        providersCodeListSend?.forEach {
            it.writeToParcel(dest, flags)
        }

        // The nullable promo is prefixed with a presence flag (0 = null, 1 = present)
        if (isPromo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            isPromo?.writeToParcel(dest, flags)
        }


    }



    companion object CREATOR : Parcelable.Creator<TransfersCheckSystemsSend> {
        override fun createFromParcel(parcel: Parcel): TransfersCheckSystemsSend {

            val providerCodeListSend: MutableList<ProviderCodeListSend>

            val providerCodeListSize = parcel.readInt()
            providerCodeListSend = MutableList(providerCodeListSize) {
                ProviderCodeListSend.createFromParcel(parcel)
            }

            val isPromoParam = parcel.readInt()
            val isPromo: PromoModel? = if (isPromoParam == 0) {
                null
            } else {
                PromoModel.createFromParcel(parcel)
            }

            return TransfersCheckSystemsSend(
                providerCodeListSend,
                isPromo
            )
        }

        override fun newArray(size: Int): Array<TransfersCheckSystemsSend?> {
            return arrayOfNulls(size)
        }
    }


}
