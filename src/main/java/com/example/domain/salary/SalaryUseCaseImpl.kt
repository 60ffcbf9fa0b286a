/*
 * Implements SalaryUseCase by forwarding getUrlContract, including a null hashPan, directly to the
 * injected SalaryRepository.
 */
package com.example.domain.salary

class SalaryUseCaseImpl(private val salaryRepository: SalaryRepository) : SalaryUseCase {
    override suspend fun getUrlContract(hashPan: String?): String =
        salaryRepository.getUrlContract(hashPan)
}
