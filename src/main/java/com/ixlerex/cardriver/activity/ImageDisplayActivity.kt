package com.ixlerex.cardriver.activity

import com.seldato.commoncores.base.BaseImagesDisplayActivity

/**
 *  描述：显示图片
 */
class ImageDisplayActivity : BaseImagesDisplayActivity()
