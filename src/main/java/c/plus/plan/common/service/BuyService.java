package c.plus.plan.common.service;

import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.BuyItem;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.response.BuyResponse;

/**
 * Buys an item from the backend; an item paid in diamonds lowers the signed-in user's balance.
 */
public interface BuyService {

    LiveData<DataResult<BuyResponse>> buy(BuyItem buyItem);
}
