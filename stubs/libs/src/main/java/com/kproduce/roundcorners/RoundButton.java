// Stand-in for RoundCorners (com.kproduce.roundcorners): an AppCompatButton with rounded corners and a stroke (see RoundHelper).
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    private final RoundHelper round;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        round = new RoundHelper(this, attrs, false);
    }

    public void setStrokeColor(int color) {
        round.setStrokeColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        round.drawStroke(canvas);
    }
}
