/*
 * Binds one team member per row of an editable target list: the row shows the member's name and
 * initial, hides the delete icon for the leader, and fills eight target fields from the main
 * target and eight result labels from the main result. It also hosts a four-column category grid
 * with its own adapter. Text typed into the first target field goes through a shared watcher into
 * a map keyed by adapter position. A focus listener sets fuPosition so the watcher knows which key
 * to use. getText reads the map back, and onViewRecycled detaches the watcher from a recycled row.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;

import java.util.List;

/**
 * Rows inflate item_modify_team_main_term_list, and taps on the delete icon reach the adapter's
 * item child click listener, which is registered in convert.
 */
public class ModifyTeamMainTermListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {

    /**
     * Reassigned on every convert to the row being bound, and read by initRecyclerView straight
     * afterwards, so initRecyclerView must run after that assignment within the same bind.
     */
    private RecyclerView rvProducts;
    /**
     * Holds the last non-empty trimmed text per adapter position, keyed by fuPosition. Entries are
     * never removed here, and empty input leaves the previous entry in place.
     */
    private SparseArray<String> sparseArray = new SparseArray<>();
    /**
     * Adapter position of the row whose first target field last gained focus. It is -1 until any
     * field gains focus, so text changes before that are stored under key -1.
     */
    private int fuPosition = -1;

