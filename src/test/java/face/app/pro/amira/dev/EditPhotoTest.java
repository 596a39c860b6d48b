/*
 * Drives EditPhoto through Robolectric on a one-colour photo and checks only what it shows or
 * leaves behind. That covers panel visibility, button art, the sticker list, rendered pixels, the
 * saved file, started intents, dialogs, toasts and log lines. Each test builds a fresh photo and
 * editor through Pictures.
 */
package face.app.pro.amira.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import face.app.pro.amira.dev.controller.MultiTouchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoTest {

	/**
	 * BUTTONS, PANELS and GALLERIES are parallel arrays: index i of each belongs to the same
	 * category, and the loops rely on that order.
	 */
	private static final int[] BUTTONS = { R.id.cap_btn, R.id.crown_btn, R.id.goggle_btn,
			R.id.mustache_btn, R.id.wig_btn, R.id.mouth_btn };
	private static final int[] PANELS = { R.id.galley_cap_layout, R.id.galley_crown_layout,
			R.id.galley_goggle_layout, R.id.galley_mustaches_layout, R.id.galley_wig_layout,
			R.id.galley_mouth_layout };
	private static final int[] GALLERIES = { R.id.gallery_Cap, R.id.gallery_Crown,
			R.id.gallery_Goggles, R.id.gallery_Mustaches, R.id.gallery_Wig, R.id.gallery_Mouth };
	/**
	 * The tests expect this colour at the top-left pixel of the chosen category button's
	 * background art, and at no other button's.
	 */
	private static final int HOVER = 0xFFFFB300;

	/**
	 * Stickers are placed at the middle of the view, so a sticker's middle pixel and its
	 * thumbnail's middle pixel should agree.
	 */
	private static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void eachCategoryButtonShowsOnlyItsPanel() throws Exception {
		EditPhoto editor = Pictures.editor(Pictures.photo(Color.BLUE));
		// After each click, exactly one panel is visible and exactly one button shows HOVER, both
		// at the clicked index, so the previous choice must be undone.
		for (int chosen = 0; chosen < BUTTONS.length; chosen++) {
			editor.findViewById(BUTTONS[chosen]).performClick();
			for (int i = 0; i < BUTTONS.length; i++) {
				assertEquals(i == chosen, editor.findViewById(PANELS[i]).getVisibility()
						== View.VISIBLE);
				Bitmap art = ((BitmapDrawable) editor.findViewById(BUTTONS[i]).getBackground())
						.getBitmap();
				assertEquals(i == chosen, art.getPixel(0, 0) == HOVER);
			}
		}
	}

	@Test
	public void eachThumbnailAddsTheStickerItShows() throws Exception {
		EditPhoto editor = Pictures.editor(Pictures.photo(Color.BLUE));
		Gallery caps = (Gallery) editor.findViewById(R.id.gallery_Cap);
		// A click on a cap before its button has been pressed must add nothing.
		caps.performItemClick(caps.getChildAt(0), 0, 0);
		assertTrue(editor.mImages.isEmpty());

		for (int g = 0; g < GALLERIES.length; g++) {
			editor.findViewById(BUTTONS[g]).performClick();
			Gallery gallery = (Gallery) editor.findViewById(GALLERIES[g]);
			for (int position = 0; position < gallery.getCount(); position++) {
				// The thumbnail comes from the adapter, so every position is checked whether or
				// not the gallery has a child for it.
				ImageView thumbnail = (ImageView) gallery.getAdapter().getView(position, null,
						gallery);
				gallery.performItemClick(thumbnail, position, position);
				// The newest sticker is last in the list. It is drawn alone on a clear bitmap the
				// size of the sorter view.
				MultiTouchEntity added = editor.mImages.get(editor.mImages.size() - 1);
				Bitmap drawn = Bitmap.createBitmap(editor.photoSorter.getWidth(),
						editor.photoSorter.getHeight(), Bitmap.Config.ARGB_8888);
				added.draw(new Canvas(drawn));
				assertEquals("gallery " + g + " position " + position,
						centre(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()),
						centre(drawn));
			}
		}
	}

	@Test
	public void helpShowsOnTheFirstTwoOpeningsOnly() throws Exception {
		// The first and second editors opened on the same photo each show the help dialog, making
		// two shown dialogs; the third opening adds none.
		File photo = Pictures.photo(Color.BLUE);
		Pictures.editor(photo);
		assertTrue(ShadowDialog.getLatestDialog() instanceof Help1_Activity);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Pictures.editor(photo);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		Pictures.editor(photo);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void cancelFinishes() throws Exception {
		EditPhoto editor = Pictures.editor(Pictures.photo(Color.BLUE));
		editor.findViewById(R.id.cancel).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void doneSavesThePhotoWithItsStickersAndOpensPainting() throws Exception {
		File photo = Pictures.photo(Color.BLUE);
		EditPhoto editor = Pictures.editor(photo);
		editor.findViewById(R.id.cap_btn).performClick();
		Gallery caps = (Gallery) editor.findViewById(R.id.gallery_Cap);
		caps.performItemClick(caps.getChildAt(0), 0, 0);
		editor.findViewById(R.id.done).performClick();

		// Cap 1 must be at the middle while the corner pixel (5, 5) keeps the photo's blue, so the
		// sticker is drawn into the saved picture rather than over all of it. near allows for JPEG
		// losses.
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		assertTrue(Pictures.near(Color.BLUE, saved.getPixel(5, 5)));
		int cap = centre(BitmapFactory.decodeResource(editor.getResources(), R.drawable.cap_1));
		assertTrue(Pictures.near(cap, centre(saved)));
		Intent paint = shadowOf(editor).getNextStartedActivity();
		assertEquals(FingerPaintingActivity.class.getName(), paint.getComponent().getClassName());
		assertEquals(photo.getAbsolutePath(), paint.getStringExtra("ImageUri"));
		// The log under the InterstitialAd tag must read loaded, shown, loaded, in that order and
		// with nothing more.
		List<String> ads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			ads.add(item.msg);
		}
		assertEquals(List.of("loaded", "shown", "loaded"), ads);
		assertTrue(editor.isFinishing());
	}

	@Test
	public void doneStaysWhenThePhotoCannotBeWritten() throws Exception {
		// The folder named missing does not exist, so opening the file for writing fails. The
		// editor must then show the toast, start nothing and stay open.
		File photo = new File(Pictures.photo(Color.BLUE).getParentFile(), "missing/photo.jpg");
		EditPhoto editor = Pictures.editor(photo);
		editor.findViewById(R.id.done).performClick();
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertEquals("changes could not be saved", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());
	}
}
