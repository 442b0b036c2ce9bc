/* Part of the Firebase Remote Config stand-in (see Q8.d): fetch metadata, unused here. */
package U4;

public final class n {}
