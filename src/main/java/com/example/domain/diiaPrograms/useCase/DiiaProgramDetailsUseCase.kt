/*
 * Contract for loading a program's details by type and status, called like a function through
 * invoke. It may return null.
 */
package com.example.domain.diiaPrograms.useCase

import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData

interface DiiaProgramDetailsUseCase {
    suspend operator fun invoke(programType: String, programStatus: DiiaProgramDataStatus) : DiiaProgramDetailsData?
}
