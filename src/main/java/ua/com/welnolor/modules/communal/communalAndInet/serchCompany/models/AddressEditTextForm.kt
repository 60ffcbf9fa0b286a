/*
 * BaseForm subclass that adds a hos string and parcels itself as propertyContent followed by hos.
 * createFromParcel reads them back in that order, so the two methods must change together.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class AddressEditTextForm(
    override val propertyContent: PropertyContent?,
    val hos: String
) : BaseForm(propertyContent) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
        dest.writeString(hos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressEditTextForm> {
        override fun createFromParcel(parcel: Parcel): AddressEditTextForm {
            // The !! on hos holds for data written by writeToParcel, since hos is non-null. The
            // disposer and error are not read from the parcel; they take BaseForm's defaults, a
            // new CompositeDisposable and null.
            return AddressEditTextForm(
                parcel.readParcelable(AddressEditTextForm::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressEditTextForm?> {
            return arrayOfNulls(size)
        }
    }
}