    public ModifyTeamMainTermListAdapter(List<AllBossProjectBean.ResultBean.UsersBean> data) {
        super(R.layout.item_modify_team_main_term_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        // Makes the delete icon a child-click target, so a tap reports this row's position to the
        // adapter's item child click listener.
        helper.addOnClickListener(R.id.iv_delete_child_goal);
        rvProducts = helper.getView(R.id.rv_products);
        ImageView ivDeleteChildGoal = helper.getView(R.id.iv_delete_child_goal);
        String userName = item.getUserName();

        // Shows no initial for an empty or null userName.
        helper.setText(R.id.tv_icon_name, userName == null || userName.isEmpty() ? "" : userName.substring(0, 1));
        // Appending "" turns a null name into the text "null" instead of passing null.
        helper.setText(R.id.tv_user_name, userName + "");
        // Captured at bind time and used by both the focus listener and the nested grid adapter.
        // If rows shift without a rebind, the captured value keeps the old position.
        int mPosition = helper.getAdapterPosition();

        // Leaders get no delete icon, and GONE also frees the icon's layout space.
        if (item.isIsLeader()) {
            ivDeleteChildGoal.setVisibility(View.GONE);
        } else {
            ivDeleteChildGoal.setVisibility(View.VISIBLE);
        }

        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);
        EditText etOrder3 = helper.getView(R.id.et_order3);
        EditText etOrder4 = helper.getView(R.id.et_order4);
        EditText etOrder5 = helper.getView(R.id.et_order5);
        EditText etOrder6 = helper.getView(R.id.et_order6);
        EditText etOrder7 = helper.getView(R.id.et_order7);
        EditText etOrder8 = helper.getView(R.id.et_order8);

        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView tv5 = helper.getView(R.id.tv5);
        TextView tv6 = helper.getView(R.id.tv6);
        TextView tv7 = helper.getView(R.id.tv7);
        TextView tv8 = helper.getView(R.id.tv8);

        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = item.getMainTarget();
        AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = item.getMainResult();

        // The eight fields alternate count then amount for first, return, rereturn and changfan.
        // With no target, the fields are cleared and the labels show 0, with amount labels
        // prefixed by ¥.
        if (mainTargetBean == null) {
            etOrder1.setText("");
            etOrder2.setText("");
            etOrder3.setText("");
            etOrder4.setText("");
            etOrder5.setText("");
            etOrder6.setText("");
            etOrder7.setText("");
            etOrder8.setText("");

            tv1.setText("" + 0);
            tv2.setText("¥" + 0);
            tv3.setText("" + 0);
            tv4.setText("¥" + 0);
            tv5.setText("" + 0);
            tv6.setText("¥" + 0);
            tv7.setText("" + 0);
            tv8.setText("¥" + 0);
        } else if (mainTargetBean.getFirstCount() == 0) {
            etOrder1.setText("");
            etOrder2.setText("");
            etOrder3.setText("");
            etOrder4.setText("");
            etOrder5.setText("");
            etOrder6.setText("");
            etOrder7.setText("");
            etOrder8.setText("");

            tv1.setText("" + 0);
            tv2.setText("¥" + 0);
            tv3.setText("" + 0);
            tv4.setText("¥" + 0);
            tv5.setText("" + 0);
            tv6.setText("¥" + 0);
            tv7.setText("" + 0);
            tv8.setText("¥" + 0);
        } else {
            // Targets go into the editable fields; concatenating with "" turns the numeric getters
            // into text.
            etOrder1.setText("" + mainTargetBean.getFirstCount());
            etOrder2.setText("" + mainTargetBean.getFirstAmount());
            etOrder3.setText("" + mainTargetBean.getReturnCount());
            etOrder4.setText(mainTargetBean.getReturnAmount() + "");
            etOrder5.setText("" + mainTargetBean.getRereturnCount());
            etOrder6.setText(mainTargetBean.getRereturnAmount() + "");
            etOrder7.setText("" + mainTargetBean.getChangfanCount());
            etOrder8.setText(mainTargetBean.getChangfanAmount() + "");


            // Results are read only in this branch, that is, when a target exists with a nonzero
            // first count. Amount labels get the ¥ prefix and count labels do not.
            tv1.setText(mainResultBean.getFirstCount() + "");
            tv2.setText("¥" + mainResultBean.getFirstAmount());
            tv3.setText(mainResultBean.getReturnCount() + "");
            tv4.setText("¥" + mainResultBean.getReturnAmount());
            tv5.setText(mainResultBean.getRereturnCount() + "");
            tv6.setText("¥" + mainResultBean.getRereturnAmount());
            tv7.setText(mainResultBean.getChangfanCount() + "");
            tv8.setText("¥" + mainResultBean.getChangfanAmount());
        }

        // Each bind builds a new grid adapter for this row and hands it the row's position.
        initRecyclerView(item.getCategoryList(), mPosition);

        // Remember which row is being edited so the shared watcher stores text under that position
        etOrder1.addTextChangedListener(textWatcher);
        // fuPosition changes only on gaining focus; losing focus keeps the value. Edits therefore
        // stay keyed to this row until another row's first field takes focus.
        etOrder1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    fuPosition = mPosition;
                }
            }
        });

    }

    /**
     * Returns the stored text for a position, or null when nothing was stored under it.
     */
    public String getText(int position) {
        return sparseArray.get(position);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming comes before the check, so whitespace-only input counts as empty.
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                // Empty input only shows a short toast. The stored value is left unchanged, so
                // clearing the field does not clear what getText returns.
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                // The key is fuPosition, not the position of the field that changed, so the entry
                // belongs to whichever row last had focus in its first field.
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    /**
     * Same logic as textWatcher: it trims, toasts on empty, and otherwise writes into the same map
     * under fuPosition.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher4 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher5 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher6 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher7 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };
    private TextWatcher textWatcher8 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String textStr = editable.toString().trim();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtils.showShort("输入内容不能为空！");
            } else {
                sparseArray.put(fuPosition, textStr);
            }

        }
    };

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Detaches the shared watcher from a recycled row's first field, because convert adds it
        // again on each bind; otherwise a reused holder would carry repeated copies.
        EditText etOrder1 = holder.getView(R.id.et_order1);
        etOrder1.removeTextChangedListener(textWatcher);
    }

    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> categoryListBeanList, int mPosition) {
        // Four columns. With the smooth scrollbar off, the scrollbar thumb is sized from item
        // counts rather than visible pixels.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvProducts.setLayoutManager(layoutManager1);
        // A new nested adapter is created on every bind and receives the row's adapter position
        // captured in convert.
        ModifyTeamGoalListAdapter settingGoalChildListAdapter = new ModifyTeamGoalListAdapter(categoryListBeanList, mPosition);
        rvProducts.setAdapter(settingGoalChildListAdapter);
    }
}
