/*
 * Supplies the device's current location to callers through a CoordinatesListener, using one
 * shared instance whose listener, LocationManager and Coordinates holder are reused by every
 * request. A request runs getCurrentCoordinates, then onCheckPermissionAndGoNextStepOfUpdate
 * (permissions, optionally asked for through a BaseActivity), then
 * onCheckGpsIsAvailableAndGoNextStepOfUpdate (GPS on, mock locations off), then goToStepOfUpdate.
 * goToStepOfUpdate registers for updates and either answers at once or, when interaction is on,
 * waits on a background thread behind a progress dialog. An incoming fix is written into the
 * shared Coordinates and unregisters the listener, so each request registers again.
 */
package ua.com.welnolor.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import ua.com.welnolor.BaseActivity;
import ua.com.welnolor.R;
import ua.com.welnolor.apcore.CoreManager;
import ua.com.welnolor.apcore.Validator;
import ua.com.welnolor.apcore.permission.PermissionUtils;
import ua.com.welnolor.apcore.permission.listeners.PermissionListener;
import ua.com.welnolor.apcore.permission.model.Permission;
import ua.com.welnolor.core.modules.application.ApplicationA24;
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog;
import ua.com.welnolor.utils.secure.SecureHelper;

/**
 * Lazily created singleton; obtain it only through getInstance.
 */
public class LocationHelper {

    private static LocationHelper instance;
    private LocationListener locationListener;
    private LocationManager manager;
    /**
     * Shared holder handed to every listener; fixes from the system listener are written into this
     * same object.
     */
    private Coordinates coordinates;

    /**
     * Built during class initialisation, so CoreManager must already be able to return strings
     * when the class is first loaded. hasLocationPermissions checks this whole list, and the same
     * list is passed to requestPermissions.
     */
    @SuppressLint("MissingPermission")
    private static Permission[] locationPermissionAuthList = {
            new Permission(Manifest.permission.ACCESS_COARSE_LOCATION, CoreManager.getString(R.string.perm_loc_help_auth_access_coarse_location)),
            new Permission(Manifest.permission.ACCESS_FINE_LOCATION, CoreManager.getString(R.string.perm_loc_help_auth_access_fine_location))
    };

    private LocationHelper() {
        coordinates = new Coordinates();
        // A fix is stored only while the permissions are still held.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (hasLocationPermissions()) {
                    // setCoordinates also removes the updates, so each registration yields at most
                    // one stored fix.
                    setCoordinates(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

                if (provider.equals(LocationManager.GPS_PROVIDER)) {
                }
            }

            @Override
            public void onProviderDisabled(String provider) {

                if (provider.equals(LocationManager.GPS_PROVIDER)) {
                }
            }
        };

