/*
 * Carries a next-step string, an optional animation type and an optional list of document types
 * across a Parcel. Enums travel as their names and are rebuilt with valueOf. Each nullable field
 * that is not a plain string is preceded by an int flag, so the private Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType

data class SaveDocumentsModel(
        val nextStep: String?,
        val showAnimation: AnimationType?,
        val typesAdditionalDocuments: List<TypeDocuments>?,

) : Parcelable {
        /**
         * Reads fields back in write order; a name that matches no constant makes valueOf throw.
         */
        private constructor(input: Parcel) : this(
                nextStep = input.readString(),
                showAnimation = if (input.readInt() == 0) {
                        null
                } else {
                        AnimationType.valueOf(input.readString()!!)
                },
                typesAdditionalDocuments = if (input.readInt() == 0) {
                        null
                } else {
                        val size = input.readInt()
                        ArrayList<TypeDocuments>(size).also { list ->
                                repeat(size) {
                                        list.add(TypeDocuments.valueOf(input.readString()!!))
                                }
                        }
                }
        )

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
                writeString(nextStep)
                writeInt(if (showAnimation == null) 0 else 1)
                showAnimation?.let{
                        writeString(it.name)
                }
                // The list is laid out as flag 1, then its size, then one name per element; for
                // example, two types give 1, 2, name, name.
                writeInt(if (typesAdditionalDocuments == null) 0 else 1)
                typesAdditionalDocuments?.let{
                        writeInt(it.size)
                        it.forEach{ elem -> writeString(elem.name)}
                }
        }

        companion object CREATOR : Parcelable.Creator<SaveDocumentsModel> {
                override fun createFromParcel(input: Parcel) = SaveDocumentsModel(input)
                override fun newArray(size: Int) = Array<SaveDocumentsModel?>(size) { null }
        }
}
