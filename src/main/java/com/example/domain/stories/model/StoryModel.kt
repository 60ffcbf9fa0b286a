/*
 * Carries one story and its media items between Android components by writing its fields to a
 * Parcel in a fixed order, which CREATOR reads back in the same order. The media list goes out as
 * a count followed by each item, so the reader knows how many items to pull.
 */
package com.example.domain.stories.model

import android.os.Parcel
import android.os.Parcelable

data class StoryModel(
    val id: Long,
    val category: String,
    val logoUrl: String,
    val name: String,
    val priority: Int,
    val viewed: Boolean,
    val mediaData: List<MediaDataModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(category)
            writeString(logoUrl)
            writeString(name)
            writeInt(priority)
            // A Boolean is written as an int, 1 for true and 0 for false, and the reader treats
            // any non-zero value as true.
            writeInt(if (viewed) 1 else 0)
            writeInt(mediaData.size)
            mediaData.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryModel> {
        override fun createFromParcel(parcel: Parcel): StoryModel {
            // These reads must match writeToParcel step for step, because swapping any two reads
            // shifts every field after them.
            return StoryModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    val mediaData = ArrayList<MediaDataModel>(it)
                    for (i in 0 until it) {
                        mediaData.add(MediaDataModel.CREATOR.createFromParcel(parcel))
                    }
                    mediaData
                }
            )
        }

        override fun newArray(size: Int): Array<StoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
