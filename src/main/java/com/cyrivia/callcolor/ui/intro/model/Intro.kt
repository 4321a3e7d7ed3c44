/*
 * One intro slide: its title text and the drawable resource id that IntroViewPager loads.
 */
package com.cyrivia.callcolor.ui.intro.model

data class Intro (
    var title: String,
    var image: Int
)
