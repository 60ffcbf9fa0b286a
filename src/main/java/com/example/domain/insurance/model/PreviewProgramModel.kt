/*
 * Bundles a program preview: an optional description header, an optional list of destination
 * fields and an optional list of program previews, all parcelled in that fixed order. Each part is
 * preceded by a 1/0 presence flag. The lists add a size and then the elements, each written by its
 * own type. The constructor reads the same sequence back through each type's CREATOR.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class PreviewProgramModel(val descriptionHeader: DescriptionHeaderModel?,val fields: List<DestinationFieldsModel>?, val program: List<ProgramPreviewModel>?): Parcelable{
    /**
     * The three reads must stay in the same order as the three writes in writeToParcel. A Parcel
     * has no field names, so a mismatch misreads every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf {it != 0 }?.run { DescriptionHeaderModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.run {
                val size = readInt()
                ArrayList<DestinationFieldsModel>(size).apply {
                    for (_i in 0 until size) {
                        this.add(DestinationFieldsModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.run {
                val size = readInt()
                ArrayList<ProgramPreviewModel>(size).apply {
                    for (_i in 0 until size) {
                        this.add(ProgramPreviewModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Inside run, the receiver is the header, so this writeToParcel call resolves to the
            // header's own method rather than the enclosing one.
            this@PreviewProgramModel.descriptionHeader?.run { writeInt(1); writeToParcel(dest, flags); }?: writeInt(0)
            // Lists have no per-element flag, so each element is written and read without a null
            // marker. An empty list is written as 1 then 0 and reads back empty.
            this@PreviewProgramModel.fields?.run { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(dest, flags) } } ?: writeInt(0)
            this@PreviewProgramModel.program?.run { writeInt(1); writeInt(this.size); forEach { it.writeToParcel(dest, flags) } } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewProgramModel> = object : Parcelable.Creator<PreviewProgramModel> {
            override fun createFromParcel(parcel: Parcel): PreviewProgramModel = PreviewProgramModel(parcel)

            override fun newArray(size: Int): Array<PreviewProgramModel?> = arrayOfNulls(size)
        }
    }
}
