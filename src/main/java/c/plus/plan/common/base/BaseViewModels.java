package c.plus.plan.common.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;

/**
 * The view model scopes that activities, fragments and dialogs share.
 */
final class BaseViewModels {

    private BaseViewModels() {
    }

    static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    /**
     * One instance for the whole app, kept by the Application.
     */
    static <T extends ViewModel> T application(Class<T> modelClass) {
        return get((ViewModelStoreOwner) Utils.getApp(), modelClass);
    }
}
