/*
 * Carries a virtual card screen's content (texts, image, lists of nested models, optional tariffs,
 * barcode, steps and checkbox groups) across Android Parcel boundaries. writeToParcel and
 * CREATOR.createFromParcel form one format, so each field must be read in exactly the order it was
 * written. Adding, removing or reordering a field means changing both methods together. Each list
 * is stored as its size followed by its elements, and each element type writes and reads its own
 * fields.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VirtualCardInfo(
    val header: String,
    val cardImage: String,
    val annotation: List<Annotation>,
    val body: List<Body>,
    val tariffs: Tariffs?,
    val contractByMail: List<ContractByMail>,
    val button: List<Button>,
    val checkbox: List<List<ApplicationForm>>?,
    val barcode: BarcodeModel?,
    val headerBody: String?,
    val steps: List<StepsModel>?,
    val buttonAnnotation: List<ButtonAnnotationModel>?,
    val details: String?,
    val paymentSystem: List<String>?,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 marker telling whether they are present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(cardImage)
        // A list is written as its count and then its elements, so an empty list costs a single 0;
        // createFromParcel repeats its read that many times.
        parcel.writeInt(annotation.size)
        annotation.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(body.size)
        body.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A null tariffs writes only 0; otherwise 1 is followed by the tariff's own fields.
        tariffs?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(contractByMail.size)
        contractByMail.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(button.size)
        button.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The layout is marker, outer count, then each inner list's count and items, so [[a, b],
        // [c]] becomes 1, 2, 2, a, b, 1, c.
        checkbox?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { list ->
                parcel.writeInt(list.size)
                list.forEach {  applicationForm ->
                    applicationForm.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)
        barcode?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // There is no presence marker here; writeString encodes null itself, and readString
        // returns it as null.
        parcel.writeString(headerBody)
        // This follows the same marker-then-size layout as checkbox, without the inner nesting.
        steps?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        buttonAnnotation?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(details)
        // writeStringList records a null list as -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(paymentSystem)
    }

    companion object CREATOR : Parcelable.Creator<VirtualCardInfo> {
        /**
         * header and cardImage are read with !!, so a parcel holding null in either position
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel) = VirtualCardInfo(
            header = parcel.readString()!!,
            cardImage = parcel.readString()!!,
            annotation = mutableListOf<Annotation>().apply {
                repeat(parcel.readInt()) {
                    this += Annotation.createFromParcel(parcel)
                }
            },
            body = mutableListOf<Body>().apply {
                repeat(parcel.readInt()) {
                    this += Body.createFromParcel(parcel)
                }
            },
            tariffs = parcel.readInt().takeIf { it != 0 }?.run { Tariffs.createFromParcel(parcel) },
            contractByMail = mutableListOf<ContractByMail>().apply {
                repeat(parcel.readInt()) {
                    // ContractByMail is read through the parcelize creator lookup rather than a
                    // companion createFromParcel.
                    this += parcelableCreator<ContractByMail>().createFromParcel(parcel)
                }
            },
            button = mutableListOf<Button>().apply {
                repeat(parcel.readInt()) {
                    add(Button.createFromParcel(parcel))
                }
            },
            checkbox = parcel.readInt().takeIf { it != 0 }?.run {
                mutableListOf<List<ApplicationForm>>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            mutableListOf<ApplicationForm>().apply {
                                repeat(parcel.readInt()) {
                                    add(ApplicationForm.createFromParcel(parcel))
                                }
                            }
                        )
                    }
                }
            },
            barcode = parcel.readInt().takeIf { it != 0 }?.run { BarcodeModel.createFromParcel(parcel) },
            headerBody = parcel.readString(),
            steps = parcel.readInt().takeIf { it != 0 }?.run {
                mutableListOf<StepsModel>().apply {
                    repeat(parcel.readInt()) {
                        add(StepsModel.createFromParcel(parcel))
                    }
                }
            },
            buttonAnnotation = parcel.readInt().takeIf { it != 0 }?.run {
                mutableListOf<ButtonAnnotationModel>().apply {
                    repeat(parcel.readInt()) {
                        add(ButtonAnnotationModel.createFromParcel(parcel))
                    }
                }
            },
            details = parcel.readString(),
            paymentSystem = parcel.createStringArrayList(),
        )

        /**
         * The array starts with every slot null, for the Parcel code to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<VirtualCardInfo?>(size)
    }
}
