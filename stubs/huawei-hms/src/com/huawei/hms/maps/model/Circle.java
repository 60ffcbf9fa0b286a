/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * A circle added to a map.
 */
package com.huawei.hms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
