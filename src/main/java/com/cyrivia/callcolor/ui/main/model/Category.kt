package com.cyrivia.callcolor.ui.main.model

 /**
  * Both fields are var, so an entry's selection can be changed in place.
  */
 data class Category(
     var name: String,
     var isSelected: Boolean,
)
