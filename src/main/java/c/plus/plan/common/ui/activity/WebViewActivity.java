package c.plus.plan.common.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import c.plus.plan.common.R;
import c.plus.plan.common.base.BaseActivity;
import c.plus.plan.common.databinding.ActivityWebViewBinding;

/**
 * Shows a document (user agreement, privacy policy and the like) in a WebView; route
 * "/web/view/activity", its address in the extra "extra.url". Links open in the same view, and
 * back goes back a page before it closes the screen.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "extra.url";

    private ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        mBinding.web.setWebViewClient(new WebViewClient());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebView web = mBinding.web;
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address the screen stays blank.
        if (url != null) {
            mBinding.web.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        mBinding.web.destroy();
        super.onDestroy();
    }
}
