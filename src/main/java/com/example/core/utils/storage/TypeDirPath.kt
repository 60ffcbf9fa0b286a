/*
 * Maps each directory kind to an absolute app-private path; the external one may be null.
 */
package com.example.core.utils.storage

import android.content.Context

enum class TypeDirPath {
    CACHE, EXTERNAL_TEMP;

    fun path(context: Context): String? {
        return when (this) {
            CACHE          -> context.cacheDir.absolutePath
            // getExternalFilesDir returns null when shared storage is unavailable.
            EXTERNAL_TEMP  -> context.getExternalFilesDir("temp_files")?.absolutePath
        }
    }
}
