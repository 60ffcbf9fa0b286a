/*
 * Carries a tariff button's link, position, name, key and optional nested buttons, and turns it
 * into a Parcel and back. writeToParcel and Creator.createFromParcel use the same field order.
 * Nullable url and innerButtons are each preceded by a 0/1 presence flag.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

data class TariffButton(
    /**
     * @url - ссылка [ButtonURL]
     * @buttonName - название тарифа/группы тарифов
     * @key - ключ тарифа
     * @innerButtons - список внутренних кнопок
     * */

    val url: ButtonURL?,

    val index: Int,

    val buttonName: String,

    val key: TariffKey,

    val innerButtons: List<InnerButton>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is url flag and data, index, buttonName, key, then innerButtons. Unlike
     * DefaultButton, there is no description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (url == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            url.writeToParcel(parcel, flags)
        }
        parcel.writeInt(index)
        parcel.writeString(buttonName)
        key.writeToParcel(parcel, flags)
        if (innerButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader repeat exactly that many reads. A null list writes only 0,
            // and an empty list writes 1, 0.
            parcel.writeInt(innerButtons.size)
            innerButtons.forEach { button -> parcel.writeParcelable(button, flags) }
        }
    }

    class Creator : Parcelable.Creator<TariffButton> {

        override fun createFromParcel(parcel: Parcel): TariffButton {
            return TariffButton(
                url = if (parcel.readInt() == 0) null else ButtonURL.CREATOR.createFromParcel(parcel),
                index = parcel.readInt(),
                buttonName = parcel.readString()!!,
                key = TariffKey.CREATOR.createFromParcel(parcel),
                innerButtons = if (parcel.readInt() == 0) null else ArrayList<InnerButton>().apply {
                    repeat(parcel.readInt()) {
                        // Each element is read with TariffButton's class loader, and !! throws if
                        // one comes back null.
                        add(parcel.readParcelable<InnerButton>(TariffButton::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TariffButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TariffButton> = Creator()
    }
}
