/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places). The
 * registry here serves only 6.x, which has no TypeFilter / setTypeFilter and pulls newer Compose
 * and Kotlin than this build uses.
 * Which fields of which place to fetch.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {

    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields);
    }

    public String getPlaceId() { return placeId; }
    public List<Place.Field> getPlaceFields() { return placeFields; }
}
