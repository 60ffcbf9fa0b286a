/*
 * Maps a card type code, given as text or as a number, to the drawable for the full card image; a
 * code that matches no entry, including null, falls back to the TYPE_99 drawable.
 */
package ua.com.welnolor.apcore.model

import ua.com.welnolor.R

enum class CardImage (private val imageType:String,private val image:Int){
    TYPE_0("0", R.drawable.card_type_0),
    TYPE_1("1",R.drawable.card_type_1),
    TYPE_3("3",R.drawable.card_type_3),
    TYPE_5("5",R.drawable.card_type_5),
    TYPE_6("6",R.drawable.card_type_6),
    TYPE_7("7",R.drawable.card_type_7),
    TYPE_8("8",R.drawable.card_type_8),
    TYPE_9("9",R.drawable.card_type_8),
    TYPE_10("10",R.drawable.card_type_10),
    TYPE_99("99",R.drawable.card_type_3),
    ;

    /**
     * Calling an entry, as TYPE_5(), gives its code string.
     */
    operator fun invoke(): String = imageType

    companion object{

        fun getByImageType(imageType:String?): Int {
            return entries.firstOrNull { it.imageType == imageType }?.image
                ?: TYPE_99.image
        }

        /**
         * The number is compared as text, so 9 matches TYPE_9, while null turns into "null", which
         * no entry holds, so it falls back to TYPE_99.
         */
        fun getByImageType(imageType:Int?): Int {
            return entries.firstOrNull { it.imageType == imageType.toString() }?.image
                ?: TYPE_99.image
        }
    }

}
