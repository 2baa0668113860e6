/*
 * Gives a fragment the activity it is attached to and view models from three scopes, each fetched
 * through BaseViewModels with a different store owner: the fragment itself, its activity, or the
 * Application.
 */
package c.plus.plan.common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * The fragments' base: the hosting activity, and view models scoped to this fragment, its activity
 * or the app.
 */
public class BaseFragment extends Fragment {

    protected AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity, and
        // mActivity stays null until onAttach has run.
        mActivity = (AppCompatActivity) context;
    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.get(this, modelClass);
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.get(requireActivity(), modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        return BaseViewModels.application(modelClass);
    }
}
