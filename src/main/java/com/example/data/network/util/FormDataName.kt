/*
 * Multipart form field names; invoking FILE returns its lowercase name "file".
 */
package com.example.data.network.util

import java.util.Locale

enum class FormDataName {
    FILE;

    operator fun invoke(): String = name.lowercase(Locale.ENGLISH)
}
