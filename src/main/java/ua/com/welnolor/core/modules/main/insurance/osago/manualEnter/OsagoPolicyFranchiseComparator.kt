/*
 * Sorts items by ascending franchise using compareValues, after casting each compared item to
 * OsagoPolicy whatever T is.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import com.example.domain.insurance.model.OsagoPolicy

import java.util.Comparator

class OsagoPolicyFranchiseComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as OsagoPolicy).franchise, (o2 as OsagoPolicy).franchise)
    }
}
