package app.search.ui;

import com.lanvibex.android.tv.screen.search.SearchFragment;

/**
 * Step run with a coroutine scope; its only work is starting the fragment's five collectors in
 * that scope.
 */
public final class SearchLaunchCoroutine extends W6.i_2 implements f7.c_2 {
   public Object scope;
   public final SearchFragment fragment;

   public SearchLaunchCoroutine(SearchFragment fragment, U6.c_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object value, Object continuation) {
      y8.y_2 scope = (y8.y_2) value;
      SearchLaunchCoroutine coroutine = (SearchLaunchCoroutine) l((U6.c_2) continuation, scope);
      Q6.o_2 unit = Q6.o_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 continuation, Object value) {
      SearchLaunchCoroutine coroutine = new SearchLaunchCoroutine(fragment, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      y8.y_2 scope = (y8.y_2) this.scope;
      Q8.l_2.Q(result);
      SearchFragment fragment = this.fragment;
      // Start one collector per state flow in the given scope
      y8.A_2.t(scope, null, null, new CollectState(fragment, null), 3);
      // Each collector gets its own newly created coroutine object; the call order is only the
      // order of launch.
      y8.A_2.t(scope, null, null, new CollectHistory(fragment, null), 3);
      y8.A_2.t(scope, null, null, new CollectFavorites(fragment, null), 3);
      y8.A_2.t(scope, null, null, new CollectRecommended(fragment, null), 3);
      y8.A_2.t(scope, null, null, new CollectBanners(fragment, null), 3);
      return Q6.o_2.a;
   }
}
