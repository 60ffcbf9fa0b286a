/*
 * Carries the mixed list of template rows that TemplatesHolder loads into its inner adapter.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

class TemplatesWrapper(
    val templates: List<Any>,
)
