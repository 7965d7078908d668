/*
 * Launches MainActivity under Robolectric with native graphics while the horoscope sites server
 * runs. It prints the text of every visible, non-empty TextView depth first and saves the drawn
 * window to a PNG file.
 */
package com.pelriren.kadoapps;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import horoscope.sites.HoroscopeSitesServer;

/**
 * Starts the app under Robolectric with the stand-in horoscope sites up, prints the texts that the
 * screen shows and saves it as target/screen.png. Not a test: the default run leaves it out; run
 * it with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system choose a free port; the server is stopped once the image is
        // saved.
        HttpServer sites = HoroscopeSitesServer.start(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the first screen and its posted work settle before
        // anything is read or drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a width or height
        // of 0, so the view must already be measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("saved target/screen.png");
        sites.stop(0);
    }

    /**
     * A view that isn't VISIBLE is skipped together with all its children, so only text the screen
     * shows gets printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
