/*
 * Marker type for models that can be written to a Parcel.
 */
package com.example.domain.commonwallet.model

import android.os.Parcelable

interface Identification : Parcelable
