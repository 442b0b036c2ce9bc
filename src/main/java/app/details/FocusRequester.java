/*
 * Runnable that moves focus in a CountdownFragment's binding: kind 0 focuses primaryFocusView, and
 * any other kind focuses secondaryFocusView. The binding is read when run executes, not when the
 * runnable is built.
 */
package app.details;

import app.binding.CountdownBinding;

public final class FocusRequester implements Runnable {

	public final int kind;
	public final CountdownFragment owner;

	public FocusRequester(CountdownFragment owner, int index) {
		this.kind = index;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				((CountdownBinding) this.owner.getBinding()).primaryFocusView.requestFocus();
				return;
			default:
				((CountdownBinding) this.owner.getBinding()).secondaryFocusView.requestFocus();
				return;
		}
	}
}
