/*
 * A suspend lambda that, given a CoroutineScope, starts five child coroutines in that scope. Each
 * child calls one collect function with the captured fragment: state, history, favorites,
 * recommended and banners. invoke makes a copy through create, which stores the scope, and runs
 * invokeSuspend once. The launches are children of the scope's job, so they run concurrently and
 * are cancelled together with the scope.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class SearchLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create; invokeSuspend casts it back to CoroutineScope and uses it as the parent of
    * each launch.
    */
   public Object scope;
   public final SearchFragment fragment;

   public SearchLaunchCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      CoroutineScope scope = (CoroutineScope) value;
      SearchLaunchCoroutine coroutine = (SearchLaunchCoroutine) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SearchLaunchCoroutine coroutine = new SearchLaunchCoroutine(fragment, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      ResultKt.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      // Start one collector per state flow in the given scope
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> CollectStateKt.collectState(fragment, (Continuation) c));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> CollectHistoryKt.collectHistory(fragment, (Continuation) c));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> CollectFavoritesKt.collectFavorites(fragment, (Continuation) c));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> CollectRecommendedKt.collectRecommended(fragment, (Continuation) c));
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> CollectBannersKt.collectBanners(fragment, (Continuation) c));
      // Returns right after issuing the launches; the collectors are not joined here.
      return Unit.INSTANCE;
   }
}
