/*
 * Classifies a Uri by comparing its authority or scheme with fixed provider and scheme strings,
 * ignoring case, so callers can pick how to resolve it; all checks are independent pure functions
 * on the companion.
 */
package com.example.core.utils.storage

import android.net.Uri

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UriUtils private constructor() {

    companion object {
        fun isExternalStorage(uri: Uri): Boolean {
            // Calling equals on the literal makes a null authority return false instead of
            // throwing.
            return "com.android.externalstorage.documents".equals(uri.authority, ignoreCase = true)
        }

        fun isDownloads(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents".equals(uri.authority, ignoreCase = true)
        }

        fun isMedia(uri: Uri): Boolean {
            return "com.android.providers.media.documents".equals(uri.authority, ignoreCase = true)
        }

        fun isGooglePhotos(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content".equals(uri.authority, ignoreCase = true)
        }

        fun isGoogleDrive(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage.legacy".equals(uri.authority, ignoreCase = true)
        }

        fun isContentScheme(uri: Uri): Boolean {
            // A Uri without a scheme is classified as neither content nor file.
            return "content".equals(uri.scheme, ignoreCase = true)
        }

        fun isFileScheme(uri: Uri): Boolean {
            return "file".equals(uri.scheme, ignoreCase = true)
        }
    }
}
