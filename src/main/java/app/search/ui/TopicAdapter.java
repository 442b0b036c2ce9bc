/*
 * Shows topic chips in a ListAdapter compared by an ItemDiffCallback built with 26. Each bind sets
 * the topic name, tints the item background from the topic's colour string, and copies the
 * adapter's TopicClickReference onto the holder. The holder's click lambda reads that copy to call
 * the fragment's onTopicClick with the bound topic. onViewRecycled nulls the copy, so a pooled
 * holder ignores clicks.
 */
package app.search.ui;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.AbstractTextViewsBinding;
import app.castdetail.ItemDiffCallback;


import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvibex.android.domain.model.Topic;

public final class TopicAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(26);
    public final TopicClickReference listener;

    public TopicAdapter(TopicClickReference topicClickReference) {
        super(DIFF_CALLBACK);
        this.listener = topicClickReference;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Topic topic = (Topic) item;
        View view = topicViewHolder.itemView;
        topicViewHolder.binding.titleText.setText(topic.getName());
        try {
            // parseColor throws on an unparsable or null colour string; the catch clears any tint
            // left from a previous bind.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(topic.getColor())));
        } catch (Exception unused) {
            // A malformed colour keeps the default tint.
            view.setBackgroundTintList(null);
        }
        // The listener is copied onto the holder so the click lambda reads it at click time rather
        // than capturing it.
        topicViewHolder.topicClickListener = this.listener;
        view.setOnClickListener(v -> {
            TopicClickReference topicClickReference = topicViewHolder.topicClickListener;
            if (topicClickReference != null) {
                topicClickReference.fragment.onTopicClick(topic);
            }
        });
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(topicViewHolder, "holder");
        // Once the listener is null, a click on a recycled view before its next bind does nothing.
        topicViewHolder.topicClickListener = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int none = AbstractTextViewsBinding.NONE;
        // Inflates layout 2131558535 unattached and wraps it in a TopicViewHolder.
        AbstractTextViewsBinding abstractTextViewsBinding = (AbstractTextViewsBinding) DataBindingUtil.inflate(inflater, 2131558535, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(abstractTextViewsBinding, "inflate(...)");
        return new TopicViewHolder(abstractTextViewsBinding);
    }
}
