/*
 * Represents one card-order step as a data class and converts it to and from an Android Parcel so
 * it can be passed between components. writeToParcel writes every property in a fixed sequence,
 * and the private Parcel constructor reads them back in exactly that sequence. The two must
 * therefore be edited together: adding, removing or reordering a field on one side shifts every
 * later read. Nullable non-string values get a leading 0/1 presence flag, while strings rely on
 * Parcel's own null encoding. The nested Creator, published as the static CREATOR field, is what
 * rebuilds instances from a parcel.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.session.model.NetworkNotification
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import kotlinx.parcelize.parcelableCreator

/**
 * Most properties are read-only, but link, currentPhotoPage, photos, sources and recognizedText
 * are var, and photos and sources are mutable maps. A holder can update these in place, and
 * writeToParcel serializes whatever they hold at that moment.
 */
data class CardOrder(
    val cmd: CardOrderCmd,
    val buttons: List<CardOrderButton>?,
    val pages: List<CardOrderPage>?,
    val dict: List<CardOrderDict>?,
    val cardsInfo: List<CardOrderCardInfo>?,
    val error: NetworkNotification?,
    val imgType: CardOrderImgType,
    val imgUrl: String?,
    val header: String?,
    val header1: String?,
    val header2: String?,
    val html: Boolean,
    val text: String?,
    val orderRef: String?,
    val channel: VideoCallChannel,
    var link: String?,
    val docType: CardOrderDocType?,
    val sid: String?,
    val recheckEachMs: Long,
    val helpButton: Boolean,
    val backButton: Boolean,
    val needResident: Boolean,
    val useSecretService: Boolean,
    val iv: String?,
    val backgroundUrlBack: String?,
    val backgroundUrlFront: String?,
    val typeScanner: String?,
    val confirmData: BaseConfirm?,
    val canRefuseInn: Boolean?,
    val animationType: AnimationType?,
    val referralData: CardOrderReferral?,
    val adjustToken: String?,
    val firebaseToken: String?,
    val forgotPinButton: Boolean?,
    val cameraType: String?,
    val galleryRefuse: Boolean,
    val tempStorage: Boolean?,
    val liveSelfie: CardErrorDescriptionLiveSelfieModel?,
    val parallax: List<String>,
    val texts: List<CardOrderText>,
    val timer: Int?,
    val autoValidationFlag: Boolean,
    val autoValidationConfig: CardOrderValidationConfig?,
    var currentPhotoPage: Int,
    var photos: MutableMap<String, String>,
    var sources: MutableMap<String, CardOrderSourcesType>,
    val videoCallModel: VideoCallModel?,
    var recognizedText: String?,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker
    private constructor(parcel: Parcel) : this(
        parcelableCreator<CardOrderCmd>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CardOrderButton>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CardOrderPage.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CardOrderDict.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<CardOrderCardInfo>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else NetworkNotification.CREATOR.createFromParcel(parcel),
        CardOrderImgType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        VideoCallChannel.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CardOrderDocType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseConfirm.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else CardOrderReferral.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CardErrorDescriptionLiveSelfieModel.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        List(parcel.readInt()) { CardOrderText.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CardOrderValidationConfig.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt().let { readInt ->
            val list = LinkedHashMap<String, String>(readInt)
            // Reads readInt key/value pairs in the order writeToParcel iterated photos.
            // LinkedHashMap keeps that insertion order, so a round trip preserves entry order. A
            // null string at either position would throw NullPointerException through the !!
            // assertions.
            for (i in 0 until readInt) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                // A repeated key would overwrite the earlier value, leaving fewer entries than the
                // count read. writeToParcel cannot produce one, because it iterates a map.
                list[key] = value
            }
            list
        },
        parcel.readInt().let { readInt ->
            val list = LinkedHashMap<String, CardOrderSourcesType>(readInt)
            // Uses the same layout as photos, except that each value is rebuilt by
            // CardOrderSourcesType.CREATOR instead of being read as a string.
            for (i in 0 until readInt) {
                val key = parcel.readString()!!
                val value = CardOrderSourcesType.CREATOR.createFromParcel(parcel)
                list[key] = value
            }
            list
        },
        if (parcel.readInt() == 0) null else parcelableCreator<VideoCallModel>().createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    // Writes fields in the declaration order of the primary constructor, matching the reads in the
    // Parcel constructor. For example, with buttons = null the stream holds cmd's bytes followed
    // by a single 0. With two buttons it holds 1, 2, and then each button's own bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cmd.writeToParcel(parcel, flags)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes after the presence flag so the reader can call List(size) before
            // consuming the elements.
            parcel.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(parcel, flags) }
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages.size)
            pages.forEach { it.writeToParcel(parcel, flags) }
        }
        if (dict == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dict.size)
            dict.forEach { it.writeToParcel(parcel, flags) }
        }
        if (cardsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardsInfo.size)
            cardsInfo.forEach { it.writeToParcel(parcel, flags) }
        }
        // A single nullable object takes only the flag and then its own bytes, with no count.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        // imgType is non-null, so no flag is written and the reader calls its CREATOR
        // unconditionally.
        imgType.writeToParcel(parcel, flags)
        // Strings carry no extra flag, because writeString and readString encode null themselves.
        parcel.writeString(imgUrl)
        parcel.writeString(header)
        parcel.writeString(header1)
        parcel.writeString(header2)
        // Non-null booleans are stored as int 1 or 0 with no flag. The reader treats any non-zero
        // int as true.
        parcel.writeInt(if (html) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(orderRef)
        // The enum is stored by name and restored with valueOf. A name missing from
        // VideoCallChannel at read time makes valueOf throw IllegalArgumentException.
        parcel.writeString(channel.name)
        parcel.writeString(link)
        if (docType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            docType.writeToParcel(parcel, flags)
        }
        parcel.writeString(sid)
        // Written as a long, so the reader must use readLong. Mixing this with readInt would
        // misalign every following field.
        parcel.writeLong(recheckEachMs)
        parcel.writeInt(if (helpButton) 1 else 0)
        parcel.writeInt(if (backButton) 1 else 0)
        parcel.writeInt(if (needResident) 1 else 0)
        parcel.writeInt(if (useSecretService) 1 else 0)
        parcel.writeString(iv)
        parcel.writeString(backgroundUrlBack)
        parcel.writeString(backgroundUrlFront)
        parcel.writeString(typeScanner)
        if (confirmData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirmData.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints, a presence flag and then the value. Null, false and
        // true become 0, (1, 0) and (1, 1).
        if (canRefuseInn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canRefuseInn) 1 else 0)
        }
        if (animationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Uses the same name-based encoding as channel, but only after the presence flag, so
            // null never reaches valueOf.
            parcel.writeString(animationType.name)
        }
        if (referralData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referralData.writeToParcel(parcel, flags)
        }
        parcel.writeString(adjustToken)
        parcel.writeString(firebaseToken)
        if (forgotPinButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forgotPinButton) 1 else 0)
        }
        parcel.writeString(cameraType)
        parcel.writeInt(if (galleryRefuse) 1 else 0)
        if (tempStorage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tempStorage) 1 else 0)
        }
        if (liveSelfie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveSelfie.writeToParcel(parcel, flags)
        }
        // parallax is non-null and written without an outer flag. The reader asserts the result of
        // createStringArrayList with !!.
        parcel.writeStringList(parallax)
        // texts is non-null, so only its count precedes the elements and the reader builds
        // List(count) directly.
        parcel.writeInt(texts.size)
        texts.forEach { it.writeToParcel(parcel, flags) }
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A timer of 0 is written as (1, 0), which keeps it distinct from null, written as a
            // lone 0.
            parcel.writeInt(timer)
        }
        parcel.writeInt(if (autoValidationFlag) 1 else 0)
        if (autoValidationConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoValidationConfig.writeToParcel(parcel, flags)
        }
        parcel.writeInt(currentPhotoPage)
        // The map is written as its count followed by alternating keys and values. The iteration
        // order of entries becomes the insertion order on the reading side.
        parcel.writeInt(photos.size)
        photos.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeInt(sources.size)
        sources.entries.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }
        if (videoCallModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoCallModel.writeToParcel(parcel, flags)
        }
        // recognizedText is the last value written and the last constructor argument read. A new
        // field must be added at the same position on both sides.
        parcel.writeString(recognizedText)
    }

    override fun describeContents(): Int {
        // Always returns 0, so this object never reports the CONTENTS_FILE_DESCRIPTOR bit.
        return 0
    }

    class Creator : Parcelable.Creator<CardOrder> {
        override fun createFromParcel(parcel: Parcel): CardOrder {
            // Delegates to the private Parcel constructor, which cannot be called from outside the
            // class.
            return CardOrder(parcel)
        }

        override fun newArray(size: Int): Array<CardOrder?> {
            // Returns an all-null array of the requested size, as Parcelable.Creator requires for
            // typed array unmarshalling.
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val CAMERA_TYPE_FRONT = "selfie"
        const val TYPE_SCANNER_HORIZONTAL = "horizontal"

        @JvmField
        val CREATOR: Parcelable.Creator<CardOrder> = Creator()
    }
}
