package c.plus.plan.common.entity;

/**
 * The envelope of every backend reply: a result code (0 is success), the payload and, on failure,
 * a message that may be shown to the user. The services also use it to hand local failures on.
 */
public class DataResult<T> {

    public static final int RET_SUCCESS = 0;
    public static final int RET_FAIL = -1;

    private int retCd;
    private T data;
    private String errorMessage;

    public DataResult() {
    }

    /**
     * A failure with no payload and no message, so callers fall back to their own text.
     */
    public static <T> DataResult<T> generateFailResult() {
        DataResult<T> result = new DataResult<>();
        result.setRetCd(RET_FAIL);
        return result;
    }

    public boolean isSuccess() {
        return retCd == RET_SUCCESS;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
