package app.search.ui;

import app.binding.MainScreenBinding2;

import androidx.constraintlayout.widget.Group;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.List;

import ui.dpad.AsyncListAdapter;

/**
 * Collector step for cast results; same flow as the movie step, but the list goes through
 * AsyncListAdapter.updateList.
 */
public final class CastResultsCoroutine extends W6.i_2 implements f7.c_2 {
   public Object list;
   public final SearchFragment fragment;

   public CastResultsCoroutine(SearchFragment fragment, U6.c_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object value, Object continuation) {
      List list = (List) value;
      CastResultsCoroutine coroutine = (CastResultsCoroutine) l((U6.c_2) continuation, list);
      Q6.o_2 unit = Q6.o_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 continuation, Object value) {
      CastResultsCoroutine coroutine = new CastResultsCoroutine(fragment, continuation);
      coroutine.list = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      List list = (List) this.list;
      Q8.l_2.Q(result);
      SearchFragment fragment = this.fragment;
      AsyncListAdapter.updateList((CastAdapter) fragment.castAdapter$delegate.getValue(), list);
      // Only the cast tab toggles the shared group, so cast results cannot show or hide it while
      // another tab is active.
      if (fragment.getState().mediaType == SearchTab.CAST) {
         // The visibility values below are View.VISIBLE (0) and View.GONE (8).
         Group groupNoResult = ((MainScreenBinding2) fragment.getBinding()).groupNoResult;
         // Show "no result" only for an empty list of a non-blank query
         groupNoResult.setVisibility(list.isEmpty()
               && w8.h_2.M0(((MainScreenBinding2) fragment.getBinding()).textThree.getText().toString()).toString().length() > 0 ? 0 : 8);
      }

      return Q6.o_2.a;
   }
}
