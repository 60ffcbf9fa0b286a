/*
 * Adapts a per-item content-type function into an index-based lookup over items.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

internal fun ContentTypeLambda(contentType: ((Any) -> Any?), items: List<Any>): Function1<Int, Any?> =
  { index -> contentType(items[index]) }
