/*
 * Carries the optional settings of a finished transfer's result screen and moves them through an
 * Android Parcel. writeToParcel and the private Parcel constructor must agree on one field order:
 * two strings, four booleans each behind a presence flag, the AnimationType name behind a flag,
 * then the nested BaseConfirm and PromoBanner, each behind a flag. CREATOR calls the private
 * constructor when Android rebuilds the object.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm

data class P2pSuccessModel(
    val cancelTimer: String?,
    val popupReferal: String?,
    val saveTemplate: Boolean?,
    val showLeaveACommentMarket: Boolean?,
    val showLeaveACommentMinfin: Boolean?,
    val showReceiptBtn: Boolean?,
    val animationType: AnimationType?,
    val baseConfirm: BaseConfirm?,
    val promoBanner: PromoBanner?
) : Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PromoBanner.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order here must match the private constructor exactly, because the parcel stores
     * no field names; a new field has to go in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelTimer)
        parcel.writeString(popupReferal)
        // With saveTemplate = false, this writes 1 and then 0; with null it writes only 0, so the
        // reader takes one int for null and two ints otherwise.
        if (saveTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (saveTemplate) 1 else 0)
        }
        if (showLeaveACommentMarket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLeaveACommentMarket) 1 else 0)
        }
        if (showLeaveACommentMinfin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLeaveACommentMinfin) 1 else 0)
        }
        if (showReceiptBtn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showReceiptBtn) 1 else 0)
        }
        // The enum is sent by name, so renaming an AnimationType constant makes valueOf throw on
        // parcels written with the old name.
        if (animationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(animationType.name)
        }
        // The nested object writes its own fields right after the flag; the constructor passes the
        // same parcel to that type's CREATOR, which reads past them.
        if (baseConfirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            baseConfirm.writeToParcel(parcel, flags)
        }
        if (promoBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promoBanner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR, so the companion object keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<P2pSuccessModel> {
        override fun createFromParcel(parcel: Parcel): P2pSuccessModel {
            return P2pSuccessModel(parcel)
        }

        override fun newArray(size: Int): Array<P2pSuccessModel?> {
            return arrayOfNulls(size)
        }
    }

}
