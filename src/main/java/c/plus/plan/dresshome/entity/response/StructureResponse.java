/*
 * Response model holding two Structure records, avatarInfo and houseInfo, plus a Mood record and a
 * view count. Each field is set on its own, so any object field stays null until assigned.
 */
package c.plus.plan.dresshome.entity.response;

import c.plus.plan.dresshome.entity.Mood;
import c.plus.plan.dresshome.entity.Structure;

public class StructureResponse {
    private Structure avatarInfo;
    private Structure houseInfo;
    private Mood moodInfo;
    /**
     * Primitive count, so it reads 0 rather than null when never set.
     */
    private int countView;

    public Structure getAvatarInfo() {
        return avatarInfo;
    }

    public void setAvatarInfo(Structure avatarInfo) {
        this.avatarInfo = avatarInfo;
    }

    public Structure getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(Structure houseInfo) {
        this.houseInfo = houseInfo;
    }

    public Mood getMoodInfo() {
        return moodInfo;
    }

    public void setMoodInfo(Mood moodInfo) {
        this.moodInfo = moodInfo;
    }

    public int getCountView() {
        return countView;
    }

    public void setCountView(int countView) {
        this.countView = countView;
    }

}
