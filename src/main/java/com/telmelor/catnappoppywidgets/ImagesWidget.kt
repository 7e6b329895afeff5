/*
 * Lists eight drawable resources in a fixed order, which WidgetProvider steps through and then
 * wraps from the last back to the first.
 */
package com.telmelor.catnappoppywidgets

enum class ImagesWidget(
    val id: Int
) {
    IMAGE_1(id = R.drawable.image_1),
    IMAGE_2(id = R.drawable.image_2),
    IMAGE_3(id = R.drawable.image_3),
    IMAGE_4(id = R.drawable.image_4),
    IMAGE_5(id = R.drawable.image_5),
    IMAGE_6(id = R.drawable.image_6),
    IMAGE_7(id = R.drawable.image_7),
    IMAGE_8(id = R.drawable.image_8),
}
