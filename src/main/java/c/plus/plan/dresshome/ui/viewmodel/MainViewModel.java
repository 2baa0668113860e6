/*
 * Holds the four main-page fragment route paths in tab order and maps a path to its index. For
 * example, "/fragment/shop" gives 2 and an unknown path gives -1, because indexOf is used.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends ViewModel {

    private List<String> fragmentNames = new ArrayList<>();

    public MainViewModel() {
        fragmentNames.add("/fragment/house");
        fragmentNames.add("/fragment/blog");
        fragmentNames.add("/fragment/shop");
        fragmentNames.add("/fragment/user/info");
    }

    public List<String > getFragmentNames() {
        return fragmentNames;
    }

    public int getFragmentPosition(String name) {
        return fragmentNames.indexOf(name);
    }
}
