/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places). The
 * registry here serves only 6.x, which has no TypeFilter / setTypeFilter and pulls newer Compose
 * and Kotlin than this build uses.
 * An autocomplete query: text, countries, type filter and session token.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final List<String> countries;
    private final TypeFilter typeFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        typeFilter = builder.typeFilter;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() { return query; }
    public List<String> getCountries() { return countries; }
    public TypeFilter getTypeFilter() { return typeFilter; }
    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private String query;
        private List<String> countries = Collections.emptyList();
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String value) { query = value; return this; }
        public Builder setCountries(List<String> value) { countries = value; return this; }
        public Builder setTypeFilter(TypeFilter value) { typeFilter = value; return this; }
        public Builder setSessionToken(AutocompleteSessionToken value) { sessionToken = value; return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
