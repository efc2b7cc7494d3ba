/*
 * Base for the app's pop-up dialogs. The constructor builds an AlertDialog with the style from
 * setStyle() and inflates the layout from setRes(). It hands the builder, dialog and root view to
 * buildParam() so a subclass can wire its views, then prepares a spinning loading overlay. show()
 * runs showBefore() and shows the dialog. On the first show, or after notifyWindowParamChanged(),
 * it applies size, gravity, dim and a transparent background through the overridable
 * resetWindowParam(). The width, height and dim fields feed that step, and their setters also
 * patch the live window attributes.
 */
package com.lanbedex.czbossside.ui.dialog.base;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;

public abstract class BaseAlertDialog {
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected AlertDialog alertDialog;
    protected AlertDialog.Builder dialogBuilder;
    private KProgressHUD mLoading;
    private int statusBarColor;
    private DisplayMetrics displayMetrics;
    protected View statusBarView;
    protected boolean shouldReloadWindowParam = true;//标志是否应该重置弹框的基本参数
    //弹框的基本参数,变量使用protected修饰,用于子类重置
    protected float SCREEN_DIM = 0.4f;
    /**
     * A value from 0 to 1 inclusive is a fraction of the display width; anything else is cast to
     * int and used as the width itself. For example, 0.8 on a 1080-pixel-wide display gives 864.
     */
    protected float DIALOG_WIDTH = 0.8f;
    protected float DIALOG_HEIGHT = -2.0f;//不在0~1f之间时直接作为窗口参数值,-2即WRAP_CONTENT
    public BaseAlertDialog(Context context){
        this(context,0);
    }

