/*
 * Adds two beard stickers through EditPhoto and steers the top one with synthetic one- and
 * two-finger events, checking rendered pixels of the sorter view. Pixels with no sticker read 0.
 */
package face.app.pro.amira.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import face.app.pro.amira.dev.multitouch.photosortr.PhotoSortrView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stickers added through EditPhoto, moved, sized and turned with the fingers. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSortrViewTest {

	/**
	 * A second-finger down with pointer index 1 packed into the action, so getActionMasked gives
	 * ACTION_POINTER_DOWN and getActionIndex gives 1.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN
			| 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	private PhotoSortrView view;

	/** Sends a touch of one or two fingers, at x0, y0 and x1, y1, to the view. */
	private void touch(int action, float... xy) {
		// Takes two values per finger; pointer ids run 0, 1 in order.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1,
				1, 0, 0, 0, 0));
	}

	/** Two fingers on the sticker at 160, 240 turn it from lying to standing, or back. */
	private void twist(boolean toStanding) {
		touch(MotionEvent.ACTION_DOWN, 160, 240);
		// The second finger starts 30 right of the first (or 30 below) and ends 30 below (or 30
		// right). The distance stays 30, so only the angle changes, by 90 degrees either way.
		touch(SECOND_DOWN, 160, 240, toStanding ? 190 : 160, toStanding ? 240 : 270);
		touch(MotionEvent.ACTION_MOVE, 160, 240, toStanding ? 160 : 190, toStanding ? 270 : 240);
		touch(MotionEvent.ACTION_UP, 160, 240);
	}

	private int pixel(int x, int y) {
		return Pictures.render(view).getPixel(x, y);
	}

	@Test
	public void stickersMoveSizeAndTurnWithTheFingers() throws Exception {
		EditPhoto editor = Pictures.editor(Pictures.photo(Color.BLUE));
		view = editor.photoSorter;
		assertEquals(320, view.getWidth());
		int first = BitmapFactory.decodeResource(editor.getResources(), R.drawable.beared_1)
				.getPixel(32, 32);
		int second = BitmapFactory.decodeResource(editor.getResources(), R.drawable.beared_2)
				.getPixel(32, 32);
		editor.findViewById(R.id.mustache_btn).performClick();
		Gallery gallery = (Gallery) editor.findViewById(R.id.gallery_Mustaches);
		gallery.performItemClick(null, 0, 0);
		gallery.performItemClick(null, 1, 1);
		// Both stickers start at the view's middle, and the second, drawn later, lies on top.
		assertEquals(second, pixel(160, 160));

		// One finger drags the top sticker down by 80 and leaves the other.
		touch(MotionEvent.ACTION_DOWN, 160, 160);
		touch(MotionEvent.ACTION_MOVE, 160, 240);
		touch(MotionEvent.ACTION_UP, 160, 240);
		assertEquals(first, pixel(160, 160));
		assertEquals(second, pixel(160, 240));
		// (230, 240) is 70 right of the moved sticker's centre, beyond half its 56-pixel width, so
		// nothing is drawn there.
		assertEquals(0, pixel(230, 240));

		// Fingers three times as far apart make the 56 pixel wide bar three times as wide.
		touch(MotionEvent.ACTION_DOWN, 150, 240);
		touch(SECOND_DOWN, 150, 240, 170, 240);
		touch(MotionEvent.ACTION_MOVE, 130, 240, 190, 240);
		touch(MotionEvent.ACTION_UP, 130, 240);
		// The sticker is now 168 wide and reaches 84 from its centre, so (230, 240) is covered.
		// (160, 310), 70 below, is still empty.
		assertEquals(second, pixel(230, 240));
		assertEquals(0, pixel(160, 310));

		twist(true);
		// Turned upright, the long side now covers (160, 310) and no longer reaches (230, 240).
		assertEquals(second, pixel(160, 310));
		assertNotEquals(second, pixel(230, 240));

		KeyEvent centre = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
		// The centre key is expected to switch two fingers to sizing only, so the next twist
		// leaves the sticker standing.
		editor.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, centre);
		twist(false);
		assertEquals(second, pixel(160, 310));

		editor.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, centre);
		// A second press restores turning, and the twist lays the sticker back down.
		twist(false);
		assertEquals(second, pixel(230, 240));
	}
}
