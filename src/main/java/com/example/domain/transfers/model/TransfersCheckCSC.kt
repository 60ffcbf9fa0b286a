/*
 * Packs the country and currency lists, an optional text, an optional MainText and an optional
 * disabled flag into a Parcel, and restores them in the same sequence. The two lists are non-null,
 * so each carries only a size prefix. The nullable object and Boolean each get a 0/1 presence int
 * first. createFromParcel must mirror writeToParcel field for field.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransfersCheckCSC(
    val countrys: List<Counties>,
    val currencies: List<Currencies>,
    val text: String?,
    val mainText: MainText?,
    val disabled: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The size goes first so the reader knows how many Counties entries to rebuild; an empty
        // list writes just 0.
        dest.writeInt(countrys.size)
        countrys?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(currencies.size)
        currencies?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(text)

        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (mainText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mainText?.writeToParcel(dest, flags)
        }

        if (disabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes two ints: disabled = false writes 1 then 0, true writes 1 then 1,
            // and null writes a single 0.
            dest.writeInt(if (disabled == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfersCheckCSC> {
        override fun createFromParcel(parcel: Parcel): TransfersCheckCSC {

            val countrysSize = parcel.readInt()
            // MutableList(size) runs the initializer once per index in order, so each call
            // consumes one Counties entry from the parcel.
            val countrys = MutableList(countrysSize) {
                parcelableCreator<Counties>().createFromParcel(parcel)
            }

            val currenciesSize = parcel.readInt()
            val currencies = MutableList(currenciesSize) {
                parcelableCreator<Currencies>().createFromParcel(parcel)
            }

            val text = parcel.readString()

            val mainTextParam = parcel.readInt()
            val mainText: MainText? = if (mainTextParam == 0) {
                null
            } else {
                MainText.createFromParcel(parcel)
            }

            val disabledParam = parcel.readInt()
            val disabled: Boolean? = if (disabledParam == 0) {
               null
            } else {
                parcel.readInt()!=0
            }

            return TransfersCheckCSC(
                countrys,
                currencies,
                text,
                mainText,
                disabled
            )
        }

        override fun newArray(size: Int): Array<TransfersCheckCSC?> {
            return arrayOfNulls(size)
        }
    }


}
