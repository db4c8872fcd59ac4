package com.tellerel.core.http.bean

data class GoodNav(
    var bgcolor: Int,
    var selected: Boolean = false,
    val game_id: Int,
    val game_Name: String,
    val noData: String,
    val gameicon: String,
    var viewType: Int = 1
) {

    constructor() : this(0, false, 0, "", "", "", 1)

    /**
     * Entry built from a name, its no-data text and a background colour: game_id is 0, the icon is empty, and viewType stays 1.
     */
    constructor(
        name: String, nodata: String, bgcolor: Int
    ) : this(bgcolor, false, 0, name, nodata, "")
}
