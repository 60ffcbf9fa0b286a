/*
 * Wraps a single nullable string so it can travel through an Android Parcel; the write side and
 * the read side each handle exactly one string, so they stay in step.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class Result(val result: String?):Parcelable {
        private constructor(input: Parcel): this(input.readString())

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(result)
        }
        companion object CREATOR : Parcelable.Creator<Result> {
                override fun createFromParcel(input: Parcel) = Result(input)
                override fun newArray(size: Int) = Array<Result?>(size) { null }
        }
}
