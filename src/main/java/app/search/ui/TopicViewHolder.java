package app.search.ui;

import app.binding.AbstractTextViewsBinding;
import app.engine.EngineGuard;
import app.ui.focus.ChildItemsProvider;

import M1.q0_2;

import java.util.Collections;
import java.util.List;

/**
 * TopicAdapter sets topicClickListener on each bind and clears it to null on recycle.
 */
public final class TopicViewHolder extends q0_2 implements ChildItemsProvider {
    public final AbstractTextViewsBinding binding;
    public TopicClickReference topicClickListener;

    public TopicViewHolder(AbstractTextViewsBinding abstractTextViewsBinding) {
        super(abstractTextViewsBinding.g);
        this.binding = abstractTextViewsBinding;
    }

    @Override
    public final List getChildItems() {
        // ensureReady runs on every call; the holder never exposes child items.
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
