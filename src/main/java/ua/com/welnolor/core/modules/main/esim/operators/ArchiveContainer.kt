/*
 * Wraps the archive item list in one value, compared by list content.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimArchiveItemModel

data class ArchiveContainer(val value: List<ESimArchiveItemModel>)
