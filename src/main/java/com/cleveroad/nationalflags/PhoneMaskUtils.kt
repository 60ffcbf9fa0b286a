/*
 * Builds an input mask of bracketed zero blocks from a phone format split on spaces. Each part's
 * character count becomes that many zeros. parseSplit walks the parts in order and fills one
 * reused MaskItemModel per part, choosing divider and bracket symbols by the part's position and
 * the bracket flag. appendMask then renders each part right away. A result of at most one
 * character is replaced by the fixed default mask.
 */
package com.cleveroad.nationalflags

object PhoneMaskUtils {
    private const val FIRST_PART_SPLIT_FORMAT = 0
    private const val SECOND_PART_SPLIT_FORMAT = 1
    private const val THIRD_PART_SPLIT_FORMAT = 2
    private const val DEFAULT_BLOCK_MASK_LENGTH = 0
    private const val EMPTY_STRING = ""
    private const val DEFAULT_MASK_EDIT_TEXT_PHONE = "([00]) [000] [0000]"

    fun generatePhoneMask(phoneFormat: String, ignoreBracketSymbols: Boolean): String {
        val stringBuilder = StringBuilder()
        val phoneSplit: List<String> = phoneFormat.split(" ")
        parseSplit(phoneSplit, stringBuilder, ignoreBracketSymbols)
        // A one-part format with ignoreBracketSymbols false adds nothing, so the empty builder
        // falls back to the default mask.
        return if (stringBuilder.length > 1) {
            stringBuilder.toString()
        } else DEFAULT_MASK_EDIT_TEXT_PHONE
    }

    /**
     * Example: "0 00 000" gives " ([00]) [000]" when brackets are kept and "[0][00] [000]" when
     * they are ignored.
     */
    private fun parseSplit(data: List<String>, stringBuilder: StringBuilder, ignoreBracketSymbols: Boolean) {
        var splitItemIndex = 0
        val maskItemModel = MaskItemModel()

        for (splitItem in data) {
            // One model is reset for every part, and appendMask turns it into a string before the
            // next reset.
            maskItemModel.clear()
            // Without bracket mode the first part yields an empty mask block
            val actualMaskItemModel = if (splitItemIndex == FIRST_PART_SPLIT_FORMAT && ignoreBracketSymbols) {
                processFirstSplitPart(maskItemModel, splitItem.length)
            } else if (splitItemIndex > FIRST_PART_SPLIT_FORMAT) {
                processOtherSplitParts(maskItemModel, splitItem.length, ignoreBracketSymbols, splitItemIndex)
            } else {
                maskItemModel
            }
            stringBuilder.append(appendMask(actualMaskItemModel))
            splitItemIndex++
        }
    }

    private fun processFirstSplitPart(
        maskItemModel: MaskItemModel,
        maskItemLength: Int
    ): MaskItemModel = maskItemModel.apply {
        startSymbol = "["
        endSymbol = "]"
        blockDivider = EMPTY_STRING
        blockLength = maskItemLength
    }

    private fun processOtherSplitParts(
        maskItemModel: MaskItemModel,
        maskItemLength: Int,
        ignoreBracketSymbols: Boolean,
        splitItemIndex: Int
    ): MaskItemModel = maskItemModel.apply {
        when (splitItemIndex) {
            SECOND_PART_SPLIT_FORMAT -> {
                // The second part takes the round brackets when they are kept, and joins with no
                // space when they are ignored.
                startSymbol = if (!ignoreBracketSymbols) "([" else "["
                endSymbol = if (!ignoreBracketSymbols) "])" else "]"
                blockDivider = if (ignoreBracketSymbols) EMPTY_STRING else " "
            }
            THIRD_PART_SPLIT_FORMAT -> {
                startSymbol = "["
                endSymbol = "]"
                blockDivider = " "
            }
            else -> {
                startSymbol = "["
                endSymbol = "]"
                blockDivider = " "
            }
        }
        blockLength = maskItemLength
    }

    /**
     * With divider " ", "([" and "])" and a length of 3, this renders " ([000])".
     */
    private fun appendMask(data: MaskItemModel): String = buildString {
        append(data.blockDivider)
        append(data.startSymbol)
        for (index in DEFAULT_BLOCK_MASK_LENGTH until data.blockLength) {
            append("0")
        }
        append(data.endSymbol)
    }

    private class MaskItemModel(
        var blockDivider: String = EMPTY_STRING,
        var startSymbol: String = EMPTY_STRING,
        var endSymbol: String = EMPTY_STRING,
        var blockLength: Int = 0
    ) {
        fun clear() {
            blockDivider = EMPTY_STRING
            startSymbol = EMPTY_STRING
            endSymbol = EMPTY_STRING
            blockLength = 0
        }
    }
}
