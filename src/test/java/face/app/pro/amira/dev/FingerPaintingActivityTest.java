/*
 * Paints one horizontal stroke across the middle of a 320 by 320 blue picture, then checks the
 * saved file and the hand-off to ShareActivity.
 */
package face.app.pro.amira.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FingerPaintingActivityTest {

	@Test
	public void strokeIsPaintedIntoThePictureAndDoneOpensSharing() throws Exception {
		File photo = Pictures.photo(Color.BLUE);
		FingerPaintingActivity painting = Robolectric.buildActivity(FingerPaintingActivity.class,
				new Intent().putExtra("ImageUri", photo.getAbsolutePath())).setup().get();
		View canvas = painting.findViewById(R.id.paintView);
		// The 320 pixel square picture sits in the middle of the view at its own size.
		float middle = canvas.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// The stroke runs from picture x 60 to 260 along y 160 and is 8 pixels wide with round
		// caps, so it covers about x 56 to 264 and y 156 to 164.
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60, middle, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 260, middle, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 260, middle, 0));
		// Until Done is pressed, the picture on disk stays plain blue.
		painting.findViewById(R.id.done).performClick();

		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		// (160, 160) and (70, 160) lie on the stroke. (160, 140) is 20 above it and (30, 160) is
		// left of its start, so both stay blue.
		assertTrue(Pictures.near(Color.RED, saved.getPixel(160, 160)));
		assertTrue(Pictures.near(Color.RED, saved.getPixel(70, 160)));
		assertTrue(Pictures.near(Color.BLUE, saved.getPixel(160, 140)));
		assertTrue(Pictures.near(Color.BLUE, saved.getPixel(30, 160)));
		Intent share = shadowOf(painting).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals(photo.getAbsolutePath(), share.getStringExtra("ImageUri"));
		assertTrue(painting.isFinishing());
	}
}
