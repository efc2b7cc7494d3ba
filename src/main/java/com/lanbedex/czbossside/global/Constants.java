/*
 * Builds the full set of server endpoint URLs the app calls, as static strings, once when the
 * class is initialized. A debug flag from GloHelper picks the scheme and the hosts. A system
 * property can replace the order host. Every endpoint path below is appended to ORDER_BASE_URL
 * under the api/virtual/ prefix. Fields are initialized in textual order, so the scheme and host
 * fields must stay above the URLs that join them. Their values depend on a method call, so the
 * URLs are not compile-time constants and callers read them from this class at run time instead of
 * copying them in.
 */
package com.lanbedex.czbossside.global;

import com.lanbedex.czbossside.utils.GloHelper;

/**
 * Holds only static fields and no instance state. Every value is fixed once the class is loaded,
 * so changing the debug flag or the system property afterwards alters no URL.
 */
public class Constants {
    /**
     * Both scheme prefixes include the "//", so a host string can be appended directly. SCHEME
     * picks one of them.
     */
    private static final String HTTP="http://";
    private static final String HTTPS="https://";
    /**
     * Uses the same spelling as the standard HTTP Authorization header name. This class only
     * exposes the string.
     */
    public static final String AUTHORIZATION="Authorization";
    /**
     * APP_ID and REQUEST_PRIVATE_KEY are plain string literals, unlike the derived URLs, so they
     * are compile-time constants. Classes that use them get the value copied in when they are
     * compiled and must be recompiled if it changes.
     */
    public static final String APP_ID="YOUR_APP_ID";
    public static final String REQUEST_PRIVATE_KEY = "YOUR_REQUEST_PRIVATE_KEY";

    /**
     * Each host string ends with "/" because each endpoint path below is appended with no
     * separator of its own. Outside debug, MODE_NORMAL feeds BASE_URL and MODE_NORMAL_ORDER feeds
     * ORDER_BASE_URL.
     */
    private static final String MODE_NORMAL="api.backend.example/";
    private static final String MODE_NORMAL_ORDER ="orders.backend.example/";

    /**
     * Debug counterparts of the two hosts above. Each carries an explicit port and the same
     * trailing slash.
     */
    private static final String MODE_TEST ="192.168.1.28:443/";
    private static final String MODE_TEST_ORDER="203.0.113.61:8010/";
    // debug builds talk to the test servers
    private static final String MODE = GloHelper.isDebug()?MODE_TEST:MODE_NORMAL;
    // The system property czbossside.order.host (e.g. "127.0.0.1:8010/") points the order server
    // elsewhere, such as at a stand-in on this machine; without it the address above is used.
    private static final String MODE_ORDER = System.getProperty("czbossside.order.host", GloHelper.isDebug()?MODE_TEST_ORDER:MODE_NORMAL_ORDER);
    /**
     * The scheme follows the same debug flag as the hosts, so debug builds use plain http for both
     * base URLs. A host given through the system property also gets this scheme prepended, so the
     * property value should carry no scheme of its own.
     */
    private static final String SCHEME = GloHelper.isDebug()?HTTP:HTTPS;

    /**
     * BASE_URL never reads the system property, so only the order server can be redirected. No
     * endpoint in this class is built on BASE_URL.
     */
    public static final String BASE_URL = SCHEME + MODE;
    public static final String ORDER_BASE_URL = SCHEME + MODE_ORDER;

    /**
     * Every endpoint from here to the end of the class is ORDER_BASE_URL plus an "api/virtual/"
     * path. Callers use the constant name, but the server sees only the path segment. Renaming a
     * constant leaves requests unchanged, while editing a path string changes which endpoint is
     * hit.
     */
    public static final String LOGINTenant_URL = ORDER_BASE_URL + "api/virtual/GetLoginTenant";

