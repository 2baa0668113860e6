/*
 * Loads a house structure by user id, passing the request straight through to a StructureService
 * that DRouter resolves when the view model is created.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.dresshome.entity.response.StructureResponse;
import c.plus.plan.dresshome.service.StructureService;

import com.didi.drouter.api.DRouter;

public class HouseDetailViewModel extends ViewModel {

    private final StructureService service;

    public HouseDetailViewModel() {
        service = (StructureService) DRouter.build(StructureService.class).getService();
    }

    public LiveData<DataResult<StructureResponse>> requestStructureByUid(long uid) {
        return service.requestStructureByUid(uid);
    }
}
