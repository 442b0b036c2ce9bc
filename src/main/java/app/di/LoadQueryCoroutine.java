package app.di;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String query;

  public final Bundle args;

  public LoadQueryCoroutine(String query, Bundle args, Continuation completion) {
    super(2, completion);
    this.query = query;
    this.args = args;
  }

  /**
   * Each call runs a fresh copy obtained from create, so no state on this instance is reused
   * between calls.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope p1_cast = (CoroutineScope) p1;
    LoadQueryCoroutine coroutine = (LoadQueryCoroutine) create(p1_cast, (Continuation) p2);
    Unit result = Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  /**
   * The new instance keeps this one's query and args.
   */
  @Override
  public final Continuation create(Object p2, Continuation completion) {
    return new LoadQueryCoroutine(query, args, completion);
  }

  // Does no work; completes with Unit.
  @Override
  public final Object invokeSuspend(Object _result) {
    return Unit.INSTANCE;
  }
}