    /**
     * Login, logout, user info and password modification share the order base. The login tenant
     * lookup above also goes to the order server rather than to BASE_URL.
     */
    public static final String ORDER_LOGIN_URL = ORDER_BASE_URL + "api/virtual/Login";
    public static final String LOGIN_OUT_URL = ORDER_BASE_URL + "api/virtual/Logout";
    public static final String USER_INFO_URL = ORDER_BASE_URL + "api/virtual/UserInfoGet";
    public static final String USER_PASSWORD_URL = ORDER_BASE_URL + "api/virtual/PasswordModify";
    /**
     * Team, category and template endpoints come in Create, Get, Modify and Remove groups, each
     * with a distinct path. Removing a team user uses a separate path from removing the team
     * itself.
     */
    public static final String TEAM_MEMBER_URL = ORDER_BASE_URL + "api/virtual/UserInfoList";
    public static final String CREATE_TEAM_URL = ORDER_BASE_URL + "api/virtual/CreateBossTeam";
    public static final String CREATE_PRODUCT_CATEGORY_URL = ORDER_BASE_URL + "api/virtual/CreateBossProjectCategory";
    public static final String GET_TEAM_LIST_URL = ORDER_BASE_URL + "api/virtual/GetAllBossTeam";
    public static final String REMOVE_TEAM_LIST_URL = ORDER_BASE_URL + "api/virtual/RemoveBossTeam";
    public static final String REMOVE_CATEGORY_LIST_URL = ORDER_BASE_URL + "api/virtual/RemoveBossProjectCategory";
    public static final String REMOVE_PROJECT_TYPE_LIST_URL = ORDER_BASE_URL + "api/virtual/RemoveBossProjectTemplate";
    public static final String REMOVE_TEAM_USER_URL = ORDER_BASE_URL + "api/virtual/RemoveBossTeamUser";
    public static final String MODIFY_TEAM_LIST_URL = ORDER_BASE_URL + "api/virtual/ModifyBossTeam";
    public static final String MODIFY_CATEGORY_LIST_URL = ORDER_BASE_URL + "api/virtual/ModifyBossProjectCategory";
    public static final String MODIFY_TYPE_LIST_URL = ORDER_BASE_URL + "api/virtual/ModifyBossProjectTemplate";
    public static final String FIRST_LEVEL_CATEGORY_URL = ORDER_BASE_URL + "api/virtual/SearchProductFirstLevelCategory";
    /**
     * The two second-level category constants differ by one letter in their names but point at
     * different paths: SearchProductSecondLevelCategory and GetProductTwoLevelCategory.
     */
    public static final String SECOND_LEVEL_CATEGORY_URL = ORDER_BASE_URL + "api/virtual/SearchProductSecondLevelCategory";
    public static final String SECOND_LEVELS_CATEGORY_URL = ORDER_BASE_URL + "api/virtual/GetProductTwoLevelCategory";
    public static final String PRODUCT_BRAND_URL = ORDER_BASE_URL + "api/virtual/SearchProductBrand";
    public static final String PRODUCT_CATEGORY_LIST_URL = ORDER_BASE_URL + "api/virtual/GetAllBossProjectCategory";
    public static final String CUSTOMER_TOTAL_COUNT_URL = ORDER_BASE_URL + "api/virtual/GetCurrentUserCustomerCount";
    public static final String CREATE_PROJECT_URL = ORDER_BASE_URL + "api/virtual/CreateBossProjectTemplate";
    public static final String GET_PROJECT_URL = ORDER_BASE_URL + "api/virtual/GetAllBossProjectTemplate";
    /**
     * From here the paths target BossProject and its items. The item searches split customers into
     * Celve, Hezuo and WeiHezuo variants by path alone, so picking the wrong constant queries a
     * different list with no compile error.
     */
    public static final String NEW_GOODS_SALE_URL = ORDER_BASE_URL + "api/virtual/CreateProductOrderSearch";
    public static final String CREATE_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/CreateBossProject";
    public static final String BOSS_PROJECT_COUNT_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectCount";
    public static final String SEARCH_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/SearchBossProject";
    public static final String CANCEL_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/CancelBossProject";
    public static final String DELETE_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/DeleteBossProject";
    public static final String GET_BOSS_PROJECT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectDetail";
    public static final String GET_MAIN_GOODS_DETAIL_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemProduct";
    public static final String GET_SALES_MAN_LIST_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectItemUser";
    public static final String GET_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCelveCustomer";
    public static final String TOGETHER_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCelveHezuoUserCustomer";
    public static final String UN_TOGETHER_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCelveWeiHezuoUserCustomer";
    public static final String WORK_RECORD_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCelveRecord";
    public static final String MAIN_ORDER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemMainOrder";
    public static final String MAIN_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemMainCustomer";
    public static final String MAIN_CUSTOMER_COUNT_LIST_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectItemMainCustomerCount";
    public static final String ADD_TERM_LIST_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectItemCategoryUser";
    public static final String ADD_TERM_ORDER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCategoryOrder";
    public static final String ADD_TERM_CUSTOMER_COUNT_LIST_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectItemCategoryCustomerCount";
    public static final String ADD_TERM_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectItemCategoryCustomer";

