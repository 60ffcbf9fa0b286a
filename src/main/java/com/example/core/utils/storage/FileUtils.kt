package com.example.core.utils.storage

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.example.core.notification.NotificationUtils
import com.example.core.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

/**
 * Holds only companion helpers; the private constructor blocks instances.
 */
class FileUtils private constructor() {

    companion object {

        /**
         * The directory at path; with create it is made (with its parents) when missing.
         */
        fun createDir(path: String, create: Boolean = true): File {
            val dir = File(path)
            if (create && !dir.exists()) dir.mkdirs()
            return dir
        }

        /**
         * A file path for the uri: the path of a file uri, the file behind a document or media
         * uri, else a copy of the content in the cache folder. Null when nothing can be read.
         */
        fun getRealPath(context: Context, uri: Uri?): String? {
            if (uri == null) return null
            if (UriUtils.isFileScheme(uri)) return uri.path
            if (DocumentsContract.isDocumentUri(context, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                when {
                    UriUtils.isExternalStorage(uri) && "primary".equals(split[0], ignoreCase = true) ->
                        return "${Environment.getExternalStorageDirectory()}/${split.getOrElse(1) { "" }}"
                    UriUtils.isDownloads(uri) && docId.startsWith(RAW_PREFIX) ->
                        return docId.removePrefix(RAW_PREFIX)
                    UriUtils.isDownloads(uri) -> docId.toLongOrNull()?.let { id ->
                        getDataColumn(context, ContentUris.withAppendedId(Uri.parse(DOWNLOADS_URI), id), null, null)
                    }?.let { return it }
                    UriUtils.isMedia(uri) -> {
                        val contentUri = when (split[0]) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        contentUri?.let { getDataColumn(context, it, "_id=?", arrayOf(split.getOrElse(1) { "" })) }
                            ?.let { return it }
                    }
                }
            } else if (UriUtils.isContentScheme(uri)) {
                if (UriUtils.isGooglePhotos(uri)) return uri.lastPathSegment
                getDataColumn(context, uri, null, null)?.let { return it }
            }
            return copyFile(context, uri, TypeDirPath.CACHE, false)?.absolutePath
        }

        /**
         * Copies the content of uri into the dirType folder. With keepName the copy takes the
         * content's display name, otherwise a random one with the same extension. Null when the
         * content can't be read.
         */
        fun copyFile(context: Context, uri: Uri, dirType: TypeDirPath, keepName: Boolean): File? {
            val dirPath = dirType.path(context) ?: return null
            return try {
                val displayName = getDisplayName(context, uri)
                val extension = displayName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
                    ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
                val safeName = displayName?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                val name = if (keepName && safeName != null) safeName
                else UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")
                val file = File(createDir(dirPath), name)
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
                file
            } catch (e: Exception) {
                LogUtils.log(e)
                null
            }
        }

        fun delete(file: File?): Boolean {
            return file?.let { if (it.isDirectory) it.deleteRecursively() else it.delete() } ?: false
        }

        /**
         * Copies the notification sounds from the raw resources into the app's notifications
         * folder, so they can be picked as files. Files already there are kept.
         */
        suspend fun copyRAWtoPhone(context: Context) = withContext(Dispatchers.IO) {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS) ?: return@withContext
            NotificationUtils.Channel.values().map { it.soundRes }.distinct().forEach { res ->
                val file = File(createDir(dir.absolutePath), context.resources.getResourceEntryName(res))
                if (!file.exists()) {
                    try {
                        context.resources.openRawResource(res).use { input ->
                            file.outputStream().use { input.copyTo(it) }
                        }
                    } catch (e: Exception) {
                        LogUtils.log(e)
                    }
                }
            }
        }

        private fun getDisplayName(context: Context, uri: Uri): String? {
            if (UriUtils.isFileScheme(uri)) return uri.lastPathSegment
            return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        }

        private fun getDataColumn(
            context: Context,
            uri: Uri,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            return try {
                context.contentResolver.query(uri, arrayOf(DATA_COLUMN), selection, selectionArgs, null)
                    ?.use { cursor ->
                        val index = cursor.getColumnIndex(DATA_COLUMN)
                        if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                    }
            } catch (e: Exception) {
                null
            }
        }

        private const val RAW_PREFIX = "raw:"
        private const val DATA_COLUMN = "_data"
        private const val DOWNLOADS_URI = "content://downloads/public_downloads"
    }
}
