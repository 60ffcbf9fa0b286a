/*
 * Holds the properties of one payment service entry and copies them by hand to and from an Android
 * Parcel. The parcel keeps only raw values with no field names. writeToParcel and createFromParcel
 * must therefore handle the fields in the same order and with the same encoding, and any change to
 * one must be mirrored in the other.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class CreatedPaymentServices(
    val service: List<ServiceInfoProperties>?,
    val companyId: String?,
    val id: String?,
    val name: String?,
    val `required`: Boolean?,
    val checked: Boolean?,
    val forbidden: Boolean?,
    val recalcMetersSum: Boolean?,
    val codifier: String?,
    val baseServicePkey: String?,
    val unloadDatePay: String?,
    val companyCodifier: String?,
    val blockSaveTemaplate: Boolean?,
    val kindId: String?,
    val `divisionId`: Any? = null,
    val `serviceId`: Any? = null
) : Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list uses three parts: a presence flag, an element count, then each
        // ServiceInfoProperties. An empty list writes 1 then 0, which is distinct from null's
        // single 0.
        if (service == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(service.size)
            service.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(companyId)
        parcel.writeString(id)
        parcel.writeString(name)
        // For example, required = false writes 1 then 0, while required = null writes only 0, so
        // null and false stay distinct after the round trip.
        if (required == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        if (checked == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
        if (forbidden == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (forbidden) 1 else 0)
        }
        if (recalcMetersSum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (recalcMetersSum) 1 else 0)
        }
        parcel.writeString(codifier)
        parcel.writeString(baseServicePkey)
        parcel.writeString(unloadDatePay)
        parcel.writeString(companyCodifier)
        if (blockSaveTemaplate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (blockSaveTemaplate) 1 else 0)
        }
        parcel.writeString(kindId)
        // writeValue puts a type tag before the value, so these untyped fields can hold any value
        // Parcel can marshal; an unsupported type makes writeValue throw at runtime.
        parcel.writeValue(divisionId)
        parcel.writeValue(serviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedPaymentServices> {
        override fun createFromParcel(parcel: Parcel): CreatedPaymentServices {
            // Kotlin evaluates named arguments in the order they are written here, and that order
            // keeps each read aligned with the write order. The second readInt of each flag pair
            // runs only when the flag is nonzero.
            return CreatedPaymentServices(
                service = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ServiceInfoProperties.createFromParcel(parcel) },
                companyId = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                required = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                checked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                forbidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                recalcMetersSum = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                codifier = parcel.readString(),
                baseServicePkey = parcel.readString(),
                unloadDatePay = parcel.readString(),
                companyCodifier = parcel.readString(),
                blockSaveTemaplate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                kindId = parcel.readString(),
                divisionId = parcel.readValue(CreatedPaymentServices::class.java.classLoader),
                serviceId = parcel.readValue(CreatedPaymentServices::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<CreatedPaymentServices?> {
            return arrayOfNulls(size)
        }
    }
}
