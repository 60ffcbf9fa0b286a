/*
 * Holds one car card for the card list, with identity, display state and nullable car, policy and
 * price details, and moves it through Android parcels. writeToParcel writes the fields in
 * constructor order, and each nullable non-string value gets a 1/0 presence int before it.
 * createFromParcel reads that same sequence back. Adding, removing or reordering a field on one
 * side only shifts every later read onto the wrong bytes.
 */
package com.example.domain.additionalCards.model.myAuto

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.CardDesign

/**
 * design, hidden, price and newPrice are mutable, so a parcel holds whatever values they have when
 * writeToParcel runs.
 */
data class MyCarModel(
    override val hashPan: String,
    override val hashPanAcc: String,
    override val order: Int,
    override var design: CardDesign,
    override var hidden: Boolean,
    val brand: String?,
    val buttons: List<MyCarButtonModel>?,
    val carId: Int?,
    val carNumber: String?,
    val makeYear: Int?,
    val model: String?,
    val userOwnership: String?,
    val polisOsago: MyCarPolisType?,
    val polisEndDate: String?,
    val vinCode: String?,
    val logo: String?,
    var price: Double?,
    var newPrice: Double?,
    val refContract: String,
    val leasing: Boolean
) : AdditionalCard, Parcelable {

    companion object {
        /**
         * Because this is a getter, each access builds a new instance, with the buttons, ownership
         * and policy fields set to null.
         */
        val testModel: MyCarModel get() {
            return MyCarModel(
                hashPan = "SD21dsd4133r455",
                hashPanAcc = "SD21dsd4133r455",
                order = 0,
                design = CardDesign(),
                hidden = false,
                brand = "Mazda",
                buttons = null,
                carId = 37,
                carNumber = "AE4421FF",
                makeYear = 2020,
                model = "CX-5",
                userOwnership = null,
                polisOsago = null,
                polisEndDate = null,
                vinCode = "SD21dsd4133r455",
                logo = "https://static.cards.example/my-auto/logo/logo_toyota.png",
                price = 150000.0,
                newPrice = 150000.0,
                refContract = "ref",
                leasing = false
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MyCarModel> = Creator()
    }

    class Creator : Parcelable.Creator<MyCarModel> {
        /**
         * Reads must follow writeToParcel's order exactly; the !! reads throw if hashPan,
         * hashPanAcc or refContract arrive as null.
         */
        override fun createFromParcel(parcel: Parcel): MyCarModel {
            return MyCarModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                CardDesign.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<MyCarButtonModel>().apply {
                    // Runs only after a presence flag of 1; a count follows, then that many
                    // buttons, each read by its own creator.
                    val count = parcel.readInt()
                    return@apply repeat(count) {
                        add(MyCarButtonModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MyCarPolisType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyCarModel?> {
            return arrayOfNulls(size)
        }
    }

    // Cars whose VIN matches the given one are grouped first
    fun carGroupOrder(vinCode: String?): Int {
        // Example: argument "A1" with vinCode "A1" gives 0; a null argument gives 1 even when
        // vinCode is also null.
        return if (vinCode != null && vinCode == this.vinCode) 0 else 1
    }

    fun isOwner(): Boolean {
        // This is an exact, case-sensitive comparison with a fixed literal, so a null
        // userOwnership yields false.
        return userOwnership == "Власник"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(hashPan)
            writeString(hashPanAcc)
            writeInt(order)
            design.writeToParcel(this, flags)
            writeInt(if (hidden) 1 else 0)
            writeString(brand)
            if (buttons == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(buttons.size)
                buttons.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (carId == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(carId)
            }
            writeString(carNumber)
            if (makeYear == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(makeYear)
            }
            writeString(model)
            writeString(userOwnership)
            if (polisOsago == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(polisOsago.name)
            }
            writeString(polisEndDate)
            writeString(vinCode)
            writeString(logo)
            if (price == null)
                writeInt(0)
            else {
                writeInt(1)
                // price is a mutable property, so Kotlin won't smart-cast it after the null check,
                // and !! supplies the non-null Double.
                writeDouble(price!!)
            }
            if (newPrice == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(newPrice!!)
            }
            writeString(refContract)
            // Booleans are written as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (leasing) 1 else 0)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
