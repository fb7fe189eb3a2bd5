package net.lordevan.mobile.ads.miscellaneous

/**
 * How much of the library's log is printed (NONE: nothing, ALL: everything) and the level of a
 * single message (DEFAULT, WARNING/WARN, ERROR).
 */
enum class LogLevel {

    NONE,

    DEFAULT,

    WARNING,

    WARN,

    ERROR,

    ALL
}
