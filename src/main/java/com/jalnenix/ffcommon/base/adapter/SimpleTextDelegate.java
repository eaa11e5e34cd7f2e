/*
 * A delegate that claims a StringDelegateItem only when the view type matches. It inflates the
 * given layout, finds the text view once per holder and sets the item's value on each bind.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.provider.StringDelegateItem;

/**
 * Shows the value of every {@link StringDelegateItem} of its view type in one text view of a
 * layout.
 */
public class SimpleTextDelegate extends AbsRecyclerViewAdapterDelegate<StringDelegateItem, SimpleTextDelegate.TextHolder> {

    @LayoutRes
    private final int layout;
    @IdRes
    private final int textId;

    public SimpleTextDelegate(int viewType, @LayoutRes int layout, @IdRes int textId) {
        // The type check comes first, so items of other classes are rejected before the cast.
        super(viewType, (position, data) -> data instanceof StringDelegateItem
                && ((StringDelegateItem) data).getDelegateViewType() == viewType);
        this.layout = layout;
        this.textId = textId;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The text view is looked up once here and not on every bind; a textId missing from the
        // layout gives a null view, which fails at bind.
        return new TextHolder(view, view.findViewById(textId));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, StringDelegateItem data) {
        // Each bind overwrites the text, so a recycled holder keeps no value from an earlier item.
        holder.textView.setText(data.getValue());
    }

    public static class TextHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextHolder(View itemView, TextView textView) {
            super(itemView);
            this.textView = textView;
        }
    }
}
