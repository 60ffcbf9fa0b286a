package com.example.core.utils

import java.io.File

/** The file's size in megabytes (1 MB = 1024 × 1024 bytes). */
fun File.getSizeInMb(): Double = length() / (1024.0 * 1024.0)
