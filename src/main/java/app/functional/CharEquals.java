/*
 * Matches one exact character and prints it as a Unicode escape.
 */
package app.functional;

public final class CharEquals extends CharPredicate {
  public final char expected;

  public CharEquals(char expected) {
    this.expected = expected;
  }

  public final boolean matches(char c) {
    return (c == expected);
  }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
    char[] arrayOfChar = { '\\', 'u', '\000', '\000', '\000', '\000' };
    char c = this.expected;
    // Fills the four hex digits from the right, lowest nibble first; for 'A' (65) the digits come
    // out 0041.
    for (int i = 0; i < 4; i++) {
      arrayOfChar[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
      c = (char)(c >> 4);
    } 
    return stringBuilder.append(String.copyValueOf(arrayOfChar)).append("')").toString();
  }
}
