/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places). The
 * registry here serves only 6.x, which has no TypeFilter / setTypeFilter and pulls newer Compose
 * and Kotlin than this build uses.
 * The fetched place.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
