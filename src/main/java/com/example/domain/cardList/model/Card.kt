/*
 * Models one payment card or account for the card list and lets it cross process or component
 * boundaries as an Android Parcelable. writeToParcel and Creator.createFromParcel form a matched
 * pair: they write and read the same fields in the same order. Each nullable nested object and
 * each nullable number gets an int 1/0 presence flag before it. Derived getters build display
 * strings from number and iban, and cardGroupOrder maps cardTypeId to a sort bucket. The two
 * nested enums map raw strings to constants, and the companion supplies the CREATOR field and a
 * blank placeholder card.
 */
package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
    override var hashPan: String,
    override var hashPanAcc: String,
    override var order: Int,
    override var design: CardDesign,
    override val hidden: Boolean,
    var account: String,
    var balance: Double,
    var oldBalance: Double,
    val balanceExemption: Double,
    val cardTypeId: Int,
    val cashbackAvailable: Boolean,
    val ctsId: Int,
    var currency: String,
    var currencyCode: String,
    var debt: Double,
    val descriptionStatus: DescriptionStatus?,
    var expDate: String,
    val group: Int?,
    var id: String,
    val isThirdPersonCard: Boolean,
    val isThirdPersonContract: Boolean,
    var limit: Double,
    val menuColor: String?,
    var name: String,
    var nameAdditional: String,
    var number: String,
    var iban: String,
    var payAvailable: Boolean,
    var product: String,
    var receiveAvailable: Boolean,
    var refContract: String,
    var showOptions: ShowOptions?,
    var state: String,
    var type: String,
    val partnerProduct: PartnerProduct?,
    var cardTypeMsb: String,
    val branch: String?,
    val isViewAccounts: Boolean,
    val upLimit: UpLimit?,
    val diiaPrograms: CardDiiaPrograms?,
    val screenInfo: CardScreenInfo?,
    var login: String,
    val diiaAccountName: String?,
    val diiaAdvCode: String?,
    val accountCts: String?,
    val diiaSubOrder: Int?,
    val diiaCardName: String?,
    var message: String? = null,
    var availableBalance: Double? = null,
    val dateCardStart: String?,
    val mps: CardType,
    var designId: String?
) : AdditionalCard {

    // Reads mps, so it depends on the enum value chosen at construction or unparceling, not on any
    // string field.
    val isCardVisa: Boolean
        get() = CardType.VISA == mps

    // True only when type exactly equals the private declaration-type constant; the comparison is
    // case-sensitive.
    val isVoluntaryType: Boolean
        get() = type == VOLUNTARY_DECLARATION_TYPE

    // Only voluntary-declaration cards with a non-empty iban are reformatted; every other card
    // returns number unchanged.
    val formattedNumber: String
        get() {
            if (isVoluntaryType && iban.isNotEmpty()) {
                // The local number shadows the property; a 12-character number loses its first 5
                // characters, and any other length is kept whole.
                val number = number.takeIf { number.length == 12 }?.substring(startIndex = 5) ?: number
                // Example: number "123456789012" becomes "6789012", then dropping its last 4 gives
                // "678", and the iban's last 4 are appended. Both number and iban need at least 4
                // characters here, or substring throws.
                val subNumber = number.substring(startIndex = 0, endIndex = number.length - 4)
                val petrovka = iban.substring(startIndex = iban.length - 4, endIndex = iban.length)
                return "$subNumber$petrovka"
            }
            return number
        }
    // Masks only 16-character numbers, keeping the first 2 and last 4. For example
    // "1234567890123456" gives "12 **** 3456", while any other non-empty length is returned as-is.
    val maskNumberIfFull: String
        get() = when(number.length) {
            0 -> ""
            16 -> String.format("%s **** %s",
                number.substring(startIndex = 0, endIndex = 2),
                number.substring(startIndex = number.length - 4, endIndex = number.length))
            else -> number
        }

    // Sort position of the card's group, chosen by card type id
    fun cardGroupOrder(): Int {
        // Unlisted ids, including the placeholder's 0, fall into bucket 5. Example: 109 gives 4
        // and 125 gives 2, so bucket order does not follow the order of the branches.
        return when (cardTypeId) {
            85 -> 0
            96 -> 1
            102, 109 -> 4
            120, 125, 113, 114 -> 2
            135, 136 -> 3
            else -> 5
        }
    }

    // The entry name is the lookup key, so the lower-case entries match lower-case raw strings
    // exactly.
    enum class PartnerProduct {
        VG,
        ATB,
        UR,
        EV,
        EVP,
        EP,
        KID,
        PREM,
        made_in_ukraine,
        bolt_passenger,
        diia_card,
        diia_card_old

        ;

        /**
         * Returns the name with its case unchanged, which lets it() compare directly against the
         * incoming type string.
         */
        operator fun invoke(): String {
            return name
        }

        companion object {
            /**
             * Returns null for a null string or any string that matches no entry's exact name.
             */
            fun getByType(type: String?): PartnerProduct? {
                return entries.find { it() == type }
            }
        }
    }

    // Lookup keys here are the lower-case entry names, unlike PartnerProduct.
    enum class CardType {
        MASTERCARD,
        PROSTIR,
        VISA,
        UNKNOWN;

        operator fun invoke(): String {
            return name.lowercase()
        }

        companion object {
            fun getByType(type: String?): CardType {
                // Example: "visa" gives VISA, but "VISA" or null gives UNKNOWN, because invoke
                // lowercases before comparing.
                return entries.find { it() == type } ?: UNKNOWN
            }
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The write order here must match the argument order in Creator exactly. Adding, removing or
    // moving a field on one side only shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this?.writeString(hashPan)
            this?.writeString(hashPanAcc)
            this?.writeInt(order)
            // The design is written inline with no presence flag, so a CardDesign is always
            // expected at this position.
            design.writeToParcel(this, flags)
            this?.writeInt((if (hidden) 1 else 0))
            this?.writeString(account)
            this?.writeDouble(balance)
            this?.writeDouble(oldBalance)
            this?.writeDouble(balanceExemption)
            this?.writeInt(cardTypeId)
            this?.writeInt((if (cashbackAvailable) 1 else 0))
            this?.writeInt(ctsId)
            this?.writeString(currency)
            this?.writeString(currencyCode)
            this?.writeDouble(debt)
            // Nullable nested objects are preceded by 0 for null or 1 for present; the reader
            // checks this int before calling the nested creator.
            if (descriptionStatus == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                descriptionStatus.writeToParcel(this, flags)
            }
            this?.writeString(expDate)
            if (group == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(group)
            }
            this?.writeString(id)
            this?.writeInt((if (isThirdPersonCard) 1 else 0))
            this?.writeInt((if (isThirdPersonContract) 1 else 0))
            this?.writeDouble(limit)
            // Nullable strings need no flag because writeString accepts null and readString
            // returns it.
            this?.writeString(menuColor)
            this?.writeString(name)
            this?.writeString(nameAdditional)
            this?.writeString(number)
            this?.writeString(iban)
            this?.writeInt((if (payAvailable) 1 else 0))
            this?.writeString(product)
            this?.writeInt((if (receiveAvailable) 1 else 0))
            this?.writeString(refContract)
            if (showOptions == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                showOptions!!.writeToParcel(this, flags)
            }
            this?.writeString(state)
            this?.writeString(type)
            if (partnerProduct == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                // Stored by constant name and read back with valueOf, so renaming an entry breaks
                // parcels written before the rename.
                this?.writeString(partnerProduct.name)
            }
            this?.writeString(cardTypeMsb)
            this?.writeString(branch)
            this?.writeInt((if (isViewAccounts) 1 else 0))
            if (upLimit == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                upLimit.writeToParcel(this, flags)
            }
            if (diiaPrograms == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                diiaPrograms.writeToParcel(this, flags)
            }
            if (screenInfo == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                screenInfo.writeToParcel(this, flags)
            }
            this?.writeString(login)
            this?.writeString(diiaAccountName)
            this?.writeString(diiaAdvCode)
            this?.writeString(accountCts)
            if (diiaSubOrder == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(diiaSubOrder)
            }
            this?.writeString(diiaCardName)
            this?.writeString(message)
            // The reader tests this flag with != 0, which is the same 0/1 convention in reverse
            // form.
            if (availableBalance == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeDouble(availableBalance!!)
            }
            this?.writeString(dateCardStart)
            // Writes the upper-case constant name, which the reader restores with valueOf rather
            // than the lower-case getByType.
            this?.writeString(mps.name)
            this?.writeString(designId)
        }
    }

    // A null read into a non-null String field fails at its !! with a NullPointerException.
    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return parcel.run {
                // Kotlin evaluates named arguments in the order they are written, so this list is
                // the read sequence and must mirror writeToParcel.
                Card(
                    hashPan = readString()!!,
                    hashPanAcc = readString()!!,
                    order = readInt(),
                    design = CardDesign.CREATOR.createFromParcel(this),
                    hidden = readInt() != 0,
                    account = readString()!!,
                    balance = readDouble(),
                    oldBalance = readDouble(),
                    balanceExemption = readDouble(),
                    cardTypeId = readInt(),
                    cashbackAvailable = readInt() != 0,
                    ctsId = readInt(),
                    currency = readString()!!,
                    currencyCode = readString()!!,
                    debt = readDouble(),
                    descriptionStatus = if (readInt() == 0) null
                    else DescriptionStatus.CREATOR.createFromParcel(this),
                    expDate = readString()!!,
                    group = if (readInt() == 0) null else readInt(),
                    id = readString()!!,
                    isThirdPersonCard = readInt() != 0,
                    isThirdPersonContract = readInt() != 0,
                    limit = readDouble(),
                    menuColor = readString(),
                    name = readString()!!,
                    nameAdditional = readString()!!,
                    number = readString()!!,
                    iban = readString()!!,
                    payAvailable = readInt() != 0,
                    product = readString()!!,
                    receiveAvailable = readInt() != 0,
                    refContract = readString()!!,
                    showOptions = if (readInt() == 0) null else ShowOptions.CREATOR.createFromParcel(this),
                    state = readString()!!,
                    type = readString()!!,
                    partnerProduct = if (readInt() == 0) null else Card.PartnerProduct.valueOf(readString()!!),
                    cardTypeMsb = readString()!!,
                    branch = readString(),
                    isViewAccounts = readInt() != 0,
                    upLimit = if (readInt() == 0) null else UpLimit.CREATOR.createFromParcel(this),
                    diiaPrograms = if (readInt() == 0) null else CardDiiaPrograms.CREATOR.createFromParcel(this),
                    screenInfo = if (readInt() == 0) null else CardScreenInfo.CREATOR.createFromParcel(this),
                    login = readString()!!,
                    diiaAccountName = readString(),
                    diiaAdvCode = readString(),
                    accountCts = readString(),
                    diiaSubOrder = if (readInt() == 0) null else readInt(),
                    diiaCardName = readString(),
                    message = readString(),
                    availableBalance = if (readInt() != 0) readDouble() else null,
                    dateCardStart = readString(),
                    mps = CardType.valueOf(readString()!!),
                    designId = readString(),
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val BLOCKED_BY_USER_AND_FROD_CARD_STATUS = "6"
        private const val CARD_PRODUCT = "KUN"
        private const val CARD_TYPE = "PLKK"
        private const val VOLUNTARY_DECLARATION_TYPE = "DKLR"

        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()

        /**
         * Builds a placeholder card with empty strings, zero numbers and null optionals.
         * availableBalance is 0.0 rather than null and mps is VISA, so isCardVisa is true and
         * formattedNumber returns "".
         */
        fun card(): Card = Card(
            hashPan = "",
            hashPanAcc = "",
            order = 0,
            design = CardDesign(),
            hidden = false,
            account = "",
            balance = 0.0,
            oldBalance = 0.0,
            balanceExemption = 0.0,
            cardTypeId = 0,
            cashbackAvailable = false,
            ctsId = 0,
            currency = "",
            currencyCode = "",
            debt = 0.0,
            descriptionStatus = null,
            expDate = "",
            group = null,
            id = "",
            isThirdPersonCard = false,
            isThirdPersonContract = false,
            limit = 0.0,
            menuColor = "",
            name = "",
            nameAdditional = "",
            number = "",
            iban = "",
            payAvailable = false,
            product = "",
            receiveAvailable = false,
            refContract = "",
            showOptions = null,
            state = "",
            type = "",
            partnerProduct = null,
            cardTypeMsb = "",
            branch = null,
            isViewAccounts = false,
            upLimit = null,
            diiaPrograms = null,
            screenInfo = null,
            login = "",
            diiaAccountName = null,
            diiaAdvCode = null,
            accountCts = null,
            diiaSubOrder = null,
            diiaCardName = null,
            message = null,
            availableBalance = 0.0,
            dateCardStart = null,
            mps = CardType.VISA,
            designId = "3"
        )
    }
}
