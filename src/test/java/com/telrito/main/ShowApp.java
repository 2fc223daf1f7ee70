/*
 * Starts Main on a 360x640 dp xhdpi screen with native graphics. It draws the window's decor view
 * into an ARGB_8888 bitmap of the view's laid-out size and writes it as a lossless PNG.
 */
package com.telrito.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. It starts Main as the launcher does and saves a picture
 * of the screen to target/screen.png (surefire leaves it out of the test run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowApp extends AppTestBase {

	@Test
	public void saveScreen() throws Exception {
		View screen = start().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// try-with-resources closes the stream even if compress throws. The target directory must
		// already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
