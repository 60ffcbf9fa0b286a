/*
 * Wraps a list of merchants for passing through a Parcel. It writes the list size and then each
 * MerchantModel's own fields, and reads them back in that order through MerchantModel.CREATOR.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantsModel(
    val merchants: List<MerchantModel>
) : Parcelable {

    /**
     * The size prefix says how many merchants to read, so an empty list writes 0 and reads back as
     * an empty ArrayList.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<MerchantModel>(size).also { list ->
                repeat(size) {
                    list.add(MerchantModel.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(merchants.size)
        merchants.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MerchantsModel> {
        override fun createFromParcel(parcel: Parcel) = MerchantsModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MerchantsModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantsModel> = Creator()
    }
}
