package io.swagger.client

/**
 * Query values made of several items.
 */
object CollectionFormats {

    /**
     * Sent as its items joined by commas, e.g. ["1", "2"] as "1,2"; no items send an empty value.
     */
    class CSVParams(val params: List<String>) {
        override fun toString(): String = params.joinToString(",")
    }
}
