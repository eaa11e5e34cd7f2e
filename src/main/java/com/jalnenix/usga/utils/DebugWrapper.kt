package com.jalnenix.usga.utils

/**
 * Lets a debug build wrap objects (such as the HTTP client) with its own tooling.
 */
interface DebugWrapper {
    fun wrap(obj: Any, extra: Any?): Any
}
