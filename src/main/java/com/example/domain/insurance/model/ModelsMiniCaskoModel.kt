/*
 * Wraps a list of ModelMiniCaskoModel and flattens it into a Parcel as a count followed by each
 * element's fields inline, with no marker for each element.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ModelsMiniCaskoModel(
    val models: List<ModelMiniCaskoModel>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many elements to rebuild: two models write 2, id1,
        // name1, id2, name2.
        parcel.writeInt(models.size)
        models.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelsMiniCaskoModel> {
        override fun createFromParcel(parcel: Parcel): ModelsMiniCaskoModel {
            return ModelsMiniCaskoModel(
                ArrayList<ModelMiniCaskoModel>().apply {
                    val size:Int = parcel.readInt()
                    for (i in 0 until size) {
                        // This calls the element creator directly, so each call consumes exactly
                        // the two strings its writer produced, and a count of 0 yields an empty
                        // list.
                        add(ModelMiniCaskoModel.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ModelsMiniCaskoModel?> {
            return arrayOfNulls(size)
        }
    }
}
