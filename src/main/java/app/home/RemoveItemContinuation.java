package app.home;

import app.movie.model.Row;
import app.movie.model.RowContinue;

import B8.a0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class RemoveItemContinuation extends W6.i_2 implements f7.c_2 {
   public final HomeViewModel viewModel;

   public RemoveItemContinuation(HomeViewModel viewModel, U6.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object k(Object scope, Object completion) {
      y8.y_2 coroutineScope = (y8.y_2)scope;
      RemoveItemContinuation continuation = (RemoveItemContinuation)this.l((U6.c_2)completion, coroutineScope);
      Q6.o_2 unit = Q6.o_2.a;
      continuation.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 completion, Object scope) {
      // The scope argument is dropped, because the body never reads it. The copy keeps only the
      // view model.
      return new RemoveItemContinuation(this.viewModel, completion);
   }

   @Override
   public final Object p(Object result) {
      Q8.l_2.Q(result);
      a0_2 homeState = this.viewModel.homeState;
      Iterator iterator = ((Iterable)homeState.getValue()).iterator();

      // Find the first "continue" row
      Object item;
      do {
         if(!iterator.hasNext()) {
            item = null;
            break;
         }

         item = iterator.next();
      } while(!(((Row)item) instanceof RowContinue));

      Row row = (Row)item;
      // homeState is read a second time for this copy. remove drops only the first equal row, so
      // other RowContinue rows stay.
      ArrayList rows = R6.m_2.H0((Collection)homeState.getValue());
      if(row != null) {
         rows.remove(row);
      }

      // A new list is always published, even when no continue row was found and nothing was
      // removed.
      homeState.i(null, rows);
      return Q6.o_2.a;
   }
}
