/*
 * Stand-in for the list-adapter library BaseQuickAdapter (not served by any registry here): a
 * RecyclerView adapter with item and child clicks, an empty view and load-more, written from what
 * this app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = -1;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private int emptyLayoutResId;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean loadEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loading = false;
        loadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /** The layout is shown as the only row while there is no data. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** The listener is asked for the next page once the last row is shown, until loadMoreEnd. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The RecyclerView argument is ignored. The library adds a load-more footer row, but this
        // stub adds no row and asks for the next page when the last data row is bound.
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
    }

    @Override
    public int getItemCount() {
        // Only data rows and the empty row are counted here, while the library also counts header,
        // footer and load-more rows.
        return data.isEmpty() && emptyLayoutResId != 0 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? EMPTY_VIEW : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(viewType == EMPTY_VIEW ? emptyLayoutResId : layoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && !data.isEmpty()) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (data.isEmpty()) {
            return;
        }
        convert(holder, data.get(position));
        if (position == data.size() - 1 && loadMoreListener != null && !loading && !loadEnd) {
            loading = true;
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
