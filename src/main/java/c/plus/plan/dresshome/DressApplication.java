/*
 * Sets up the app process at startup. Umeng analytics is always pre-initialized, while the full
 * init of analytics and crash reporting waits until the stored privacy consent flag is true. That
 * init also registers an app-status listener that starts the background-music service on
 * foreground and stops it on background. SDK keys are read from NativeManager by name.
 */
package c.plus.plan.dresshome;

import android.app.Activity;
import android.content.Intent;

import c.plus.plan.common.NativeManager;
import c.plus.plan.common.base.BaseApplication;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.service.BgmService;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class DressApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Pre-init runs before the consent check, so it happens on every launch.
        preInit();

        // The flag defaults to false, so until it is stored as true the full SDK init is skipped.
        if (KVUtils.decodeBool("privacy.protocol", false)) {
            init();
        }
    }

    private void preInit() {
        UMConfigure.preInit(this, NativeManager.get().getEncryptByKey("UMENG_KEY"), getString(R.string.channel));
    }

    @Override
    public void init() {
        super.init();

        bgm();

        /* 友盟统计 */
        UMConfigure.init(
                this,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
        );
        // 页面监听处理逻辑
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        /* 腾讯崩溃统计 */
        CrashReport.setAppChannel(this, getString(R.string.channel));
        CrashReport.initCrashReport(this, NativeManager.get().getEncryptByKey("BUGLY_KEY"), false);
    }

    private void bgm() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Music plays unless the user has stored bgm.play as false.
                if (KVUtils.decodeBool("bgm.play", true)) {
                    try {
                        Intent i = new Intent(activity, BgmService.class);
                        i.setAction("com.example..action.ACTION_MUSIC_PLAY");
                        // Any exception from starting the service is swallowed, so foregrounding
                        // never fails here.
                        activity.startService(i);
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onBackground(Activity activity) {
                // Stopping does not check bgm.play, so the service is stopped on every move to
                // background.
                activity.stopService(new Intent(activity, BgmService.class));
            }
        });
    }
}
