/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package c.plus.plan.common;

import android.app.Application;

public class CommonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
