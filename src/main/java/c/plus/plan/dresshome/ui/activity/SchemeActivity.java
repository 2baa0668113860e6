package c.plus.plan.dresshome.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterCallback;

import java.util.Set;

public class SchemeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri uri = getIntent().getData();
            // A link opens only the app's own screens (the "/activity/" routes); any other route,
            // such as the web view, goes to the journal below like an unknown one.
            if (!uri.getPath().startsWith("/activity/")) {
                throw new IllegalArgumentException(uri.getPath());
            }
            Request request = DRouter.build(uri.getPath());
            Set<String> set = uri.getQueryParameterNames();
            for (String name : set) {
                // parameters named "...Id" are passed as numbers
                if (name.endsWith("Id")) {
                    request.putExtra(name, Long.valueOf(uri.getQueryParameter(name)));
                } else {
                    request.putExtra(name, uri.getQueryParameter(name));
                }
            }
            request.start(this, new RouterCallback() {
                @Override
                public void onResult(Result result) {
                    if (!result.isActivityStarted()) {
                        DRouter.build("/activity/journal").start(SchemeActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            DRouter.build("/activity/journal").start(this);
        }
        finish();
    }
}
