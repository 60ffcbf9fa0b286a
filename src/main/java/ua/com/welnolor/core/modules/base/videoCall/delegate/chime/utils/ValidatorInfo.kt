/*
 * Holds a name and a gender code that Gson fills from the keys named in SerializedName, and
 * reports whether the code is male.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.google.gson.annotations.SerializedName

private const val MALE_GENDER = "M"

class ValidatorInfo constructor (
    @SerializedName("name") val name: String,
    @SerializedName("gender") private val gender: String
){
    /**
     * Gson can use this constructor, giving an empty name and the male code.
     */
    constructor() : this("", MALE_GENDER)

    /**
     * The match is case-sensitive, so a lowercase "m" gives false.
     */
    fun isMale(): Boolean {
        return gender == MALE_GENDER
    }
}
