package c.plus.plan.common.entity;

/**
 * The login request: the SMS code, the login type (0 is phone and code) and the union id, which
 * for a phone login is the phone number.
 */
public class Login {

    private String code;
    private int type;
    private String unionId;

    public Login(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
