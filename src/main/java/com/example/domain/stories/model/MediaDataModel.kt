/*
 * Holds one story media item and writes it to a Parcel field by field. CREATOR reads the same
 * fields in the same order, so both must be edited together.
 */
package com.example.domain.stories.model

import android.os.Parcel
import android.os.Parcelable

data class MediaDataModel(
    val id: Long,
    val buttonName: String,
    val deepLink: String,
    val duration: Long,
    val priority: Int,
    val type: MediaDataType,
    val url: String,
    val viewed: Boolean
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(buttonName)
        dest.writeString(deepLink)
        dest.writeLong(duration)
        dest.writeInt(priority)
        // The enum is stored by its constant name and restored with valueOf, which throws for a
        // name no longer in MediaDataType. Renaming a constant therefore breaks reading parcels
        // written before the rename.
        dest.writeString(type.name)
        dest.writeString(url)
        // Viewed is stored as the int 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (viewed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MediaDataModel> {
        override fun createFromParcel(parcel: Parcel): MediaDataModel {
            val id = parcel.readLong()
            val buttonName = parcel.readString()
            val deepLink = parcel.readString()
            val duration = parcel.readLong()
            val priority = parcel.readInt()
            val type = MediaDataType.valueOf(parcel.readString()!!)
            val url = parcel.readString()
            val viewed = parcel.readInt() != 0
            return MediaDataModel(id = id, buttonName = buttonName!!, deepLink = deepLink!!,
            duration = duration, priority = priority, type = type, url = url!!, viewed = viewed)
        }

        override fun newArray(size: Int): Array<MediaDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
