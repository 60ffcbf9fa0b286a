/*
 * Maps a card type code, as text or number, to the drawable for the small card image, the same way
 * CardImage does, but with an extra entry for code 12 and its own fallback drawable for unknown or
 * null codes.
 */
package ua.com.welnolor.apcore.model

import ua.com.welnolor.R

enum class SmallImage (private val imageType:String,private val image:Int){
    TYPE_0("0", R.drawable.card_small_type_0),
    TYPE_1("1",R.drawable.card_small_type_1),
    TYPE_3("3",R.drawable.card_small_type_3),
    TYPE_5("5",R.drawable.card_small_type_5),
    TYPE_6("6",R.drawable.card_small_type_6),
    TYPE_7("7",R.drawable.card_small_type_7),
    TYPE_8("8",R.drawable.card_small_type_8),
    TYPE_9("9",R.drawable.card_small_type_8),
    TYPE_10("10",R.drawable.card_small_type_10),
    TYPE_12("12",R.drawable.card_small_type_12),
    TYPE_99("99",R.drawable.card_other_small),
    ;

    /**
     * Calling an entry, as TYPE_12(), gives its code string.
     */
    operator fun invoke(): String = imageType

    companion object{

        fun getByImageType(imageType:String?): Int {
            return values().firstOrNull { it.imageType == imageType }?.image
                ?: TYPE_99.image
        }

        /**
         * Null turns into the text "null" here, which matches no entry, so the result is the
         * TYPE_99 drawable.
         */
        fun getByImageType(imageType:Int?): Int {
            return values().firstOrNull { it.imageType == imageType.toString() }?.image
                ?: TYPE_99.image
        }
    }

}
