/*
 * Sorts AudioRoute objects by route, highest first.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import com.cyrivia.callcolor.models.AudioRoute

internal class AudioRouteDescendingComparator : Comparator<AudioRoute> {
    override fun compare(o1: AudioRoute, o2: AudioRoute): Int {
        // The arguments are swapped, so compare(2, 8) is positive and route 8 sorts before route
        // 2.
        return compareValues(o2.route, o1.route)
    }
}
