/*
 * A suspend lambda that takes an emitted list and submits it to the fragment's genre adapter.
 * invoke builds a copy through create, which stores the list, and then runs invokeSuspend once.
 * Every copy shares the fragment captured in the constructor.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

public final class SuggestionUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create and read once in invokeSuspend; the instance made directly by the constructor
    * leaves it null.
    */
   public Object list;
   public final SearchFragment fragment;

   public SuggestionUpdateCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      List list = (List) value;
      SuggestionUpdateCoroutine coroutine = (SuggestionUpdateCoroutine) create(list, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SuggestionUpdateCoroutine coroutine = new SuggestionUpdateCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List list = (List) this.list;
      // A failed resume result is rethrown here, so submitList is reached only on success.
      ResultKt.throwOnFailure(result);
      fragment.getGenreAdapter().submitList(list);
      return Unit.INSTANCE;
   }
}
