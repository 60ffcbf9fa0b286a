/*
 * Pairs a merchant name with an IconServer and parcels them in sequence: the name string first,
 * then the icon's own fields. createFromParcel reads them back in the same order, using
 * IconServer.CREATOR for the icon.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.icons.model.IconServer

data class MerchantInfoModel(
    val name: String,
    val icon: IconServer
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        icon.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's Parcel
         * reflection looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantInfoModel> {
            override fun createFromParcel(parcel: Parcel): MerchantInfoModel {
                return MerchantInfoModel(
                    parcel.readString()!!,
                    IconServer.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MerchantInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
