package app.search.ui;

import app.ui.base.ToastMessage;
import com.lanvibex.android.tv.screen.search.SearchFragment;

/**
 * Passes every emitted ToastMessage to showMessage on the fragment; nothing is filtered or
 * transformed.
 */
public final class UiEventForwardCoroutine extends W6.i_2 implements f7.c_2 {
   public Object event;
   public final SearchFragment fragment;

   public UiEventForwardCoroutine(SearchFragment fragment, U6.c_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object value, Object continuation) {
      // The flow must emit ToastMessage values; any other type fails with ClassCastException here.
      ToastMessage message = (ToastMessage) value;
      UiEventForwardCoroutine coroutine = (UiEventForwardCoroutine) l((U6.c_2) continuation, message);
      Q6.o_2 unit = Q6.o_2.a;
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 continuation, Object value) {
      UiEventForwardCoroutine coroutine = new UiEventForwardCoroutine(fragment, continuation);
      coroutine.event = value;
      return coroutine;
   }

   @Override
   public final Object p(Object result) {
      ToastMessage message = (ToastMessage) this.event;
      Q8.l_2.Q(result);
      fragment.showMessage(message);
      return Q6.o_2.a;
   }
}
