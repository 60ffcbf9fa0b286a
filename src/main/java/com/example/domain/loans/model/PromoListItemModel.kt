/*
 * Carries one promo list entry through an Android Parcel by writing each field by hand and reading
 * it back in the same order. The nullable style and texts values each get an int flag before them,
 * 0 for absent and 1 for present, so the reader knows whether a nested object follows.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromoListItemModel(
        val icon: String,
        val id: String,
        val store: String,
        val storeId: String,
        val storeUrl: String,
        val style: StyleModel?,
        val texts: TextsModel?,
        val validity: String,
        val isNew: Boolean
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later field. Each !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<StyleModel>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<TextsModel>().createFromParcel(parcel) },
        parcel.readString()!!,
    parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(store)
        parcel.writeString(storeId)
        parcel.writeString(storeUrl)
        // Writes the flag first, then the style's fields inline. A null style writes only 0, and
        // the constructor then goes straight on to texts.
        parcel.writeInt(if (style == null) 0 else 1).let { if (style != null) style.writeToParcel(parcel, flags) }
        parcel.writeInt(if (texts == null) 0 else 1).let { if (texts != null) texts.writeToParcel(parcel, flags) }
        parcel.writeString(validity)
        // The Boolean goes out as an int; on reading, any nonzero value counts as true.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoListItemModel> {
        override fun createFromParcel(parcel: Parcel): PromoListItemModel {
            return PromoListItemModel(parcel)
        }

        override fun newArray(size: Int): Array<PromoListItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
