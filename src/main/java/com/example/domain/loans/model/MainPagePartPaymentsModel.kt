/*
 * Parcels the main-page part-payment data. writeToParcel writes the values in a fixed sequence,
 * and Creator reads them back in that same sequence. Both sides hand nested PromoModel and
 * TextsMainModel records to those types' own parcel code, so a change on one side must be mirrored
 * on the other.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class MainPagePartPaymentsModel(
    val limit: String?,
    val paypartsExist: Boolean,
    val promoList: List<PromoModel>,
    val texts: TextsMainModel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(limit)
            // The boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (paypartsExist) 1 else 0)

            // The count goes first so the reader knows how many PromoModel records follow; with
            // two promos the layout is 2, then both records.
            writeInt(promoList.size)
            promoList.forEach {
                it.writeToParcel(this,flags)
            }

            // A 0/1 marker comes before texts so that null is restored as null instead of reading
            // a record that was never written.
            if (texts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                texts.writeToParcel(this,flags)
            }

        }
    }

    class Creator : Parcelable.Creator<MainPagePartPaymentsModel> {
        override fun createFromParcel(parcel: Parcel): MainPagePartPaymentsModel {
            return MainPagePartPaymentsModel(
                parcel.readString(),
                parcel.readInt() != 0,
                mutableListOf<PromoModel>().also { list ->
                    for (i in 0 until parcel.readInt()) {
                        // The count was read once when the range was built, so each pass consumes
                        // exactly one PromoModel record.
                        list.add(PromoModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0)
                    null
                else
                    TextsMainModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MainPagePartPaymentsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainPagePartPaymentsModel> = Creator()
    }
}
