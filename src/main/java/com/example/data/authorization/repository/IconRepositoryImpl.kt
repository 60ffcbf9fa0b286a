/*
 * Downloads icons over HTTP and stores them in a local cache table with a save-time timestamp. SVG
 * is kept as text, and PNG, JPEG or WebP as raw bytes. Each fetch makes one blocking call.
 * Unsuccessful responses, missing or empty bodies and other content types store nothing.
 * Exceptions are printed and swallowed rather than thrown to the caller. The batch method walks a
 * list of URLs in order through the single-URL fetch.
 */
package com.example.data.authorization.repository

import com.example.data.icons.dao.IconCacheDao
import com.example.data.icons.entity.IconCacheEntity
import com.example.domain.authorization.repository.IconRepository
import okhttp3.OkHttpClient
import okhttp3.Request

internal class IconRepositoryImpl(
    private val okHttpClient: OkHttpClient,
    private val dao: IconCacheDao,
) : IconRepository {
    override suspend fun fetchAndCacheIcon(url: String) {
        try {
            val request = Request.Builder().url(url).build()
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return
            }
            val contentType = response.header("Content-Type").orEmpty()
            // A null body ends the fetch without storing anything.
            val body = response.body ?: return

            val entityToSave = when {
                // This is a substring match, so a type such as image/svg+xml lands here. It is
                // checked before the raster types.
                contentType.contains("svg", ignoreCase = true) -> {
                    // string() reads the whole body and closes it, so this path needs no separate
                    // close.
                    val svgText = body.string()
                    if (svgText.isNotEmpty()) {
                        IconCacheEntity(
                            url = url,
                            imageData = null,
                            svgContent = svgText,
                            timestamp = System.currentTimeMillis(),
                        )
                    } else null
                }

                contentType.contains("image/png", ignoreCase = true) ||
                        contentType.contains("image/jpeg", ignoreCase = true) ||
                        contentType.contains("image/webp", ignoreCase = true) -> {
                    // bytes() likewise consumes and closes the body. A zero-length result is
                    // treated like an unusable response.
                    val bytes = body.bytes()
                    if (bytes.isNotEmpty()) {
                        IconCacheEntity(
                            url = url,
                            imageData = bytes,
                            svgContent = null,
                            timestamp = System.currentTimeMillis(),
                        )
                    } else null
                }

                else -> {
                    // Neither reader runs on this path, so the response is closed explicitly.
                    response.close()
                    null // ignore other formats
                }
            }

            // Only a non-null entity reaches the DAO.
            entityToSave?.let { dao.insertIcon(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun fetchAllIcons(urls: List<String>) {
        // URLs are fetched one after another, and a failing URL does not stop the rest.
        urls.forEach { iconUrl ->
            try {
                fetchAndCacheIcon(iconUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
