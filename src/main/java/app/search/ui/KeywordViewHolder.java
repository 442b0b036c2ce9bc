package app.search.ui;

import app.binding.TextBindingBase;
import app.engine.EngineGuard;
import app.ui.focus.ChildItemsProvider;

import M1.q0_2;

import java.util.Collections;
import java.util.List;

/**
 * KeywordAdapter sets listener on bind and clears it on recycle; the holder has no child items.
 */
public final class KeywordViewHolder extends q0_2 implements ChildItemsProvider {
    public final TextBindingBase binding;
    public LoadingHolder listener;

    public KeywordViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.g);
        this.binding = textBindingBase;
    }

    @Override
    public final List getChildItems() {
        EngineGuard.ensureReady();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void release() {
    }
}
