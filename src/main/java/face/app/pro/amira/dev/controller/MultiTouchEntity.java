/*
 * Subclasses supply only drawContent, width and height. draw and contains both apply the same
 * centre, angle and scale, so what is drawn and what is hit stay in step.
 */
package face.app.pro.amira.dev.controller;

import android.graphics.Canvas;

/**
 * A sticker over the photo. Its centre, scale and angle place it; it is drawn and hit-tested
 * through them. PhotoSortrView gives it its first place and moves it with the fingers.
 */
public abstract class MultiTouchEntity {

	/** Unscaled size in pixels. */
	public int width, height;
	/** Centre in the view's pixels, scale factor and angle in degrees. */
	public float centerX, centerY, scale = 1, angle;

	/** Draws the sticker unscaled and unturned, centred on the origin. */
	protected abstract void drawContent(Canvas canvas);

	public void draw(Canvas canvas) {
		// Scale is applied last, so it acts on the content about its own centre before the turn
		// and the move. save and restore keep this transform from reaching later stickers.
		canvas.save();
		canvas.translate(centerX, centerY);
		canvas.rotate(angle);
		canvas.scale(scale, scale);
		drawContent(canvas);
		canvas.restore();
	}

	/** Whether the point (x, y) of the view falls on the sticker. */
	public boolean contains(float x, float y) {
		// Undoes draw in reverse order: shift to the centre, turn back by the angle, divide by the
		// scale, then compare with half the size. For example, with scale 3 and width 56, a point
		// 70 to the right gives u of about 23.3, within 28, so it hits.
		double a = Math.toRadians(-angle);
		float dx = x - centerX, dy = y - centerY;
		double u = (dx * Math.cos(a) - dy * Math.sin(a)) / scale;
		double v = (dx * Math.sin(a) + dy * Math.cos(a)) / scale;
		return Math.abs(u) <= width / 2f && Math.abs(v) <= height / 2f;
	}
}
