/*
 * Sends a buy request for an item's id and hands the server's reply back through a one-shot
 * LiveData, lowering the current user's diamond count locally when a diamond-priced buy succeeds.
 * The HTTP service comes from ApiManager in the constructor and the user service is resolved
 * through DRouter when the instance is created. buy() only enqueues the call and returns the
 * LiveData at once, so its value arrives later from the Retrofit callback.
 */
package c.plus.plan.common.service.impl;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.BuyItem;
import c.plus.plan.common.entity.Current;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.response.BuyResponse;
import c.plus.plan.common.network.ApiManager;
import c.plus.plan.common.network.HttpCommonService;
import c.plus.plan.common.service.BuyService;
import c.plus.plan.common.service.UserService;
import c.plus.plan.common.utils.SingleLiveEvent;

import com.didi.drouter.api.DRouter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyServiceImpl implements BuyService {
    private HttpCommonService mHttpCommonService;

    public BuyServiceImpl() {
        mHttpCommonService = ApiManager.get().getService(HttpCommonService.class);
    }

    /**
     * Resolved once per instance through DRouter; its only use here is writing the new diamond
     * balance after a successful diamond purchase.
     */
    private final UserService userService = (UserService) DRouter.build(UserService.class).getService();

    @Override
    public LiveData<DataResult<BuyResponse>> buy(BuyItem buyItem) {
        SingleLiveEvent<DataResult<BuyResponse>> result = new SingleLiveEvent<>();
        mHttpCommonService.requestBuy(buyItem.getId())
                .enqueue(new Callback<DataResult<BuyResponse>>() {
                    @Override
                    public void onResponse(Call<DataResult<BuyResponse>> call, Response<DataResult<BuyResponse>> response) {
                        // The body is passed on unchanged, whatever its own retCd; the balance is lowered
                        // only when the backend says the buy succeeded. Non-2xx responses and network
                        // failures both become a generic fail result.
                        if (response.isSuccessful()) {
                            result.setValue(response.body());
                            // price type 2 is paid in diamonds
                            if (Current.user != null && response.body() != null && response.body().isSuccess() &&
                                    buyItem.getPriceType() == 2) {
                                // The new balance is computed from the locally cached user, not
                                // read back from the server: e.g. 500 diamonds and a price of 120
                                // gives 380.
                                userService.updateUserDiamond(Current.user.getDiamond() - buyItem.getPrice());
                            }
                        } else {
                            result.setValue(DataResult.generateFailResult());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<BuyResponse>> call, Throwable t) {
                        result.setValue(DataResult.generateFailResult());
                    }
                });
        // Returned before the request finishes; exactly one of the callbacks later sets a single
        // value on it.
        return result;
    }
}
