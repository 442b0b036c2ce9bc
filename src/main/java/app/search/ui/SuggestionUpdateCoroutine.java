package app.search.ui;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

/**
 * Collector step that submits each emitted list to the genre adapter; unlike the movie and cast
 * steps it never touches the no-result group.
 */
public final class SuggestionUpdateCoroutine extends W6.i_2 implements f7.c_2 {
   public Object list;
   public final SearchFragment fragment;

   public SuggestionUpdateCoroutine(SearchFragment fragment, U6.c_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object value, Object continuation) {
      List list = (List) value;
      SuggestionUpdateCoroutine coroutine = (SuggestionUpdateCoroutine) l((U6.c_2) continuation, list);
      Q6.o_2 unit = Q6.o_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 continuation, Object value) {
      SuggestionUpdateCoroutine coroutine = new SuggestionUpdateCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      List list = (List) this.list;
      Q8.l_2.Q(result);
      ((GenreAdapter) fragment.genreAdapter$delegate.getValue()).submitList(list);
      return Q6.o_2.a;
   }
}
