/*
 * Parcels two nullable strings and a nullable boolean. The strings rely on Parcel's own string
 * handling, while canBeChanged uses a presence int plus a value int.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ChildPhoneModel(
        val childFinNum: String?,
        val childEkbId: String?,
        val canBeChanged: Boolean?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        this.writeString(childFinNum)
        this.writeString(childEkbId)
        // A null value writes just 0, false writes 1, 0, and true writes 1, 1.
        if(canBeChanged==null) {this.writeInt(0)} else {
            this.writeInt(1)
            canBeChanged.let{
                this.writeInt(if(it)1 else 0)
            }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChildPhoneModel> = object : Parcelable.Creator<ChildPhoneModel> {
            override fun createFromParcel(`in`: Parcel): ChildPhoneModel {
                // The argument order must match writeToParcel, because Parcel reads are positional
                // and a mismatch would misalign every later field.
                return ChildPhoneModel(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt().let { if(it==0) {null} else {`in`.readInt()!=0} }
                )
            }

            override fun newArray(size: Int): Array<ChildPhoneModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
