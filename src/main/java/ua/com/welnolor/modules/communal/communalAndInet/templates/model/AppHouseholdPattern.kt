/*
 * Holds one household payment template along with its optional service, sum, meter counters, flags
 * and appointment, and carries it through an Android Parcel. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them. Each nullable nested object is preceded
 * by a 1 or 0 presence marker. toChosen passes the first four fields to AppChosenPattern. The
 * disposer is declared outside the primary constructor, so it is never parcelled and is left out
 * of equals, hashCode and copy.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import io.reactivex.disposables.CompositeDisposable

data class AppHouseholdPattern(
    val template: HouseholdInfoService,
    val service: ServiceInfo? = null,
    var summ: AppSummProperty? = null,
    var counters: List<AppPatternCounter>? = null,
    val shouldCounterAddAvailable: Boolean = false,
    var isSelected: Boolean = false,
    var appointmentProperty: AppointmentProperty? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AppHouseholdPattern::class.java.classLoader)!!,
        parcel.readParcelable<ServiceInfo>(AppHouseholdPattern::class.java.classLoader),
        if (parcel.readInt() == 0) null else AppSummProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) mutableListOf<AppPatternCounter>().apply {
            val size = parcel.readInt()
            (0 until size).forEach { _ ->
                add(AppPatternCounter.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.readInt().let { it != 0 },
        parcel.readInt().let { it != 0 },
        if (parcel.readInt() == 0) null else AppointmentProperty.CREATOR.createFromParcel(parcel)
    )

    /**
     * A restored copy starts with a null disposer, because this field is not written to the
     * parcel.
     */
    internal var disposer: CompositeDisposable? = null

    // Created lazily on first access
    fun getDisposer(): CompositeDisposable = disposer ?: CompositeDisposable().also { disposer = it }

    fun toChosen() = AppChosenPattern(
        template, service, summ, counters
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(template, flags)
        parcel.writeParcelable(service, flags)
        summ?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Each counter writes itself inline through its own writeToParcel, with no class name, so
        // the reader must call AppPatternCounter.CREATOR directly.
        counters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Booleans are stored as 1 or 0, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (shouldCounterAddAvailable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        appointmentProperty?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppHouseholdPattern> {
        override fun createFromParcel(parcel: Parcel): AppHouseholdPattern {
            return AppHouseholdPattern(parcel)
        }

        override fun newArray(size: Int): Array<AppHouseholdPattern?> {
            return arrayOfNulls(size)
        }
    }
}
