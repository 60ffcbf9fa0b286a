/*
 * Carries the outcome of an R2p request as nullable strings, an optional animation type and an
 * optional confirmation, and packs them into an Android Parcel. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Each nullable non-string field is
 * preceded by an int flag: 0 means absent, 1 means present. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm

data class R2pSuccessModel(
    val requestTo: String?,
    val requestAmount: String?,
    val recieveToCard: String?,
    val message: String?,
    val destination: String?,
    val showAnimation: AnimationType?,
    val cancelTimer: String?,
    val baseConfirm: BaseConfirm?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else AnimationType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        if (parcel.readInt() != 0) BaseConfirm.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestTo)
        dest.writeString(requestAmount)
        dest.writeString(recieveToCard)
        dest.writeString(message)
        dest.writeString(destination)
        if (showAnimation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writing the name instead of the ordinal keeps reordered enum constants readable.
            dest.writeString(showAnimation.name)
        }
        dest.writeString(cancelTimer)
        if (baseConfirm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            baseConfirm.writeToParcel(dest, flags)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<R2pSuccessModel> =
            object : Parcelable.Creator<R2pSuccessModel> {
                override fun createFromParcel(parcel: Parcel): R2pSuccessModel {
                    return R2pSuccessModel(parcel)
                }

                override fun newArray(size: Int): Array<R2pSuccessModel?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
