package com.ixlerex.cardriver.bean

/**
 * One place of the region tree (province, city or district) read from the asset jnd_city.json;
 * code is the region id sent with a search, name the text shown.
 */
open class BaseCity {
    var id: String? = null
    var code: String? = null
    var name: String? = null
}
