/*
 * Holds a period's state as a parcelable BaseForm: the content, optional start and finish
 * PeriodItems, a SimpleDateFormat and a day flag. writeToParcel and CREATOR share one fixed field
 * order, so a field that is added or moved must change in both.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent
import java.text.SimpleDateFormat

data class PeriodForm(override val propertyContent: PropertyContent?,
                      var startData: PeriodItem? = null,
                      var finishDate: PeriodItem? = null,
                      var formatter: SimpleDateFormat?,
                      val formatContainsDay: Boolean = false
): BaseForm(propertyContent){
    companion object CREATOR: Parcelable.Creator<PeriodForm>{
        override fun createFromParcel(parcel: Parcel): PeriodForm {
            // Arguments are evaluated left to right, in write order; for example, with no start
            // but a finish set, the reader sees marker 0, then marker 1 followed by the item.
            return PeriodForm(
                parcel.readParcelable(PeriodForm::class.java.classLoader),
                if(parcel.readInt() == 0) null else PeriodItem.createFromParcel(parcel),
                if(parcel.readInt() != 0) PeriodItem.createFromParcel(parcel) else null,
                parcel.readSerializable() as SimpleDateFormat?,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<PeriodForm?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
        // A 0/1 marker tells the reader whether a nullable item follows
        if(startData == null) dest.writeInt(0) else{ dest.writeInt(1); startData?.writeToParcel(dest, flags) }
        if(finishDate == null) dest.writeInt(0) else{ dest.writeInt(1); finishDate?.writeToParcel(dest, flags) }
        // SimpleDateFormat is Serializable, so it is written whole, and a null formatter is
        // written as null.
        dest.writeSerializable(formatter)
        dest.writeInt(if (formatContainsDay) 1 else 0)
    }
}
