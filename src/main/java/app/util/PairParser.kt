package app.util

/**
 * Reads a [start, end] pair of seconds as the server sends it (two numeric strings, such as the
 * intro or outro times of a stream). Anything else (missing, fewer than two, not numbers) is null.
 */
fun parsePair(values: List<String>?): Pair<Long, Long>? {
    val start = values?.getOrNull(0)?.trim()?.toLongOrNull() ?: return null
    val end = values.getOrNull(1)?.trim()?.toLongOrNull() ?: return null
    return start to end
}
