// Stand-in for BGAAdapter's BGARecyclerViewAdapter (cn.bingoogolapple.androidcommon.adapter):
// a RecyclerView adapter over its own list that inflates one item layout per row, hands each row
// to fillData and dispatches item and item-child clicks.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds rows from its own list to fillData and sends row taps to the item listener. Unlike
 * BGAAdapter's class, this stub has no header or footer views, so the positions given to fillData
 * and to the click listeners are plain adapter positions.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.BGARecyclerViewHolder> {
    protected Context mContext;
    final RecyclerView mRecyclerView;
    private final int mItemLayoutId;
    private List<M> mData = new ArrayList<>();
    BGAOnRVItemClickListener mOnRVItemClickListener;
    BGAOnItemChildClickListener mOnItemChildClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new BGARecyclerViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(BGARecyclerViewHolder holder, int position) {
        fillData(holder.mHelper, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    /** The adapter's own list, not a copy. */
    public List<M> getData() {
        return mData;
    }

    /** Keeps the given list as the adapter's list (null means empty). */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setItem(int location, M model) {
        mData.set(location, model);
        notifyItemChanged(location);
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Row holder: keeps the row's helper and sends row taps to the adapter's item listener. */
    public static class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper mHelper;

        BGARecyclerViewHolder(final BGARecyclerViewAdapter<?> adapter, View itemView) {
            super(itemView);
            mHelper = new BGAViewHolderHelper(adapter, this);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (adapter.mOnRVItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    adapter.mOnRVItemClickListener.onRVItemClick(adapter.mRecyclerView, v, position);
                }
            });
        }
    }
}
