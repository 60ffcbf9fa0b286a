/*
 * Lists the two ID card pages as enum constants that step from first to second through nextPage.
 * Parcelling writes only the constant name and reads it back with valueOf, so renaming a constant
 * stops any parcel written under the old name from being restored.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.actualizationDocuments.model.ActualizationDocumentType
import ua.com.welnolor.R

enum class IdCard(
    override val title: Int,
    override val previewTitle: Int,
    override val value: Int,
    override val drawable: Int? = null,
    override val bottomMessageModel: BottomMessageModel? = null,
) : ActualizationDocument, Parcelable {

    FIRST_PAGE(
        title = R.string.actualization_first_card_id_title,
        previewTitle = R.string.actualization_first_card_id_title,
        value = 1,
    ),
    SECOND_PAGE(
        title = R.string.actualization_second_card_id_title,
        previewTitle = R.string.actualization_second_card_id_title,
        value = 2,
    );

    override val nextPage: IdCard?
        get() = if (this.value == entries.maxOf { it.value }) {
            null
        } else {
            entries.firstOrNull { it.value == this.value + 1 }
        }

    override val documentType: ActualizationDocumentType
        get() = ActualizationDocumentType.ID_CARD

    companion object CREATOR : Parcelable.Creator<IdCard> {
        override fun createFromParcel(parcel: Parcel): IdCard {
            // Throws if the parcel holds no string or holds a name that matches no constant.
            return IdCard.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IdCard?> {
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
