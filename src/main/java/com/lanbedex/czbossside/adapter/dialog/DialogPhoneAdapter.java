/*
 * Lists ProjectTypeBean entries as rows showing each title, inflating item_call_phone for every
 * row. The view holder gets tvCustomer through ButterKnife. An optional listener receives clicks
 * with the row index, which callers use to look up the entry in the list they passed in.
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
import com.lanbedex.czbossside.entity.ProjectTypeBean;

import java.util.List;

public class DialogPhoneAdapter extends RecyclerView.Adapter<DialogPhoneAdapter.ViewHolder> {
    private List<ProjectTypeBean.ResultBean> mTitleList;
    private Context mContext;

    public DialogPhoneAdapter(Context context, List<ProjectTypeBean.ResultBean> titleList) {
        this.mContext = context;
        this.mTitleList = titleList;
    }

    @Override
    public DialogPhoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_call_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogPhoneAdapter.ViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        holder.tvCustomer.setText("" + mTitleList.get(position).getTitle());
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the index the row had when it was last bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mTitleList != null ? mTitleList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer)
        TextView tvCustomer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * The handler is attached during binding, so rows already on screen get it only when they are
     * bound again.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The position indexes the list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
