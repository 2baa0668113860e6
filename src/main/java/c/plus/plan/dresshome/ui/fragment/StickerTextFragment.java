/*
 * Lets the user type a sticker's text and pick its font size, above a horizontal row of tabs. It
 * edits the StuffFont held by the view model and reports it through OnTextChangeListener: true
 * when text is committed by the button or a tab tap, false for size changes. Tab taps also go to
 * OnTabChangeListener. A soft-keyboard listener registered in initViews lifts the panel to the
 * keyboard height unless setHide(true) was called, and onDestroyView removes it; setStuffFont
 * loads text, color, typeface and size into the editor.
 */
package c.plus.plan.dresshome.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.plus.plan.common.base.BaseFragment;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.FragmentStickerTextBinding;
import c.plus.plan.dresshome.entity.StuffFont;
import c.plus.plan.dresshome.ui.adapter.JournalBottomAdapter;
import c.plus.plan.dresshome.ui.entity.TabInfo;
import c.plus.plan.dresshome.ui.viewmodel.StickerTextViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StickerTextFragment extends BaseFragment {
  private FragmentStickerTextBinding mBinding;
  /**
   * When true, changes in keyboard height leave the panel where it is.
   */
  private boolean mHide;
  private OnTabChangeListener onTabChangeListener;
  private JournalBottomAdapter mAdapter;
  private OnTextChangeListener onTextChangeListener;
  private StickerTextViewModel mViewModel;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = FragmentStickerTextBinding.inflate(inflater, container, false);
    return mBinding.getRoot();
  }

  public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
    this.onTabChangeListener = onTabChangeListener;
  }

  public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
    this.onTextChangeListener = onTextChangeListener;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewModel = getFragmentScopeViewModel(StickerTextViewModel.class);
    initViews();
  }

  private void initViews() {
    mAdapter = new JournalBottomAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mBinding.rv.setLayoutManager(manager);
    mBinding.rv.setAdapter(mAdapter);
    mAdapter.setTabInfoList(TabInfo.getJournalBottomTextList());
    mAdapter.setOnItemClickListener((position, info) -> {
      // Position 0 is ignored. Other tabs first commit the typed text so the host has it before
      // the tab change is reported.
      if (position > 0) {
        // Expects the view model to hold a font already, as set by setStuffFont.
        StuffFont stuffFont = mViewModel.getStuffFont();
        stuffFont.setText(mBinding.et.getText().toString());
        if (onTextChangeListener != null) {
          onTextChangeListener.change(stuffFont, true);
        }
        if (onTabChangeListener != null) {
          onTabChangeListener.change(position, info);
        }
      }
    });
    // Consume clicks so they don't reach the views underneath
    mBinding.layout.setOnClickListener(view -> {
    });
    // Keep the input panel above the soft keyboard
    KeyboardUtils.registerSoftInputChangedListener(mActivity, bottomMargin -> {
      if (mHide) return;
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.layout.getLayoutParams();
      // The keyboard height becomes the panel's bottom margin, so a height of 0 drops the panel
      // back to the bottom when the keyboard closes.
      layoutParams.bottomMargin = bottomMargin;
      mBinding.layout.setLayoutParams(layoutParams);
      mBinding.et.requestFocus();
      // The cursor moves to the end of the text only when the font has text.
      if (mViewModel.getStuffFont() != null && mViewModel.getStuffFont().getText() != null) {
        mBinding.et.setSelection(mBinding.et.getText().length());
      }
    });
    mBinding.btn.setOnClickListener(view -> {
      // Empty input shows a prompt and commits nothing.
      if (TextUtils.isEmpty(mBinding.et.getText().toString())) {
        ToastUtils.showShort(R.string.please_input);
      } else {
        KeyboardUtils.hideSoftInput(mActivity);
        StuffFont stuffFont = mViewModel.getStuffFont();
        stuffFont.setText(mBinding.et.getText().toString());
        if (onTextChangeListener != null) {
          onTextChangeListener.change(stuffFont, true);
        }
      }
    });
    mBinding.sv.setOnSizeChangeListener(size -> {
      StuffFont stuffFont = mViewModel.getStuffFont();
      stuffFont.setFontSize(size);
      // The editor previews the new size, and false tells the host this is a size change, not a
      // text commit.
      mBinding.et.setTextSize(size);
      if (onTextChangeListener != null) {
        onTextChangeListener.change(stuffFont, false);
      }
    });
  }

  public void setHide(boolean hide) {
    mHide = hide;
  }

  public void setStuffFont(StuffFont stuffFont) {
    if (stuffFont == null) return;
    mViewModel.setStuffFont(stuffFont);
    mBinding.et.setText(stuffFont.getText());
    if (!TextUtils.isEmpty(stuffFont.getColor())) {
      mBinding.et.setTextColor(Color.parseColor(stuffFont.getColor()));
    }
    // Only fonts that exist on disk and are not system fonts load a typeface from their file;
    // every other font uses the default typeface.
    if (stuffFont.isExist() && !stuffFont.isSystem()) {
      Typeface typeface = Typeface.createFromFile(stuffFont.getFilePath());
      mBinding.et.setTypeface(typeface);
    } else {
      mBinding.et.setTypeface(null);
    }
    mBinding.et.setTextSize(stuffFont.getFontSize());
    // The size view takes whole numbers, so a font size of 18.5 shows as 18.
    mBinding.sv.setSize((int) stuffFont.getFontSize());
    // White text gets a dark background to stay readable
    if (!TextUtils.isEmpty(stuffFont.getColor()) && Color.parseColor(stuffFont.getColor()) == Color.WHITE) {
      mBinding.layout.setBackgroundResource(R.drawable.bg_sticker_black);
    } else {
      mBinding.layout.setBackgroundResource(R.drawable.bg_sticker);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Removes the keyboard listener registered in initViews so it no longer moves this view.
    KeyboardUtils.unregisterSoftInputChangedListener(mActivity.getWindow());
    super.onDestroyView();
  }

  public interface OnTabChangeListener {
    public void change(int index, TabInfo info);
  }

  public interface OnTextChangeListener {
    /**
     * type is true for text committed by the button or a tab tap, and false for size changes.
     */
    public void change(StuffFont stuffFont, boolean type);
  }
}
