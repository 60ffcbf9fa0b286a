/*
 * A cached text for one locale and key.
 */
package com.example.data.storage.model.entity

data class TextDB(
    val locale: String,
    val key: String,
    val text: String
){
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var primaryKey: Long = 0L
}
