/*
 * Application entry point that, at process start, opens the writable "drawpic.db" database and
 * keeps one shared DaoSession in a static field, then pre-initialises Umeng with logging off.
 */
package com.cc.csphhb;

import com.cc.csphhb.db.MySQLiteOpenHelper;
import com.cc.csphhb.gen.DaoMaster;
import com.cc.csphhb.gen.DaoSession;
import com.umeng.commonsdk.UMConfigure;
import com.ralvidex.basemodule.BaseApplication;

public class MyApplication extends BaseApplication {


    private static MyApplication mApp;
    public static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;

        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "drawpic.db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();

        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this,"YOUR_UMENG_APPKEY","other");

    }


    /**
     * Completes the Umeng setup started in onCreate; it reads mApp through getApp, so it must run
     * after onCreate has set it.
     */
    public static void initSdk(){
        UMConfigure.init(getApp(),"YOUR_UMENG_APPKEY","other", UMConfigure.DEVICE_TYPE_PHONE,"");
    }
    public static MyApplication getApp() {
        return mApp;
    }


}
