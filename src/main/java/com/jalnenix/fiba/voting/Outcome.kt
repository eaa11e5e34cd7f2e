package com.jalnenix.fiba.voting

/**
 * A game's result as predicted or played; value is how the voting API names it.
 */
enum class Outcome(val value: String) {
    HOME_WIN("home"),
    AWAY_WIN("away"),
    DRAW("draw")
}
