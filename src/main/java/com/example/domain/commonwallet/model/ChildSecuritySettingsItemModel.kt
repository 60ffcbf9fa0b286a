/*
 * Parcels one settings row made of four nullable strings and a mutable boolean, written as four
 * strings and then one int in declaration order. ChildSettingsModel embeds these rows by calling
 * writeToParcel and CREATOR directly.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ChildSecuritySettingsItemModel(
        val type: String?,
        val header: String?,
        val descr: String?,
        val icon: String?,
        var valueOfItem: Boolean
): Parcelable{

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        this.writeString(type)
        this.writeString(header)
        this.writeString(descr)
        this.writeString(icon)
        // valueOfItem is non-null, so a single 0/1 int is enough and no presence flag is written.
        this.writeInt(if(valueOfItem)1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChildSecuritySettingsItemModel> = object : Parcelable.Creator<ChildSecuritySettingsItemModel> {
            override fun createFromParcel(`in`: Parcel): ChildSecuritySettingsItemModel {
                // Reads type, header, descr and icon in write order, then treats any nonzero int
                // as true.
                return ChildSecuritySettingsItemModel(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChildSecuritySettingsItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
