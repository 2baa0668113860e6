/*
 * Shows a dialog that lays out the privacy notice text and two buttons, reporting button taps to a
 * caller-supplied OnClickListener. During init the notice string is copied into a
 * SpannableStringBuilder. Each of three term strings found inside it gets a clickable span that
 * routes to a web page, plus a red color span. Both buttons share one SoundOnClickListener that
 * dispatches by view id, so setOnClickListener has to be called before the user taps for the tap
 * to reach the caller.
 */
package c.plus.plan.dresshome.ui.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import c.plus.plan.common.base.BaseDialogFragment;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.DialogPrivacyProtocolBinding;

import com.didi.drouter.api.DRouter;

public class PrivacyProtocolDialog extends BaseDialogFragment {

    /**
     * Returned by getDialogTag as this dialog's tag.
     */
    private static final String TAG = "TextDialog";

    /**
     * Null until setOnClickListener is called; taps made while it is null are ignored by the
     * shared listener.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One listener serves both buttons: left_btn maps to leftClick and right_btn to rightClick,
     * and any other view id falls through with no effect.
     */
    private SoundOnClickListener clickListener = new SoundOnClickListener() {
        @Override
        public void doClick(View v) {
            int id = v.getId();
            if (id == R.id.left_btn) {
                if (onClickListener != null) {
                    onClickListener.leftClick();
                }
            } else if (id == R.id.right_btn) {
                if (onClickListener != null) {
                    onClickListener.rightClick();
                }
            }
        }
    };

    public interface OnClickListener {

        void leftClick();

        void rightClick();
    }

    @Override
    protected void init(Bundle bundle, View view) {
        DialogPrivacyProtocolBinding mBinding = DialogPrivacyProtocolBinding.bind(view);
        mBinding.leftBtn.setOnClickListener(clickListener);
        mBinding.rightBtn.setOnClickListener(clickListener);
        // The builder starts with the full notice text, and spans are attached to ranges of that
        // same text, so offsets from content.indexOf line up with the builder.
        SpannableStringBuilder style = new SpannableStringBuilder();
        String content = getContext().getResources().getString(R.string.privacy_content_bottom);
        style.append(content);
        String protocol = getContext().getResources().getString(R.string.protocol);
        // Only the first occurrence of the term is linked; e.g. a term of length 6 found at index
        // 10 gives the span range 10 to 16.
        int captionFirst = content.indexOf(protocol);
        int captionSecond = captionFirst + protocol.length();
        // indexOf returns -1 for a missing term, which fails the first test; the second test
        // rejects an empty term, whose range would have zero length.
        if (captionFirst > 0 && captionFirst < captionSecond) {
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Skips navigation if the fragment is no longer attached, since a click can
                    // still arrive after the dialog has gone.
                    if (!isAdded()) {
                        return;
                    }
                    // Opens the web view route, passing the page address as the extra.url extra.
                    DRouter.build("/web/view/activity").putExtra("extra.url", "https://static.app.example/html/user_agreement.html").start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, captionFirst, captionSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_500)),
                    captionFirst, captionSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A TextView delivers taps to a ClickableSpan only with LinkMovementMethod, so it is
            // set whenever at least one term was linked; setting it again for a later term changes
            // nothing.
            mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Same linking steps as above for the privacy term, opening the privacy page.
        String privacy = getContext().getResources().getString(R.string.privacy);
        int captionThird = content.indexOf(privacy);
        int captionFourth = captionThird + privacy.length();
        if (captionThird > 0 && captionThird < captionFourth) {
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (!isAdded()) {
                        return;
                    }
                    DRouter.build("/web/view/activity").putExtra("extra.url", "https://static.app.example/html/privacy.html").start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, captionThird, captionFourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_500)),
                    captionThird, captionFourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Same linking steps again for the SDK agreement term.
        String sdkProtocol = getContext().getResources().getString(R.string.sdk_protocol);
        int captionFive = content.indexOf(sdkProtocol);
        int captionSix = captionFive + sdkProtocol.length();
        if (captionFive > 0 && captionFive < captionSix) {
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (!isAdded()) {
                        return;
                    }
                    DRouter.build("/web/view/activity").putExtra("extra.url", "https://static.app.example/html/sdk_agreement.html").start();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, captionFive, captionSix, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_500)),
                    captionFive, captionSix, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The text is assigned once, after all spans are attached, so the TextView receives the
        // finished builder.
        mBinding.tvContent.setText(style);
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        // Reports false for cancel-on-outside-touch, so dismissal is left to the two buttons.
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_privacy_protocol;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }
}
