package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.findCompany.PropertyContent
import io.reactivex.disposables.CompositeDisposable

/**
 * Subclasses override propertyContent. Each form gets its own CompositeDisposable unless one is
 * passed in, and error starts null.
 */
open class BaseForm(
    open val propertyContent: PropertyContent?,
    val disposer: CompositeDisposable = CompositeDisposable(),
    var error: String? = null
) : Parcelable {

    /**
     * Fields go out as propertyContent, error; the disposer is not parcelled and a fresh one is
     * made on read. createFromParcel reads them in exactly this order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(propertyContent, flags)
        dest.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseForm> {
        override fun createFromParcel(parcel: Parcel): BaseForm {
            return BaseForm(
                parcel.readParcelable(BaseForm::class.java.classLoader),
                CompositeDisposable(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseForm?> {
            return arrayOfNulls(size)
        }
    }

}
