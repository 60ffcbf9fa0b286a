/*
 * Wraps a generic Parcelable payload with optional status fields (error task, stage, percent,
 * contract reference, promotion, error) and writes its Parcel format by hand. writeToParcel and
 * createFromParcel must visit the fields in the same order, because a Parcel holds no field names.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class  BaseOsago <T : Parcelable> (
    var data: T?,
    var errorTask: ErrorTaskModel?,
    val stage: StageEnum?,
    val percent: String?,
    val contractRef: String?,
    val promotion: OsagoPromotion?,
    val error: ErrorOsago?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class name, so the reader can rebuild data with a
        // class loader without knowing T.
        dest.writeParcelable(data, flags)
        dest.run {
            // Each nullable nested object gets a presence flag: 1 followed by its fields, or a
            // lone 0. createFromParcel checks this flag before reading.
            errorTask?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
        dest.run {
            stage?.let {
                writeInt(1)
                // The stage is stored by name. Reading uses valueOf, which throws if the name is
                // no longer an enum constant.
                writeString(it.name)
            } ?: writeInt(0)
        }
        dest.writeString(percent)
        dest.writeString(contractRef)
        dest.run {
            promotion?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
        dest.run {
            error?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOsago<*>> = object : Parcelable.Creator<BaseOsago<*>> {
            // T is not known here, so the rebuilt object is typed BaseOsago<Parcelable>.
            override fun createFromParcel(parcel: Parcel) = BaseOsago<Parcelable>(
                data = parcel.readParcelable(BaseOsago::class.java.classLoader),
                errorTask = if (parcel.readInt() == 0) null else parcelableCreator<ErrorTaskModel>().createFromParcel(parcel),
                stage = if (parcel.readInt() == 0) null else StageEnum.valueOf(parcel.readString()!!),
                percent = parcel.readString(),
                contractRef = parcel.readString(),
                promotion = if (parcel.readInt() == 0) null else parcelableCreator<OsagoPromotion>().createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else parcelableCreator<ErrorOsago>().createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<BaseOsago<*>>(size)
        }
    }
}
