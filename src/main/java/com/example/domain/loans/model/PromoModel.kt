/*
 * Moves a promo through an Android Parcel with a hand-written field order that the Parcel
 * constructor mirrors. Each of the nullable style, texts and validity values gets an int presence
 * flag, 0 or 1, and its own fields follow only when present.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromoModel(
    val icon: String,
    val id: String,
    val isNew: Boolean,
    val store: String,
    val storeUrl: String,
    val style: StylesModel?,
    val texts: TextsPromoModel?,
    val validity: ValidityModel?
) : Parcelable {

    /**
     * Mirrors writeToParcel: isNew is third here, unlike the list item model. Any mismatch in
     * order garbles every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<StylesModel>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<TextsPromoModel>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ValidityModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(store)
        parcel.writeString(storeUrl)
        parcel.writeInt(if (style == null) 0 else 1).let { if (style != null) style.writeToParcel(parcel, flags) }
        parcel.writeInt(if (texts == null) 0 else 1).let { if (texts != null) texts.writeToParcel(parcel, flags) }
        // The validity fields that follow are read back through ValidityModel.CREATOR, so both
        // sides must agree on that type's layout.
        parcel.writeInt(if (validity == null) 0 else 1).let { if (validity != null) validity.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoModel> {
        override fun createFromParcel(parcel: Parcel): PromoModel {
            return PromoModel(parcel)
        }

        override fun newArray(size: Int): Array<PromoModel?> {
            return arrayOfNulls(size)
        }
    }
}
