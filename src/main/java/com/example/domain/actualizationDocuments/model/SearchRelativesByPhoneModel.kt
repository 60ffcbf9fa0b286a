/*
 * Holds three nullable strings for a relative found by phone and moves them through a Parcel as
 * three consecutive strings.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class SearchRelativesByPhoneModel(
        val nameRelativ:String?,
        val ekbIdRelativ:String?,
        val phoneRelativ:String?): Parcelable {
        /**
         * Reads are positional, so the argument order here must match the write order in
         * writeToParcel: nameRelativ, ekbIdRelativ, phoneRelativ.
         */
        private constructor(input: Parcel): this(input.readString(),
        input.readString(),
        input.readString())

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(nameRelativ)
                writeString(ekbIdRelativ)
                writeString(phoneRelativ)
        }

        companion object CREATOR : Parcelable.Creator<SearchRelativesByPhoneModel> {
                override fun createFromParcel(input: Parcel) = SearchRelativesByPhoneModel(input)
                override fun newArray(size: Int) = Array<SearchRelativesByPhoneModel?>(size) { null }
        }
}
