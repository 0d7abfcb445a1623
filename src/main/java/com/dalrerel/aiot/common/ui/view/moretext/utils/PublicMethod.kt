package com.dalrerel.aiot.common.ui.view.moretext.utils

/**
 * Helpers of the collapsible text views.
 */
object PublicMethod {

    /**
     * True for a UTF-16 surrogate or a symbol char, the units emoji are made of; a line end must
     * not cut between them.
     */
    fun isEmojiCharacter(codePoint: Char): Boolean {
        val c = codePoint.code
        // True for every char outside these ranges: surrogates, 0xFFFE, 0xFFFF, and control chars
        // other than tab, LF and CR. A high surrogate is true, 'A' is false.
        return !(c == 0x0 || c == 0x9 || c == 0xA || c == 0xD ||
                c in 0x20..0xD7FF || c in 0xE000..0xFFFD)
    }
}
