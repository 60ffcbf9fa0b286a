/*
 * Answers permission queries with ContextCompat against the injected Context.
 */
package com.example.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsProviderImpl(private val context: Context) : PermissionsProvider {

    /**
     * Returns true only for PERMISSION_GRANTED. Any other result gives false.
     */
    override fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
