/*
 * Plain holder pairing a targetUrl with a url; neither field may be null.
 */
package com.example.domain.deeplink.model

class DeeplinkModel(
    val targetUrl: String,
    val url: String
)
