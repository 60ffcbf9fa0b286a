/*
 * Registers Koin factories for the list and details view models, so each request builds a new
 * instance from a caller-supplied Bundle and the programs repository resolved from the container.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.di

import android.os.Bundle

import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository

import org.koin.core.module.Module

import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details.DiiaProgramsDetailsViewModel
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.DiiaProgramsListViewModel

/**
 * Both factories destructure a Bundle parameter, so callers must pass one when resolving, or Koin
 * cannot build the view model.
 */
fun Module.diiaProgramsViewModels() {
    // List Screen
    factory { (bundle: Bundle) ->
        DiiaProgramsListViewModel(
            bundle,
            get<DiiaProgramsRepository>()
        )
    }
    // Details Screen
    factory { (bundle: Bundle) ->
        DiiaProgramsDetailsViewModel(
            bundle,
            get<DiiaProgramsRepository>()
        )
    }
}
