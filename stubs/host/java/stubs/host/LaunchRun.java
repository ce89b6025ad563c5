/*
 * Part of the host stand-in: the Robolectric run that AppLauncher starts.
 */
package stubs.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchRun {
    @Test
    public void launch() throws Exception {
        System.out.println("hospital server: " + Host.server().baseUrl());
        Activity a = Host.launch();
        System.out.println("screen reached: " + (a == null ? "none" : a.getClass().getName()));
        for (String t : Host.texts(a)) {
            System.out.println("  " + t);
        }
        if (a != null) {
            View root = a.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File out = new File("target/screen.png");
                try (FileOutputStream o = new FileOutputStream(out)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
                }
                System.out.println("picture: " + out.getPath());
            }
        }
    }
}
