/*
 * Models the ITN document as an enum of photo pages that serve as ActualizationDocument values,
 * currently with one page numbered 1. Page order comes from each entry's value: nextPage finds the
 * entry whose value is one higher, or null on the last page. Parcel transport writes only the
 * constant name and restores it through valueOf.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.actualizationDocuments.model.ActualizationDocumentType

import ua.com.welnolor.R

enum class Itn(
    override val title: Int,
    override val previewTitle: Int,
    override val value: Int,
    override val drawable: Int? = null,
    override val bottomMessageModel: BottomMessageModel? = null,
): ActualizationDocument, Parcelable {
    FIRST_PAGE(R.string.actualization_first_itn_title, R.string.actualization_first_itn_title, 1);

    override val documentType: ActualizationDocumentType
        get() = ActualizationDocumentType.ITN

    override val nextPage: Itn?
        get() {
        // With only FIRST_PAGE (value 1), the maximum is 1, so nextPage is null until more pages
        // are added.
        return if (values().map { it.value }.max() == this.value) {
            null
        } else {
            values().firstOrNull { it.value == this.value + 1 }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Itn> {
        override fun createFromParcel(parcel: Parcel): Itn {
            // A null string read back throws through !!, and a name with no matching constant
            // makes valueOf throw IllegalArgumentException.
            return Itn.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Itn?> {
            return arrayOfNulls(size)
        }
    }
}
