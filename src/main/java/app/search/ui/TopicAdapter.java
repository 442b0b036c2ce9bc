package app.search.ui;

import app.binding.AbstractTextViewsBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.tv.home.FocusDispatcher;

import M1.H;
import M1.q0_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvibex.android.domain.model.Topic;

/**
 * Binds Topic items; DIFF_CALLBACK is shared by every instance and fixes how list updates are
 * diffed.
 */
public final class TopicAdapter extends H {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(26);
    public final TopicClickReference listener;

    public TopicAdapter(TopicClickReference topicClickReference) {
        super(DIFF_CALLBACK);
        this.listener = topicClickReference;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        Object item = m(position);
        g7.i_2.e(item, "getItem(...)");
        Topic topic = (Topic) item;
        View view = topicViewHolder.a;
        topicViewHolder.binding.titleText.setText(topic.name);
        try {
            // parseColor throws on an unparsable or null colour string; the catch leaves whatever
            // tint the view already has.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(topic.color)));
        } catch (Exception unused) {
            // A malformed colour keeps the default tint.
        }
        // The holder takes the listener on each bind; k sets it back to null, so a recycled holder
        // holds none until bound again.
        topicViewHolder.topicClickListener = this.listener;
        view.setOnClickListener(new ItemClickListener(17, topicViewHolder, topic));
        view.setOnFocusChangeListener(new FocusDispatcher(7, topicViewHolder));
    }

    @Override
    public final void k(q0_2 viewHolder) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        g7.i_2.f(topicViewHolder, "holder");
        topicViewHolder.topicClickListener = null;
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int none = AbstractTextViewsBinding.NONE;
        AbstractTextViewsBinding abstractTextViewsBinding = (AbstractTextViewsBinding) U.b_2.b(inflater, 2131558535, viewGroup, false);
        g7.i_2.e(abstractTextViewsBinding, "inflate(...)");
        return new TopicViewHolder(abstractTextViewsBinding);
    }
}