    public static final String SEARCH_GLOBAL_CUSTOMER_LIST_URL = ORDER_BASE_URL + "api/virtual/SearchBossProjectGlobalCustomer";
    public static final String UPDATE_PROJECT_URL = ORDER_BASE_URL + "api/virtual/RefreshBossProject";
    public static final String MODIFY_PROJECT_TIME_URL = ORDER_BASE_URL + "api/virtual/ModifyBossProjectTime";
    public static final String GET_ALL_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectAllTarget";
    public static final String MODIFY_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/ModifyBossProjectItemUser";
    public static final String APPROVE_MODIFY_BOSS_PROJECT_URL = ORDER_BASE_URL + "api/virtual/ApproveModifyBossProjectItemUser";
    public static final String INERT_BOSS_PROJECT_HISTORY_URL = ORDER_BASE_URL + "api/virtual/CreateBossProjectItemHistory";
    public static final String GET_BOSS_PROJECT_HISTORY_URL = ORDER_BASE_URL + "api/virtual/GetBossProjectItemHistory";
    /**
     * These three paths carry a modify2_ prefix and start with a lowercase segment. They are sent
     * verbatim, so the prefix and the case must be kept as written.
     */
    public static final String DELETE_BOSS_PROJECT_TEAM_URL = ORDER_BASE_URL + "api/virtual/modify2_DeleteBossProjectTeam";
    public static final String DELETE_BOSS_PROJECT_TEAM_USER_URL = ORDER_BASE_URL + "api/virtual/modify2_DeleteBossProjectUser";
    public static final String EDIT_BOSS_PROJECT_TEAM_USER_URL = ORDER_BASE_URL + "api/virtual/modify2_EditBossProjectUser";


    /**
     * The Dudao_ endpoints follow one pattern: a base path for the total, a Depart variant, a User
     * variant, and in some cases a Team or Brand variant, each with a matching Item path for
     * detail. The achievement paths instead put the tier before "yeji".
     */
    public static final String DAILY_TOTAL_ACHIEVEMENT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Zongyeji";
    public static final String DAILY_DEPART_ACHIEVEMENT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Departyeji";
    public static final String DAILY_TEAM_ACHIEVEMENT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Teamyeji";
    public static final String DAILY_PERSONAL_ACHIEVEMENT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Useryeji";
    public static final String DAILY_BRAND_ACHIEVEMENT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Brandyeji";
    public static final String DAILY_TOTAL_VISIT_URL = ORDER_BASE_URL + "api/virtual/Dudao_Visit";
    public static final String DAILY_DEPART_VISIT_URL = ORDER_BASE_URL + "api/virtual/Dudao_VisitDepart";
    public static final String DAILY_PERSONAL_VISIT_URL = ORDER_BASE_URL + "api/virtual/Dudao_VisitUser";
    public static final String DAILY_TOTAL_TRAIN_URL = ORDER_BASE_URL + "api/virtual/Dudao_Train";
    public static final String DAILY_DEPART_TRAIN_URL = ORDER_BASE_URL + "api/virtual/Dudao_TrainDepart";
    public static final String DAILY_PERSONAL_TRAIN_URL = ORDER_BASE_URL + "api/virtual/Dudao_TrainUser";
    public static final String DAILY_TOTAL_CALL_URL = ORDER_BASE_URL + "api/virtual/Dudao_Call";
    public static final String DAILY_DEPART_CALL_URL = ORDER_BASE_URL + "api/virtual/Dudao_CallDepart";
    public static final String DAILY_PERSONAL_CALL_URL = ORDER_BASE_URL + "api/virtual/Dudao_CallUser";
    /**
     * Detail endpoints are the summary path with "Item" appended, so Dudao_TrainUser becomes
     * Dudao_TrainUserItem.
     */
    public static final String DAILY_PERSONAL_TRAIN_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_TrainUserItem";
    public static final String DAILY_CALL_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_CallUserItem";
    public static final String DAILY_TOTAL_ORDER_URL = ORDER_BASE_URL + "api/virtual/Dudao_Order";
    public static final String DAILY_DEPART_ORDER_URL = ORDER_BASE_URL + "api/virtual/Dudao_OrderDepart";
    public static final String DAILY_PERSONAL_ORDER_URL = ORDER_BASE_URL + "api/virtual/Dudao_OrderUser";
    public static final String SALES_ORDER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_OrderUserItem";


