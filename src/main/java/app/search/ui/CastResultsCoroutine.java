/*
 * A suspend lambda that takes a list of cast results, gives it to the fragment's cast adapter and,
 * while the view model's result type is CAST, shows or hides groupTwo. invoke builds a fresh
 * instance through create, which stores the list, and then runs invokeSuspend once with Unit. The
 * fragment captured at construction is shared by every copy that create makes.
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

import ui.dpad.AsyncListAdapter;

public final class CastResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create and read once in invokeSuspend, where it is cast back to List.
    */
   public Object list;
   public final SearchFragment fragment;

   public CastResultsCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      List list = (List) value;
      CastResultsCoroutine coroutine = (CastResultsCoroutine) create(list, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CastResultsCoroutine coroutine = new CastResultsCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List list = (List) this.list;
      // A failed resume result is rethrown here, before the adapter or any view is touched.
      ResultKt.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      AsyncListAdapter.updateList(fragment.getCastAdapter(), list);
      // Only the active result type may change groupTwo, so cast updates leave it alone while
      // another result type is shown.
      if (fragment.getViewModel().getResultType() == ResultType.CAST) {
         // Example: an empty list with textThree holding " ab " trims to "ab", length 2, so the
         // group becomes VISIBLE (0); a blank query gives GONE (8) even when the list is empty.
         Group groupNoResult = ((FragmentSearchBinding) fragment.getBinding()).groupTwo;
         // Show "no result" only for an empty list of a non-blank query
         groupNoResult.setVisibility(list.isEmpty()
               && StringsKt.trim((CharSequence) ((FragmentSearchBinding) fragment.getBinding()).textThree.getText().toString()).toString().length() > 0 ? 0 : 8);
      }

      return Unit.INSTANCE;
   }
}
