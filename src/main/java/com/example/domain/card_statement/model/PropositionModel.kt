/*
 * Carries a proposition's id, text, icon id, color hex and url, all as nullable strings, and makes
 * it Parcelable so it can be passed between Android components. It is rebuilt from the parcel
 * through the CREATOR companion.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

data class PropositionModel(val id: String?,
                            val text: String?,
                            val iconId: String?,
                            val colorHex: String?,
                            val url: String?) : Parcelable {
    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so both lists must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(iconId)
        dest.writeString(colorHex)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PropositionModel> {
        override fun createFromParcel(source: Parcel): PropositionModel {
            return PropositionModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<PropositionModel?> {
            return arrayOfNulls(size)
        }
    }
}
