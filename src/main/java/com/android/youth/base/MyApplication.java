/*
 * Configures app-wide libraries once per process. The static block sets the default refresh
 * header, footer and layout setup before any refresh layout exists. onCreate stores the instance
 * and initializes networking, dialogs, utilities, the rich text cache, push and analytics.
 */
package com.android.youth.base;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zzhoujay.richtext.RichText;

/**
 * <p/>
 * 自定义Application
 */
public class MyApplication extends MultiDexApplication {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The creator runs for each refresh layout without its own header, so these settings
            // reach every such layout; overscroll drag and bounce let content be pulled past its
            // edges.
            layout.setEnableOverScrollDrag(true).setEnableOverScrollBounce(true);
            ClassicsHeader header = new ClassicsHeader(context);
            header.setSpinnerStyle(SpinnerStyle.Translate);
            // First color is the header background, second its text and icon color.
            header.setPrimaryColors(Color.parseColor("#FFF8F8F8"), Color.parseColor("#FF666666"));
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter header = new ClassicsFooter(context);
            header.setSpinnerStyle(SpinnerStyle.Translate);
            header.setAccentColorId(R.color.c_666666);
            return header;
        });
        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Runs for every new refresh layout and tags its view.
            layout.getLayout().setTag("close egg");
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication get() {
        return myApplication;
    }

    private static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // The instance is stored before the rest, so setup code that calls get() finds it.
        NetWorkManager.getInstance().init();
        initDialogStyle();
        initBlankjUtil();
        RichText.initCacheDir(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        UMConfigure.init(this, "", "channelName", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Dialog settings are static, so they apply to every dialog created afterwards; the positive
     * button gets its own TextInfo so it does not take the grey color given to the other buttons.
     */
    private void initDialogStyle() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(ContextCompat.getColor(this, R.color.c_999999));
        DialogSettings.buttonTextInfo = textInfo;
        DialogSettings.buttonPositiveTextInfo = new TextInfo();
    }

    private void initBlankjUtil() {
        Utils.init(this);
        // Turns off the utility library's log output.
        LogUtils.getConfig().setLogSwitch(false);
    }

}
