/*
 * Holds the document page being photographed, the total page count and the collected photo paths,
 * and carries them between Android components as a Parcelable. The parcel constructor must read
 * fields in the order writeToParcel writes them: document, totalPages, then the path list. equals
 * compares the same three fields.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable

data class MakeActualizationPhotoModel(
    var document: ActualizationDocument,
    val totalPages: Int,
    val photosPath: List<String> = listOf()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MakeActualizationPhotoModel) {
            return false
        }

        return this.document == other.document &&
                this.totalPages == other.totalPages &&
                this.photosPath == other.photosPath
    }

    /**
     * The class's loader resolves the document's concrete Parcelable class; !! throws if a null
     * document or list was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MakeActualizationPhotoModel::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(document, flags)
        parcel.writeInt(totalPages)
        parcel.writeStringList(photosPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeActualizationPhotoModel> {
        override fun createFromParcel(parcel: Parcel): MakeActualizationPhotoModel {
            return MakeActualizationPhotoModel(parcel)
        }

        override fun newArray(size: Int): Array<MakeActualizationPhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
