/*
 * Parcelable icon base; its Any? color lets subclasses narrow the type.
 */
package com.example.domain.icons.model

import android.os.Parcelable

abstract class IconModel(
    open val color: Any?,
    open val url: String?
): Parcelable {

}
