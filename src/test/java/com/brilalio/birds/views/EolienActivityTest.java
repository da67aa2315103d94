/*
 * Opens EolienActivity and checks that its two BubbleSeekBars are linked. Once the first bar is
 * full, the second bar's thumb turns dark green, and a touch on the first bar moves the second
 * instead.
 */
package com.brilalio.birds.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brilalio.birds.R;
import com.brilalio.birds.views.widget.EolienActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EolienActivityTest {

    @Test
    public void aFullFirstBarHandsItsTouchesToTheSecond() {
        EolienActivity a = Robolectric.buildActivity(EolienActivity.class).setup().get();
        BubbleSeekBar barA = a.findViewById(R.id.seekbarA);
        BubbleSeekBar barB = a.findViewById(R.id.seekbarB);
        for (View bar : new View[]{barA, barB}) {
            // Both bars get a fixed 400x60 size so touch coordinates map to a position on the
            // track.
            bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, 400, 60);
        }
        // Filling bar A to 100 is what recolours B's thumb to colorDarkenGreen.
        barA.setProgress(100);
        assertEquals(a.getColor(R.color.colorDarkenGreen), barB.getThumbTintList().getDefaultColor());

        long now = SystemClock.uptimeMillis();
        // A press at the middle of A (x 200 of 400) while A is full leaves A at 100 and raises B
        // above 0.
        barA.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 30, 0));
        assertEquals(100, barA.getProgress());
        assertTrue(barB.getProgress() > 0);
    }
}
