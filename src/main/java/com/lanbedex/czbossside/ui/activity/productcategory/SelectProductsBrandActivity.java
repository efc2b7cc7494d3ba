/*
 * Loads the product brand list from the server and shows it as an alphabetical ListView, with a
 * side bar that jumps to the first brand under a touched letter. The server reply goes through
 * parseTeamJson, then setTeamData, then getData. Each brand is turned into a PersonBean tagged
 * with its first pinyin letter, and the list is sorted before a new adapter is attached. Tapping a
 * row toggles the adapter's isSelected flag for that position and adds or removes the bean in
 * selectDatas, which is then handed to mPersonBean. Searching clears the list and sends the
 * request again with the typed text, while earlier selections are kept. Commit returns mPersonBean
 * to the caller with result code 3.
 */
package com.lanbedex.czbossside.ui.activity.productcategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.teammember.MySortNewAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.ProductsBrandBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.entity.TeamParamBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CharacterParser;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.PinyinPersonComparator;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.SideBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * @Project: CzBossSide
 * @Package: com.lanbedex.czbossside.ui.activity.productcategory
 * @Description: 选择商品品牌
 * <p>
 */
public class SelectProductsBrandActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.country_lvcountry)
    ListView rvPerson;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    private MySortNewAdapter mySortAdapter;
    private CharacterParser characterParser;
    private PinyinPersonComparator pinyinComparator;
    /**
     * 选择项
     */
    private List<PersonBean> selectDatas;
    /**
     * Sent as the take count on every request and never changed after initData.
     */
    private int mTakeCount;
    /**
     * Sent as the skip count; it is reset to 0 before each search request.
     */
    private int mSkipCount;
    /**
     * Null on the first request; after that it holds the trimmed text from the last search.
     */
    private String mSearch;
    private String access_token_order;
    private TeamParamBean teamParamBean;
    /**
     * 需要返回到上个界面的参数
     */
    private TeamMembersBean mPersonBean;
    /**
     * Both the adapter's rows and the lookup list for item clicks, so a click at position i refers
     * to data.get(i); setTeamData replaces it on each response.
     */
    List<PersonBean> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_team_member;
    }

    @Override
    public void initData(Bundle bundle) {
        selectDatas = new ArrayList<>();
        mTakeCount = -1;
        mSkipCount = 0;
        // The token read here is used to build the Auth of every request this screen sends.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinPersonComparator();
        // Lets the side bar show the letter being touched in the dialog TextView.
        sideBar.setTextView(dialog);
        mPersonBean = new TeamMembersBean();
        tvTitleShow.setText("商品品牌");
        showLoading();
        getDataList();

    }

    /**
     * Copies the current paging and search fields into teamParamBean and serialises it as the Data
     * body. The Auth value is built from that body, the token and a fresh random UUID. Both go out
     * as form params; hideLoading runs on success and on error.
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        teamParamBean.setSearch(mSearch);
        String body = GloHelper.parseObject2JsonString(teamParamBean).toString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authStr = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.PRODUCT_BRAND_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authStr)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功品牌返回===" + result);
                        hideLoading();
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Only a true Success field leads to Gson mapping the whole reply into ProductsBrandBean;
     * otherwise Error.Message is shown as a toast.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProductsBrandBean productsBrandBean = gson.fromJson(result, ProductsBrandBean.class);
            if (productsBrandBean != null) {
                List<ProductsBrandBean.ResultBean> resultBeanList = productsBrandBean.getResult();
                LogUtils.i("大小===" + resultBeanList.size());
                setTeamData(resultBeanList);
            }
        } else {
            JSONObject errorBean = jsonObject.getJSONObject("Error");
            String error_description = errorBean.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Each brand's Name, Id and Keywords go into the bean's name, value and role. A new adapter is
     * built for every response, so after a search the list shows only the new results, while
     * selectDatas keeps earlier picks.
     */
    private void setTeamData(List<ProductsBrandBean.ResultBean> dataBeanList) {
        List<PersonBean> mData = new ArrayList<>();
        for (int j = 0; j < dataBeanList.size(); j++) {
            ProductsBrandBean.ResultBean bean = dataBeanList.get(j);
            LogUtils.i("这是什么==" + bean.getName());
            PersonBean personBean = new PersonBean();
            personBean.setName(bean.getName());
            personBean.setValue(bean.getId());
            personBean.setRole(bean.getKeywords());
            mData.add(personBean);
        }
        data = getData(mData);
        // The sort runs after getData so every bean already has its first-letter tag set.
        Collections.sort(data, pinyinComparator);
        mySortAdapter = new MySortNewAdapter(this, data);
        mySortAdapter.init(data);
        rvPerson.setAdapter(mySortAdapter);
    }

    /**
     * 为ListView填充数据
     *
     * @param test
     * @return
     */
    private List<PersonBean> getData(List<PersonBean> test) {
        List<String> list = new ArrayList<>();
        List<PersonBean> listarray = new ArrayList<>();
        for (int i = 0; i < test.size(); i++) {
            PersonBean person = new PersonBean();
            person.setName(test.get(i).getName());
            person.setValue(test.get(i).getValue());
            person.setAvator(test.get(i).getAvator());
            person.setRole(test.get(i).getRole());
            //将已存在的加上勾
            if (list.contains(test.get(i).getName())) {
                person.setChecked(true);
            }
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(test.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            //正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                person.setFirstPinYin(sortString.toUpperCase());
            } else {
                person.setFirstPinYin("#");
            }
            listarray.add(person);
        }
        return listarray;
    }

    /**
     * Walks backwards so removing index k never skips the element that slides into its place;
     * every entry with an equal value is removed, not just the first.
     */
    private void removeSelected(PersonBean bean) {
        for (int k = selectDatas.size() - 1; k >= 0; k--) {
            if (selectDatas.get(k).getValue().equals(bean.getValue())) {
                selectDatas.remove(k);
            }
        }
    }

    @Override
    public void addListeners() {
        ivBack.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        commitTv.setOnClickListener(this);
        //设置字母选择器触摸改变事件监听器
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                if (mySortAdapter == null) {
                    return;
                }
                // Looks up the first row for the touched letter's character; -1 means no brand
                // starts with it, so the list is not scrolled.
                int position = mySortAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    rvPerson.setSelection(position);
                }
            }
        });
        //给List设置ItemClick事件
        rvPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // isSelected is keyed by row position in the current adapter, not by brand id.
                if (!mySortAdapter.isSelected.get(i)) {
                    mySortAdapter.isSelected.put(i, true);
                    mySortAdapter.notifyDataSetChanged();
                    // Removing by value before adding keeps a single entry per brand in
                    // selectDatas. For example, a brand picked, then found again after a search
                    // and picked again, is still counted once.
                    removeSelected(data.get(i));
                    selectDatas.add(data.get(i));
                } else {
                    mySortAdapter.isSelected.put(i, false);
                    mySortAdapter.notifyDataSetChanged();
                    // Removal goes by the value of the PersonBean from data, so it also finds the
                    // entry added before a search.
                    removeSelected(data.get(i));
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");
                // Updated on every tap, so mPersonBean always reflects the latest selection when
                // commit is pressed.
                mPersonBean.setSelectDatas(selectDatas);
            }
        });

        //搜索事件监听
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    KeyboardUtils.hideSoftInput(SelectProductsBrandActivity.this);
                    // The list is emptied and the adapter refreshed at once, so stale rows vanish
                    // while the search request is loading.
                    data.clear();
                    if (mySortAdapter != null) {
                        mySortAdapter.notifyDataSetChanged();
                    }
                    mSkipCount = 0;
                    mSearch = searchEt.getText().toString().trim();
                    showLoading();
                    getDataList();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //先隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.search_et:
                searchEt.setCursorVisible(true);
                break;
            case R.id.commit_tv:
                // The selection stays null until the first row tap. After any tap it is set, even
                // if every pick was later undone, so commit then returns an empty list.
                if (mPersonBean.getSelectDatas() == null) {
                    ToastUtils.showShort("请先选择商品品牌！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mPersonBean", mPersonBean);
                    // The caller reads result code 3 and the "mPersonBean" extra.
                    setResult(3, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
