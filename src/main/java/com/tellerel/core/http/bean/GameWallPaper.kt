/*
 * Carries a game's id, name, icon and image string as data.
 */
package com.tellerel.core.http.bean

data class GameWallPaper(
    val game_id: Int,
    val game_Name: String,
    val imgs: String,
    val gameicon: String
)
