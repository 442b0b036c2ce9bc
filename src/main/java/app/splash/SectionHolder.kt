package app.splash

/**
 * What the splash check tells its screen, one value at a time (wrapped in a SingleUseValue):
 * nothing yet, a slow or failed connection, the update screen, the first run, or home.
 */
enum class SectionHolder {
    NONE, SLOW_CONNECTION, COMMON_ERROR, OPEN_UPDATE, FIRST_RUN, GO_HOME
}
