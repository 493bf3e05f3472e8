/*
 * Image view that always measures as a square, using the width from the normal measure pass as
 * both sides.
 */
package com.symerio.spokenarabic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView (Context context, AttributeSet attrs, int defStyleAttr){
    super(context,attrs,defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super must run first so getMeasuredWidth holds this pass's width. For example, 300 by 200
    // becomes 300 by 300, whatever the height spec allowed.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); // This is used to make width `x` and height `x`, that is exact square.
  }
}
