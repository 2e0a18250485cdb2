// Stands for com.cy.cyflowlayoutlibrary.FlowLayoutAdapter of CYFlowLayout: makes one tag view per
// list item from the item's layout, binds it through bindDataToView, and reports its clicks.
package com.cy.cyflowlayoutlibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public abstract int getItemLayoutID(int position, T bean);

    int getCount() {
        return list != null ? list.size() : 0;
    }

    View getView(ViewGroup parent, final int position) {
        final T bean = list.get(position);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutID(position, bean), parent, false);
        bindDataToView(new ViewHolder(view), position, bean);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, bean);
            }
        });
        return view;
    }

    public static class ViewHolder {
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public ViewHolder setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
            return this;
        }
    }
}
