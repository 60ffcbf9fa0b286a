/*
 * Describes a tree of divisions, each with an id, name, okpo code, services reference and an
 * optional list of nested child entries, and flattens that tree into a Parcel and back.
 * writeToParcel emits the four strings, a presence flag and, if the list exists, a count followed
 * by each child written recursively. Creator reads the same sequence and calls itself through
 * CREATOR for every child.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class DivisionContent (
        val id: String?,
        val name: String?,
        val okpo: String?,
        val servicesRef: String?,
        val servicesList: List<DivisionContent>?): Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(okpo)
                parcel.writeString(servicesRef)
                // Presence flag, then size and each nested item
                if (servicesList == null) {
                        // Zero marks a null list and no size follows it, so an empty list is
                        // written as 1 then 0 and comes back empty rather than null.
                        parcel.writeInt(0)
                        return
                }
                parcel.writeInt(1)
                parcel.writeInt(servicesList.size)
                for (content in servicesList) {
                        content.writeToParcel(parcel, flags)
                }
        }

        class Creator : Parcelable.Creator<DivisionContent> {
                override fun createFromParcel(parcel: Parcel): DivisionContent {
                        val id = parcel.readString()
                        val name = parcel.readString()
                        val okpo = parcel.readString()
                        val servicesRef = parcel.readString()
                        val servicesList: ArrayList<DivisionContent>?
                        if (parcel.readInt() == 0) {
                                servicesList = null
                        } else {
                                val size = parcel.readInt()
                                servicesList = ArrayList(size)
                                repeat(size) {
                                        // Each child consumes its own strings, flag and children
                                        // before the next child starts; for example, with size 2
                                        // the whole subtree of the first child is read before the
                                        // second.
                                        servicesList.add(DivisionContent.CREATOR.createFromParcel(parcel))
                                }
                        }
                        return DivisionContent(id, name, okpo, servicesRef, servicesList)
                }

                override fun newArray(size: Int): Array<DivisionContent?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DivisionContent> = Creator()
        }

}
