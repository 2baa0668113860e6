package c.plus.plan.common.constants;

/**
 * Keys shared by the common module and the app.
 */
public class Constants {

    /**
     * The Intent extra or argument key under which a screen's data is handed on.
     */
    public static final String EXTRA_DATA = "extra.data";
}
