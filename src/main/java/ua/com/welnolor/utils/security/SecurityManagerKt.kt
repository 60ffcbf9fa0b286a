/*
 * Log tag shared by CallDetectionService, RemoteAccessDetector and SecurityManager.
 */
@file:JvmName("SecurityManagerKt")

package ua.com.welnolor.utils.security

const val TAG = "SecurityManager"
