package app.search.ui;

import app.binding.MainScreenBinding2;

import android.widget.TextView;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

/**
 * Collector step for keyboard key lists: it submits each list to the keyboard adapter and restyles
 * the three case tabs.
 */
public final class TabUpdateCoroutine extends W6.i_2 implements f7.c_2 {
   public Object list;
   public final SearchFragment fragment;

   public TabUpdateCoroutine(SearchFragment fragment, U6.c_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object value, Object continuation) {
      List list = (List) value;
      TabUpdateCoroutine coroutine = (TabUpdateCoroutine) l((U6.c_2) continuation, list);
      Q6.o_2 unit = Q6.o_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 continuation, Object value) {
      TabUpdateCoroutine coroutine = new TabUpdateCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      List list = (List) this.list;
      Q8.l_2.Q(result);
      SearchFragment fragment = this.fragment;
      ((KeyboardAdapter) fragment.parentAdapter$delegate.getValue()).submitList(list);
      MainScreenBinding2 binding = (MainScreenBinding2) fragment.getBinding();
      TextView textTabSpecial = binding.textTabSpecial;
      TextView textTabUpperCase = binding.textTabUpperCase;
      TextView textTabLowerCase = binding.textTabLowerCase;
      // Highlight the tab matching the current keyboard case
      switch (fragment.getState().textCase.ordinal()) {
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
         // A textCase constant without a branch here throws, so adding a constant needs a new
         // case.
         throw new D2.h_2(0);
      }

      return Q6.o_2.a;
   }
}
