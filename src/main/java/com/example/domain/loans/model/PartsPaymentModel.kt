/*
 * Carries the part-payment screen data across an Android Parcel: texts, an optional how-to-use
 * map, optional button and insufficient-payments models, a flag and a promo list. writeToParcel
 * and the creator must walk the fields in exactly the same order. Each nullable nested value is
 * preceded by an int marker, 0 for null and 1 for present, and each collection is preceded by its
 * size. Nested models write and read themselves inline in the same parcel through their own
 * writeToParcel and CREATOR.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartsPaymentModel(
    val title: String?,
    val textHeader: String?,
    val limitName: String?,
    val limit: String?,
    val howToUseName: String?,
    val howToincrease: String,
    val moreParts: String,
    val anyParts: String,
    val howToUse: HashMap<String, String>?, //как использовать
    val magasins: PayPartsButtonModel?,
    val insufficientPayments: InsufficientPaymentsModel?,
    val paypartsExist: Boolean,
    val promoList: List<PromoListItemModel>
): Parcelable {

    companion object CREATOR : Parcelable.Creator<PartsPaymentModel> {
        override fun createFromParcel(parcel: Parcel): PartsPaymentModel {
            val title = parcel.readString()
            val textHeader = parcel.readString()
            val limitName = parcel.readString()
            val limit = parcel.readString()
            val howToUseName = parcel.readString()
            // These three fields are non-null in the constructor, so a null string here throws
            // NullPointerException instead of producing a model.
            val howToincrease = parcel.readString()!!
            val moreParts = parcel.readString()!!
            val anyParts = parcel.readString()!!

            val howToUseIsNotNull = parcel.readInt()
            val howToUse =  if (howToUseIsNotNull != 0){
                val howToUseSize = parcel.readInt()
                val howToUsemap = HashMap<String, String>(howToUseSize)
                repeat(howToUseSize) {
                    // Each entry is read key first and then value, matching the order that
                    // writeToParcel uses inside forEach; any nonzero marker above counts as
                    // present.
                    howToUsemap[parcel.readString()!!] = parcel.readString()!!
                }
                howToUsemap
            }
            else {
                null
            }
            val magasinIsNotNull = parcel.readInt()
            val magasins = if (magasinIsNotNull != 0){
                // The nested model reads its fields from the current parcel position, so it must
                // consume exactly what its own writeToParcel wrote, or every later field shifts.
                PayPartsButtonModel.CREATOR.createFromParcel(parcel)
            }
            else{
                null
            }
            val insuffPaymentsIsNotNull = parcel.readInt()
            val insufficientPayments = if (insuffPaymentsIsNotNull != 0){
                InsufficientPaymentsModel.CREATOR.createFromParcel(parcel)
            }
            else{
                null
            }
            // The Boolean travels as an int: writeToParcel writes 1 for true and 0 for false.
            val paypartsExist = parcel.readInt()!=0

            val promoListSize = parcel.readInt()
            val promoList = ArrayList<PromoListItemModel>(promoListSize)
            repeat(promoListSize) {
                promoList.add(PromoListItemModel.CREATOR.createFromParcel(parcel))
            }

            return PartsPaymentModel(
                title = title,
                textHeader = textHeader,
                limitName = limitName,
                limit = limit,
                howToUseName = howToUseName,
                howToincrease = howToincrease,
                moreParts = moreParts,
                anyParts = anyParts,
                howToUse =  howToUse,
                magasins = magasins,
                insufficientPayments = insufficientPayments,
                paypartsExist = paypartsExist,
                promoList = promoList
            )
        }

        override fun newArray(size: Int): Array<PartsPaymentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(textHeader)
            writeString(limitName)
            writeString(limit)
            writeString(howToUseName)
            writeString(howToincrease)
            writeString(moreParts)
            writeString(anyParts)
            if (howToUse == null){
                writeInt(0)
            } else{
                writeInt(1)
                // The size goes before the entries so the creator knows how many key/value pairs
                // to read; for example, a two-entry map writes 1, then 2, then four strings.
                writeInt(howToUse.size)
                howToUse.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
            if (magasins == null){
                writeInt(0)
            } else{
                writeInt(1)
                magasins.writeToParcel(dest, flags)
            }
            if (insufficientPayments == null){
                writeInt(0)
            } else{
                writeInt(1)
                insufficientPayments.writeToParcel(dest, flags)
            }
            if (paypartsExist){
                writeInt(1)
            } else{
                writeInt(0)
            }
            writeInt(promoList.size)
            promoList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
