/*
 * Coroutine body that shows a QR bitmap in a ContentInfoDialog when a one-shot event fires. invoke
 * clones itself through create, which stores the SingleUseValue in pendingValue, then runs
 * invokeSuspend once. That step takes the event's payload. Only when the payload is true and the
 * view model's qrCodeBitmap state holds a bitmap does it enqueue an image request targeting the
 * binding's icon view.
 */
package app.details;

import android.graphics.Bitmap;
import android.widget.ImageView;
import app.binding.ButtonImageTextBinding;
import app.ui.base.SingleUseValue;
import Q6.Unit;
import Q6.UiState;
import Q8.ResultKt;
import g7.Intrinsics;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;
import t2.ImageLoader;
import t2.ImageLoaders;
import H2.ImageRequestBuilder;
import H2.ViewTargets;

public final class QrCodeRenderer extends SuspendLambda implements Function2 {

	/**
	 * Filled only by create; an instance built by the constructor alone has none.
	 */
	public Object pendingValue;
	public final ContentInfoDialog host;

	public QrCodeRenderer(Continuation completion, ContentInfoDialog dialog) {
		super(2, completion);
		this.host = dialog;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		SingleUseValue event = (SingleUseValue) input;
		QrCodeRenderer qrCodeRenderer = (QrCodeRenderer) create((Continuation) continuation, event);
		Unit unit = Unit.INSTANCE;
		qrCodeRenderer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		QrCodeRenderer qrCodeRenderer = new QrCodeRenderer(continuation, this.host);
		qrCodeRenderer.pendingValue = input;
		return qrCodeRenderer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		SingleUseValue event = (SingleUseValue) this.pendingValue;
		ResultKt.throwOnFailure(result);
		Object taken = event.take();
		ContentInfoDialog dialog = this.host;
		// A null or false payload skips the render, as does a null qrCodeBitmap state or a null
		// bitmap inside it.
		if (taken != null && (Boolean) taken) {
			UiState<Bitmap> state = dialog.getViewModel().qrCodeBitmap;
			Bitmap value = state == null ? null : (Bitmap) state.value;
			if (value != null) {
				ImageView imageView = ((ButtonImageTextBinding) dialog.getBinding()).iconView;
				Intrinsics.checkNotNullExpressionValue(imageView, "imageQR");
				ImageLoader load = ImageLoaders.get(imageView.getContext());
				ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
				builder.bitmap = value;
				ViewTargets.setTarget(builder, imageView);
				load.enqueue(builder.build());
			}
		}
		return Unit.INSTANCE;
	}
}
