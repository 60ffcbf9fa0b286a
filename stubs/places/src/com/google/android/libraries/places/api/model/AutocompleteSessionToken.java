/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places). The
 * registry here serves only 6.x, which has no TypeFilter / setTypeFilter and pulls newer Compose
 * and Kotlin than this build uses.
 * Groups the queries of one search; a random id.
 */
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
