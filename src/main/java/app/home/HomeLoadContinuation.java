/*
 * Hands the home screen's eight tasks to y8.A_2.t against one shared scope. k is the entry point:
 * it asks l for a fresh instance that carries the scope, runs that instance's p with the unit
 * value, and returns unit. p checks the incoming result with Q8.l_2.Q. It then builds
 * FirstHomeTask through EighthHomeTask, each with null and the same fragment, and passes each one
 * to y8.A_2.t together with the stored scope.
 */
package app.home;

import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class HomeLoadContinuation extends W6.i_2 implements f7.c_2 {
   public Object scope;
   public final HomeFragment fragment;

   public HomeLoadContinuation(U6.c_2 completion, HomeFragment fragment) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object k(Object scope, Object completion) {
      y8.y_2 coroutineScope = (y8.y_2)scope;
      // k never runs p on the receiver itself; it runs p on the copy returned by l, because only
      // that copy holds the scope.
      HomeLoadContinuation continuation = (HomeLoadContinuation)this.l((U6.c_2)completion, coroutineScope);
      Q6.o_2 unit = Q6.o_2.a;
      continuation.p(unit);
      return unit;
   }

   @Override
   public final U6.c_2 l(U6.c_2 completion, Object scope) {
      HomeLoadContinuation continuation = new HomeLoadContinuation(completion, this.fragment);
      // The scope is stored only on the new instance, never on the receiver. p reads it back from
      // this field, so p depends on being called on an instance that l produced, as k does.
      continuation.scope = scope;
      return continuation;
   }

   @Override
   public final Object p(Object result) {
      y8.y_2 coroutineScope = (y8.y_2)this.scope;
      Q8.l_2.Q(result);
      HomeFragment fragment = this.fragment;
      // Each call passes the same scope with null, null and 3. The tasks are handed over in this
      // fixed order, first to eighth, and all of them share one fragment.
      y8.A_2.t(coroutineScope, null, null, new FirstHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new SecondHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new ThirdHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new FourthHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new FifthHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new SixthHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new SeventhHomeTask(null, fragment), 3);
      y8.A_2.t(coroutineScope, null, null, new EighthHomeTask(null, fragment), 3);
      return Q6.o_2.a;
   }
}
