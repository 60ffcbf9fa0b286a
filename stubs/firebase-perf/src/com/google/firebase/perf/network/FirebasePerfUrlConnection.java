/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
 * registry here serves.
 * Hands back the URLConnection as given, without measuring it (monitoring is off).
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
