/*
 * Registers three Koin singletons, each created on its first request. CoreProviderImpl is built
 * from a Context and the PermissionsProvider resolved from the same graph, so a Context must be
 * registered there first.
 */
package com.example.core

import android.content.Context
import com.example.core.location.LocationProvider
import com.example.core.location.LocationProviderImpl
import com.example.core.permissions.PermissionsProvider
import com.example.core.permissions.PermissionsProviderImpl
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField val coreModule = module {
    single<CoreProvider> { CoreProviderImpl(get<Context>(), get<PermissionsProvider>()) }
    single<PermissionsProvider> { PermissionsProviderImpl(context = get<Context>()) }
    single<LocationProvider> { LocationProviderImpl() }
}

/**
 * Returns the same instance as the coreModule field.
 */
fun getCoreModule(): Module = coreModule
