/*
 * Wraps a nullable PropertyContent as a BaseForm that can cross a Parcel; writeToParcel stores
 * only that content, and CREATOR rebuilds the form from it.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class CountersEditTextForm(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {
    companion object CREATOR: Parcelable.Creator<CountersEditTextForm>{
        override fun createFromParcel(parcel: Parcel): CountersEditTextForm {
            // Must mirror writeToParcel, which writes the one content value; a null written there
            // comes back as null.
            return CountersEditTextForm(parcel.readParcelable(CountersEditTextForm::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CountersEditTextForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
    }
}
