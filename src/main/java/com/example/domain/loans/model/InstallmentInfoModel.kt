/*
 * Carries two optional string-to-string maps across an Android Parcel. Each map is written as a
 * presence int: 0 alone when the map is null, otherwise 1, then the entry count, then alternating
 * key and value strings. createFromParcel reads the same layout back in the same order,
 * newInstallmentInfo first and then installmentInfo, so any change to the writer needs the
 * matching change to the reader.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentInfoModel(
    val newInstallmentInfo: HashMap<String, String>?,
    val installmentInfo: HashMap<String, String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentInfoModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): InstallmentInfoModel {
                // A nonzero flag means a map follows, so a map {"a"->"b"} arrives as 1, 1, "a",
                // "b".
                val newInstallmentInfo = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // readString returns String?, so the map is filled with nullable types and
                    // then cast unchecked to the declared type.
                    val map = HashMap<String?, String?>(size)
                    repeat(size) {
                        // Keys from a written HashMap are distinct, but if a key repeats, the
                        // later value overwrites the earlier one.
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as HashMap<String, String>
                } else {
                    null
                }
                val installmentInfo = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val map = HashMap<String?, String?>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as HashMap<String, String>
                } else {
                    null
                }
                return InstallmentInfoModel(newInstallmentInfo, installmentInfo)
            }

            override fun newArray(size: Int): Array<InstallmentInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null map is a lone 0 and reads back as null, while an empty map is written as 1, 0 and
        // reads back as an empty map.
        if (newInstallmentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newInstallmentInfo.size)
            newInstallmentInfo.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        if (installmentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installmentInfo.size)
            installmentInfo.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }
}
