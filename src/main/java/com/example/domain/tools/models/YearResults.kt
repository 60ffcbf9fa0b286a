/*
 * Holds one year's results data as nullable text fields plus nested Results, FeedbackBlock and
 * TopPos objects, and makes it Parcelable by hand. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in that same order. Strings go in directly, because
 * Parcel records null strings itself. Each nested object and the Boolean get an int presence flag
 * first. Any field that is added, removed or reordered must change both methods together, or every
 * later read is shifted.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class YearResults(
    val avatarUrl: String?,
    val bankResults: Results?,
    val bankText: String?,
    val clientResults: Results?,
    val clientText: String?,
    val downText: String?,
    val feedbackBlock: FeedbackBlock?,
    val headerText: String?,
    val sharingAvailable: Boolean?,
    val topPos: TopPos?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (bankResults == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Delegates to the Results class's own layout, and the reader uses
            // parcelableCreator<Results>(), so both sides depend on that class writing and reading
            // symmetrically.
            bankResults.writeToParcel(dest, flags)
        }
        dest.writeString(bankText)
        if (clientResults == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clientResults.writeToParcel(dest, flags)
        }
        dest.writeString(clientText)
        dest.writeString(downText)
        if (feedbackBlock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedbackBlock.writeToParcel(dest, flags)
        }
        dest.writeString(headerText)
        if (sharingAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false. For
            // example, false writes 1,0 and reads back as false, while null writes only 0 and
            // reads back as null.
            dest.writeInt(if (sharingAvailable) 1 else 0)
        }
        if (topPos == null) {
            dest.writeInt(0)
            // This return only skips the present branch below; topPos is the last field, so
            // nothing else would be written either way.
            return
        }
        dest.writeInt(1)
        topPos.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearResults> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these reads consume the parcel
         * in exactly the write order, and each flag is read before its nested object.
         */
        override fun createFromParcel(parcel: Parcel): YearResults {
            return YearResults(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Results>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Results>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FeedbackBlock>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) TopPos.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<YearResults?> {
            return arrayOfNulls(size)
        }
    }
}
