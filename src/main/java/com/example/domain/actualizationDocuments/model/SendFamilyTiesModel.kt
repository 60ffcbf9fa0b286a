/*
 * Bundles a next step, optional document options and a document type for parcelling. The two enums
 * go over as their names. The options object writes itself inline after a presence flag and is
 * read back through the creator that kotlinx.parcelize supplies for DocumentsOptionsModel.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SendFamilyTiesModel(
        val nextStep: NextStep,
        val options: DocumentsOptionsModel?,
        val documentType: TypeDocuments
):Parcelable{
        /**
         * Both enum reads assume a name was written; a null string fails the !! and an unknown
         * name fails valueOf.
         */
        private constructor(input: Parcel): this(NextStep.valueOf(input.readString()!!),
                if (input.readInt() == 0) {
                        null
                } else {
                        parcelableCreator<DocumentsOptionsModel>().createFromParcel(input)
                },
                TypeDocuments.valueOf(input.readString()!!))

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
               writeString(nextStep.name)
                writeInt(if (options == null) 0 else 1)
                options?.writeToParcel(dest, flags)
                writeString(documentType.name)

        }
        companion object CREATOR : Parcelable.Creator<SendFamilyTiesModel> {
                override fun createFromParcel(input: Parcel) = SendFamilyTiesModel(input)
                override fun newArray(size: Int) = Array<SendFamilyTiesModel?>(size) { null }
        }
}
