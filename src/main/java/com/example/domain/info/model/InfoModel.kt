/*
 * Carries an info payload: most fields are filled from JSON keys named in SerializedName, and the
 * whole object is flattened into an Android Parcel. writeToParcel emits fields in one fixed order,
 * and Creator.createFromParcel reads them back positionally in exactly that order. Adding,
 * removing or reordering a field therefore means changing both sides together. Nullable nested
 * objects and the nullable enum are preceded by an int presence marker, the rate list is preceded
 * by its size, and enums travel as their constant names.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoModel(
    var categoriesSelected: Boolean,
    @SerializedName("SoftUpdate")
    val softUpdate: Boolean,
    @SerializedName("SigningScreen")
    val signingScreen: SigningScreen?,
    @SerializedName("NbuLastUpdate")
    val nbuLastUpdate: String?,
    @SerializedName("Advertise")
    val advertise: AdvertiseModel?,
    @SerializedName("IsEmployee")
    val isEmployee: Boolean,
    @SerializedName("ExchangeRates")
    var exchangeRates: List<ExchangeRateModel>,
    @SerializedName("UserDataRefresh")
    val actualization: InfoActualizationType,
    @SerializedName("SecurriteLink")
    val securityLink: String?,
    @SerializedName("NfcTokenizationHashPan")
    var nfcTokenizationHashPan: String?,
    @SerializedName("WebSocket")
    val webSocket: WebSocket?,
    @SerializedName("FopWizard")
    val fop: InfoFop?,
    @SerializedName("Menus")
    val menus: InfoMenus?,
    @SerializedName("Challenges")
    val challenges: ChallengesModel?,
    @SerializedName("Ekb")
    val ekbId: String,
    @SerializedName("InitialOnboarding")
    val oneTimeOnboarding: OneTimeOnboardingType?,
    @SerializedName("AdvBanner")
    val advBanner: AdvBanner?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Booleans are stored as int 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (categoriesSelected) 1 else 0)
            writeInt(if (softUpdate) 1 else 0)
            // Presence marker: either 1 followed by the nested object's own parcel data, or a lone
            // 0; the reader maps 0 to null and any other value to reading the object.
            signingScreen?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            // Nullable strings need no marker because Parcel.writeString accepts null and
            // readString returns it.
            writeString(nbuLastUpdate)
            advertise?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            writeInt(if (isEmployee) 1 else 0)
            // Size goes first so the reader knows how many entries follow, e.g. three rates are
            // written as int 3 and then three ExchangeRateModel blocks.
            writeInt(exchangeRates.size)
            exchangeRates.forEach { it.writeToParcel(this@with, flags) }
            // The enum is stored by name, so renaming a constant breaks reading parcels written
            // under the old name, because valueOf throws on an unknown name.
            writeString(actualization.name)
            writeString(securityLink)
            writeString(nfcTokenizationHashPan)
            webSocket?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            fop?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            menus?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            challenges?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
            // Non-null, so it is written without a marker, and the reader asserts non-null with
            // !!.
            writeString(ekbId)
            oneTimeOnboarding?.let {
                writeInt(1)
                // Nullable enum: marker first, then the name only when present.
                writeString(it.name)
            } ?: writeInt(0)
            advBanner?.let {
                writeInt(1)
                it.writeToParcel(this@with, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InfoModel> {
        override fun createFromParcel(parcel: Parcel): InfoModel {
            // Constructor arguments are positional and each read must line up with the matching
            // write above.
            return InfoModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                when (parcel.readInt()) {
                    0 -> null
                    else -> SigningScreen.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> AdvertiseModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<ExchangeRateModel>(count).apply {
                        repeat(count) {
                            add(ExchangeRateModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                InfoActualizationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> WebSocket.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> InfoFop.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> InfoMenus.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ChallengesModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> OneTimeOnboardingType.valueOf(parcel.readString()!!)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> AdvBanner.CREATOR.createFromParcel(parcel)
                },
            )
        }

        /**
         * Required by Parcelable.Creator for typed array creation; slots start null.
         */
        override fun newArray(size: Int): Array<InfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InfoModel> = Creator()
    }
}
