/*
 * Error text view that shows a translated message with an entry animation. When that animation
 * ends, it plays an exit animation and hides itself.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brisavia.msi.R;

public class ErrorMessageView extends CustomTextView {

  private int showAnim = R.anim.show_from_top;
  private int hideAnim = R.anim.hide_from_bottom;

  public ErrorMessageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ErrorMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ErrorMessageView(Context context) {
    super(context);
  }

  public void showMessage(String messageKey) {
    // Uses the animations stored by the last showMessageWithAnim call, or the defaults if no such
    // call was made.
    showMessageWithAnim(messageKey, showAnim, hideAnim);
  }

  public void showMessageWithAnim(String messageKey, int showAnim, int hideAnim) {
    // Stored so that the end listener and later showMessage calls use the same exit animation.
    this.showAnim = showAnim;
    this.hideAnim = hideAnim;

    setTranslationKey(messageKey);
    setVisibility(View.VISIBLE);

    Animation show = AnimationUtils.loadAnimation(getContext(), showAnim);
    show.setAnimationListener(animationListener);
    startAnimation(show);
  }

  private final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
    @Override public void onAnimationStart(Animation arg0) {
    }

    @Override public void onAnimationRepeat(Animation arg0) {
    }

    @Override public void onAnimationEnd(Animation arg0) {
      ErrorMessageView.this.startAnimation(AnimationUtils.loadAnimation(getContext(), hideAnim));
      // Visibility changes to GONE right after the exit animation starts, in the same callback.
      setVisibility(View.GONE);
    }
  };
}
