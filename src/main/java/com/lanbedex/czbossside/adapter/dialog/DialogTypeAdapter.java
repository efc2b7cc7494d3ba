/*
 * Shows FirstLevelBean entries as rows with each entry's name. It reuses the item_call_phone
 * layout and its tv_customer view. When a listener has been set, tapping a row passes that row's
 * index back so the caller can read the chosen entry from its own list.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.FirstLevelBean;

import java.util.List;

public class DialogTypeAdapter extends RecyclerView.Adapter<DialogTypeAdapter.ViewHolder> {
    private List<FirstLevelBean.ResultBean> mTitleList;
    private Context mContext;

    public DialogTypeAdapter(Context context, List<FirstLevelBean.ResultBean> titleList) {
        this.mContext = context;
        this.mTitleList = titleList;
    }

    @Override
    public DialogTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_call_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogTypeAdapter.ViewHolder holder, final int position) {
        // A null name shows as the text "null" because of the empty-string concatenation.
        holder.tvCustomer.setText("" + mTitleList.get(position).getName());
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return mTitleList != null ? mTitleList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer)
        TextView tvCustomer;

        /**
         * Binding here fills tvCustomer before onBindViewHolder sets its text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Must be set before rows are bound for them to react to taps, because the handler is attached
     * only during binding.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
