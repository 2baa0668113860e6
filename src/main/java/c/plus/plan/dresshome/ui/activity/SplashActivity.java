/*
 * Gates app start on privacy consent stored under "privacy.protocol". If consent was given before,
 * it goes straight to the main screen. Otherwise a dialog asks for it: declining sends the user to
 * the device home screen without saving anything. Accepting stores the flag, runs the
 * application's init, starts background music and then opens the main screen.
 */
package c.plus.plan.dresshome.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.DressApplication;
import c.plus.plan.dresshome.service.BgmService;
import c.plus.plan.dresshome.ui.view.PrivacyProtocolDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.drouter.api.DRouter;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean agree = KVUtils.decodeBool("privacy.protocol", false);
        if (agree) {
            toMain();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        PrivacyProtocolDialog privacyProtocolDialog = new PrivacyProtocolDialog();
        privacyProtocolDialog.setOnClickListener(new PrivacyProtocolDialog.OnClickListener() {
            @Override
            public void leftClick() {
                ActivityUtils.startHomeActivity();
            }

            @Override
            public void rightClick() {
                KVUtils.encode("privacy.protocol", true);
                ((DressApplication) getApplication()).init();
                bgm();
                toMain();
            }
        });
        privacyProtocolDialog.show(this);
    }

    private void bgm() {
        Intent intent = new Intent(this, BgmService.class);
        intent.setAction("com.example..action.ACTION_MUSIC_PLAY");
        startService(intent);
    }

    private void toMain() {
        DRouter.build("/activity/main").start();
        finish();
        // Called after finish with zero animations, so no transition shows when leaving this
        // screen.
        overridePendingTransition(0, 0);
    }
}
