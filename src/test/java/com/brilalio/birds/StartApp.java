/*
 * Starts the app the way it runs in this environment, as a runnable entry point rather than an
 * assertion test. It first starts the server on loopback, then shows the login screen at a fixed
 * 360x640dp xhdpi size with native graphics. It prints every visible text or hint, and draws the
 * window into a PNG file.
 */
package com.brilalio.birds;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.birds.network.RestApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import birdserver.BirdServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as it runs here: the stand-in server on loopback, then the launcher screen under
 * Robolectric; prints the screen's texts and writes the window to target/start/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BirdServer server = new BirdServer(0);
        RestApiManager.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        System.out.println("Server: " + RestApiManager.BASE_URL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idles the looper so layout and any posted work finish before the window is read and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View window = login.getWindow().getDecorView();
        print(window);
        // Sizes are in pixels: at xhdpi, 360dp by 640dp becomes 720 by 1280.
        Bitmap image = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(image));
        File png = new File("target/start/login.png");
        // Creates target/start if it does not exist.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * A depth-first walk. A view that is not visible is skipped together with its children, and a
     * TextView with no text prints its hint in brackets instead.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0)
                System.out.println(text.getText());
            else if (text.getHint() != null)
                System.out.println("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
