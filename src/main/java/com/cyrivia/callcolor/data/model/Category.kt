package com.cyrivia.callcolor.data.model

 /**
  * A row of the Category table; its id is the column idCategory, and an id of 0 lets the database
  * pick one. The fields are var, so an entry's selection can be changed in place.
  */
 data class Category(
     var id: Int = 0,
     var name: String,
     var isSelected: Boolean,
)
