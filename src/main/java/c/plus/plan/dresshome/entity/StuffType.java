/*
 * Source-retained integer codes for kinds of stuff item; the annotation itself is dropped at
 * compile time.
 */
package c.plus.plan.dresshome.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StuffType {
    int NORMAL = 1;
    int BACKGROUND = 2;
    int BG_REPEAT = 3;
    int PACKAGE = 4;
    int BG_COLOR = 5;
    int SHAPE = 7;
}
