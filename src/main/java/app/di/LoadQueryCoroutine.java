package app.di;

import android.os.Bundle;

public final class LoadQueryCoroutine extends W6.i_2 implements f7.c_2 {
  public final String query;

  public final Bundle args;

  public LoadQueryCoroutine(String query, Bundle args, U6.c_2 completion) {
    super(2, completion);
    this.query = query;
    this.args = args;
  }

  /**
   * Each call runs a fresh copy obtained from l, so no state on this instance is reused between
   * calls.
   */
  @Override
  public final Object k(Object p1, Object p2) {
    y8.y_2 p1_cast = (y8.y_2) p1;
    LoadQueryCoroutine coroutine = (LoadQueryCoroutine) l((U6.c_2) p2, p1_cast);
    Q6.o_2 result = Q6.o_2.a;
    coroutine.p(result);
    return result;
  }

  /**
   * The new instance keeps this one's query and args.
   */
  @Override
  public final U6.c_2 l(U6.c_2 completion, Object p2) {
    return new LoadQueryCoroutine(query, args, completion);
  }

  // Does no work; completes with Unit.
  @Override
  public final Object p(Object _result) {
    return Q6.o_2.a;
  }
}
