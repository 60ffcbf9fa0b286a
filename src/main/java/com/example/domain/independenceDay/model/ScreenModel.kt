/*
 * Describes one screen's text fields, a postcard link and its passed tests, and flattens them into
 * a Parcel. The five strings go first in declaration order, followed by the optional test list as
 * a flag, a count and each QuestionModel. createFromParcel reads in exactly this sequence, and
 * IndependenceDayModel nests this data after its own presence flag.
 */
package com.example.domain.independenceDay.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenModel(
    val typeScreen: String?,
    val title: String?,
    val subTitle: String?,
    val screenTitle: String?,
    val postcardLink: String?,
    val passedTests: List<QuestionModel>?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenModel> = object : Parcelable.Creator<ScreenModel> {
            override fun createFromParcel(parcel: Parcel): ScreenModel {

                val typeScreen = parcel.readString()
                val title = parcel.readString()
                val subTitle = parcel.readString()
                val screenTitle = parcel.readString()
                val postcardLink = parcel.readString()
                // List(n) runs the lambda n times in index order, so each QuestionModel is read
                // consecutively from the current parcel position.
                val passedTests = if (parcel.readInt() == 0) null else List(parcel.readInt()) { QuestionModel.CREATOR.createFromParcel(parcel) }

                return ScreenModel(
                    typeScreen = typeScreen,
                    title = title,
                    subTitle = subTitle,
                    screenTitle = screenTitle,
                    postcardLink = postcardLink,
                    passedTests = passedTests
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<ScreenModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.typeScreen)
        dest.writeString(this.title)
        dest.writeString(this.subTitle)
        dest.writeString(this.screenTitle)
        dest.writeString(this.postcardLink)
            // Each element writes its fields directly after the count, with no per-element flag,
            // so reading relies on the count alone.
            if (this.passedTests == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.passedTests.size); this.passedTests.forEach { it.writeToParcel(dest, flags) } }
    }
}
