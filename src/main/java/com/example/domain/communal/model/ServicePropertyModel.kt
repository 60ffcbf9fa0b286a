/*
 * Holds one property's alias, optional config, optional type and an untyped value. It flattens
 * them into a Parcel and back in the fixed order alias, config, type, value, which writeToParcel
 * and Creator must share.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ServicePropertyModel(

    val alias: String,
    val config: PropertyConfigModel?,
    val type: Properties?,
    val value: Any?

) : Parcelable {

    class Creator : Parcelable.Creator<ServicePropertyModel> {
        /**
         * alias is non-null, so a null string in the stream makes readString()!! throw. The config
         * and type flags are tested with opposite polarity, but both treat 0 as null.
         */
        override fun createFromParcel(parcel: Parcel): ServicePropertyModel {
            // Nullable parcelables are preceded by an int flag: 0 means null.
            return ServicePropertyModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PropertyConfigModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Properties.CREATOR.createFromParcel(parcel) else null,
                parcel.readValue(ServicePropertyModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ServicePropertyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePropertyModel> = Creator()
    }

    /**
     * config and type are written inline after a 1 flag, so they are read back directly with their
     * CREATORs. value goes through writeValue, which fails at runtime on types Parcel cannot
     * marshal.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
