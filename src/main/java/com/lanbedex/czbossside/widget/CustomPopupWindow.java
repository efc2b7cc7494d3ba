/*
 * A full-width drop-down popup that lists the names of TenantBean.ResultBean items and reports
 * taps through its own OnItemClickListener. The constructor inflates the layout, attaches the
 * inner adapter and then wires the listeners, since initListener uses the views that initView
 * finds. The layout's bg_view is shown when the popup opens and hidden when it is dismissed, so it
 * acts as a backdrop; tapping it closes the popup. setCheckItem picks which row is drawn in the
 * theme colour, and the adapter reads the list passed to the constructor directly.
 */
package com.lanbedex.czbossside.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TenantBean;

import java.util.List;

public class CustomPopupWindow extends PopupWindow {

    private Context mContext;
    private LayoutInflater inflater;
    private ListView mListView;
    private MyAdapter mAdapter;
    private List<TenantBean.ResultBean> mDataList;
    private OnItemClickListener mOnItemClickListener;
    private View mBgView;
    /**
     * Defaults to the first row. With -1 no colour is set, so a row keeps its layout colour or the
     * colour it had when last recycled.
     */
    private int checkItemPosition = 0; // 选中item 位置

    public CustomPopupWindow(Context context, List<TenantBean.ResultBean> data) {
        super(context);
        mContext = context;
        mDataList = data;
        inflater = LayoutInflater.from(context);
        initView();
        initListener();
    }

    // 选中哪个条目
    public void setCheckItem(int position) {
        // Only stores the index; rows already on screen keep their colour until the list redraws
        // them.
        this.checkItemPosition = position;
    }

    private void initView() {
        View view = inflater.inflate(R.layout.custom_tel_popupwindow, null);
        setContentView(view); //外层视图，也就是PopupWindow的视图
        mListView = (ListView) view.findViewById(R.id.lv_menu); //内层视图，也就是弹出来的视图
        mBgView = (View) view.findViewById(R.id.bg_view); //背景视图
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
        // Height starts at WRAP_CONTENT; showAsDropDown replaces it on API 24 and above.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true); // 可获取焦点
        ColorDrawable dw = new ColorDrawable(0x00000000);//设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }

    private void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the listener runs; position is the tapped row's index in
                // the data list.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

        mBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dismiss listener also hides the backdrop, so this line repeats that step.
                mBgView.setVisibility(View.GONE);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on each dismissal, whether from an item tap, the backdrop or an outside
                // touch, so the backdrop is hidden whenever the popup closes.
                mBgView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 and above the height fills the space below the anchor. With a 1920-pixel
        // screen and an anchor bottom at 300, the popup is 1920 − 300 − 32 = 1588 pixels tall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0以上按 anchor 下方剩余区域设置高度
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);// 传入一个Rect对象获取 anchor 的可见区域
            final int h = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - 32;
            setHeight(h);// 设置弹窗的高度自适应可见区域剩余高度
            super.showAsDropDown(anchor, xoff, yoff);
            mBgView.setVisibility(View.VISIBLE);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
            mBgView.setVisibility(View.VISIBLE);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list shows no rows.
            return mDataList != null ? mDataList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the item's name, which getView shows through toString.
            return mDataList.get(position).getName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle; a recycled row reuses the
            // ViewHolder in its tag and skips findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_lv_tel_menu, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name); // 名称
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(getItem(position).toString());

            // Every row gets a colour here so recycled views do not keep the highlight of the row
            // they last showed.
            if (checkItemPosition != -1) {
                if (checkItemPosition == position) {
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.appThemeColor));
                } else {
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.blackHighColor));
                }
            }
            return convertView;
        }
    }


    private class ViewHolder {
        TextView tvName;
    }

}
