/*
 * A full-width dialog that pages through images whose paths arrive in the "extra.data" argument,
 * shown in a ViewPager2 with a custom page transformer, and tracks the selected page in current.
 * The blog button hands that index to an outside listener. The two image buttons first request
 * storage permissions, then render the current page's view to a bitmap: one passes it to
 * ShareUtils, the other saves it to the album and closes the dialog. Cancel only closes it.
 */
package c.plus.plan.dresshome.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.DialogHouseShareBinding;
import c.plus.plan.dresshome.ui.adapter.ShareViewAdapter;
import c.plus.plan.dresshome.utils.ShareUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseShareDialog extends BaseDialogFragment {
    private static final String TAG = "HouseShareDialog";
    private DialogHouseShareBinding mBinding;
    private ArrayList<String> pathList;
    /**
     * Set by onPageSelected and 0 until the first selection, so every button acts on the page last
     * selected.
     */
    private int current;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void init(Bundle bundle, View root) {
        mBinding = DialogHouseShareBinding.bind(root);
        setWidthScale(1);
        // getArguments() returns null when no bundle was set, which would throw here, so the
        // dialog must be created with the path list under this key.
        pathList = getArguments().getStringArrayList("extra.data");
        SharePageTransformer transformer = new SharePageTransformer();
        ShareViewAdapter adapter = new ShareViewAdapter();
        adapter.setPathList(pathList);
        mBinding.pager.setAdapter(adapter);
        // ViewPager2 keeps up to three pages on each side of the current one attached.
        mBinding.pager.setOffscreenPageLimit(3);
        mBinding.pager.setPageTransformer(transformer);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
            }
        });

        mBinding.llBlog.setOnClickListener(clickListener);
        mBinding.llPhoto.setOnClickListener(clickListener);
        mBinding.llWe.setOnClickListener(clickListener);
        mBinding.cancel.setOnClickListener(clickListener);
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_house_share;
    }

    @Override
    protected boolean isOpenDefault() {
        return true;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    /**
     * Branches on the tapped view's id; the sound handling is left to SoundOnClickListener, which
     * calls doClick.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.cancel) {
                dismissAllowingStateLoss();
            } else if (id == R.id.ll_blog) {
                // With no listener set, tapping the blog button does nothing.
                if (onClickListener != null) {
                    onClickListener.shareToBlog(current);
                }
            } else if (id == R.id.ll_we) {
                PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                // ViewPager2's first child is its internal RecyclerView, whose
                                // layout manager returns the view of the current page to render.
                                Bitmap bitmap = ImageUtils.view2Bitmap(((RecyclerView) mBinding.pager.getChildAt(0)).getLayoutManager().findViewByPosition(current));
                                ShareUtils.shareImage(bitmap, getContext());
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort(R.string.denied_storage);
                            }
                        })
                        .request();
            } else if (id == R.id.ll_photo) {
                PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                Bitmap bitmap = ImageUtils.view2Bitmap(((RecyclerView) mBinding.pager.getChildAt(0)).getLayoutManager().findViewByPosition(current));
                                // save2Album returns null on failure; the dialog then stays open
                                // and no message is shown.
                                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.WEBP) == null) {
                                    return;
                                }
                                dismissAllowingStateLoss();
                                ToastUtils.showShort(R.string.save_album);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort(R.string.denied_storage);
                            }
                        })
                        .request();
            }
        }
    };

    /**
     * Lets the host share the page at the given index itself.
     */
    public interface OnClickListener{
        void shareToBlog(int index);
    }
}
