/*
 * Carries a result's nullable strings, a nullable flag, a list of ThanksServices and an untyped
 * value across an Android Parcel. writeToParcel writes every field in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * is what the framework calls to rebuild an instance.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ResultBiplan(
    val type: String?,
    val biplanId: String?,
    val companyId: String?,
    val sumPayment: String?,
    val sumCommiss: String?,
    var sumCommissCredit: String?,
    var refCommiss: String?,
    val validateUser: Boolean?,
    val taskReference: String?,
    val thanksServices: List<ThanksServices?>?,
    val message: String?,
    val wrapServices: Any?,
    val abonCommiss: String?,
    val commissType: String?,
    val kindId: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        // Presence flag, then size, then a presence flag before each element
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ThanksServices?>(size).apply {
                repeat(size) {
                    // An element is read only when its flag is non-zero, so null entries keep
                    // their positions in the list.
                    add(if (parcel.readInt() == 0) null else ThanksServices.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readValue(ResultBiplan::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(biplanId)
        dest.writeString(companyId)
        dest.writeString(sumPayment)
        dest.writeString(sumCommiss)
        dest.writeString(sumCommissCredit)
        dest.writeString(refCommiss)
        // A flag of 0 alone means null; otherwise a 1 is followed by 1 for true or 0 for false, so
        // the three states stay distinct.
        if (validateUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (validateUser) 1 else 0)
        }
        dest.writeString(taskReference)
        if (thanksServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, [a, null] writes 1, 2, then 1 and a's fields, then 0.
            dest.writeInt(thanksServices.size)
            for (i in thanksServices) {
                if (i == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    i.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(message)
        // writeValue tags the value with its type, so readValue, given this class's class loader,
        // can rebuild it without a declared field type.
        dest.writeValue(wrapServices)
        dest.writeString(abonCommiss)
        dest.writeString(commissType)
        dest.writeString(kindId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultBiplan> {
        override fun createFromParcel(parcel: Parcel): ResultBiplan {
            return ResultBiplan(parcel)
        }

        override fun newArray(size: Int): Array<ResultBiplan?> {
            return arrayOfNulls(size)
        }
    }
}
