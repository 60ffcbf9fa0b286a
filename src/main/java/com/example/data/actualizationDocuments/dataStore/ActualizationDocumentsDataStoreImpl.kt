package com.example.data.actualizationDocuments.dataStore

private const val MEDIA_TYPE = "image/png"
private const val MEDIA_TYPE_PDF = "application/*"
