/*
 * Runs once per process: the static block runs when the class loads, before onCreate and before
 * any refresh layout is made, and onCreate then fills the static fields that other code reads
 * without holding a reference to this object.
 */
package com.norvenex.yuela.app;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.norvenex.yuela.common.Constant;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application (also named base.MyApplication in older files). MVPArms' BaseApplication
 * reads GlobalConfiguration from the manifest and builds the AppComponent; this class keeps what
 * the screens read statically: itself, the WeChat API, the screen width and the customer-service
 * (Qiyu) options. Every refresh layout pulls with the classic header and loads more with the
 * classic footer (without them SmartRefreshLayout never ends a refresh or a load).
 */
public class App extends BaseApplication {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private static App instance;
    /** The WeChat SDK entry, registered under the app's WeChat app id. */
    public static IWXAPI api;
    public static int SCREEN_WIDTH;
    /** The options of the customer-service chat; UnicornManager sets its look into them. */
    public static YSFOptions ysfOptions = new YSFOptions();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code that the base class runs during start-up already gets
        // this object from getInstance rather than null.
        instance = this;
        super.onCreate();
        // Width in pixels of the orientation at start-up; nothing here updates it after a
        // rotation.
        SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        // The true argument asks the WeChat SDK to check the app's signature; registerApp then
        // registers the same id with WeChat.
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPP_ID, true);
        api.registerApp(Constant.WXAPP_ID);
    }

    /** Closes every screen and ends the process. */
    public void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
