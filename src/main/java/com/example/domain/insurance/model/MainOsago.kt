/*
 * Holds two button lists, a grid of field blocks, a title page and a regex string, and flattens
 * them into an Android Parcel. writeToParcel and the Parcel constructor form a strict pair that
 * handles fields in declaration order, each list's elements being written and rebuilt by that
 * element type's own writer and CREATOR. Any field added, removed or reordered on one side must be
 * mirrored on the other, or every later read is misaligned.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MainOsago(
    val buttonsPolises: List<OsagoButton>?,
    val buttonsPolisData: List<OsagoButton>?,
    val fieldBlock: List<List<FieldBlock>>?,
    val titlePage: TitlePage?,
    val regex: String?
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size is the writer's it.size, so an empty list is written as 1 then 0 and reads
            // back as an empty list, not null.
            val size = parcel.readInt()
            ArrayList<OsagoButton>(size).apply {
                repeat(size) { add(OsagoButton.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<OsagoButton>(size).apply {
                repeat(size) { add(OsagoButton.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<List<FieldBlock>>(size).apply {
                repeat(size) {
                    // Each inner row carries its own size but no presence flag, so rows are never
                    // null; for example [[a, b], [c]] is written as 1, 2, 2, a, b, 1, c.
                    val innerSize = parcel.readInt()
                    add(ArrayList<FieldBlock>(innerSize).apply {
                        repeat(innerSize) { add(FieldBlock.CREATOR.createFromParcel(parcel)) }
                    })
                }
            }
        },
        if (parcel.readInt() == 0) null else TitlePage.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buttonsPolises?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }

        buttonsPolisData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }

        fieldBlock?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        } ?: run {
            parcel.writeInt(0)
        }

        titlePage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        // regex needs no explicit flag because writeString encodes null itself.
        parcel.writeString(regex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainOsago> {
        override fun createFromParcel(parcel: Parcel): MainOsago {
            return MainOsago(parcel)
        }

        override fun newArray(size: Int): Array<MainOsago?> {
            return arrayOfNulls(size)
        }
    }
}
