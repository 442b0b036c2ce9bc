/*
 * Coroutine that publishes an episode type to the view model's pageFlow. invoke builds a fresh
 * instance through create with the same view model and item, then runs invokeSuspend once; the
 * scope argument is not kept.
 */
package app.details;

import app.movie.model.EpisodeType;
import Q6.Unit;
import Q8.ResultKt;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;
import y8.CoroutineScope;

public final class IndexStateSaver extends SuspendLambda implements Function2 {
	public final EpisodeType item;

	public final PlaybackStateViewModel store;

	public IndexStateSaver(PlaybackStateViewModel viewModel, EpisodeType episodeType, Continuation completion) {
		super(2, completion);
		this.store = viewModel;
		this.item = episodeType;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) input;
		IndexStateSaver indexStateSaver = (IndexStateSaver) create((Continuation) continuation, coroutineScope);
		Unit unit = Unit.INSTANCE;
		indexStateSaver.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		return new IndexStateSaver(this.store, this.item, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// Only the int type field is written, boxed as an Integer, so a type of 1 sets pageFlow to
		// 1; a failed result has already thrown on the line above.
		this.store.pageFlow.setValue(null, new Integer(this.item.type));
		return Unit.INSTANCE;
	}
}
