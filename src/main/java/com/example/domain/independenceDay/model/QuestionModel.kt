/*
 * Holds one question with its answer choices and optional order, and flattens it into a Parcel
 * field by field. writeToParcel and createFromParcel share one sequence: two strings, the answer
 * map, the icon, then the order. GetQuestionsModel and ScreenModel call these for each list
 * element.
 */
package com.example.domain.independenceDay.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionModel(
    val questionId: String?,
    val question: String?,
    val answer: Map<String, Boolean>?,
    val icon: String?,
    val order: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionModel> = object : Parcelable.Creator<QuestionModel> {
            override fun createFromParcel(parcel: Parcel): QuestionModel {

                val questionId = parcel.readString()
                val question = parcel.readString()
                @Suppress("UNCHECKED_CAST")
                val answer = if (parcel.readInt() == 0) null else buildMap<String?, Boolean> { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readInt() != 0) } } as Map<String, Boolean>
                val icon = parcel.readString()
                // A nullable Int needs its own flag because no int value is set aside to mean
                // null.
                val order = if (parcel.readInt() != 0) parcel.readInt() else null

                return QuestionModel(
                    questionId = questionId,
                    question = question,
                    answer = answer,
                    icon = icon,
                    order = order
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<QuestionModel>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.questionId)
        dest.writeString(this.question)
        if (this.answer == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.answer.size); this.answer.forEach { dest.writeString(it.key); dest.writeInt(if (it.value) 1 else 0) } }
        dest.writeString(this.icon)
        if (this.order == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.order) }
    }
}
