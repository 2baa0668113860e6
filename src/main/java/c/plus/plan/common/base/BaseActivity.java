package c.plus.plan.common.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

/**
 * The activities' base: view models scoped to this activity or to the app.
 */
public class BaseActivity extends AppCompatActivity {

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.get(this, modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.application(modelClass);
    }
}
