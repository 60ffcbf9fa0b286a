/*
 * Parcels a title, a subtitle and a list of info items: writeToParcel writes the two strings, then
 * the item count, then each item, and Creator reads them back in exactly that order.
 */
package ua.com.welnolor.core.modules.main.esim.result.model

import android.os.Parcel
import android.os.Parcelable

data class ESimSuccessPayModel(
    val title: String,
    val subTitle: String,
    val infoItems: List<ESimSuccessPayInfoItem>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ESimSuccessPayModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        // The count goes first so the reader knows how many items follow; two items write 2, then
        // four strings.
        dest.writeInt(infoItems.size)
        infoItems.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<ESimSuccessPayModel> {

        override fun createFromParcel(parcel: Parcel): ESimSuccessPayModel {
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val size = parcel.readInt()
            val infoItems = ArrayList<ESimSuccessPayInfoItem>(size)
            repeat(size) {
                // Each item consumes its own two strings from the parcel.
                infoItems.add(ESimSuccessPayInfoItem.CREATOR.createFromParcel(parcel))
            }
            return ESimSuccessPayModel(title, subTitle, infoItems)
        }

        override fun newArray(size: Int): Array<ESimSuccessPayModel?> = arrayOfNulls(size)
    }
}
