/*
 * Binds one goal category per row: its title, two editable targets (order count and order amount)
 * and two result text views. Every row shares the same two TextWatcher instances, one per column.
 * On each non-empty edit a watcher posts an EventBean carrying the constructor-supplied
 * mPositions, the focused row's position, the trimmed text and a unit label. Because the watchers
 * are shared, they learn which row is being edited only from fuPosition, which the focus listeners
 * set when an input gains focus.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.EventBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyTeamGoalListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean, BaseViewHolder> {

    /**
     * Set once by the constructor and sent unchanged as the first field of every event this
     * adapter posts; convert also logs it.
     */
    private int mPositions;
    /**
     * Stays -1 until an input in some row gains focus, so an event posted before any focus carries
     * -1.
     */
    private int fuPosition = -1;

    public ModifyTeamGoalListAdapter(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> data, int mPositions) {
        super(R.layout.item_modify_team_goal_list, data);
        this.mPositions = mPositions;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean.CategoryListBean item) {
        helper.setText(R.id.tv_category_name, item.getTitle() + "");

        // The position is captured when the row is bound; the focus listeners below copy this
        // captured value into fuPosition.
        final int mPosition = helper.getAdapterPosition();
        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);

        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);

        LogUtils.i("拿到了吗？===" + mPositions);

        etOrder1.removeTextChangedListener(textWatcher);
        etOrder2.removeTextChangedListener(textWatcher2);
        // A zero target count clears both fields, even when a target amount exists.
        if (item.getTargetOrderCount() == 0) {
            etOrder1.setText("");
            etOrder2.setText("");
        } else {
            etOrder1.setText(item.getTargetOrderCount() + "");
            etOrder2.setText(item.getTargetOrderAmount() + "");
        }

        tv1.setText(item.getResultOrderCount() + "");
        // A null amount shows "¥0.00"; otherwise the string is parsed as a double and formatted by
        // CalculateUtil.doublePrice before the ¥ prefix is added.
        if (item.getResultOrderAmount() == null) {
            tv2.setText("¥0.00");
        } else {
            tv2.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(item.getResultOrderAmount())));
        }

        // convert runs again on rebinding; the shared watchers are detached before setText above
        // and attached once here, so binding values posts no events.
        etOrder1.addTextChangedListener(textWatcher);
        // Setting the listener replaces any earlier one on the view. Focusing either field marks
        // this row as the one the shared watchers report.
        etOrder1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    fuPosition = mPosition;
                }
            }
        });
        etOrder2.addTextChangedListener(textWatcher2);
        etOrder2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    fuPosition = mPosition;
                }
            }
        });
    }

    /**
     * Order count watcher, shared by the first input of every row.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            // Clearing the field, or typing only spaces, shows a toast and posts nothing, so the
            // receiver never gets an empty value.
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                // Count edits are labelled "单"; for example typing 12 in row 3 posts (mPositions,
                // 3, "12", "单").
                EventBus.getDefault().post(new EventBean(mPositions,fuPosition,textStr,"单"));
            }
        }
    };
    /**
     * Order amount watcher, shared by the second input of every row. It behaves like the count
     * watcher but labels its events "元".
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                EventBus.getDefault().post(new EventBean(mPositions,fuPosition,textStr,"元"));
            }
        }
    };
}
