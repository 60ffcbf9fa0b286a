/*
 * Holds one requisite the user can choose, with its address, name, periods and selection flags,
 * and flattens it into a Parcel and back. The private Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and the CREATOR companion is what Android calls to rebuild
 * an instance. A lazily made CompositeDisposable rides along with the object but is never written
 * to the Parcel.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodProperty
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper

data class AppSelfRequisit(
    val address: String,
    val fullName: String,
    val hos: String?,
    val sourceAddr: String?,
    var periods: List<PeriodWrapper>,
    var period: PeriodProperty,
    val fioSelection: Int = 0,
    val isChosen: Boolean = false,
    /** Set on the copy made when the user edits the requisite, so the change is known to be the user's. */
    val isChanged: Boolean = false
) : Parcelable {

    /**
     * Declared in the class body, so it takes no part in equals, hashCode or copy; a copy or a
     * rebuilt parceled instance starts with null here.
     */
    internal var disposer: CompositeDisposable? = null

    /**
     * Creates the container on the first call and hands back that same one afterwards, so callers
     * never see null.
     */
    fun getDisposer(): CompositeDisposable {
        if (disposer == null){
            disposer = CompositeDisposable()
        }
        return disposer!!
    }

    /**
     * The periods list is rebuilt from the count followed by that many PeriodWrapper entries, as
     * writeToParcel writes it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { PeriodWrapper.CREATOR.createFromParcel(parcel) },
        PeriodProperty.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(fullName)
        parcel.writeString(hos)
        parcel.writeString(sourceAddr)
        parcel.writeInt(periods.size)
        periods.forEach { it.writeToParcel(parcel, flags) }
        period.writeToParcel(parcel, flags)
        parcel.writeInt(fioSelection)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (isChosen) 1 else 0)
        parcel.writeInt(if (isChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSelfRequisit> {
        override fun createFromParcel(parcel: Parcel): AppSelfRequisit {
            return AppSelfRequisit(parcel)
        }

        override fun newArray(size: Int): Array<AppSelfRequisit?> {
            return arrayOfNulls(size)
        }
    }
}
