/*
 * Wraps the fragment's onItemKeyboardClick(String) as a Kotlin function reference, so it can be
 * passed as a callback whose equality depends on that reference.
 */
package app.search.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class KeyboardClickCallback implements FunctionAdapter {
   public final SearchFragment fragment;

   public KeyboardClickCallback(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Function getFunctionDelegate() {
      // A new reference is built on each call; it is bound to the stored fragment, takes one
      // argument and names the method by its JVM signature.
      return new FunctionReferenceImpl(1, this.fragment, SearchFragment.class, "onItemKeyboardClick", "onItemKeyboardClick(Ljava/lang/String;)V", 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyboardClickCallback) {
         // Equality and hashCode both come from the reference, so two adapters bound to the same
         // fragment compare equal and hash alike.
         return this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
