/*
 * A progress indicator that starts collapsed at scale zero and is popped in and out through
 * AnimatorToolKit. An optional message comes from the CVProgress XML attributes and is applied in
 * init, so it is read before init runs. show scales this view and the inner container up and
 * starts the spinner. hide stops the spinner and scales down only the container.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.utils.AnimatorToolKit;

public class CVProgress extends LinearLayout {

  private LinearLayout llProgressContainer;
  private TextView tvProgressMessage;
  private ProgressBar clProgress;
  Context mContext;

  private String progressMessage = "";

  public CVProgress(Context context) {
    super(context);
    this.mContext = context;
    init();
  }

  public CVProgress(Context mContext, AttributeSet attrs) {
    super(mContext, attrs);
    this.mContext = mContext;
    TypedArray a =
        mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CVProgress, 0, 0);
    try {
      // Index 0 is the first CVProgress styleable attribute; when it is absent, the value is null
      // and init keeps the layout's text.
      progressMessage = a.getString(0);
    } catch (Exception e) {
    } finally {
      a.recycle();
    }
    init();
  }

  public void init() {
    LayoutInflater inflater = LayoutInflater.from(mContext);
    inflater.inflate(R.layout.layout_progress, this);
    clProgress = findViewById(R.id.clProgress);
    llProgressContainer = findViewById(R.id.llProgressContainer);
    tvProgressMessage = findViewById(R.id.tvProgressMessage);

    if (progressMessage != null && !progressMessage.isEmpty()) {
      tvProgressMessage.setText(progressMessage);
    }

    // Zero scale keeps the view unseen until show scales it up.
    this.setScaleX(0);
    this.setScaleY(0);
  }


  public void show(){
    AnimatorToolKit.scaleUp(this);
    AnimatorToolKit.scaleUp(llProgressContainer);
    clProgress.setVisibility(VISIBLE);
    this.clProgress.setIndeterminate(true);
  }

  /**
   * Only the inner container is passed to scaleDown here, not this view.
   */
  public void hide(){
    this.clProgress.setIndeterminate(false);
    AnimatorToolKit.scaleDown(llProgressContainer);
  }
}
