/*
 * Groups six optional lists of insurance response models and parcels each list by hand in a fixed
 * order: main, miniKasko, osago, skl, external, greenCards. For every list the writer emits a
 * presence flag, then the size, then each element's own fields, and the reader mirrors this using
 * the element type's CREATOR. The two sides share no schema, so reordering, adding or removing a
 * list must be done identically in writeToParcel and createFromParcel.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonsOsagoResponseModel(
    val main: List<NewMainOsagoResponseModel>?,
    val miniKasko: List<MiniKaskoResponseModel>?,
    val osago: List<OsagoNewResponseModel>?,
    val skl: List<SklOsagoResponseModel>?,
    val external: List<ExternalOsagoResponseModel>?,
    val greenCards: List<GreenCardResponseModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, main = [a, b] is written as 1, 2, a's fields, b's fields, while a null list
        // is just 0. An empty list writes 1, 0 and comes back as an empty list, not null.
        dest.run {
            main?.let {
                writeInt(1)
                writeInt(it.size)
                // Elements carry no per-item null flag, matching the non-nullable element type.
                // Each element's writeToParcel must write exactly what its CREATOR reads, or every
                // later list is misaligned.
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            miniKasko?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            osago?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            skl?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            external?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            greenCards?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value ->  value.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonsOsagoResponseModel> =
            object : Parcelable.Creator<ButtonsOsagoResponseModel> {
                override fun createFromParcel(parcel: Parcel) = ButtonsOsagoResponseModel(
                    main = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        // The list is preallocated to the read size and filled by calling the
                        // element CREATOR once per entry.
                        ArrayList<NewMainOsagoResponseModel>(size).apply {
                            repeat(size) {
                                add(NewMainOsagoResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    miniKasko = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<MiniKaskoResponseModel>(size).apply {
                            repeat(size) {
                                add(MiniKaskoResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    osago = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<OsagoNewResponseModel>(size).apply {
                            repeat(size) {
                                add(OsagoNewResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    skl = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<SklOsagoResponseModel>(size).apply {
                            repeat(size) {
                                add(SklOsagoResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    external = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<ExternalOsagoResponseModel>(size).apply {
                            repeat(size) {
                                add(ExternalOsagoResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    greenCards = if (parcel.readInt() == 0) null
                    else {
                        // greenCards is read last because it was written last, so anything after
                        // it in the parcel is left unread.
                        val size = parcel.readInt()
                        ArrayList<GreenCardResponseModel>(size).apply {
                            repeat(size) {
                                add(GreenCardResponseModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

                // Required by Parcelable.Creator for array creation; every slot starts as null.
                override fun newArray(size: Int) = arrayOfNulls<ButtonsOsagoResponseModel>(size)
            }
    }
}
