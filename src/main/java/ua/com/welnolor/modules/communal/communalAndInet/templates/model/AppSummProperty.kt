/*
 * Holds an amount field's text, optional length limit, error text, rules and selection, and
 * flattens it into a Parcel and back.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.AppSummRule

data class AppSummProperty(
    var value: String?,
    val maxChars: Int?,
    var summError: String? = null,
    val rules: List<AppSummRule>? = null,
    var selection: Int = 0
) : Parcelable {
    /**
     * Reads in writeToParcel's order; each nullable non-string field comes after a presence flag,
     * where 0 means null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val rulesSize = parcel.readInt()
            val rules = mutableListOf<AppSummRule>()
            for (i in 0 until rulesSize) {
                rules.add(parcel.readParcelable(AppSummProperty::class.java.classLoader)!!)
            }
            rules
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // For maxChars 12 this writes 1 then 12; for null it writes only 0, so the reader skips
        // the second int.
        if (maxChars == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxChars)
        }
        parcel.writeString(summError)
        // Rules go as flag, count, then each rule with its class name, so three rules write 1, 3
        // and three parcelables; reading resolves them with this class's loader.
        if (rules == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rules.size)
            rules.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeInt(selection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSummProperty> {
        override fun createFromParcel(parcel: Parcel): AppSummProperty {
            return AppSummProperty(parcel)
        }

        override fun newArray(size: Int): Array<AppSummProperty?> {
            return arrayOfNulls(size)
        }
    }
}
