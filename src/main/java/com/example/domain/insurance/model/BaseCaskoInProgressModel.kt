/*
 * Carries the state of an in-progress casko case across Android Parcels through a hand-written
 * writeToParcel and a matching Parcel constructor, which the CREATOR companion calls. The
 * constructor must read fields in exactly the order writeToParcel writes them, since a Parcel
 * holds no field names. Nullable nested objects, the stage, the banner list and the Boolean are
 * each preceded by an int flag, 0 for null and 1 for present, while nullable strings rely on
 * writeString storing null directly.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BaseCaskoInProgressModel(
    val stage: MainKaskoEnum?,
    val header: String,
    val body: String,
    val reference: String,
    val deal: DealInPorgessModel?,
    val info: InfoCaskoModel?,
    val contractRef: String,
    val errorTask: ErrorCaskoModel?,
    val percent: String?,
    val banners: List<BannerModel>?,
    val type: String?,
    val link: String?,
    val contractId: String?,
    val buttonInsurance: ButtonInsurance?,
    val waitingForWebsocket: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0) null else MainKaskoEnum.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0) null else DealInPorgessModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else InfoCaskoModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt()==0) null else parcelableCreator<ErrorCaskoModel>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<BannerModel>(size).apply { repeat(size) { add(BannerModel.CREATOR.createFromParcel(parcel)) } } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else ButtonInsurance.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stage.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(it.name) } }
        parcel.writeString(header)
        parcel.writeString(body)
        parcel.writeString(reference)
        deal.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        info.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(contractRef)
        errorTask.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        // No flag is needed here because writeString accepts null and readString returns it.
        parcel.writeString(percent)
        banners.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { b -> b.writeToParcel(parcel, flags) } } }
        parcel.writeString(type)
        parcel.writeString(link)
        parcel.writeString(contractId)
        buttonInsurance.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        waitingForWebsocket.let { if (it==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because the Android Parcelable contract looks up a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<BaseCaskoInProgressModel> {
        override fun createFromParcel(parcel: Parcel) = BaseCaskoInProgressModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BaseCaskoInProgressModel>(size)
    }
}
