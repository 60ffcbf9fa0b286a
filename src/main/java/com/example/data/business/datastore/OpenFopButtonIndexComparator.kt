/*
 * Orders OpenFopButton values by ascending index, and returns zero when two buttons share an
 * index.
 */
package com.example.data.business.datastore

import com.example.domain.business.fop.model.OpenFopButton

class OpenFopButtonIndexComparator<T> : Comparator<OpenFopButton> {
    override fun compare(o1: OpenFopButton, o2: OpenFopButton): Int {
        return compareValues(o1.index, o2.index)
    }
}
