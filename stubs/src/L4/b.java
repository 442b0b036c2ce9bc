/* Part of the Firebase Remote Config stand-in (see Q8.d): the analytics connector, unused here. */
package L4;

public final class b {}
