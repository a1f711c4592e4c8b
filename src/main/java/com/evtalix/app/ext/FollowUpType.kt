/*
 * Kinds of follow-up item, each carrying a fixed integer type code.
 */
package com.evtalix.app.ext

enum class FollowUpType(val type: Int) {
    PAPER(1), ARTICLE(2), REVIEW(3), REMIND(4)
}
