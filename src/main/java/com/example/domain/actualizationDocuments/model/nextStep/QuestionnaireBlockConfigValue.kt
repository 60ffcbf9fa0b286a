/*
 * Pairs social status items with value entries and parcels each list as a count followed by its
 * elements, each written by its own writeToParcel and read by that class's creator.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuestionnaireBlockConfigValue(
    val status: List<SpinnerItem.QuestionnaireSocialStatusData>,
    val value: List<QuestionnaireBlockConfigValueValue>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status.size)
        status.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(value.size)
        value.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireBlockConfigValue> {
        /**
         * parcelableCreator finds the CREATOR of the reified type. Each MutableList reads its
         * count and then calls that creator as many times, in index order, so the sequence 2,
         * status, status, 0 yields two statuses and no values.
         */
        override fun createFromParcel(parcel: Parcel): QuestionnaireBlockConfigValue {
            return QuestionnaireBlockConfigValue(
                MutableList<SpinnerItem.QuestionnaireSocialStatusData>(
                    parcel.readInt()
                ) { parcelableCreator<SpinnerItem.QuestionnaireSocialStatusData>().createFromParcel(parcel) },
                MutableList<QuestionnaireBlockConfigValueValue>(
                    parcel.readInt()
                ) { parcelableCreator<QuestionnaireBlockConfigValueValue>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireBlockConfigValue?> {
            return arrayOfNulls(size)
        }
    }
}
