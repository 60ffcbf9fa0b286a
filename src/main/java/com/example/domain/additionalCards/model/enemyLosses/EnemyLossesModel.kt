/*
 * Holds an enemy-losses additional card and carries it between Android components as a Parcelable.
 * writeToParcel emits the base card fields, the nested CardDesign and then each optional field,
 * and the parcel constructor consumes values in exactly that sequence. Any field added, removed or
 * reordered in one must change the same way in the other. CREATOR routes framework unparcelling to
 * that constructor.
 */
package com.example.domain.additionalCards.model.enemyLosses

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.CardDesign

data class EnemyLossesModel(
    override val hashPan: String,
    override val hashPanAcc: String,
    override val order: Int,
    override var design: CardDesign,
    override var hidden : Boolean,
    val personnelUnits: PersonnelUnitsModel?,
    val message: String?,
    val name: String?,
    val number: String?,
    val other: List<PersonnelUnitsModel>?,
    val payAvailable: Boolean?,
    val price: Int?,
    val receiveAvailable: Boolean?,
) : AdditionalCard, Parcelable {
    /**
     * Reads are purely positional, so a mismatch with writeToParcel shifts every later read onto
     * the wrong values instead of failing at once; the two hashes are asserted non-null and throw
     * if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        CardDesign.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt().let {
            // The leading int is a presence flag: 0 yields null and reads nothing more, and any
            // other value reads a whole PersonnelUnitsModel.
            when (it){
                0 -> null
                else -> PersonnelUnitsModel.CREATOR.createFromParcel(parcel)
            }
       },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it){
                0 -> null
                else -> mutableListOf<PersonnelUnitsModel>().apply {
                    // The count written after the flag drives this loop: two units arrive as 1, 2,
                    // unit, unit, while an empty list arrives as 1, 0 and comes back as an empty
                    // list, distinct from null.
                    repeat(parcel.readInt()){
                        this.add(PersonnelUnitsModel.CREATOR.createFromParcel(parcel))
                    }

                }
            }
        },
        parcel.readInt().let{
            when(it){
                0 -> null
                else -> {parcel.readInt() != 0}
            }
        },
        parcel.readInt().let{
            // A price of 0 arrives as 1, 0, so the flag, not the value, separates zero from null.
            when(it){
                0 -> null
                else -> {parcel.readInt()}
            }
        },
        parcel.readInt().let{
            when(it){
                0 -> null
                else -> {parcel.readInt() != 0}
            }
        }
    ) {

    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashPan)
        parcel.writeString(hashPanAcc)
        parcel.writeInt(order)
        // design is written inline with no presence flag and read back by CardDesign.CREATOR, so
        // its own write and read must consume the same values.
        design.writeToParcel(parcel, flags)
        parcel.writeInt(if(hidden) 1 else 0)
        when(personnelUnits){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                personnelUnits.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(number)
        when(other){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(other.size)
                other.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        when(payAvailable){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if(payAvailable) 1 else 0)
            }
        }
        when(price){
            null -> parcel.writeInt(0)
            else ->{
                parcel.writeInt(1)
                parcel.writeInt(price)
            }
        }
        when(receiveAvailable){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if(receiveAvailable) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EnemyLossesModel> {
        override fun createFromParcel(parcel: Parcel): EnemyLossesModel {
            return EnemyLossesModel(parcel)
        }

        override fun newArray(size: Int): Array<EnemyLossesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnemyLossesModel> = Creator()
    }
}
