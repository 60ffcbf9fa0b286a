/*
 * Sealed root of the button kinds, each of which must be Parcelable.
 */
package com.example.domain.more.model

import android.os.Parcelable

sealed interface InnerButton: Parcelable
