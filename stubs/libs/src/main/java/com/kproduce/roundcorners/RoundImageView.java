// Stand-in for RoundCorners (com.kproduce.roundcorners): an AppCompatImageView with rounded corners and a stroke (see RoundHelper).
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private final RoundHelper round;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        round = new RoundHelper(this, attrs, false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        round.drawStroke(canvas);
    }
}
