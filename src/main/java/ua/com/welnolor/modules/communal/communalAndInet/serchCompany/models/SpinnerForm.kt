/*
 * Describes a spinner field with its content, an optional filter, name and key indexes, and an
 * optional shown list of SpinnerItem. All of it is copied through a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, because values are read back by position.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.PropertyContent

data class SpinnerForm constructor(
    override val propertyContent: PropertyContent?,
    var list: SpinnerContent? = null,
    var filter: String? = null,
    val isEnabled: Boolean = true,
    val nameIndex: Int = 0,
    val keyIndex: Int = 0,
    var shownList: List<SpinnerItem>? = null
) : BaseForm(propertyContent) {

    companion object CREATOR : Parcelable.Creator<SpinnerForm> {
        override fun createFromParcel(parcel: Parcel): SpinnerForm = SpinnerForm(parcel)

        override fun newArray(size: Int): Array<SpinnerForm?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SpinnerForm::class.java.classLoader),
        parcel.readParcelable(SpinnerForm::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else mutableListOf<SpinnerItem>().apply{
            repeat(parcel.readInt()){
                add(SpinnerItem.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(propertyContent, flags)
        parcel.writeParcelable(list, flags)
        parcel.writeString(filter)
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(nameIndex)
        parcel.writeInt(keyIndex)
        // A list of two items writes 1, then 2, then each item's title and key strings.
        shownList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach{item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
