package c.plus.plan.common.entity.response;

/**
 * The payload of a purchase reply. The app reads only whether the purchase succeeded, so no field
 * of it is kept.
 */
public class BuyResponse {
}
