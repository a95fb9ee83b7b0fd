/*
 * Compound view that inflates its own score layout and shows a long score as plain text.
 */
package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.game2048.R;

public class ScoreView extends LinearLayout {

    public TextView scoreText;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_score_view, this);
        this.scoreText = findViewById(R.id.text_view_score);
    }

    public void setScore(long score) {
        // Concatenation prints the decimal value without grouping separators, with a minus sign
        // for negatives.
        this.scoreText.setText("" + score);
    }
}
