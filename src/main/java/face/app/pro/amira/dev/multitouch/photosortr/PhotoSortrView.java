/*
 * Holds the sticker list, the sticker picked at the latest first-finger down, and values captured
 * when a second finger lands. A drag adds the change since the previous event. A pinch or twist is
 * computed from its start values each time, so two-finger gestures do not drift.
 */
package face.app.pro.amira.dev.multitouch.photosortr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import face.app.pro.amira.dev.controller.MultiTouchEntity;

import java.util.ArrayList;

/**
 * Draws the stickers over the photo, later ones on top. One finger drags the topmost sticker
 * under it; two fingers size it by the change in their distance and turn it by the change in
 * their angle, or only size it after trackballClicked.
 */
public class PhotoSortrView extends View {

	/**
	 * loadImages stores the caller's list itself, not a copy.
	 */
	private ArrayList<MultiTouchEntity> images = new ArrayList<MultiTouchEntity>();
	/** The stickers before this index have had their first place. */
	private int placedCount = 0;
	/**
	 * Flipped by trackballClicked; when false, two-finger moves change only the scale.
	 */
	private boolean turnWithTwoFingers = true;
	/**
	 * Chosen at each first-finger down. It stays null when that down missed every sticker, and
	 * then moves change nothing.
	 */
	private MultiTouchEntity touched;
	private float lastX, lastY;
	/**
	 * Captured when the second finger lands. A pinch sets scale to startScale times the current
	 * distance over startDistance, so fingers moving from 20 apart to 60 apart triple it.
	 */
	private float startDistance, startAngle, startScale, startEntityAngle;

	public PhotoSortrView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes the whole list of stickers. Each new one starts in the middle of the view, scaled down
	 * if needed to half the view's shorter side; those placed before stay where they are.
	 */
	public void loadImages(Context context, ArrayList<MultiTouchEntity> images) {
		this.images = images;
		// The view must be laid out first: with zero width and height, side is 0 and new stickers
		// get scale 0 at the origin. For example, a 320 by 320 view gives side 160, so a 200 by
		// 100 sticker gets scale 0.8 while a 56-wide one keeps 1.
		float side = Math.min(getWidth(), getHeight()) / 2f;
		// placedCount carries over between calls, so the list may only grow at its end; stickers
		// placed earlier keep their place.
		for (; placedCount < images.size(); placedCount++) {
			MultiTouchEntity entity = images.get(placedCount);
			entity.centerX = getWidth() / 2f;
			entity.centerY = getHeight() / 2f;
			entity.scale = Math.min(1f, side / Math.max(entity.width, entity.height));
		}
	}

	/** Switches two fingers between sizing and turning, and sizing only. */
	public void trackballClicked() {
		turnWithTwoFingers = !turnWithTwoFingers;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (MultiTouchEntity entity : images) {
			entity.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched = null;
			// Searches from the end so that where stickers overlap, the one drawn on top wins.
			for (int i = images.size() - 1; i >= 0 && touched == null; i--) {
				if (images.get(i).contains(event.getX(), event.getY())) {
					touched = images.get(i);
				}
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only a second finger starts a pinch, and only when the first finger landed on a
			// sticker; a third finger leaves the start values alone.
			if (touched != null && event.getPointerCount() == 2) {
				startDistance = distance(event);
				startAngle = angle(event);
				startScale = touched.scale;
				startEntityAngle = touched.angle;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays drags on from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched == null) {
				break;
			}
			// With one finger, the sticker moves by the change since the last event, and lastX and
			// lastY follow it.
			if (event.getPointerCount() == 1) {
				touched.centerX += event.getX() - lastX;
				touched.centerY += event.getY() - lastY;
				lastX = event.getX();
				lastY = event.getY();
			} else {
				// Uses fingers 0 and 1 only, measured against the start values rather than the
				// previous move.
				touched.scale = startScale * distance(event) / startDistance;
				if (turnWithTwoFingers) {
					// Angles grow clockwise on screen because y points down. A second finger
					// moving from straight right of the first to straight below it adds 90
					// degrees.
					touched.angle = startEntityAngle + angle(event) - startAngle;
				}
			}
			invalidate();
			break;
		}
		// Returns true for every event, even over empty space, so the view receives the whole
		// gesture.
		return true;
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
				event.getX(1) - event.getX(0)));
	}
}
