/*
 * Shows three tappable numbers (visits, trainings, calls) and opens a matching activity for each
 * one. ButterKnife binds the three TextViews from fragment_product_activity. addListeners
 * registers the fragment itself as the click listener for all three, and setOnClick maps the
 * clicked view id to the activity to start. initData loads nothing, so the screen's content comes
 * from the layout alone.
 */
package com.lanbedex.czbossside.ui.fragment.productivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.ui.activity.productivity.VisitNumbersActivity;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.CallNumbersActivity;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.TrainNumbersActivity;

public class ProductActivityFragment extends BaseFragment {

    @BindView(R.id.tv_visit_number)
    TextView tvVisitNumber;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_call_number)
    TextView tvCallNumber;

    /**
     * Returns a bare instance with no arguments, since this fragment reads none.
     */
    public static ProductActivityFragment newInstance() {
        ProductActivityFragment productActivityFragment = new ProductActivityFragment();
        return productActivityFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {
        tvVisitNumber.setOnClickListener(this);
        tvTrainNumber.setOnClickListener(this);
        tvCallNumber.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // Each known id starts its activity with an explicit Intent built on mContext; any other
        // id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_visit_number:
                mContext.startActivity(new Intent(mContext, VisitNumbersActivity.class));
                break;
            case R.id.tv_train_number:
                mContext.startActivity(new Intent(mContext, TrainNumbersActivity.class));
                break;
            case R.id.tv_call_number:
                mContext.startActivity(new Intent(mContext, CallNumbersActivity.class));
                break;
            default:
                break;
        }
    }
}
