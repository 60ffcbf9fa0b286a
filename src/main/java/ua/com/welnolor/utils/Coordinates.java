/*
 * Keeps the last known device location in memory and copies it to the shared preferences from
 * CoreManager, so a new instance restores the last saved fix. setLocation stores a fix and its
 * timestamp, and resetLocation clears the stored keys. isNeedUpdate and isActualLocation compare
 * that timestamp with the current time to decide whether a fresh fix is wanted and whether the
 * saved one may still be used. The changed flag stays set after a new fix until a caller clears
 * it.
 */
package ua.com.welnolor.utils;

import android.content.SharedPreferences;
import android.location.Location;

import ua.com.welnolor.apcore.CoreManager;

public class Coordinates {
    private final static String KEY_PREF_LONGTITUDE = "key_pref_longtitude";
    private final static String KEY_PREF_LATINTUDE = "key_pref_latitude";
    private final static String KEY_PREF_ACCURACY = "key_pref_accuracy";
    private final static String KEY_PREF_UPDATE_TIME = "key_pref_updateLocationTime";


    /**
     * Ten minutes in milliseconds (10 * 60 * 1000 = 600000); after this age isNeedUpdate asks for
     * a new fix.
     */
    private final static long NEED_UPDATE_LOCATION_TIME_INTERVAL = 10 * 60 * 1000;
    /**
     * Two minutes longer than the update interval, 720000 ms, so a stored fix stays usable for a
     * while after a refresh is asked for.
     */
    private final static long ACTUAL_LOCATION_TIME_INTERVAL = NEED_UPDATE_LOCATION_TIME_INTERVAL + 2 * 60 * 1000;
    private double longtitude;
    private double latitude;
    /**
     * Milliseconds since the epoch of the last setLocation; it is 0 until a fix is stored, which
     * makes both age checks treat the location as stale.
     */
    long updateLocationTime = 0;
    private float accuracy;

    private boolean changed = false;

    /**
     * Values are read as floats because setLocation saves them with putFloat; a missing key gives
     * 0.
     */
    public Coordinates() {
        final SharedPreferences sp = CoreManager.getSharedPreferences();
        longtitude = sp.getFloat(Coordinates.KEY_PREF_LONGTITUDE, 0f);
        latitude = sp.getFloat(Coordinates.KEY_PREF_LATINTUDE, 0f);
        accuracy = sp.getFloat(Coordinates.KEY_PREF_ACCURACY, 0f);
        updateLocationTime = sp.getLong(Coordinates.KEY_PREF_UPDATE_TIME, 0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public synchronized boolean isChanged() {
        return changed;
    }

    public synchronized void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * True when latitude is below 1, which includes the 0 of no stored fix, or when the fix is
     * older than ten minutes; a fix stored at t gives true at t + 600001 ms.
     */
    public boolean isNeedUpdate() {
        return latitude < 1 || System.currentTimeMillis() > updateLocationTime + NEED_UPDATE_LOCATION_TIME_INTERVAL;

    }

    /**
     * Needs latitude above 1 and an age under twelve minutes; from ten to twelve minutes this and
     * isNeedUpdate are both true.
     */
    public boolean isActualLocation() {
        return latitude > 1 && System.currentTimeMillis() < updateLocationTime + ACTUAL_LOCATION_TIME_INTERVAL;
    }

    /**
     * Coordinates are narrowed to float when saved, so a later instance restores the float-rounded
     * values; commit writes synchronously.
     */
    public void setLocation(Location location) {
        longtitude = location.getLongitude();
        latitude = location.getLatitude();
        accuracy = location.getAccuracy();
        changed = true;
        updateLocationTime = System.currentTimeMillis();
        CoreManager.getSharedPreferences().edit().putFloat(Coordinates.KEY_PREF_LONGTITUDE, (float) longtitude)
                .putFloat(Coordinates.KEY_PREF_LATINTUDE, (float) latitude)
                .putFloat(Coordinates.KEY_PREF_ACCURACY, accuracy)
                .putLong(Coordinates.KEY_PREF_UPDATE_TIME, updateLocationTime)
                .commit();

    }

    /**
     * Removes the saved keys so a new instance starts at 0; latitude 0 makes isNeedUpdate true and
     * isActualLocation false.
     */
    public void resetLocation() {
        latitude = 0;
        longtitude = 0;
        changed = false;
        CoreManager.getSharedPreferences().edit()
                .remove(Coordinates.KEY_PREF_LONGTITUDE)
                .remove(Coordinates.KEY_PREF_LATINTUDE)
                .remove(Coordinates.KEY_PREF_ACCURACY)
                .remove(Coordinates.KEY_PREF_UPDATE_TIME)
                .commit();
    }
}
