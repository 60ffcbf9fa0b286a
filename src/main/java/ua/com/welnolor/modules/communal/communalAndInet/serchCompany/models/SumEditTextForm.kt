/*
 * Carries just a PropertyContent, passed on to BaseForm, and parcels it as one parcelable value.
 * createFromParcel reads that value with this class's class loader, matching the single write in
 * writeToParcel.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class SumEditTextForm constructor(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {

    companion object CREATOR : Parcelable.Creator<SumEditTextForm> {
        override fun createFromParcel(parcel: Parcel): SumEditTextForm =
            SumEditTextForm(parcel.readParcelable(SumEditTextForm::class.java.classLoader))

        override fun newArray(size: Int): Array<SumEditTextForm?> = arrayOfNulls(size)
    }

    /**
     * No special object kinds such as file descriptors are written, so the mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(propertyContent, flags)
    }
}
