/*
 * Removes the first RowContinue from the home view model's row list and publishes the result as a
 * new list. invoke is the entry point: it builds a fresh instance through create and runs
 * invokeSuspend with unit. invokeSuspend rethrows a failed result, scans the current rows for a
 * RowContinue, copies the rows into a mutable list, drops that row if it was found, and sets the
 * copy as the new state value.
 */
package app.home;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import app.movie.model.Row;
import app.movie.model.RowContinue;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class RemoveItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;

   public RemoveItemContinuation(HomeViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // create returns a new instance that shares only the view model. The scope is not kept,
      // because the body does not need it.
      RemoveItemContinuation continuation = (RemoveItemContinuation)create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      return new RemoveItemContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before any state is read or written.
      ResultKt.throwOnFailure(result);
      MutableStateFlow homeState = this.viewModel.getHomeState();
      Iterator iterator = ((Iterable)homeState.getValue()).iterator();

      // Find the first "continue" row
      Object item;
      // Each element is cast to Row before the type test, so an element that is not a Row throws
      // ClassCastException. If the loop ends without a match, item is null.
      do {
         if(!iterator.hasNext()) {
            item = null;
            break;
         }

         item = iterator.next();
      } while(!(((Row)item) instanceof RowContinue));

      Row row = (Row)item;
      // The state value is read a second time and copied. The original list is never modified, so
      // observers of the old value see it unchanged.
      java.util.List rows = CollectionsKt.toMutableList((Collection)homeState.getValue());
      if(row != null) {
         // remove drops only the first element equal to the matched row. For example, [Banner,
         // Continue, Trending] becomes [Banner, Trending].
         rows.remove(row);
      }

      // The copy is set even when no RowContinue was found, so the state always receives a new
      // list with the same contents.
      homeState.setValue(rows);
      return Unit.INSTANCE;
   }
}
