/*
 * Carries the preview screen's inputs through a Bundle with a hand-written Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: uri, title, photoRef, the
 * condition count followed by each condition, then photoType. A mismatch would misread every later
 * field.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition

data class LiveSelfiePreviewData(
    val uri: Uri,
    val title: String,
    val photoRef: String,
    val conditions: List<CardOrderLiveSelfieCondition>,
    val photoType: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(title)
        parcel.writeString(photoRef)
        // The count prefix tells the reader how many conditions follow; for two conditions it
        // writes 2 and then two parcelables.
        parcel.writeInt(conditions.size)
        conditions.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(photoType)
    }

    companion object CREATOR : Parcelable.Creator<LiveSelfiePreviewData> {
        override fun createFromParcel(parcel: Parcel): LiveSelfiePreviewData {
            // Each checkNotNull throws IllegalStateException if a field reads back as null, rather
            // than building partial data.
            val uri: Uri = checkNotNull(parcel.readParcelable(LiveSelfiePreviewData::class.java.classLoader))
            val title: String = checkNotNull(parcel.readString())
            val photoRef: String = checkNotNull(parcel.readString())
            val conditionCount = parcel.readInt()
            val conditions = arrayListOf<CardOrderLiveSelfieCondition>()
            repeat(conditionCount) {
                conditions.add(checkNotNull(parcel.readParcelable(LiveSelfiePreviewData::class.java.classLoader)))
            }
            val photoType: String = checkNotNull(parcel.readString())

            return LiveSelfiePreviewData(
                uri,
                title,
                photoRef,
                conditions,
                photoType
            )
        }

        override fun newArray(size: Int): Array<LiveSelfiePreviewData?> = arrayOfNulls(size)
    }

}
