/*
 * Implements the details use case by passing programType and programStatus straight to the
 * repository's programScreenInfo. It returns that result unchanged, null included, and adds no
 * mapping or error handling.
 */
package com.example.domain.diiaPrograms.useCase

import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository

class DiiaProgramDetailsUseCaseImpl (private val repository: DiiaProgramsRepository) : DiiaProgramDetailsUseCase {

    override suspend fun invoke(programType: String, programStatus: DiiaProgramDataStatus): DiiaProgramDetailsData? {
        return repository.programScreenInfo(programType, programStatus)
    }
}
