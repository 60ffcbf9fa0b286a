package com.example.domain.business.statements

import android.os.Parcelable

enum class BusinessStatementStatus(val code: Int) : Parcelable {
    /** Платеж передан Агенту , в теч 1 - 2 дней будет повержден */
    PAYMENT_MADE(70),
    SAVED(10),
    /** повернутий автором для довиконання */
    RETURNED_TO_AUTOR(11),
    /** підписаний керівником  */
    ON_SIGNATURE(20),

    PARTIALLY_SIGNED(21),

    /** підписаний уповноваженими особами   */
    FULLY_SIGNED(22),

    /** Надіслано до візування */
    ON_VISA(30),

    CERTIFIED(31),

    /** передана до Агента   */
    SENT(40),

    /** зареєстрована агентом, завантажена до картотеки АРМ СЕП */
    PENDING_AT_THE_BANK(41),

    /** у картотеці СЕП */
    PENDING_AT_BANK(50),

    /** вилучена з АРМ СЕП  */
    SENT_TO_SEP(60),

    /** платіж проведений у СЕП */
    PAID(70),

    /** відхилена СЕП або зняту платником   */
    REJECTED(80),

    /** повернута АРМ СЕП на довиконання */
    RETURNED_FOR_CLARIFICATION(90),

    /** вилучена (анульована) із файлового архіву */
    DELETED(91),

    UNKNOWN(0);

    companion object {
        /**
         * Matches in declaration order, so code 70, shared by PAYMENT_MADE and PAID, always yields
         * PAYMENT_MADE; a null or unmatched code gives UNKNOWN.
         */
        fun getStatus(code: Int?): BusinessStatementStatus {
            return values().firstOrNull { it.code == code } ?: UNKNOWN
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<BusinessStatementStatus> = object : android.os.Parcelable.Creator<BusinessStatementStatus> {
            // Throws if the string is null or names no constant.
            override fun createFromParcel(source: android.os.Parcel): BusinessStatementStatus = BusinessStatementStatus.valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<BusinessStatementStatus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Writes the constant name rather than the code, so PAYMENT_MADE and PAID, which share 70,
        // stay distinct after a round trip.
        dest.writeString(name)
    }
}
