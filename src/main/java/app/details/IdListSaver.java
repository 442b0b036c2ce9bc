/*
 * Coroutine that replaces the items of the view model's queueFlow with the list given at
 * construction. invoke makes a fresh instance through create, passing the same view model and
 * list, and runs invokeSuspend once. invokeSuspend rethrows a failed resume result before it
 * writes.
 */
package app.details;

import java.util.List;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;
import y8.CoroutineScope;
import Q6.Unit;
import Q8.ResultKt;

public final class IdListSaver extends SuspendLambda implements Function2 {
	/**
	 * Stored as given and passed to setItems without being copied here.
	 */
	public final List ids;

	public final PlaybackStateViewModel store;

	public IdListSaver(PlaybackStateViewModel viewModel, List list, Continuation completion) {
		super(2, completion);
		this.store = viewModel;
		this.ids = list;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) input;
		IdListSaver idListSaver = (IdListSaver) create((Continuation) continuation, coroutineScope);
		Unit unit = Unit.INSTANCE;
		idListSaver.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		return new IdListSaver(this.store, this.ids, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		this.store.queueFlow.setItems(this.ids);
		return Unit.INSTANCE;
	}
}
