/*
 * A suspend lambda that submits an emitted list to the fragment's suggestion adapter and then
 * restyles three tab views to match the view model's current text case. The case ordinal decides
 * which one of textFour, textFive and textSix is passed true to SearchFragment.setTabStyle. invoke
 * creates a copy through create, which stores the list, and runs invokeSuspend once.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.binding.FragmentSearchBinding;

import android.widget.TextView;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

public final class TabUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object list;
   public final SearchFragment fragment;

   public TabUpdateCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      List list = (List) value;
      TabUpdateCoroutine coroutine = (TabUpdateCoroutine) create(list, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      TabUpdateCoroutine coroutine = new TabUpdateCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List list = (List) this.list;
      ResultKt.throwOnFailure(result);
      SearchFragment fragment = this.fragment;
      // The list is submitted before the tabs are restyled, so the adapter is updated even if the
      // switch below throws.
      fragment.getSuggestionAdapter().submitList(list);
      FragmentSearchBinding binding = (FragmentSearchBinding) fragment.getBinding();
      TextView textTabSpecial = binding.textSix;
      TextView textTabUpperCase = binding.textFive;
      TextView textTabLowerCase = binding.textFour;
      // Highlight the tab matching the current keyboard case
      switch (fragment.getViewModel().getTextCase().ordinal()) {
      // Ordinal 0 highlights textFour, 1 highlights textFive and 2 highlights textSix. Each case
      // sets all three views, so a tab highlighted earlier is cleared.
      case 0:
         SearchFragment.setTabStyle(textTabLowerCase, true);
         SearchFragment.setTabStyle(textTabUpperCase, false);
         SearchFragment.setTabStyle(textTabSpecial, false);
         break;
      case 1:
         SearchFragment.setTabStyle(textTabLowerCase, false);
         SearchFragment.setTabStyle(textTabUpperCase, true);
         SearchFragment.setTabStyle(textTabSpecial, false);
         break;
      case 2:
         SearchFragment.setTabStyle(textTabLowerCase, false);
         SearchFragment.setTabStyle(textTabUpperCase, false);
         SearchFragment.setTabStyle(textTabSpecial, true);
         break;
      default:
         // Any ordinal above 2 throws here, so a new case value without its own branch fails on
         // the first update after the list has already been submitted.
         throw new NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
