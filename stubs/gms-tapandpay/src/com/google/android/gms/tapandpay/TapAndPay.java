/*
 * Stand-in for the Google Pay Push Provisioning API (TapAndPay SDK), which is not public on any
 * registry.
 * The API as the app uses it through GoogleApiClient. There is no Google Pay wallet behind it:
 * every lookup answers with a failed status (API not connected) and empty values, and the flows
 * that would open a Google Pay screen (push tokenize, select token, create wallet) open nothing.
 * TAP_AND_PAY_API can be added to a GoogleApiClient; its client never connects (service missing).
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public interface TapAndPay {

    int CARD_NETWORK_AMEX = 1;
    int CARD_NETWORK_DISCOVER = 2;
    int CARD_NETWORK_MASTERCARD = 3;
    int CARD_NETWORK_VISA = 4;

    int TOKEN_PROVIDER_AMEX = 2;
    int TOKEN_PROVIDER_MASTERCARD = 3;
    int TOKEN_PROVIDER_VISA = 4;
    int TOKEN_PROVIDER_DISCOVER = 5;

    Api<Api.ApiOptions.NoOptions> TAP_AND_PAY_API = new Api<>(
            "TapAndPay.TAP_AND_PAY_API", new UnavailableClientBuilder(), new Api.ClientKey<UnavailableClient>());

    /** The API entry point. */
    TapAndPay TapAndPay = new Unavailable();

    /** The same entry point under the second name some callers use. */
    TapAndPay TapAndPay_2 = TapAndPay;

    PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client);

    PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client);

    PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String issuerTokenId);

    void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode);

    void requestSelectToken(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode);

    void createWallet(GoogleApiClient client, Activity activity, int requestCode);

    void registerDataChangedListener(GoogleApiClient client, DataChangedListener listener);

    /** Told when cards in the wallet change. */
    interface DataChangedListener {
        void onDataChanged();
    }

    interface GetActiveWalletIdResult extends Result {
        String getActiveWalletId();
    }

    interface GetStableHardwareIdResult extends Result {
        String getStableHardwareId();
    }

    interface GetTokenStatusResult extends Result {
        TokenStatus getTokenStatus();
    }

    /** The state of one token in the wallet. */
    final class TokenStatus {
        private final int tokenState;
        private final boolean selected;

        public TokenStatus(int tokenState, boolean selected) {
            this.tokenState = tokenState;
            this.selected = selected;
        }

        public int getTokenState() {
            return tokenState;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    /** The entry point with no Google Pay behind it. */
    final class Unavailable implements TapAndPay {
        private static final String TAG = "TapAndPay";

        private static Status notConnected() {
            return new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available in this build");
        }

        @Override
        public PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client) {
            final Status status = notConnected();
            return PendingResults.immediatePendingResult((GetActiveWalletIdResult) new GetActiveWalletIdResult() {
                @Override public Status getStatus() { return status; }
                @Override public String getActiveWalletId() { return null; }
            });
        }

        @Override
        public PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client) {
            final Status status = notConnected();
            return PendingResults.immediatePendingResult((GetStableHardwareIdResult) new GetStableHardwareIdResult() {
                @Override public Status getStatus() { return status; }
                @Override public String getStableHardwareId() { return null; }
            });
        }

        @Override
        public PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String issuerTokenId) {
            final Status status = notConnected();
            return PendingResults.immediatePendingResult((GetTokenStatusResult) new GetTokenStatusResult() {
                @Override public Status getStatus() { return status; }
                @Override public TokenStatus getTokenStatus() { return null; }
            });
        }

        @Override
        public void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
            Log.w(TAG, "Google Pay is not available in this build; push tokenize is not started");
        }

        @Override
        public void requestSelectToken(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
            Log.w(TAG, "Google Pay is not available in this build; select token is not started");
        }

        @Override
        public void createWallet(GoogleApiClient client, Activity activity, int requestCode) {
            Log.w(TAG, "Google Pay is not available in this build; create wallet is not started");
        }

        @Override
        public void registerDataChangedListener(GoogleApiClient client, DataChangedListener listener) {
            // No wallet, so its data never changes.
        }
    }

    /** Builds the client GoogleApiClient asks for; it cannot connect. */
    final class UnavailableClientBuilder extends Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions> {
        @Override
        public UnavailableClient buildClient(android.content.Context context, android.os.Looper looper,
                                             com.google.android.gms.common.internal.ClientSettings settings,
                                             Api.ApiOptions.NoOptions options,
                                             GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                             GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new UnavailableClient();
        }
    }

    /** A service client that reports the service missing on every connect. */
    final class UnavailableClient implements Api.Client {
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }

        @Override public void disconnect() { }
        @Override public void disconnect(String reason) { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return true; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
