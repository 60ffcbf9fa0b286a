/*
 * Holds a shop's details together with its payment models, and makes them Parcelable by hand. The
 * list is written as its size followed by each element, which each element writes itself into the
 * same parcel. Each nullable Int is written as a 0/1 presence flag, followed by the value only
 * when it is present. Nullable strings go straight through writeString, because readString gives
 * the null back. CREATOR also provides two preview samples, and the second is made from the first
 * with copy. The reader and writer must keep the same field order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringShopModel(
    val address: String,
    val list: List<AcquiringShopPaymentModel>,
    val mccName: String,
    val name: String,
    val contactName: String?,
    val contactPhone: String?,
    val iban: String,
    val posTerminal: Int?,
    val qrAcquiring: Int?,
    val tapToPhone: Int?,
    val internetAcquiring: Boolean
): Parcelable {

    companion object CREATOR : Parcelable.Creator<AcquiringShopModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringShopModel {
            val address = parcel.readString()!!
            // The size written first tells how many elements to read; zero yields an empty list.
            // Each element reads its own fields from the shared parcel, so a mismatch inside
            // AcquiringShopPaymentModel misaligns everything after the list.
            val listSize = parcel.readInt()
            val list = mutableListOf<AcquiringShopPaymentModel>()
            for(i in 0 until listSize){
                list.add(AcquiringShopPaymentModel.CREATOR.createFromParcel(parcel))
            }
            val mccName = parcel.readString()!!
            val name = parcel.readString()!!
            // No !! here, since these two may have been written as null.
            val contactName = parcel.readString()
            val contactPhone = parcel.readString()
            val iban = parcel.readString()!!
            // Flag then value: posTerminal = 1 is stored as 1, 1 and read back as 1. A null is
            // stored as a lone 0, and the value readInt is skipped because the else branch never
            // runs.
            val posTerminal = if(parcel.readInt() == 0) null else parcel.readInt()
            val qrAcquiring = if(parcel.readInt() == 0) null else parcel.readInt()
            val tapToPhone = if(parcel.readInt() == 0) null else parcel.readInt()
            val internetAcquiring = parcel.readInt() != 0

            // Arguments are passed positionally, so they must follow the constructor's parameter
            // order.
            return AcquiringShopModel(address, list, mccName, name, contactName,
            contactPhone, iban, posTerminal, qrAcquiring, tapToPhone, internetAcquiring)
        }

        override fun newArray(size: Int): Array<AcquiringShopModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Preview sample: a shop with a contact person and a POS terminal.
         */
        fun getFakeManager() = AcquiringShopModel(
            address = "м. Дніпро, вул. Набережна Перемоги, 50",
            list = emptyList(),
            mccName = "Роздрібна торгівля",
            name = "Торгова точка",
            contactName = "Іван Петренко",
            contactPhone = "+380000000000",
            iban = "UA000000000000000000000000000",
            posTerminal = 1,
            qrAcquiring = null,
            tapToPhone = null,
            internetAcquiring = false
        )

        /**
         * Preview sample: an internet-acquiring shop without a contact person or terminal.
         */
        fun getFakeSuperagent() = getFakeManager().copy(
            contactName = null,
            contactPhone = null,
            posTerminal = null,
            internetAcquiring = true
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the contract that createFromParcel reads back step by step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        // Writing the count first lets the reader know where the list ends and mccName begins.
        dest.writeInt(list.size)
        for(item in list){
            item.writeToParcel(dest, flags)
        }
        dest.writeString(mccName)
        dest.writeString(name)
        dest.writeString(contactName)
        dest.writeString(contactPhone)
        dest.writeString(iban)
        // Each nullable Int gets its own flag, so the three can be present or absent
        // independently.
        if(posTerminal == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(posTerminal)
        }
        if(qrAcquiring == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(qrAcquiring)
        }
        if(tapToPhone == null) {
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(tapToPhone)
        }
        // Stored as 1/0; the reader treats any nonzero value as true.
        dest.writeInt(if(internetAcquiring) 1 else 0)

    }
}
