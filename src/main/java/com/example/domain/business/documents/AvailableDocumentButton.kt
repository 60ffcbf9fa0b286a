/*
 * Describes a document button by its text, display order, template and visibility. It parcels
 * these field by field, with the DocumentTemplate's own parcel data nested in the middle.
 */
package com.example.domain.business.documents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AvailableDocumentButton(
    val description: String,
    val order: Int,
    val template: DocumentTemplate,
    val visible: Boolean
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(order)
        template.writeToParcel(parcel, flags)
        // visible is stored as the int 1 or 0, and when read back any non-zero value counts as
        // true.
        parcel.writeInt(if(visible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AvailableDocumentButton> {
        override fun createFromParcel(parcel: Parcel): AvailableDocumentButton {
            // Fields are read in the order they were written: description, order, the template
            // through its CREATOR from parcelableCreator, then the visibility flag. Moving any
            // write would shift every later read.
            return AvailableDocumentButton(
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<DocumentTemplate>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableDocumentButton?> = arrayOfNulls(size)
    }

}
