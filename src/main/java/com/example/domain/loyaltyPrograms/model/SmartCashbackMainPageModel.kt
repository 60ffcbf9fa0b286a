/*
 * Flattens main-page cashback texts and an optional list of promos into a Parcel, and rebuilds
 * them in the same order: three strings, then the list. writeToParcel and CREATOR.createFromParcel
 * must stay mirrored because the parcel holds no field names. The list's flag and count keep a
 * null list and an empty list distinct after the round trip.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.loans.model.PromoModel

data class SmartCashbackMainPageModel(
    val available: String?,
    val inactive: String?,
    val cardPayOut: String?,
    val promoList: List<PromoModel>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(available)
        dest.writeString(inactive)
        dest.writeString(cardPayOut)

        // Presence flag, then the size, then each item
        if (promoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two promos write 1, 2, then each PromoModel's own fields. An empty list
            // writes 1, 0 and comes back as an empty ArrayList, not null.
            dest.writeInt(promoList.size)
            for (model in promoList) {
                model.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartCashbackMainPageModel> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackMainPageModel {
            return SmartCashbackMainPageModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The count drives repeat, so each PromoModel.CREATOR call must read
                        // exactly what PromoModel.writeToParcel wrote, or every later read is
                        // misaligned.
                        val size = parcel.readInt()
                        val list = ArrayList<PromoModel>(size)
                        repeat(size) {
                            list.add(PromoModel.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackMainPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
