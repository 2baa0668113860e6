/*
 * Holds one complaint reason title and builds the fixed set of reasons offered to the user. list()
 * returns five entries in a fixed order: abuse, porn, politics, violation and other. The titles
 * are read from string resources through the application context at call time, and every call
 * builds a new list.
 */
package c.plus.plan.dresshome.ui.entity;

import c.plus.plan.dresshome.R;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class Complaint {

    private String title;

    public Complaint(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static List<Complaint> list() {
        List<Complaint> list = new ArrayList<>();
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_abuse)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_porn)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_politics)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_violation)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_other)));
        return list;
    }

}
