/*
 * Shared helpers for the Robolectric tests: a made photo, an editor opened on it, a view rendered
 * to a bitmap, and a colour comparison loose enough for JPEG.
 */
package face.app.pro.amira.dev;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures and screens for the tests. */
class Pictures {

	/** Mounts external storage and writes a JPEG of one colour there. */
	static File photo(int color) throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// Every call writes the same photo.jpg, so a later call replaces the earlier picture.
		File file = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file;
	}

	static EditPhoto editor(File photo) {
		Intent intent = new Intent().putExtra("ImageUri", photo.getAbsolutePath());
		// setup takes the activity through create, start, resume and becoming visible, so its
		// views are laid out before the tests read sizes.
		return Robolectric.buildActivity(EditPhoto.class, intent).setup().get();
	}

	static Bitmap render(View view) {
		// A view not yet laid out has zero size, and createBitmap rejects zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Whether two colours differ by little more than JPEG's losses. */
	static boolean near(int a, int b) {
		// Alpha is ignored, and each of red, green and blue must differ by less than 40. For
		// example, pure blue against (3, 0, 250) differs by 3, 0 and 5, so it counts as near.
		return Math.abs(Color.red(a) - Color.red(b)) < 40
				&& Math.abs(Color.green(a) - Color.green(b)) < 40
				&& Math.abs(Color.blue(a) - Color.blue(b)) < 40;
	}
}
