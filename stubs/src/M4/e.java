/* Part of the Firebase Remote Config stand-in (see Q8.d): the installations service, unused here. */
package M4;

public final class e {}
