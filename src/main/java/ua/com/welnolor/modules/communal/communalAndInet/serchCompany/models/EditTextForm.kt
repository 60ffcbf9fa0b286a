/*
 * Parcels a BaseForm holding a nullable PropertyContent, which is the only value writeToParcel
 * stores and the only one CREATOR reads back.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class EditTextForm(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {
    companion object CREATOR: Parcelable.Creator<EditTextForm>{
        override fun createFromParcel(parcel: Parcel): EditTextForm = EditTextForm(parcel.readParcelable(EditTextForm::class.java.classLoader))
        override fun newArray(size: Int): Array<EditTextForm?> {
            // Used when the framework reads arrays of forms; every slot starts null until it is
            // filled.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
    }
}
