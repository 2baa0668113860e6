/*
 * Holds a user's profile, relationship flags and activity counters, plus a list of UserMedium
 * entries from which getDiamond derives a balance. The class is Parcelable: writeToParcel, the
 * Parcel constructor and readFromParcel share one field order that must stay in step. equals and
 * hashCode look only at the id, avatar, nickname and the five relationship flags, so users that
 * differ only in gender, intro, mediums or counters compare as equal. getGenderName turns the
 * gender code into a localized label taken from app resources.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.common.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

/**
 * @desc: 用户信息类
 */
public class User implements Parcelable {

    /**
     * CREATOR hands each rebuild to the protected Parcel constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    private long id;
    private String avatar;
    /**
     * 0未知 1男 2女
     */
    private int gender;
    private String intro;
    private String nickname;
    /**
     * May be null, both by default and after a round trip of a null list, so getDiamond guards
     * against null and empty lists before it iterates.
     */
    private List<UserMedium> userMediums;
    /**
     * These five flags are independent booleans and, unlike the counters, they take part in equals
     * and hashCode.
     */
    private boolean blacked;
    private boolean blacking;
    private boolean followed;
    private boolean following;
    private boolean friend;
    /**
     * The long counters take part only in parceling, never in equality or hashing.
     */
    private long countDressItem;
    private long countPraise;
    private long countGiftReceive;
    private long countGiftSend;
    private long countFollowed;
    private long countFollowing;
    private long countPraiseUser;
    private long countTipUser;
    private long countTip;

    public User() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected User(Parcel in) {
        this.id = in.readLong();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.intro = in.readString();
        this.nickname = in.readString();
        // createTypedArrayList rebuilds each element through UserMedium.CREATOR and returns null
        // when a null list was written, so null survives the round trip.
        this.userMediums = in.createTypedArrayList(UserMedium.CREATOR);
        this.blacked = in.readByte() != 0;
        this.blacking = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.countDressItem = in.readLong();
        this.countPraise = in.readLong();
        this.countGiftReceive = in.readLong();
        this.countGiftSend = in.readLong();
        this.countFollowed = in.readLong();
        this.countFollowing = in.readLong();
        this.countPraiseUser = in.readLong();
        this.countTipUser = in.readLong();
        this.countTip = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Passes the stored code to the static lookup.
     */
    public String getGenderName() {
        return getGenderName(gender);
    }

    /**
     * Maps 0, 1 and 2 to string resources through the application context, so no Context argument
     * is needed. Any other code, such as 3 or -1, falls through to an empty string rather than a
     * label.
     */
    public static String getGenderName(int gender) {
        if (gender == 0) {
            return Utils.getApp().getString(R.string.gender_unknow);
        } else if (gender == 1) {
            return Utils.getApp().getString(R.string.gender_man);
        } else if (gender == 2) {
            return Utils.getApp().getString(R.string.gender_woman);
        }
        return "";
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<UserMedium> getUserMediums() {
        return userMediums;
    }

    public void setUserMediums(List<UserMedium> userMediums) {
        this.userMediums = userMediums;
    }

    public boolean isBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public boolean isBlacking() {
        return blacking;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public long getCountDressItem() {
        return countDressItem;
    }

    public void setCountDressItem(long countDressItem) {
        this.countDressItem = countDressItem;
    }

    public long getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(long countPraise) {
        this.countPraise = countPraise;
    }

    public long getCountGiftReceive() {
        return countGiftReceive;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public long getCountGiftSend() {
        return countGiftSend;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

    public long getCountFollowed() {
        return countFollowed;
    }

    public void setCountFollowed(long countFollowed) {
        this.countFollowed = countFollowed;
    }

    public long getCountFollowing() {
        return countFollowing;
    }

    public void setCountFollowing(long countFollowing) {
        this.countFollowing = countFollowing;
    }

    public long getCountPraiseUser() {
        return countPraiseUser;
    }

    public void setCountPraiseUser(long countPraiseUser) {
        this.countPraiseUser = countPraiseUser;
    }

    public long getCountTipUser() {
        return countTipUser;
    }

    public void setCountTipUser(long countTipUser) {
        this.countTipUser = countTipUser;
    }

    public long getCountTip() {
        return countTip;
    }

    public void setCountTip(long countTip) {
        this.countTip = countTip;
    }

    /**
     * Scans the mediums in list order and returns the count of the first entry whose type is 1.
     * For example, the list [type 2 count 5, type 1 count 30, type 1 count 7] gives 30. A null
     * list, an empty list or a list with no type 1 entry gives 0.
     */
    public int getDiamond() {
        if (CollectionUtils.isNotEmpty(userMediums)) {
            for (UserMedium um : userMediums) {
                if (um.getType() == 1) {
                    return um.getCount();
                }
            }
        }
        return 0;
    }

    /**
     * With SOURCE retention the annotation is dropped after compilation. Its constants match the
     * codes getGenderName checks, but nothing here applies the annotation to the gender field.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {

        int UN_KNOW = 0;
        int MAN = 1;
        int WOMEN = 2;
    }

    /**
     * Compares only id, avatar, nickname and the five relationship flags. For example, two copies
     * that differ only in countPraise, 3 against 4, are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return id == user.id &&
                blacked == user.blacked &&
                blacking == user.blacking &&
                followed == user.followed &&
                following == user.following &&
                friend == user.friend &&
                Objects.equals(avatar, user.avatar) &&
                Objects.equals(nickname, user.nickname);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal users get equal hashes. A field
        // added to one method must be added to the other.
        return Objects.hash(id, avatar, nickname, blacked, blacking, followed, following, friend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor and readFromParcel field for field.
        dest.writeLong(this.id);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.intro);
        dest.writeString(this.nickname);
        // writeTypedList writes each element through its own writeToParcel, so UserMedium's format
        // is nested here, and it must be read back with createTypedArrayList at the same position.
        dest.writeTypedList(this.userMediums);
        // Each flag becomes one byte, 1 or 0, and the readers treat any nonzero byte as true.
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeLong(this.countDressItem);
        dest.writeLong(this.countPraise);
        dest.writeLong(this.countGiftReceive);
        dest.writeLong(this.countGiftSend);
        dest.writeLong(this.countFollowed);
        dest.writeLong(this.countFollowing);
        dest.writeLong(this.countPraiseUser);
        dest.writeLong(this.countTipUser);
        dest.writeLong(this.countTip);
    }

    /**
     * Overwrites every field of an existing instance in place, using the same sequence as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.avatar = source.readString();
        this.gender = source.readInt();
        this.intro = source.readString();
        this.nickname = source.readString();
        this.userMediums = source.createTypedArrayList(UserMedium.CREATOR);
        this.blacked = source.readByte() != 0;
        this.blacking = source.readByte() != 0;
        this.followed = source.readByte() != 0;
        this.following = source.readByte() != 0;
        this.friend = source.readByte() != 0;
        this.countDressItem = source.readLong();
        this.countPraise = source.readLong();
        this.countGiftReceive = source.readLong();
        this.countGiftSend = source.readLong();
        this.countFollowed = source.readLong();
        this.countFollowing = source.readLong();
        this.countPraiseUser = source.readLong();
        this.countTipUser = source.readLong();
        this.countTip = source.readLong();
    }
}
