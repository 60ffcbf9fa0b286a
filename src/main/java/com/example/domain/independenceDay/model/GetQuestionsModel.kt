/*
 * Carries an optional list of QuestionModel through a Parcel as a presence flag, an element count,
 * then each question written by its own writeToParcel.
 */
package com.example.domain.independenceDay.model

import android.os.Parcel
import android.os.Parcelable

data class GetQuestionsModel(
    val questions: List<QuestionModel>?,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetQuestionsModel> = object : Parcelable.Creator<GetQuestionsModel> {
            override fun createFromParcel(parcel: Parcel) = GetQuestionsModel(
                questions = if (parcel.readInt() == 0) null else List(parcel.readInt()) { QuestionModel.CREATOR.createFromParcel(parcel) },
            )
            override fun newArray(size: Int) = arrayOfNulls<GetQuestionsModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must mirror CREATOR's read order. An empty list writes 1 then 0, which reads back
        // as an empty list rather than null.
        if (this.questions == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.questions.size); this.questions.forEach { it.writeToParcel(dest, flags) } }
    }
}