        // Taken from the application object rather than an Activity, so the manager does not
        // depend on any screen's lifetime.
        manager = (LocationManager) ApplicationA24.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Synchronized so that two threads calling at the same time during first use cannot create two
     * instances.
     */
    public synchronized static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }

        return instance;
    }

    /**
     * The result depends only on the GPS provider: a device with network location enabled but GPS
     * off still gets false.
     */
    public static boolean isEnableGPS(LocationManager locationManager) {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps_enabled) {
            return true;
        }

        return false;
    }

    /**
     * Offers to open the system location settings; a null or empty message falls back to the
     * default error text. modalFlag goes straight to setCancelable, so true lets the user dismiss
     * the dialog with back or an outside tap.
     */
    public static void showNoGpsDialog(@NonNull final Context context, boolean modalFlag, String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        if (Validator.isNullOrEmpty(message))
            message = CoreManager.getString(R.string.error_gps_not_enabled);
        String messageStr = message;

        alertDialogBuilder.setTitle(CoreManager.getString(R.string.exception));
        alertDialogBuilder.setMessage(messageStr);
        alertDialogBuilder.setPositiveButton(CoreManager.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent callGPSSettingIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack
                        // once the user leaves it.
                        callGPSSettingIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        context.startActivity(callGPSSettingIntent);
                    }
                });
        alertDialogBuilder.setNegativeButton(CoreManager.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.setCancelable(modalFlag);

        Dialog alertDialog = alertDialogBuilder.create();

        SecureHelper.Companion.addSecure(alertDialog);

        alertDialog.show();
    }

    //setter
    private void setCoordinates(@NonNull Location location) {

        // removeUpdates drops this listener from every provider it was registered with, so GPS and
        // network registrations both stop after the first fix.
        coordinates.setLocation(location);

        if (locationListener != null) {
            manager.removeUpdates(locationListener);
        }
    }

    //getter
    public void getCurrentCoordinates(final Activity activity, final boolean networkFlag, final @NonNull CoordinatesListener coordinatesListener, boolean interactionOn, final int timeSec) {

        // Same as the six-argument form with isNeedShowError set to true.
        getCurrentCoordinates(activity, networkFlag, coordinatesListener, interactionOn, timeSec, true);
    }

    /**
     * Get Coordinates
     *
     * @param activity
     * @param networkFlag
     * @param coordinatesListener
     * @param interactionOn
     * @param timeSec
     */
    public void getCurrentCoordinates(final Activity activity, final boolean networkFlag, final @NonNull CoordinatesListener coordinatesListener, boolean interactionOn, final int timeSec, final boolean isNeedShowError) {


        // When the cached location is actual, the caller is answered immediately; if it is also
        // due for refresh, a silent refresh runs as well. Otherwise the full permission, GPS and
        // wait flow runs with the caller's listener.
        boolean actualLocation = coordinates.isActualLocation();
        if (actualLocation == true) {
            callOnGetCoordinatesListener(coordinatesListener, actualLocation);
            if (coordinates.isNeedUpdate()) {
                // interactionOn is false here, so the refresh never prompts or shows a dialog; its
                // result goes to a listener that does nothing, and only the shared holder is
                // updated when a fix arrives.
                onCheckPermissionAndGoNextStepOfUpdate(activity, networkFlag, new CoordinatesListener() {
                    @Override
                    public void onGet(Coordinates coordinates) {
                    }

                    @Override
                    public void onError() {
                    }
                }, false, timeSec, isNeedShowError);
            }
        } else {
            onCheckPermissionAndGoNextStepOfUpdate(activity, networkFlag, coordinatesListener, interactionOn, timeSec, isNeedShowError);
        }
    }

    /**
     * Check permissions and initiate the update
     *
     * @param activity
     * @param networkFlag
     * @param coordinatesListener
     * @param interactionOn
     * @param timeSec
     */
    public void onCheckPermissionAndGoNextStepOfUpdate(final Activity activity, final boolean networkFlag, final CoordinatesListener coordinatesListener, final boolean interactionOn,
                                                       final int timeSec, final boolean isNeedShowError) {

        // Three outcomes: permissions held, so continue; missing with interaction on a
        // BaseActivity, so ask the user; otherwise fail at once.
        boolean hasLocationPermissions = hasLocationPermissions();
        boolean isBaseActivity = activity instanceof BaseActivity;

        if (hasLocationPermissions) {
            onCheckGpsIsAvailableAndGoNextStepOfUpdate(activity, networkFlag, coordinatesListener, interactionOn, timeSec, isNeedShowError);
        } else if (interactionOn && isBaseActivity) {
            ((BaseActivity) activity).permissionController.requestPermissions(new PermissionListener() {
                @Override
                public void onGranted() {
                    onCheckGpsIsAvailableAndGoNextStepOfUpdate(activity, networkFlag, coordinatesListener, interactionOn, timeSec, isNeedShowError);
                }

                @Override
                public boolean onDenied(List<String> permissions) {
                    coordinatesListener.onError();
                    return false;
                }
            }, locationPermissionAuthList);

        } else {
            // Reached for any Activity that is not a BaseActivity or when interaction is off; no
            // prompt is shown.
            coordinatesListener.onError();
        }

    }

    /**
     * Check GPS availability and initiate the update
     *
     * @param activity
     * @param networkFlag
     * @param coordinatesListener
     * @param interactionOn
     * @param timeSec
     */
    public void onCheckGpsIsAvailableAndGoNextStepOfUpdate(final Activity activity, final boolean networkFlag, final CoordinatesListener coordinatesListener, final boolean interactionOn,
                                                           final int timeSec, final boolean isNeedShowError) {

        // With GPS off the request fails immediately even when the settings dialog is shown, so
        // the caller must ask again after the user returns from settings.
        if (!LocationHelper.isEnableGPS(manager)) {
            boolean isBaseActivity = activity instanceof BaseActivity;
            if (interactionOn && isBaseActivity) {
                showNoGpsDialog(activity, false, null);
                coordinatesListener.onError();
            } else {
                coordinatesListener.onError();
            }
        } else {
            // When ALLOW_MOCK_LOCATION reads "1" the request is refused with onError, showing the
            // fictitious-coordinates error only when interactionOn is true.
            String secure = Settings.Secure.getString(ApplicationA24.getInstance().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
            if ("1".equals(secure)) {
                if (interactionOn) {
                    InAppFragmentDialog.showError(CoreManager.getString(R.string.fictitious_coordinates), activity);
                }
                coordinatesListener.onError();
            } else {
                goToStepOfUpdate(activity, networkFlag, coordinatesListener, interactionOn, timeSec, isNeedShowError);
            }
        }
    }

    /**
     * Gets the current coordinates and check the readiness to update
     *
     * @param activity
     * @param networkFlag
     * @param coordinatesListener
     * @param interactionOn
     * @param timeSec
     */
    public void goToStepOfUpdate(final Activity activity, final boolean networkFlag, final CoordinatesListener coordinatesListener, final boolean interactionOn, final int timeSec,
                                 final boolean isNeedShowError) {

        // Cleared before registering so the wait in onSearchGetcoordinates starts from false.
        coordinates.setChanged(false);
        // networkFlag is passed as withGPS, so true also registers the GPS provider.
        requestLocationUpdates(networkFlag);
        if (interactionOn) {
            onSearchGetcoordinates(activity, coordinatesListener, timeSec, isNeedShowError);
        } else {
            // Without interaction the listener is called right away, before any new fix can
            // arrive, so it sees whatever the holder already contains.
            coordinatesListener.onGet(coordinates);
        }
    }

    /**
     * Shows a progress dialog and waits up to timeSec seconds for the coordinates to change
     *
     * @param activity
     * @param coordinatesListener
     * @param timeSec
     */
    private void onSearchGetcoordinates(final Activity activity, final CoordinatesListener coordinatesListener, final int timeSec, final boolean isNeedShowError) {

        // Not cancelable, so the user cannot dismiss it and must wait until a fix arrives or
        // timeSec runs out.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(R.string.core_wait);
        progressDialog.setMessage(CoreManager.getString(R.string.getting_the_current_coordinates));
        progressDialog.setCancelable(false);

        // runOnUiThread runs immediately when already on the UI thread and posts otherwise, so the
        // dialog is shown correctly from either thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });

        // Polls once per second for up to timeSec seconds. Example: timeSec 10 and a fix at 3.4 s;
        // the check at 3 s still sees false, the loop sleeps to 4 s, then exits. With timeSec 0 or
        // less the loop is skipped and the result is decided at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                int secindWaiting = timeSec;
                while (i < secindWaiting && !coordinates.isChanged()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; i still advances, so the loop still ends
                        // after at most timeSec passes.
                        e.printStackTrace();
                    }
                    i++;
                }

                // Switches back to the UI thread so the dialog is dismissed and the listener is
                // called there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.cancel();
                        // Checked again here, so a fix that lands after the last sleep still
                        // counts as success.
                        if (coordinates.isChanged()) {
                            coordinatesListener.onGet(coordinates);
                        } else {
                            if (isNeedShowError) {
                                InAppFragmentDialog.showError(CoreManager.getString(R.string.error_cannot_get_coords), activity);
                            }
                            coordinatesListener.onError();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Passes the current coordinates to the listener.
     *
     * @param coordinatesListener
     * @param isActualLocation
     */
    private void callOnGetCoordinatesListener(@NonNull CoordinatesListener coordinatesListener, boolean isActualLocation) {

        // A location that is not actual is cleared before the holder is passed on.
        if (!isActualLocation) {
            coordinates.resetLocation();
        }

        coordinatesListener.onGet(coordinates);
    }

    /**
     * Request location updates from the network or passive provider, and from GPS if requested
     *
     * @param withGPS
     */
    private boolean requestLocationUpdates(boolean withGPS) {
        // Network is preferred over passive, and at most one of the two is registered. GPS is
        // added when requested and the device has a GPS provider at all; getAllProviders also
        // lists disabled providers. Returns true if any registration was made.
        boolean result = false;
        // minTime is in milliseconds and minDistance is 0, so every fix is delivered; the first
        // one stored removes the updates anyway.
        int minTime = 1;
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, 0, locationListener);
            result = true;
        } else if (manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, minTime, 0, locationListener);
            result = true;
        }

        if (withGPS) {
            if (manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 0, locationListener);
                result = true;
            }
        }

        return result;
    }

    /**
     * Get the last known current coordinates from the first provider that has them
     *
     * @param coordinates
     */
    private void updateLastKnowLocation(@NonNull Coordinates coordinates) {

        // Tries GPS, then network, then passive; the first provider with a non-null last fix wins.
        // Storing it goes through setCoordinates, which also removes the listener's updates.
        Location location = null;
        LocationManager locationManager = (LocationManager) ApplicationA24.getInstance().getSystemService(Context.LOCATION_SERVICE);
        String[] locationProviders = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

        for (String locationProvider : locationProviders) {
            location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null)
                break;
        }

        if (location != null) {
            setCoordinates(location);
        }
    }

    /**
     * The whole list is passed to PermissionUtils.hasPermissions; false is returned if the list is
     * null.
     */
    private boolean hasLocationPermissions() {

        if (locationPermissionAuthList != null) {

            return PermissionUtils.hasPermissions(locationPermissionAuthList);
        }

        return false;
    }

    /**
     * Each path through the request flow ends by calling one of these methods once.
     */
    public interface CoordinatesListener {
        void onGet(Coordinates coordinates);

        void onError();
    }
}
