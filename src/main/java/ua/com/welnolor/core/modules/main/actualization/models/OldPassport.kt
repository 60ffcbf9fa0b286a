/*
 * Models the old paper passport as four ordered photo pages, each with a title, preview title and
 * example drawable, and reports the PASSPORT document type. Each entry's value gives its position,
 * and nextPage steps to the entry with the next value. Parcel transport writes only the constant
 * name and restores it with valueOf.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.actualizationDocuments.model.ActualizationDocumentType

import ua.com.welnolor.R

enum class OldPassport(
    override val title: Int,
    override val previewTitle: Int,
    override val value: Int,
    override val drawable: Int?,
    override val bottomMessageModel: BottomMessageModel? = null,
): ActualizationDocument, Parcelable {
    /**
     * Values run 1 to 4 with no gaps. A gap would make firstOrNull return null early and end the
     * page sequence before the last page.
     */
    FIRST_PAGE(R.string.actualization_first_old_passport_title,R.string.actualization_first_old_passport_title, 1, R.drawable.old_passpost_first_page),
    SECOND_PAGE(R.string.actualization_second_old_passport_title,R.string.actualization_second_old_passport_title, 2, R.drawable.old_passpost_second_page),
    THIRD_PAGE(R.string.actualization_third_old_passport_title, R.string.actualization_third_old_passport_title, 3, R.drawable.old_passpost_third_page),
    FOURTH_PAGE(R.string.actualization_fourth_old_passport_title, R.string.actualization_fourth_old_passport_title, 4, R.drawable.old_passpost_fourth_page);

    override val documentType: ActualizationDocumentType
        get() = ActualizationDocumentType.PASSPORT

    override val nextPage: OldPassport?
        get() {
        // Example: for SECOND_PAGE (2) the maximum is 4, so the search finds THIRD_PAGE (3). For
        // FOURTH_PAGE the value equals the maximum, so the result is null.
        return if (values().map { it.value }.max() == this.value) {
            null
        } else {
            values().firstOrNull { it.value == this.value + 1 }
        }
    }

    /**
     * Parcels depend on the constant name, not on its position. Entries can be reordered safely,
     * but renaming one makes valueOf fail on parcels written with the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OldPassport> {
        override fun createFromParcel(parcel: Parcel): OldPassport {
            return OldPassport.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OldPassport?> {
            return arrayOfNulls(size)
        }
    }
}