    /**
     * Detail paths for the achievement group above, each formed by appending Item to the matching
     * summary path. The COMMON visit detail constant points at the per-user visit item path.
     */
    public static final String DAILY_TOTAL_ACHIEVEMENT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_ZongyejiItem";
    public static final String DAILY_DEPART_ACHIEVEMENT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_DepartyejiItem";
    public static final String DAILY_TEAM_ACHIEVEMENT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_TeamyejiItem";
    public static final String DAILY_PERSONAL_ACHIEVEMENT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_UseryejiItem";
    public static final String DAILY_BRAND_ACHIEVEMENT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_BrandyejiItem";
    public static final String DAILY_COMMON_VISIT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_VisitUserItem";


    /**
     * The Shengyi_ endpoints. The customer analysis and customer detail paths differ only by a
     * trailing 2.
     */
    public static final String MONTH_CHECK_REPORT_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Tijian";
    public static final String BUSINESS_CUSTOMER_TYPE_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Customer";
    public static final String BUSINESS_CUSTOMER_ANALYSIS_URL = ORDER_BASE_URL + "api/virtual/Shengyi_CustomerItem";
    public static final String BUSINESS_CUSTOMER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Shengyi_CustomerItem2";
    public static final String BUSINESS_BRAND_ANALYSIS_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Brand";
    public static final String BUSINESS_ORDER_ANALYSIS_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Order";
    public static final String BUSINESS_ORDER_ANALYSIS_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Shengyi_OrderItem";

    public static final String BUSINESS_ORDER_ANALYSIS_CUSTOMER_URL = ORDER_BASE_URL + "api/virtual/Shengyi_OrderCustomerItem";
    /**
     * Resolves to the same path as BUSINESS_BRAND_ANALYSIS_URL, so the two constants always hold
     * equal strings and hit the same endpoint.
     */
    public static final String BUSINESS_ORDER_ANALYSIS_BRAND_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Brand";
    public static final String BUSINESS_ORDER_ANALYSIS_CATEGORY_URL = ORDER_BASE_URL + "api/virtual/Shengyi_Category";


    /**
     * Xiaolv_ endpoints. Only the turnover group has a separate Item detail path here.
     */
    public static final String WORK_SHOPPING_EFFICIENCY_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_Purchase";
    public static final String WORK_WAREHOUSE_LIST_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_Warehouse";
    public static final String WORK_DEPOT_LIST_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_Churuku";
    public static final String WORK_LOGISTICS_LIST_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_Wuliu";
    public static final String WORK_GOODS_TURN_OVER_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_Zhouzhuan";
    public static final String WORK_GOODS_TURN_OVER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Xiaolv_ZhouzhuanItem";


    /**
     * The Sale_ order reports repeat the total, Depart and User tiering, each with an Item detail
     * path.
     */
    public static final String TOTAL_SALE_ORDER_URL = ORDER_BASE_URL + "api/virtual/Sale_Order";
    public static final String DEPART_SALE_ORDER_URL = ORDER_BASE_URL + "api/virtual/Sale_OrderDepart";
    public static final String PERSONAL_SALE_ORDER_URL = ORDER_BASE_URL + "api/virtual/Sale_OrderUser";
    public static final String TOTAL_SALE_ORDER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_OrderItem";
    public static final String DEPART_SALE_ORDER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_OrderDepartItem";
    public static final String PERSONAL_SALE_ORDER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_OrderUserItem";

    /**
     * The receivable and payable reports each pair a summary path with its Item detail path.
     */
    public static final String SALE_RECEIVABLE_REPORT_URL = ORDER_BASE_URL + "api/virtual/Sale_Yingshou";
    public static final String SALE_PAYABLE_REPORT_URL = ORDER_BASE_URL + "api/virtual/Sale_Yingfu";
    public static final String SALE_RECEIVABLE_REPORT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_YingshouItem";
    public static final String SALE_PAYABLE_REPORT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_YingfuItem";

    /**
     * The settle account constants use XianjinAccount for the list and XianjinItem for the detail.
     * Both fall under the Sale_Xianjin prefix that the cash report uses.
     */
    public static final String SALE_PROFIT_REPORT_URL = ORDER_BASE_URL + "api/virtual/Sale_Lirun";
    public static final String SALE_CASH_REPORT_URL = ORDER_BASE_URL + "api/virtual/Sale_Xianjin";
    public static final String SALE_SETTLE_ACCOUNT_URL = ORDER_BASE_URL + "api/virtual/Sale_XianjinAccount";
    public static final String SALE_SETTLE_ACCOUNT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_XianjinItem";

