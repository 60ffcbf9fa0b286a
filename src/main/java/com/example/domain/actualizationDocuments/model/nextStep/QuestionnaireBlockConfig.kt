/*
 * Describes one questionnaire block: its id, nested value configs, availability and optional
 * bounds. writeToParcel and CREATOR exchange raw ints in a fixed sequence, so any field that is
 * added or reordered must change on both sides in the same way.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcel
import android.os.Parcelable

data class QuestionnaireBlockConfig(
    val blockId: Int,
    val blockValue: List<QuestionnaireBlockConfigValue>,
    val available: Boolean,
    val minValue: Int?,
    val maxValue: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blockId)
        // The count goes first so the reader knows how many nested entries to build, and an empty
        // list writes just 0.
        dest.writeInt(blockValue.size)
        blockValue.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (available) 1 else 0)
        // A nullable int is written as a flag and then the value: a null min and a max of 3 become
        // 0, 1, 3.
        if (minValue == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minValue)
        }
        if (maxValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireBlockConfig> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireBlockConfig {
            val blockId = parcel.readInt()
            val blockValueSize = parcel.readInt()
            val blockValue = MutableList(blockValueSize) {
                QuestionnaireBlockConfigValue.createFromParcel(parcel)
            }
            // Kotlin evaluates these arguments left to right, so flags and values are read in
            // write order, and a 0 flag reads nothing further.
            return QuestionnaireBlockConfig(
                blockId, blockValue,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireBlockConfig?> {
            return arrayOfNulls(size)
        }
    }
}
