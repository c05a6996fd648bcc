/*
 * Nests provinces, cities and areas into a three-level BaseCity tree.
 */
package com.ixlerex.cardriver.bean

class ProvinceBean : BaseCity() {
    var children: List<CityBean>? = null

    class CityBean : BaseCity() {
        var children: List<AreaBean>? = null
    }

    class AreaBean : BaseCity()
}
