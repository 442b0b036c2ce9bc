/*
 * Splits a character sequence lazily at each character equal to the splitter's separator, trimming
 * characters the options' matcher accepts from both ends of each piece. hasNext computes the next
 * piece into the next field and marks it ready; next hands that piece out and resets the state so
 * the following call computes again. The offset field tracks where the search resumes, or -1 once
 * the input is used up. The limit field counts the pieces left before the rest of the input
 * becomes one piece.
 */
package app.functional;

import app.enums.State;
import app.options.SplitterOptions;
import app.text.Splitter;

import com.google.android.gms.internal.measurement.g2_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
  public String next;
  // 1 = ready, 2 = not ready, 3 = done, 4 = computing or failed
  public int state;

  public final Splitter splitter;
  public int offset;
  public final CharPredicate matcher;
  public int limit;
  public final CharSequence toSplit;

  public SplittingIterator(Splitter splitter, SplitterOptions splitterOptions, CharSequence toSplit) {
    this.splitter = splitter;
    this.state = 2;
    this.offset = 0;
    this.matcher = (CharPredicate)splitterOptions.matcher;
    this.limit = splitterOptions.limit;
    this.toSplit = toSplit;
  }

  public final boolean hasNext() {
    int i = state;
    if (i == 4)
      throw new IllegalStateException(); 
    switch (State.ordinalOf(i)) {
      default:
        // The state is set to computing first; if anything below throws, it stays 4, and every
        // later hasNext throws IllegalStateException.
        this.state = 4;
        i = offset;
        String result;
        while (true) {
          int end = offset;
          if (end == -1) {
            this.state = 3;
            result = null;
            break;
          }
          CharEquals separator = (CharEquals)splitter.strategy;
          int length = toSplit.length();
          g2_2.m(end, length);
          // Find the next separator at or after the offset.
          while (true) {
            if (end >= length) {
              end = -1;
              break;
            }
            if (separator.matches(toSplit.charAt(end)))
              break;
            end++;
          }
          if (end == -1) {
            end = toSplit.length();
            this.offset = -1;
          } else {
            this.offset = end + 1;
          } 
          int nextOffset = this.offset;
          // Guards against a step that does not move past the piece start: the offset advances by
          // one, or becomes -1 past the end, and the search repeats.
          if (nextOffset == i) {
            nextOffset++;
            this.offset = nextOffset;
            if (nextOffset > toSplit.length())
              this.offset = -1; 
            continue;
          } 
          while (i < end && matcher.matches(toSplit.charAt(i)))
            i++; 
          while (end > i && matcher.matches(toSplit.charAt(end - 1)))
            end--; 
          // The last allowed piece takes the rest of the input; with limit 2 on "a,b,c" the pieces
          // are "a" and then "b,c".
          if (limit == 1) {
            end = toSplit.length();
            this.offset = -1;
            while (end > i && matcher.matches(toSplit.charAt(end - 1)))
              end--; 
          } else {
            this.limit--;
          } 
          // Empty pieces are kept, so "a,,b" gives "a", "" and "b".
          result = toSplit.subSequence(i, end).toString();
          break;
        } 
        this.next = result;
        if (state != 3) {
          this.state = 1;
          return true;
        }
        return false;
      case 2:
        return false;
      case 0:
        break;
    } 
    return true;
  }

  public final Object next() {
    if (hasNext()) {
      this.state = 2;
      Object object = next;
      this.next = null;
      return object;
    } 
    throw new NoSuchElementException();
  }

  public final void remove() { throw new UnsupportedOperationException(); }
}
