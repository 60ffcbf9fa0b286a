/*
 * Carries a nullable header and two nullable lists, and converts them to and from an Android
 * Parcel. writeToParcel writes the header first, then each list as a flag followed by the list's
 * contents. CREATOR.createFromParcel reads the same values back in the same order and hands each
 * element to Body.CREATOR or Button.CREATOR. Reads and writes must stay in the same sequence, or
 * every later field is read from the wrong position.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CardBodyModel(
    val header: String?,
    val body: List<Body>?,
    val button: List<Button>?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(header)
        // The flag comes before the size so that null and empty stay different: null writes only
        // 0, while an empty list writes 1 and then a size of 0.
        if (body == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(body.size)
            body.forEach { it.writeToParcel(dest, flags) }
        }
        if (button == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(button.size)
            button.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardBodyModel> = object : Parcelable.Creator<CardBodyModel> {
            override fun createFromParcel(source: Parcel): CardBodyModel = source.run {
                CardBodyModel(
                    readString(),
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val body = ArrayList<Body>(size)
                        for (i in 0 until size) {
                            body.add(Body.CREATOR.createFromParcel(this))
                        }
                        body
                    },
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val button = ArrayList<Button>(size)
                        for (i in 0 until size) {
                            button.add(Button.CREATOR.createFromParcel(this))
                        }
                        button
                    }
                )
            }

            override fun newArray(size: Int): Array<CardBodyModel?> = arrayOfNulls(size)
        }
    }
}
