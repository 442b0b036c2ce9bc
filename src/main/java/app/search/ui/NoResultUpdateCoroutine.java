/*
 * A suspend lambda that submits an emitted movie list to the fragment's movie adapter and, while
 * the result type is MOVIE, sets the visibility of groupTwo. invoke makes a copy through create,
 * which stores the list, and then runs invokeSuspend once. Every copy shares the fragment captured
 * in the constructor.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.binding.FragmentSearchBinding;

import androidx.constraintlayout.widget.Group;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

public final class NoResultUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled by create; the instance built directly by the constructor leaves it null until create
    * runs.
    */
   public Object list;
   public final SearchFragment fragment;

   public NoResultUpdateCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      List list = (List) value;
      NoResultUpdateCoroutine coroutine = (NoResultUpdateCoroutine) create(list, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      NoResultUpdateCoroutine coroutine = new NoResultUpdateCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List list = (List) this.list;
      // A failed result is rethrown before the list is submitted.
      ResultKt.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      fragment.getMovieAdapter().submitList(list);
      // Movie updates decide groupTwo only while MOVIE is the shown type, so they don't override
      // the cast state.
      if (fragment.getViewModel().getResultType() == ResultType.MOVIE) {
         // For example, an empty list with the query "  " trims to length 0, so the group becomes
         // GONE (8); an empty list with "x" makes it VISIBLE (0).
         Group groupNoResult = ((FragmentSearchBinding) fragment.getBinding()).groupTwo;
         // Show "no result" only for an empty list of a non-blank query
         groupNoResult.setVisibility(list.isEmpty()
               && StringsKt.trim((CharSequence) ((FragmentSearchBinding) fragment.getBinding()).textThree.getText().toString()).toString().length() > 0 ? 0 : 8);
      }

      return Unit.INSTANCE;
   }
}
