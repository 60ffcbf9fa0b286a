/*
 * Names OkHttp client variants; DOWNLOAD is the single constant.
 */
package com.example.data.network

enum class OkHttpVariants {
    DOWNLOAD
}
