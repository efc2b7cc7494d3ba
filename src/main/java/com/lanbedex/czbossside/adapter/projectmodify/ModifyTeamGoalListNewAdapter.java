/*
 * Shows each category's title, editable order count and amount targets, and their results, and
 * reports user edits through EventBus. mPositions comes from the caller and fuPosition tracks the
 * row whose input most recently gained focus. Both values go into each posted event together with
 * the trimmed input and a unit. The two watchers are fields shared by all rows, so they cannot
 * tell rows apart by themselves and depend on the focus listeners.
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
import com.lanbedex.czbossside.entity.EventBean;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Same behavior as ModifyTeamGoalListAdapter, bound to AllBossProjectBean category items with the
 * same layout.
 */
public class ModifyTeamGoalListNewAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean, BaseViewHolder> {

    /**
     * Constant for the adapter's lifetime; it is the first value of every posted event and is
     * logged on each bind.
     */
    private int mPositions;
    /**
     * Starts at -1 and changes only when an input gains focus; it is not reset when focus leaves.
     */
    private int fuPosition = -1;

    public ModifyTeamGoalListNewAdapter(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> data, int mPositions) {
        super(R.layout.item_modify_team_goal_list, data);
        this.mPositions = mPositions;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean.CategoryListBean item) {
        helper.setText(R.id.tv_category_name, item.getTitle() + "");

        // Read during binding, so a row keeps this value in its focus listeners until it is bound
        // again.
        final int mPosition = helper.getAdapterPosition();
        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);

        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);

        LogUtils.i("拿到了吗？===" + mPositions);

        // Detaching comes first because the setText calls below would otherwise run the watchers
        // and post events for values loaded from data.
        etOrder1.removeTextChangedListener(textWatcher);
        etOrder2.removeTextChangedListener(textWatcher2);
        // A zero target order count leaves both inputs blank, whatever the target amount holds.
        if (item.getTargetOrderCount() == 0) {
            etOrder1.setText("");
            etOrder2.setText("");
        } else {
            etOrder1.setText(item.getTargetOrderCount() + "");
            etOrder2.setText(item.getTargetOrderAmount() + "");
        }

        tv1.setText(item.getResultOrderCount() + "");
        // A missing result amount shows "¥0.00"; a present one is parsed as a double and passed
        // through CalculateUtil.doublePrice.
        if (item.getResultOrderAmount() == null) {
            tv2.setText("¥0.00");
        } else {
            tv2.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(item.getResultOrderAmount())));
        }

        // Watchers are detached before the setText calls above and attached again here, so
        // binding does not trigger them.
        etOrder1.addTextChangedListener(textWatcher);
        // Each bind installs a new focus listener that replaces the old one. Gaining focus stores
        // this row's position for the shared watchers.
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
     * Watcher for the count column; every row's first input adds this same instance.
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
            // Text that is empty after trimming raises a short toast instead of an event.
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                // Posts the count with unit "单"; for example entering 7 in row 0 posts
                // (mPositions, 0, "7", "单").
                EventBus.getDefault().post(new EventBean(mPositions,fuPosition,textStr,"单"));
            }
        }
    };
    /**
     * Watcher for the amount column, identical to the count watcher except that it posts with unit
     * "元".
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
            // An emptied amount field also warns and posts nothing.
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                EventBus.getDefault().post(new EventBean(mPositions,fuPosition,textStr,"元"));
            }
        }
    };
}
