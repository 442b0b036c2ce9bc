package app.search.ui;

import com.lanvibex.android.tv.screen.search.SearchFragment;

/**
 * Equality is delegated to a(), so two callbacks bound to the same fragment compare equal and hash
 * alike.
 */
public final class KeyboardClickCallback implements g7.e_2 {
   public final SearchFragment fragment;

   public KeyboardClickCallback(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Q6.a_2 a() {
      return new g7.h_2(1, this.fragment, SearchFragment.class, "onItemKeyboardClick", "onItemKeyboardClick(Ljava/lang/String;)V", 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyboardClickCallback) {
         return this.a().equals(((g7.e_2) other).a());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
