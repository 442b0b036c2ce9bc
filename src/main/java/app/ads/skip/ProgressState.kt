/*
 * Holds the last drawn progress, from 0, so each new animator starts where the last one stopped.
 */
package app.ads.skip

internal class ProgressState {
    var progress: Int = 0
    }
