/*
 * Extends AppCompatTextView with no added behaviour. Each of its three constructors only forwards
 * to the matching superclass constructor, so the view can be inflated from layout XML.
 */
package com.dorrovik.bottomnavigation.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that layouts can name directly.
 */
public class CoustomTextView extends AppCompatTextView {

    public CoustomTextView(Context context) {
        super(context);
    }

    public CoustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
