/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * An image for a marker; it holds the bitmap.
 */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