    /**
     * @param statusBarColor : the statusBar's color of AlertDialog's window
     */
    public BaseAlertDialog(Context context,@ColorInt int statusBarColor) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.statusBarColor = statusBarColor;
        // Order matters: build() creates the builder that create() needs, and create() calls
        // buildParam() while this constructor is still running. That is before subclass field
        // initializers and subclass constructor bodies run, so a subclass field given an
        // initializer would overwrite whatever buildParam() stored in it.
        build();
        create();
        initLoading();
    }

    private final AlertDialog.Builder build() {
        // setStyle() is an overridable call made during construction, so an override must not
        // depend on subclass state.
        dialogBuilder = new AlertDialog.Builder(mContext,setStyle());
        return dialogBuilder;
    }

    private final AlertDialog create() {
        alertDialog = dialogBuilder.create();
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied; the window size comes from resetWindowParam instead.
        View rootView = mLayoutInflater.inflate(setRes(), null);
        // buildParam runs before setView, so subclasses look up their views in rootView rather
        // than through the dialog.
        buildParam(dialogBuilder, alertDialog, rootView);
        alertDialog.setView(rootView);
        return alertDialog;
    }

    private void initLoading() {
        // Built once here and reused by every showLoading() and hideLoading() call.
        mLoading = KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...");
    }

    protected void showLoading() {
        mLoading.show();
    }

    /**
     * The new label replaces the default for good, so a later showLoading() without arguments
     * shows the last label set.
     */
    protected void showLoading(String showLabel) {
        mLoading.setLabel(showLabel);
        mLoading.show();
    }

    protected void hideLoading() {
        // Guarded so hiding when nothing is shown does nothing.
        if(mLoading.isShowing()){
            mLoading.dismiss();
        }
    }

    private final void resetWindowParam() {
        Window window = alertDialog.getWindow();//没有Window,get到的是null
        if (window != null) {
            WindowManager.LayoutParams winlp = window.getAttributes();
            WindowManager windowManager = window.getWindowManager();
            // If the window, its manager or its attributes are missing, nothing is applied. show()
            // still clears shouldReloadWindowParam, so the defaults are not retried unless
            // notifyWindowParamChanged() is called.
            if (winlp != null && windowManager != null) {
                resetWindowParam(window, windowManager, winlp);
                // The hook edits winlp in place; setAttributes is what makes those edits take
                // effect on the window.
                window.setAttributes(winlp);
            }
        }
    }

    /**
     * 弹出窗口,内部先调用{@link #showBefore}
     */
    public final void show() {
        // Does nothing if the dialog was never created.
        if (alertDialog != null) {
            showBefore();
            alertDialog.show();
            // Window parameters are applied after alertDialog.show() and only when flagged, so
            // repeated show() calls keep any attributes changed since then through the setters.
            if (shouldReloadWindowParam) {
                resetWindowParam();
                shouldReloadWindowParam = false;
            }
        }
    }

    /**
     * 隐藏弹框
     */
    public void dissmiss() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * 调用此方法会在下次show()的时候重置window的属性
     */
    public final void notifyWindowParamChanged() {
        shouldReloadWindowParam = true;
    }

    @StyleRes
    protected int setStyle() {
        // Default theme, read only once in build(); subclasses override this to change it.
        return android.R.style.Theme_Holo_Dialog_NoActionBar;
    }

    /**
     * 在show()中弹出窗口之前调用
     */
    protected void showBefore() {

    }

    /**
     * 创建弹框时调用,子类在此初始化布局中的控件
     */
    protected abstract void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog
            , @NonNull View rootView);

    @LayoutRes
    abstract protected int setRes();//绑定Layout文件

    /**
     * 默认窗口参数设置,子类可通过{@link #notifyWindowParamChanged()}
     * 实现默认窗口参数之外的参数设置
     */
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager,
                                    @NonNull WindowManager.LayoutParams windowParam) {
        // The fraction range is inclusive at both ends: 1.0 means full display width, while 600f
        // is taken as 600 pixels.
        if (DIALOG_WIDTH >= 0f && DIALOG_WIDTH <= 1.0f) {
            windowParam.width = (int) (DIALOG_WIDTH * windowManager.getDefaultDisplay().getWidth());
        } else {
            windowParam.width = (int) DIALOG_WIDTH;
        }
        // Same rule for height: with the default -2.0 the cast yields -2, and the else branch uses
        // it unchanged.
        if (DIALOG_HEIGHT >= 0f && DIALOG_HEIGHT <= 1.0f) {
            windowParam.height = (int) (DIALOG_HEIGHT * windowManager.getDefaultDisplay().getHeight());
        } else {
            windowParam.height = (int) DIALOG_HEIGHT;
        }
        windowParam.gravity = Gravity.CENTER;
        windowParam.dimAmount = SCREEN_DIM;
        // Transparent window background, so the theme's dialog background does not show around the
        // inflated layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 该方法改变背景变暗参数
     *
     * @param SCREEN_DIM :取值范围0-1f
     */
    public final void setScreenDim(float SCREEN_DIM) {
        // The field is stored first so a later resetWindowParam uses the same value; the live
        // window is also updated at once when it exists.
        this.SCREEN_DIM = SCREEN_DIM;
        Window window = getWindow();
        WindowManager.LayoutParams winlp = getWindowLayoutParams();
        if (window != null && winlp != null) {
            winlp.dimAmount = SCREEN_DIM;
            window.setAttributes(winlp);//更新属性
        }
    }

    /**
     * 设置Dialog的宽度
     * 0f~1f:windowWidth * DIALOG_WIDTH
     * 大于1f:只保存为DIALOG_WIDTH
     * 小于0f:忽略
     *
     * @param DIALOG_WIDTH
     */
    public final void setDialogWidth(float DIALOG_WIDTH) {
        Window window = getWindow();
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams winlp = getWindowLayoutParams();
        // If the window, manager or params are missing, the value is not even stored.
        if (window != null && winlp != null && windowManager != null) {
            // Values above 1 are only stored and take effect the next time resetWindowParam runs,
            // that is, on a show() after notifyWindowParamChanged(). Negative values leave both
            // the field and the window untouched.
            if (DIALOG_WIDTH > 1f) {//大于1f视为实际值,只保存
                this.DIALOG_WIDTH = DIALOG_WIDTH;
            } else {
                if (DIALOG_WIDTH >= 0f && DIALOG_WIDTH <= 1f) {
                    this.DIALOG_WIDTH = DIALOG_WIDTH;
                    // For example, 0.5 on a 720-pixel-wide display sets the width to 360
                    // immediately.
                    winlp.width = (int) (windowManager.getDefaultDisplay().getWidth() * DIALOG_WIDTH);
                } else {
                    return;
                }
            }
            window.setAttributes(winlp);
        }
    }

    /**
     * 设置Dialog的高度
     * 0f~1f:windowHeight * DIALOG_HEIGHT
     * 大于1f:只保存为DIALOG_HEIGHT
     * 小于0f:忽略
     *
     * @param DIALOG_HEIGHT
     */
    public final void setDialogHeight(float DIALOG_HEIGHT) {
        Window window = getWindow();
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams winlp = getWindowLayoutParams();
        if (window != null && winlp != null && windowManager != null) {
            // Same storing rules as setDialogWidth, applied to the height.
            if (DIALOG_HEIGHT > 1f) {//大于1f视为实际值,只保存
                this.DIALOG_HEIGHT = DIALOG_HEIGHT;
            } else {
                if (DIALOG_HEIGHT >= 0f && DIALOG_HEIGHT <= 1f) {
                    this.DIALOG_HEIGHT = DIALOG_HEIGHT;
                    winlp.height = (int) (windowManager.getDefaultDisplay().getHeight() * DIALOG_HEIGHT);
                } else {
                    return;
                }
            }
            window.setAttributes(winlp);
        }
    }

    public Window getWindow() {
        // Null-safe accessors: each returns null when the dialog or window is absent, so callers
        // must check.
        return alertDialog != null ? alertDialog.getWindow() : null;
    }

    public WindowManager getWindowManager() {
        Window window = getWindow();
        return window != null ? window.getWindowManager() : null;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        Window window = getWindow();
        return window != null ? window.getAttributes() : null;
    }

    public static int getStatusbarHeight(Context context) {
        // Fallback returned when the reflective lookup below throws.
        int statusbarHeight = 38;
        try {
            // Reads the status_bar_height dimension id from the platform's internal resource class
            // by reflection, then resolves it to pixels through the context's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds the resource id; its value is turned into a string and parsed
            // back into an int.
            int x = Integer.parseInt(field.get(o).toString());
            statusbarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusbarHeight;
    }

    public boolean isShown() {
        return alertDialog != null ? alertDialog.isShowing() : false;
    }

    private DisplayMetrics getDisplayMetrics() {
        if (mContext == null) {
            return null;
        }
        // Cached after the first lookup; returns null when no context is held.
        if (displayMetrics == null) {
            displayMetrics = mContext.getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        this.onDialogConfirmListener = onDialogConfirmListener;
    }

    /**
     * Null until the setter is called, so any caller must check before invoking confirm().
     */
    public OnDialogConfirmListener onDialogConfirmListener;

    public void setOnDialogCancelListener(OnDialogCancelListener onDialogCancelListener) {
        this.onDialogCancelListener = onDialogCancelListener;
    }

    /**
     * Null until the setter is called, so any caller must check before invoking cancel().
     */
    public OnDialogCancelListener onDialogCancelListener;

    public interface OnDialogConfirmListener {
        void confirm();
    }

    public interface OnDialogCancelListener {
        void cancel();
    }
}
