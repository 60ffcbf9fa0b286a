/*
 * Wraps FragmentEnvironment.archiveData as a function value, handing the received archive loan
 * list to the fragment as is.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loans.model.ArchiveLoanModel

class FragmentEnvironmentArchiveData(
  private val fragment: FragmentEnvironment
) : (List<ArchiveLoanModel>) -> Unit {

  override fun invoke(archiveLoans: List<ArchiveLoanModel>) {
    fragment.archiveData(archiveLoans)
  }
}
