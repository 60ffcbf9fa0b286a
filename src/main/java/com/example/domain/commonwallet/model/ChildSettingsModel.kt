/*
 * Bundles a nullable list of settings rows with a nullable child phone record into one Parcelable.
 * Each nested object is encoded by its own writeToParcel and CREATOR, and each section is preceded
 * by a presence int so that a null list and an empty list stay distinct.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ChildSettingsModel(
        val settings: List<ChildSecuritySettingsItemModel>?,
        val childPhone: ChildPhoneModel?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // A null list writes only 0, and an empty list writes 1 then a size of 0. Two rows write
        // 1, 2, and then each row's fields with no per-element flag.
        if(settings==null) {this.writeInt(0)} else {
            this.writeInt(1)
            this.writeInt(settings.size)
            settings.forEach{
                it.writeToParcel(this,flags)
            }
        }
        // The phone presence flag follows all list rows, so reading must finish the list first.
        if(childPhone==null) {this.writeInt(0)} else {
            this.writeInt(1)
            childPhone.writeToParcel(this,flags)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChildSettingsModel> = object : Parcelable.Creator<ChildSettingsModel> {
            override fun createFromParcel(`in`: Parcel): ChildSettingsModel {
                return ChildSettingsModel(
                        // presence flag first, then the element count
                        `in`.readInt().let { if(it==0) null else `in`.readInt().let { size -> ArrayList<ChildSecuritySettingsItemModel>(size).apply { for(i in 0 until size){add(ChildSecuritySettingsItemModel.CREATOR.createFromParcel(`in`))} } } },
                        `in`.readInt().let { if(it==0) null else ChildPhoneModel.CREATOR.createFromParcel(`in`) }
                )
            }

            override fun newArray(size: Int): Array<ChildSettingsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
