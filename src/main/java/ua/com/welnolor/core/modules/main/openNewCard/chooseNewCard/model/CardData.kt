/*
 * A chosen card's description, product, type, currency and currency code, carried through Bundles
 * by a hand-written Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * or every later field is read at the wrong position.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model

import android.os.Parcel
import android.os.Parcelable

data class CardData(
    val description: String?,
    val product: String?,
    val cardType: String?,
    val currency: String?,
    val currencyCode: Int?,
): Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(description)
            writeString(product)
            writeString(cardType)
            writeString(currency)
            // Presence flag, then the value when present
            if (currencyCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currencyCode)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CardData> {
        /**
         * Reads the four strings in the order they were written, then the presence flag.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CardData(
                description = readString(),
                product = readString(),
                cardType = readString(),
                currency = readString(),
                currencyCode = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * The framework uses this to allocate typed arrays when unparcelling arrays of CardData.
         */
        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
