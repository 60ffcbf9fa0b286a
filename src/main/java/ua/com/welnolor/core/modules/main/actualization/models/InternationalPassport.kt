/*
 * Describes the international passport as a single-page enum whose page carries a bottom message
 * with a sub-message. Pages chain through nextPage by value, and parcelling stores only the
 * constant name.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.actualizationDocuments.model.ActualizationDocumentType
import ua.com.welnolor.R

enum class InternationalPassport(
    override val title: Int,
    override val previewTitle: Int,
    override val value: Int,
    override val drawable: Int? = null,
    override val bottomMessageModel: BottomMessageModel?,
) : ActualizationDocument, Parcelable {
    FIRST_PAGE(
        title = R.string.actualization_first_internationale_passport_title,
        previewTitle = R.string.actualization_first_internationale_passport_preview_title,
        value = 1,
        bottomMessageModel = BottomMessageModel(
            message = R.string.actualization_first_international_passport_message,
            subMessage = R.string.actualization_first_international_passport_sub_message,
        )
    ),
    /**
     * This semicolon ends the constant list before the members below.
     */
    ;

    override val nextPage: InternationalPassport?
        get() = if (this.value == entries.maxOf { it.value }) {
            null
        } else {
            entries.firstOrNull { it.value == this.value + 1 }
        }

    override val documentType: ActualizationDocumentType
        get() = ActualizationDocumentType.INTERNATIONALE_PASSPORT

    companion object CREATOR : Parcelable.Creator<InternationalPassport> {
        override fun createFromParcel(parcel: Parcel): InternationalPassport {
            // Reads back the name written by writeToParcel; a null or unknown name throws.
            return InternationalPassport.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InternationalPassport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
