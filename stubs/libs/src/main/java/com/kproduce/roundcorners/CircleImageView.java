// Stand-in for RoundCorners (com.kproduce.roundcorners): an AppCompatImageView with a circular clip and a stroke (see RoundHelper).
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private final RoundHelper round;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        round = new RoundHelper(this, attrs, true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        round.drawStroke(canvas);
    }
}
