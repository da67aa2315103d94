/*
 * Shows three BubbleSeekBars where filling the first hands control to the second. When bar A
 * reports progress 100, its thumb turns transparent and bar B's thumb turns dark green. From then
 * on every touch on bar A is forwarded to bar B, using the last progress kept in progressA.
 */
package com.brilalio.birds.views.widget;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.brilalio.birds.R;
import com.xw.repo.BubbleSeekBar;

public class EolienActivity extends AppCompatActivity {

    private BubbleSeekBar seekbarA;
    private BubbleSeekBar seekbarB;
    private BubbleSeekBar seekbarC;
    /**
     * Last progress reported by seekbarA, 0 until the first change; the touch listener compares it
     * with 100.
     */
    int progressA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.eolien2);

        seekbarA = (BubbleSeekBar) findViewById(R.id.seekbarA);
        seekbarB = (BubbleSeekBar) findViewById(R.id.seekbarB);
        seekbarC = (BubbleSeekBar) findViewById(R.id.seekbarC);

        seekbarA.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Only an exact 100 triggers the colour swap; progress dropping back below 100
                // does not restore the thumbs.
                if (progress == 100) {
                    seekbarA.setThumbColor(getResources().getColor(android.R.color.transparent));
                    seekbarB.setThumbColor(getResources().getColor(R.color.colorDarkenGreen));
                }
                progressA = progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });

        seekbarA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event so bar A no longer moves; below 100, false
                // lets bar A handle the touch itself.
                if(progressA==100){
                    // once the first bar is full, touches go to the second one
                    seekbarB.dispatchTouchEvent(event);
                    return true;
                }
                return false;
            }
        });

    }


}
