/*
 * Holds a title and two Int values for one intro entry.
 */
package com.cyrivia.callcolor.data.model

data class Intro(
    var title: String,
    var image: Int,
    var background: Int
)
