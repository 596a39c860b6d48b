/*
 * Robolectric tests that start the share screen with a picture path in the "ImageUri" extra and
 * check what it leaves behind. They expect a numbered PNG copy in an external storage folder named
 * after the app, a media scan of that copy, the picture in the image view, a chooser wrapping a
 * send intent, and finishing on back. Every check compares decoded bitmaps with sameAs, so the
 * copy and the shared stream must keep the pixels exactly. The second test blocks the copy folder
 * and expects the picture to show anyway.
 */
package face.app.pro.amira.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	@Test
	public void keepsNumberedCopiesSharesThePictureAndGoesBack() throws Exception {
		File photo = Pictures.photo(Color.GREEN);
		Bitmap picture = BitmapFactory.decodeFile(photo.getPath());
		Intent intent = new Intent().putExtra("ImageUri", photo.getAbsolutePath());
		ShareActivity share = null;
		// Two launches with the same intent must give Face_Changer_1 and then Face_Changer_2, so a
		// new copy takes the next free number instead of overwriting the first.
		for (int count = 1; count <= 2; count++) {
			share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
			File copy = new File(Environment.getExternalStorageDirectory(),
					share.getString(R.string.app_name) + "/Face_Changer_" + count + ".png");
			assertTrue(BitmapFactory.decodeFile(copy.getPath()).sameAs(picture));
			assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.getAbsolutePath()));
			ImageView shown = (ImageView) share.findViewById(R.id.imageView);
			assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(picture));
		}

		share.findViewById(R.id.otherButton).performClick();
		// The chooser is the activity started by the other button, so it comes back here as the
		// next started intent.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream is opened through the content resolver, so the URI has to be one the resolver
		// can read, not only a file path.
		assertTrue(BitmapFactory.decodeStream(share.getContentResolver().openInputStream(stream))
				.sameAs(picture));

		share.findViewById(R.id.backButton).performClick();
		assertTrue(share.isFinishing());
		// Drawing the view after back must not throw, so the shown bitmap stays usable after the
		// activity finishes.
		share.findViewById(R.id.imageView).draw(new Canvas(Bitmap.createBitmap(9, 9,
				Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void showsThePictureWhenTheCopyCannotBeWritten() throws Exception {
		File photo = Pictures.photo(Color.GREEN);
		Intent intent = new Intent().putExtra("ImageUri", photo.getAbsolutePath());
		// A file where the app's folder belongs.
		new File(photo.getParentFile(), "Face Changer").createNewFile();
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		ImageView shown = (ImageView) share.findViewById(R.id.imageView);
		assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeFile(photo.getPath())));
	}
}
