/*
 * Wraps only a PropertyContent, which is handed to BaseForm. It round-trips that value through a
 * Parcel as a single parcelable, read back with this class's class loader.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class StaticTextForm(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {

    companion object CREATOR : Parcelable.Creator<StaticTextForm> {
        override fun createFromParcel(parcel: Parcel): StaticTextForm  =
            StaticTextForm(parcel.readParcelable(StaticTextForm::class.java.classLoader))

        override fun newArray(size: Int): Array<StaticTextForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This single write is the only data that createFromParcel expects.
        parcel.writeParcelable(propertyContent, flags)
    }
}
