/*
 * Keeps a static handle to the running Application, and two global flags held in the companion for
 * other code to read and set.
 */
package com.example.core

import android.app.Application
import android.content.Context

open class App : Application() {

    companion object {

        @JvmStatic
        var isAppRunning: Boolean = false
        var detailLogAvailable = false
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App {
            // Throws UninitializedPropertyAccessException if called before attachBaseContext has
            // run.
            return instance;
        }
    }

    override fun attachBaseContext(base: Context) {
        // Assigned before onCreate so getInstance already works during base-context setup.
        instance = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

}
