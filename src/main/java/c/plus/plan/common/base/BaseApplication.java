package c.plus.plan.common.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import c.plus.plan.common.CommonApplication;

import com.blankj.utilcode.util.Utils;
import com.didi.drouter.api.DRouter;
import com.tencent.mmkv.MMKV;

/**
 * Sets up what every caller needs from the first line on: the key-value store, AndroidUtilCode and
 * the router. It also holds the view models that live as long as the app.
 */
public class BaseApplication extends CommonApplication implements ViewModelStoreOwner {

    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        DRouter.init(this);
    }

    /**
     * Work that may run only once the user has agreed to the privacy protocol; subclasses add theirs.
     */
    public void init() {
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
