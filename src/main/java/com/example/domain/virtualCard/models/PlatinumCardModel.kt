/*
 * Holds nullable properties for one card offer, and implements Parcelable by hand so an instance
 * can cross Android Parcel boundaries. writeToParcel flattens the properties in declaration order.
 * The private Parcel constructor reads them back in exactly that order, and the CREATOR companion
 * hands that constructor to the framework. Each nested object, enum, Long and typed list is
 * preceded by an int flag, 0 for null and 1 for present, and lists also carry their size. A
 * property added, removed or reordered must change the writer and the reader identically.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm

/**
 * Every property is nullable, so an instance with all nulls still round-trips through a Parcel.
 */
data class PlatinumCardModel(
    val cmd: String?,
    val header: String?,
    val offerText: String?,
    val screenOrder: List<String>?,
    val cardNameModel: CardNameModel?,
    val cardPhoto: CardNameModel?,
    val confirmRequisites: CardNameModel?,
    val confirmRequisitesPhoto: CardNameModel?,
    val plastic: CardBodyModel?,
    val virtual: CardBodyModel?,
    val withNumber: CardBodyModel?,
    val withoutNumber: CardBodyModel?,
    val mastercard: CardBodyModel?,
    val visa: CardBodyModel?,
    val body: List<Body>?,
    val body0: List<Body>?,
    val button: List<Button>?,
    val buttonAnnotation: ButtonAnnotationModel?,
    val cards: List<String>?,
    val confirmData: BaseConfirm?,
    val action: String?,
    val imgType: String?,
    val showAnimation: AnimationType?,
    val recheckEachMs: Long?,
    val text: String?,
    val result: String?,
    val typesOfDelivery: List<TypesOfDelivery>?
    ) : Parcelable {

    /**
     * Reads must mirror writeToParcel step for step. Reading one value too many or too few shifts
     * every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else CardNameModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardNameModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardNameModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardNameModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardBodyModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Body>(size).apply {
                // Example: a body list of two items was written as 1, 2, item, item. Here the flag
                // 1 is read, then the size 2, then Body.CREATOR runs twice. An empty list is
                // written as 1, 0 and comes back as an empty list, not null.
                for (i in 0 until size) {
                    add(Body.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Body>(size).apply {
                // body0 is decoded the same way as body but into its own list. It must be read
                // second, because it was written second.
                for (i in 0 until size) {
                    add(Body.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Button>(size).apply {
                for (i in 0 until size) {
                    // Each Button consumes exactly the bytes its own writeToParcel produced, so
                    // the next item starts right after it.
                    add(Button.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else ButtonAnnotationModel.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<TypesOfDelivery>(size).apply {
                for (i in 0 until size) {
                    // typesOfDelivery is the final field, so its items must be the last values
                    // read from this object's part of the Parcel.
                    add(TypesOfDelivery.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * The flags argument is passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmd)
        parcel.writeString(header)
        parcel.writeString(offerText)
        parcel.writeStringList(screenOrder)
        // The 0/1 marker lets the reader tell a missing object apart from a present one, because
        // nested objects have no null encoding of their own.
        if (cardNameModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cardNameModel.writeToParcel(parcel, flags)
        }
        if (cardPhoto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cardPhoto.writeToParcel(parcel, flags)
        }
        if (confirmRequisites == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            confirmRequisites.writeToParcel(parcel, flags)
        }
        if (confirmRequisitesPhoto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            confirmRequisitesPhoto.writeToParcel(parcel, flags)
        }
        if (plastic == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            plastic.writeToParcel(parcel, flags)
        }
        if (virtual == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            virtual.writeToParcel(parcel, flags)
        }
        if (withNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            withNumber.writeToParcel(parcel, flags)
        }
        if (withoutNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            withoutNumber.writeToParcel(parcel, flags)
        }
        if (mastercard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mastercard.writeToParcel(parcel, flags)
        }
        if (visa == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            visa.writeToParcel(parcel, flags)
        }
        if (body == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size comes right after the present flag, so the reader knows how many items to
            // pull before it moves on to body0.
            parcel.writeInt(body.size)
            for (item in body) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (body0 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(body0.size)
            for (item in body0) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (button == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(button.size)
            for (item in button) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (buttonAnnotation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            buttonAnnotation.writeToParcel(parcel, flags)
        }
        // String lists skip the extra flag because writeStringList and createStringArrayList
        // already encode null themselves. The same holds for the plain strings written with
        // writeString.
        parcel.writeStringList(cards)
        if (confirmData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            confirmData.writeToParcel(parcel, flags)
        }
        parcel.writeString(action)
        parcel.writeString(imgType)
        if (showAnimation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf. A name with no
            // matching AnimationType constant makes that read throw.
            parcel.writeString(showAnimation.name)
        }
        if (recheckEachMs == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // recheckEachMs is a nullable Long, so the flag keeps null distinct from a real 0 ms
            // value.
            parcel.writeLong(recheckEachMs)
        }
        parcel.writeString(text)
        parcel.writeString(result)
        // Any field added after this one must also be read after the typesOfDelivery list in the
        // constructor.
        if (typesOfDelivery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(typesOfDelivery.size)
            for (item in typesOfDelivery) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the flattened content contains no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for a static field with that name to
     * rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<PlatinumCardModel> {
        override fun createFromParcel(parcel: Parcel): PlatinumCardModel {
            // This delegates to the private constructor, which keeps that constructor the only
            // path from a Parcel to an instance.
            return PlatinumCardModel(parcel)
        }

        /**
         * The framework gets an array of nulls of the requested size, which it fills itself.
         */
        override fun newArray(size: Int): Array<PlatinumCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
