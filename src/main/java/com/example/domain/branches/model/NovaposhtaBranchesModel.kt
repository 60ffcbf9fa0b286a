/*
 * Describes a branch as text fields plus an optional nested coordinates object and schedule, and
 * makes it Parcelable. writeToParcel emits ten strings, a presence flag and the coordinates, a
 * distance string, and then a presence flag and the schedule. The Parcel constructor, used by
 * CREATOR, consumes the same sequence. Any field that is added or moved must be mirrored in both
 * places, or every later read will be misaligned.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NovaposhtaBranchesModel(
        val pointNumber: String?,
        val description: String?,
        val cityRef: String?,
        val city: String?,
        val address: String?,
        val phone: String?,
        val settlementDescription: String?,
        val settlementAreaDescription: String?,
        val settlementRegionsDescription: String?,
        val settlementTypeDescription: String?,
        val coordinates: CoordinatesModel?,
        val distance: String?,
        val schedule: ScheduleModel?
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes. Before each nested object is an int flag:
     * a nonzero flag means the object follows and is read by its creator (parcelableCreator finds
     * the one for ScheduleModel), and zero gives null with nothing more consumed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { size -> size != 0 }?.let { _ ->
                CoordinatesModel.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt().takeIf { size -> size != 0 }?.let { _ ->
                parcelableCreator<ScheduleModel>().createFromParcel(parcel)
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointNumber)
        parcel.writeString(description)
        parcel.writeString(cityRef)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(settlementDescription)
        parcel.writeString(settlementAreaDescription)
        parcel.writeString(settlementRegionsDescription)
        parcel.writeString(settlementTypeDescription)
        // Nested objects get an int flag first so the reader knows whether any data follows. For
        // example, when coordinates are null only 0 is written, and the reader moves straight on
        // to distance.
        coordinates?.let {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(distance)

        // The schedule comes after distance and is the last item written, so it is also the last
        // thing the constructor reads.
        schedule?.let {
            parcel.writeInt(1)
            schedule.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovaposhtaBranchesModel> = object : Parcelable.Creator<NovaposhtaBranchesModel> {
            override fun createFromParcel(parcel: Parcel): NovaposhtaBranchesModel {
                return NovaposhtaBranchesModel(parcel)
            }

            override fun newArray(size: Int): Array<NovaposhtaBranchesModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
