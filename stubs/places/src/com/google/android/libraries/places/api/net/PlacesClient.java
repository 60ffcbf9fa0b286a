/*
 * Stand-in for the Places SDK for Android (com.google.android.libraries.places:places). The
 * registry here serves only 6.x, which has no TypeFilter / setTypeFilter and pulls newer Compose
 * and Kotlin than this build uses.
 * There is no Places service here: every request fails with an ApiException (API not connected),
 * so no prediction and no place is ever returned.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlacesClient {

    public PlacesClient() {
    }


    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(notAvailable());
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(notAvailable());
    }

    private static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places is not available in this build"));
    }
}
