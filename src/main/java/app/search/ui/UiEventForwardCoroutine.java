/*
 * A suspend lambda that receives a ToastMessage and passes it to the fragment's showMessage.
 * invoke casts the value, builds a copy through create, which stores it in event, and runs
 * invokeSuspend once with Unit.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.base.ToastMessage;
import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class UiEventForwardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create. A value that is not a ToastMessage fails the cast in invoke with
    * ClassCastException before anything is shown.
    */
   public Object event;
   public final SearchFragment fragment;

   public UiEventForwardCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ToastMessage message = (ToastMessage) value;
      UiEventForwardCoroutine coroutine = (UiEventForwardCoroutine) create(message, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UiEventForwardCoroutine coroutine = new UiEventForwardCoroutine(fragment, continuation);
      coroutine.event = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ToastMessage message = (ToastMessage) this.event;
      // A failed result is rethrown before the message reaches the fragment.
      ResultKt.throwOnFailure(result);
      fragment.showMessage(message);
      return Unit.INSTANCE;
   }
}
