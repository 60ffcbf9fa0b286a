/*
 * Represents the signature step as a single stateless ActualizationDocument of type SIGNATURE,
 * with zero title and value and no drawable. Because nextPage is null, nothing follows it in the
 * page sequence.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.actualizationDocuments.model.ActualizationDocumentType

data object Signature : ActualizationDocument {
    override val title: Int
        get() = 0
    override val previewTitle: Int
        get() = 0
    override val drawable: Int? = null
    override val value: Int
        get() = 0
    override val bottomMessageModel: BottomMessageModel? = null
    override val documentType: ActualizationDocumentType
        get() = ActualizationDocumentType.SIGNATURE

    override val nextPage: ActualizationDocument? = null

    override fun toString(): String {
        return "Signature"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker only; the singleton carries no state
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Signature> = object : Parcelable.Creator<Signature> {
        override fun createFromParcel(parcel: Parcel): Signature {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote. It
            // then returns the one shared instance.
            parcel.readInt()
            return Signature
        }

        override fun newArray(size: Int): Array<Signature?> {
            return arrayOfNulls(size)
        }
    }
}
