/*
 * Makes a BaseForm around a nullable PropertyContent parcelable, saving and restoring just that
 * content, the same scheme the other form classes here use.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent

data class LogicalForm(override val propertyContent: PropertyContent?) : BaseForm(propertyContent) {
    companion object CREATOR: Parcelable.Creator<LogicalForm>{
        override fun createFromParcel(parcel: Parcel): LogicalForm = LogicalForm(parcel.readParcelable(LogicalForm::class.java.classLoader))
        override fun newArray(size: Int): Array<LogicalForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The expression body returns Unit, as writeParcelable does, and writes the value CREATOR
     * reads first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(propertyContent, flags)
}
