/*
 * Contract for asking whether the app holds a named permission.
 */
package com.example.core.permissions

interface PermissionsProvider {

    fun hasPermission(permission: String): Boolean
}
