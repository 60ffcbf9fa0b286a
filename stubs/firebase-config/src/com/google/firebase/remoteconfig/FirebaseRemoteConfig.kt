/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config and -ktx), which no
 * registry here serves.
 * There is no Remote Config backend: fetchAndActivate fails (as a fetch without a connection
 * does) and every value is the default one (0, "", false), since no defaults are set.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseRemoteConfig private constructor() {

    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fails: no values can be fetched in this build. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("Remote Config is not available in this build"))

    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = DEFAULT_VALUE_FOR_LONG

    fun getBoolean(key: String): Boolean = DEFAULT_VALUE_FOR_BOOLEAN

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}

/** Fetch and activate settings. */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/** A failed Remote Config call. */
class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
