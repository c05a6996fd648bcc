/*
 * Holds one service entry's index, image resource and title; the secondary constructors can also
 * override the text size, colour and image size.
 */
package com.ixlerex.cardriver.bean

class ServiceBody(var index: Int, var resId: Int, var title: String) {
    var titleSize: Float = 14f
    /**
     * Stays zero unless a secondary constructor supplies it.
     */
    var titleColor: Int = 0
    var imageSize = 30

    constructor(index: Int, resId: Int, title: String, titleSize: Float, titleColor: Int) : this(
        index,
        resId,
        title
    ) {
        this.titleSize = titleSize
        this.titleColor = titleColor
    }

    constructor(
        index: Int,
        resId: Int,
        title: String,
        titleSize: Float,
        titleColor: Int,
        imageSize: Int
    ) : this(
        index,
        resId,
        title
    ) {
        this.titleSize = titleSize
        this.titleColor = titleColor
        this.imageSize = imageSize
    }
}
