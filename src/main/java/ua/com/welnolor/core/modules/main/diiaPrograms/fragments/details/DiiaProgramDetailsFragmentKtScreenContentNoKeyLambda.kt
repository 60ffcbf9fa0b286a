package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

/**
 * Default content type function for lazy list items: every item has no content type.
 */
internal fun NoKeyLambda() : Function1<Any?,Nothing?> = {null}
