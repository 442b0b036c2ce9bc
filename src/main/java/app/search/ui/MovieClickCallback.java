/*
 * Wraps the fragment's onItemSearchClick(Movie) as a Kotlin function reference, so it can serve as
 * a click callback whose equality depends on that reference.
 */
package app.search.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class MovieClickCallback implements FunctionAdapter {
   public final SearchFragment fragment;

   public MovieClickCallback(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Function getFunctionDelegate() {
      // A fresh one-argument reference is bound to the stored fragment on each call, and the
      // method is identified by its JVM signature.
      return new FunctionReferenceImpl(1, this.fragment, SearchFragment.class, "onItemSearchClick", "onItemSearchClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MovieClickCallback) {
         // Callbacks bound to the same fragment compare equal because their references do, and
         // hashCode uses the same reference to stay consistent with equals.
         return this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
