/*
 * Runs the app from its launcher entry and checks the pick request, then answers it. It checks the
 * copy handed to EditPhoto and that the editor shows it, then saves a picture of the editor's
 * screen.
 */
package face.app.pro.amira.dev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The start, as the README runs it: launches the manifest's launcher activity, answers its pick
 * with the picture named by -Dphoto (else a made one) and leaves target/editor.png.
 */
@RunWith(RobolectricTestRunner.class)
public class PickPhotoActivityTest {

	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(
				launch.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void pickedPhotoOpensInTheEditor() throws Exception {
		File picked = Pictures.photo(Color.BLUE);
		// An empty property keeps the made blue picture.
		String given = System.getProperty("photo", "");
		if (!given.isEmpty()) {
			picked = new File(given).getAbsoluteFile();
		}
		Activity start = launch();
		ShadowActivity shadow = shadowOf(start);
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		// Answers the pick as a picker would, with a file URI for the chosen picture.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		Intent edit = shadow.getNextStartedActivity();
		assertEquals(EditPhoto.class.getName(), edit.getComponent().getClassName());
		File copy = new File(edit.getStringExtra("ImageUri"));
		// The copy must match byte for byte, so nothing may be decoded or re-encoded on the way.
		assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
		assertTrue(start.isFinishing());

		EditPhoto editor = Robolectric.buildActivity(EditPhoto.class, edit).setup().get();
		ImageView shown = (ImageView) editor.findViewById(R.id.mainImgview);
		// sameAs compares the size, configuration and pixels of the shown bitmap with the copy
		// decoded afresh.
		assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(
				BitmapFactory.decodeFile(copy.getPath())));
		// The path is relative, resolved against the working directory, so the target folder must
		// exist there.
		FileOutputStream out = new FileOutputStream("target/editor.png");
		Pictures.render(editor.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100,
				out);
		out.close();
	}

	@Test
	public void cancelledPickOpensNothing() throws Exception {
		Activity start = launch();
		ShadowActivity shadow = shadowOf(start);
		// A cancelled result carries no data; the activity must open nothing and still finish.
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
		assertTrue(start.isFinishing());
	}
}
