package com.example.domain.tools.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackBlock(
    val buttonText: String?,
    val deeplink: String?
) : Parcelable
