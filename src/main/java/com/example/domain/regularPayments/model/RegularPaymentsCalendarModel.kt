/*
 * Defines a parcelable payment calendar made of month groups, optional settings, an optional
 * selected template id and a flag telling whether the data came from a statement. The nested list
 * and the settings each carry a presence flag before their content. The list items are
 * RegularPaymentsCalendarListModel parcels, so this layout contains theirs.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentsCalendarModel(
        val calendar: List<RegularPaymentsCalendarListModel>?,
        val setting: RegularPaymentsSettingsModel?,
        val selectedTemplateId: String? = null,
        val isFromStatement: Boolean = false
):Parcelable {
    /**
     * The layout is calendar flag, then size and groups when present, then settings flag and
     * settings when present, then the template id string and the boolean as an int.
     * createFromParcel must read these in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (calendar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calendar.size)
            calendar.forEach { it.writeToParcel(dest, flags) }
        }
        if (setting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            setting.writeToParcel(dest, flags)
        }
        dest.writeString(selectedTemplateId)
        // Parcel writing here uses int slots, so the flag becomes 1 or 0.
        dest.writeInt(if(isFromStatement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentsCalendarModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentsCalendarModel {
            // A value of 0 means the calendar was null and no size or items follow.
            val idx = parcel.readInt()
            val regularModels : ArrayList<RegularPaymentsCalendarListModel>? = if(idx == 0) null else {
                val length = parcel.readInt()
                val regularPaymentsCalendarListModels = ArrayList<RegularPaymentsCalendarListModel>(length)
                for(i in 0 until length) regularPaymentsCalendarListModels.add(
                    RegularPaymentsCalendarListModel.CREATOR.createFromParcel(parcel)
                )
                regularPaymentsCalendarListModels
            }
            // The settings object is read only when its flag is nonzero, mirroring the writer.
            val setModel = if(parcel.readInt() == 0) null else RegularPaymentsSettingsModel.CREATOR.createFromParcel(parcel)
            val selectedTemplateId = parcel.readString()
            // Any nonzero int reads back as true.
            val isFromStatement = parcel.readInt() != 0
            return RegularPaymentsCalendarModel(regularModels, setModel, selectedTemplateId, isFromStatement)
        }

        override fun newArray(size: Int): Array<RegularPaymentsCalendarModel?> {
            return arrayOfNulls(size)
        }
    }

}
