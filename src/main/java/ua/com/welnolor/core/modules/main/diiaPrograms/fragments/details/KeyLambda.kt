/*
 * Turns a per-item key function into an index-based key lookup over items.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

internal fun KeyLambda(key: ((Any) -> Any), items: List<Any>): Function1<Int, Any> =
  { index -> key(items[index]) }
