/*
 * Orders audio routes by route value, largest first, by swapping the compared arguments.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import com.cyrivia.callcolor.models.AudioRoute

class AudioRouteDescendingComparator : Comparator<AudioRoute> {

    override fun compare(first: AudioRoute, second: AudioRoute): Int {

        return compareValues(second.route, first.route)
    }
}
