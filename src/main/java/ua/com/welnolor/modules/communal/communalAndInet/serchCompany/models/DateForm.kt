/*
 * Carries a nullable PropertyContent as a parcelable BaseForm whose only parcel data is that
 * content, written by writeToParcel and read back by CREATOR.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class DateForm(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {
    companion object CREATOR: Parcelable.Creator<DateForm>{
        /**
         * Reads the single value writeToParcel wrote, using this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): DateForm = DateForm(parcel.readParcelable(DateForm::class.java.classLoader))
        override fun newArray(size: Int): Array<DateForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
    }
}
