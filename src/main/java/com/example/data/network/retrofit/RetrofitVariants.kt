/*
 * Names each API target. baseUrl maps each one to its host, and WITHOUT_ERROR, DEFAULT and
 * DOWNLOAD_FILE all fall through to MAIN_URL.
 */
package com.example.data.network.retrofit

import com.example.core.api.Consts

enum class RetrofitVariants {
    WITHOUT_ERROR,
    DEFAULT,
    LOGIN,
    BANK_POINTS,
    BASE,
    BASE_H,
    SEARCH_ADDRESS,
    WORKERS,
    BASE_WITHOUT_ERROR,
    SECRET,
    WALLER,
    DOWNLOAD_FILE,
    ;

    val baseUrl: String get() = when (this) {
        LOGIN -> Consts.AUTH_URL
        BANK_POINTS -> Consts.BANK_POINTS_URL
        SEARCH_ADDRESS -> "https://discover.search.hereapi.com/"
        BASE -> Consts.BASE_URL
        // Same host as BASE, but ResponseInterceptor never notifies for this variant.
        BASE_WITHOUT_ERROR -> Consts.BASE_URL
        SECRET -> Consts.SECRET_URL
        WORKERS -> Consts.WORKERS_URL
        WALLER -> Consts.WALLER_URL
        BASE_H -> Consts.BASE_URL_H
        else -> Consts.MAIN_URL
    }
}
