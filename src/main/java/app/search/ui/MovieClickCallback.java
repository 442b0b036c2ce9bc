package app.search.ui;

import com.lanvibex.android.tv.screen.search.SearchFragment;

/**
 * Equality goes through a(), which targets onItemSearchClick(Movie), so callbacks for the same
 * fragment compare equal and hash alike.
 */
public final class MovieClickCallback implements g7.e_2 {
   public final SearchFragment fragment;

   public MovieClickCallback(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Q6.a_2 a() {
      return new g7.h_2(1, this.fragment, SearchFragment.class, "onItemSearchClick", "onItemSearchClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MovieClickCallback) {
         return this.a().equals(((g7.e_2) other).a());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
