/*
 * Carries a two-level list of image-and-text bodies, a request id and a confirmation through
 * Android parcels. Writing emits the outer count, then each inner list's count and bodies, then
 * requestId, then confirm, and createFromParcel reads them back in that exact order, so both sides
 * must change together.
 */
package com.example.domain.business.openAccount

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class OpenAccountGetApplication(
    val info: List<List<OpenAccountGetFormBody>>,
    val requestId: String,
    val confirm: BaseConfirm,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenAccountGetApplication> {
        override fun createFromParcel(parcel: Parcel): OpenAccountGetApplication {
            // For [[a, b], [c]] the parcel holds 2, 2, a, b, 1, c, and these counts size the two
            // loops below.
            val count = parcel.readInt()
            val info = mutableListOf<List<OpenAccountGetFormBody>>()
            repeat(count) {
                val bodyCount = parcel.readInt()
                val innerInfo = mutableListOf<OpenAccountGetFormBody>()
                repeat(bodyCount) {
                    innerInfo.add(OpenAccountGetFormBody.createFromParcel(parcel))
                }
                info.add(innerInfo)
            }
            // Throws if a null string was stored here.
            val requestId = parcel.readString()!!
            val confirm = BaseConfirm.CREATOR.createFromParcel(parcel)
            return OpenAccountGetApplication(info, requestId, confirm)
        }

        override fun newArray(size: Int): Array<OpenAccountGetApplication?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(info.count())
        info.forEach {
            dest.writeInt(it.count())

            it.forEach { innerInfo ->
                innerInfo.writeToParcel(dest, flags)
            }
        }

        dest.writeString(requestId)
        confirm.writeToParcel(dest, flags)
    }
}
