/*
 * Describes one tie entry as five nullable strings and parcels them as five strings in declaration
 * order; TiesModel embeds these records directly in its own Parcel.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

data class TiesItemModel(
        val name: String?,
        val ekbId: String?,
        val type: String?,
        val typeName: String?,
        val status: String?):Parcelable {
        /**
         * The field order name, ekbId, type, typeName, status must stay aligned with
         * writeToParcel, since Parcel reads are positional and a swap would silently shift values.
         */
        private constructor(input: Parcel): this(input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString())

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(name)
                writeString(ekbId)
                writeString(type)
                writeString(typeName)
                writeString(status)

        }
        companion object CREATOR : Parcelable.Creator<TiesItemModel> {
                override fun createFromParcel(input: Parcel) = TiesItemModel(input)
                override fun newArray(size: Int) = Array<TiesItemModel?>(size) { null }
        }
}