    /**
     * Shouzhi has one summary path and two detail paths, told apart by a suffix rather than by
     * Item.
     */
    public static final String SALE_INCOME_URL = ORDER_BASE_URL + "api/virtual/Sale_Shouzhi";
    public static final String SALE_EXPORT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_ShouzhiFeiyong";
    public static final String SALE_RECEIPT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_ShouzhiShouru";


    /**
     * Sale_Churuku differs from Xiaolv_Churuku above only by its prefix, so the two depot
     * constants target different endpoints.
     */
    public static final String SALE_EXIT_REPORT_URL = ORDER_BASE_URL + "api/virtual/Sale_Churuku";
    public static final String SALE_EXIT_REPORT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Sale_ChurukuItem";




    /**
     * The Ziyuan_ supplier endpoints use List, Detail and Product suffixes rather than the Item
     * convention.
     */
    public static final String RESOURCE_SUPPLIER_MANAGE_LIST_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_SupplierList";
    public static final String RESOURCE_SUPPLIER_MANAGE_LIST_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_SupplierDetail";
    public static final String RESOURCE_SUPPLIER_PRODUCT_LIST_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_SupplierProduct";

    public static final String RESOURCE_SHOPPING_RETURN_LIST_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_Fanli";
    public static final String RESOURCE_SHOPPING_RETURN_LIST_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_FanliItem";


    /**
     * The Ziyuan_Wuliu logistics paths nest one level deeper: the Daohuo and Feiyong sub-reports
     * each have their own Item detail path.
     */
    public static final String RESOURCE_LOGISTICS_CALCULATE_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_Wuliu";
    public static final String RESOURCE_ARRIVAL_COST_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_WuliuDaohuo";
    public static final String RESOURCE_ARRIVAL_COST_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_WuliuDaohuoItem";
    public static final String RESOURCE_LOGISTICS_COSTS_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_WuliuFeiyong";
    public static final String RESOURCE_LOGISTICS_COSTS_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Ziyuan_WuliuFeiyongItem";


    /**
     * This constant targets Dudao_GongdanList, while WORK_ORDER_MANAGE_SHOW_URL at the end of the
     * class targets Dudao_Gongdan.
     */
    public static final String WORK_ORDER_MANAGE_LIST_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_GongdanList";
    public static final String DAILY_MANAGE_LIST_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoList";
    public static final String DAILY_MANAGE_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail";
    /**
     * The daily report detail sub-lists share the Dudao_RibaoDetail_ prefix, followed by a
     * lowercase get segment. Each constant maps to exactly one such path.
     */
    public static final String DAILY_MANAGE_VISIT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailyvisitlist";
    public static final String DAILY_MANAGE_ORDER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailyorderlist";
    public static final String DAILY_MANAGE_NEW_CUSTOMER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailycustomerlist";
    public static final String DAILY_MANAGE_SLEEP_CUSTOMER_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailysleeptomovelist";
    public static final String DAILY_MANAGE_CALL_CONTACT_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailyphonelist";
    public static final String DAILY_MANAGE_PACKAGE_SALES_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_RibaoDetail_getdailyactivitylist";


    /**
     * Monthly plan and monthly summary each pair a List path with a Detail path under the Dudao_
     * prefix.
     */
    public static final String MONTHLY_PLAN_MANAGE_LIST_URL = ORDER_BASE_URL + "api/virtual/Dudao_YuejihuaList";
    public static final String MONTHLY_PLAN_MANAGE_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_YuejihuaDetail";

    public static final String MONTHLY_SUM_MANAGE_LIST_URL = ORDER_BASE_URL + "api/virtual/Dudao_YuexiaojieList";
    public static final String MONTHLY_SUM_MANAGE_DETAIL_URL = ORDER_BASE_URL + "api/virtual/Dudao_YuexiaojieDetail";

    /**
     * Like every endpoint here, this is fixed when the class loads. A new endpoint must append its
     * path to ORDER_BASE_URL below the base fields so the initialization order still holds.
     */
    public static final String WORK_ORDER_MANAGE_SHOW_URL = ORDER_BASE_URL + "api/virtual/Dudao_Gongdan";

}
