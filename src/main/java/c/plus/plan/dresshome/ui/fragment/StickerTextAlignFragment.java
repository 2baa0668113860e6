/*
 * Edits the bold, shadow, alignment, line-height and letter-spacing settings of a text sticker's
 * font. Each control writes its value into the StuffFont held by the view model and then calls
 * fontChange, which passes that same object to the listener, so the host sees every edit as it
 * happens. setStuffFont loads a font into the view model and into the controls, and it needs the
 * view to have been created first.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentStickerTextAlignBinding;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.viewmodel.StickerTextAlignViewModel;

public class StickerTextAlignFragment extends BaseFragment {
  private FragmentStickerTextAlignBinding mBinding;
  private StickerTextAlignViewModel mViewModel;
  private OnTextChangeListener onTextChangeListener;

  public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
    this.onTextChangeListener = onTextChangeListener;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentStickerTextAlignBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewModel = getFragmentScopeViewModel(StickerTextAlignViewModel.class);
    initViews();
  }

  /**
   * Every listener changes the view model's font in place, so getStuffFont must return a font by
   * then.
   */
  private void initViews() {
    mBinding.cbBold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mViewModel.getStuffFont().setBlock(isChecked);
        fontChange();
      }
    });
    mBinding.cbShade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mViewModel.getStuffFont().setShadow(isChecked);
        fontChange();
      }
    });
    mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the alignment as it was but still notifies the listener.
        if (checkedId == R.id.rb_left) {
          mViewModel.getStuffFont().setAlign("left");
        } else if (checkedId == R.id.rb_center) {
          mViewModel.getStuffFont().setAlign("center");
        } else if (checkedId == R.id.rb_right) {
          mViewModel.getStuffFont().setAlign("right");
        }
        fontChange();
      }
    });
    mBinding.lineHeightSize.setOnSizeChangeListener(size -> {
      mViewModel.getStuffFont().setLineHeight(size);
      fontChange();
    });
    mBinding.letterSpaceSize.setOnSizeChangeListener(size -> {
      mViewModel.getStuffFont().setLetterSpacing(size);
      fontChange();
    });
    // Consume clicks so they don't reach the views underneath
    mBinding.layout.setOnClickListener(view -> {
    });
  }

  /**
   * With no listener set, edits are kept only in the view model.
   */
  private void fontChange() {
    if (onTextChangeListener != null) {
      onTextChangeListener.change(mViewModel.getStuffFont());
    }
  }

  public void setStuffFont(StuffFont stuffFont) {
    // A null font is ignored, and the previous font and control states stay as they were.
    if (stuffFont == null) return;
    // The font is stored before the controls are set because setChecked runs the check listeners
    // when the state changes. Those listeners write the values back into this font and call
    // fontChange.
    mViewModel.setStuffFont(stuffFont);
    mBinding.cbBold.setChecked(stuffFont.isBlock());
    mBinding.cbShade.setChecked(stuffFont.isShadow());
    // Any alignment other than left, center or right keeps the current radio selection.
    if ("left".equals(stuffFont.getAlign())) {
      mBinding.rbLeft.setChecked(true);
    } else if ("center".equals(stuffFont.getAlign())) {
      mBinding.rbCenter.setChecked(true);
    } else if ("right".equals(stuffFont.getAlign())) {
      mBinding.rbRight.setChecked(true);
    }
    mBinding.lineHeightSize.setSize(stuffFont.getLineHeight());
    mBinding.letterSpaceSize.setSize(stuffFont.getLetterSpacing());
  }

  /**
   * Receives the same StuffFont object after each edit, not a copy.
   */
  public interface OnTextChangeListener {
    public void change(StuffFont stuffFont);
  }
}
