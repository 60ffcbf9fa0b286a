/*
 * Stand-in for the Google Pay Push Provisioning API (TapAndPay SDK), which is not public on any
 * registry.
 * The API as the app uses it through GoogleApiClient, answering as a phone with a Google Pay wallet
 * and no Google Pay screen: the phone has an active wallet (createWallet finds it there) and a
 * stable hardware id; it holds the tokens pushed to it, none at first. pushTokenize reads
 * the card's opaque data (OPC) as the card network does: Base64 of the issuer's JSON, whose token_ref
 * names the token the issuer granted; the token joins the wallet, and its id goes back to the
 * activity's onActivityResult (RESULT_OK, EXTRA_ISSUER_TOKEN_ID) as Google Pay hands it back; data it
 * cannot read is refused (RESULT_CANCELED). getTokenStatus tells a token's state and whether it is the
 * wallet's default; requestSelectToken makes a token the default. Each change tells the
 * DataChangedListeners registered with a connected client. TAP_AND_PAY_API's client connects
 * (the service is this class, so no Play services APK is needed).
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public interface TapAndPay {

    int CARD_NETWORK_AMEX = 1;
    int CARD_NETWORK_DISCOVER = 2;
    int CARD_NETWORK_MASTERCARD = 3;
    int CARD_NETWORK_VISA = 4;

    int TOKEN_PROVIDER_AMEX = 2;
    int TOKEN_PROVIDER_MASTERCARD = 3;
    int TOKEN_PROVIDER_VISA = 4;
    int TOKEN_PROVIDER_DISCOVER = 5;

    /** The token state of a token ready to pay. */
    int TOKEN_STATE_ACTIVE = 5;

    /** The extra of pushTokenize's result that carries the token's id. */
    String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    Api<Api.ApiOptions.NoOptions> TAP_AND_PAY_API = new Api<>(
            "TapAndPay.TAP_AND_PAY_API", new PhoneClientBuilder(), new Api.ClientKey<PhoneClient>());

    /** The API entry point. */
    TapAndPay TapAndPay = new PhoneWallet();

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

    /** The phone's Google Pay wallet: its id, the phone's hardware id, the tokens pushed to it. */
    final class PhoneWallet implements TapAndPay {
        private static final String TAG = "TapAndPay";
        /** Google Pay's status code: no such token. */
        private static final int TOKEN_NOT_FOUND = 15003;

        private final String hardwareId = UUID.randomUUID().toString();
        private final String walletId = UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
        /** The tokens by their id: each one's token service provider; the default one. */
        private final Map<String, Integer> tokens = new LinkedHashMap<>();
        private String selected;
        /** The listeners, each with the client it was registered with. */
        private final Map<DataChangedListener, GoogleApiClient> listeners = new LinkedHashMap<>();

        @Override
        public PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client) {
            return PendingResults.immediatePendingResult((GetActiveWalletIdResult) new GetActiveWalletIdResult() {
                @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
                @Override public String getActiveWalletId() { return walletId; }
            });
        }

        @Override
        public PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client) {
            return PendingResults.immediatePendingResult((GetStableHardwareIdResult) new GetStableHardwareIdResult() {
                @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
                @Override public String getStableHardwareId() { return hardwareId; }
            });
        }

        @Override
        public synchronized PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String issuerTokenId) {
            Integer provider = tokens.get(issuerTokenId);
            final Status status;
            final TokenStatus token;
            if (provider == null || provider != tokenServiceProvider) {
                status = new Status(TOKEN_NOT_FOUND, "Token not found");
                token = null;
            } else {
                status = Status.RESULT_SUCCESS;
                token = new TokenStatus(TOKEN_STATE_ACTIVE, issuerTokenId.equals(selected));
            }
            return PendingResults.immediatePendingResult((GetTokenStatusResult) new GetTokenStatusResult() {
                @Override public Status getStatus() { return status; }
                @Override public TokenStatus getTokenStatus() { return token; }
            });
        }

        @Override
        public void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
            String tokenId = tokenReference(request.getOpaquePaymentCard());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (tokenId == null) {
                    Log.w(TAG, "push tokenize: the card's data could not be read");
                    hand(activity, requestCode, Activity.RESULT_CANCELED, null);
                    return;
                }
                synchronized (this) {
                    tokens.put(tokenId, request.getTokenServiceProvider());
                }
                hand(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra(EXTRA_ISSUER_TOKEN_ID, tokenId));
                dataChanged();
            });
        }

        @Override
        public void requestSelectToken(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean found;
                synchronized (this) {
                    Integer provider = tokens.get(issuerTokenId);
                    found = provider != null && provider == tokenServiceProvider;
                    if (found) selected = issuerTokenId;
                }
                hand(activity, requestCode, found ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                if (found) dataChanged();
            });
        }

        @Override
        public void createWallet(GoogleApiClient client, Activity activity, int requestCode) {
            // the phone's wallet is already there
            new Handler(Looper.getMainLooper()).post(() -> hand(activity, requestCode, Activity.RESULT_OK, null));
        }

        @Override
        public synchronized void registerDataChangedListener(GoogleApiClient client, DataChangedListener listener) {
            if (client != null) listeners.put(listener, client);
        }

        /** The token reference the issuer's OPC names (Base64 of its JSON, token_ref); null if it cannot be read. */
        private static String tokenReference(byte[] opc) {
            if (opc == null) return null;
            try {
                String json = new String(Base64.decode(opc, Base64.DEFAULT), StandardCharsets.UTF_8);
                String reference = new JSONObject(json).optString("token_ref");
                return reference.isEmpty() ? null : reference;
            } catch (IllegalArgumentException | JSONException e) {
                return null;
            }
        }

        /** Hands the result to the activity's onActivityResult, as the system does when Google Pay's activity finishes. */
        private static void hand(Activity activity, int requestCode, int resultCode, Intent data) {
            if (activity.isDestroyed()) return;
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }

        /** Tells the listeners of the connected clients; those of clients whose activity is gone are dropped. */
        private void dataChanged() {
            List<DataChangedListener> told = new ArrayList<>();
            synchronized (this) {
                listeners.values().removeIf(client -> {
                    Object context = client.getContext();
                    return context instanceof Activity && ((Activity) context).isDestroyed();
                });
                listeners.forEach((listener, client) -> {
                    if (client.isConnected()) told.add(listener);
                });
            }
            for (DataChangedListener listener : told) listener.onDataChanged();
        }
    }

    /** Builds the client GoogleApiClient asks for. */
    final class PhoneClientBuilder extends Api.AbstractClientBuilder<PhoneClient, Api.ApiOptions.NoOptions> {
        @Override
        public PhoneClient buildClient(android.content.Context context, android.os.Looper looper,
                                       com.google.android.gms.common.internal.ClientSettings settings,
                                       Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                       GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new PhoneClient(looper, connectionCallbacks);
        }
    }

    /** A service client that connects on the client's looper (the wallet answers in-process). */
    final class PhoneClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private volatile boolean connected;

        PhoneClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            // reported on the client's looper, as GoogleApiClient asks
            handler.post(() -> {
                connected = true;
                progress.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
                callbacks.onConnected(null);
            });
        }

        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
