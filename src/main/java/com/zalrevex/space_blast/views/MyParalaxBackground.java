/*
 * Draws a colour background and then each parallax entity over it in insertion order, so later
 * entities cover earlier ones. A shared parallax value pair, set from outside, is scaled by each
 * entity's factor into an offset. The entity then clamps a large image to its edges, tiles it
 * across the width, stacks it down the height up to a count, or draws it once. onUpdate forwards
 * elapsed time to every entity's shape, and the add and remove methods keep mParallaxEntityCount
 * equal to the list size.
 */
package com.zalrevex.space_blast.views;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.shape.Shape;

/**
 * Цветной фон с параллаксными объектами, которые могут повторяться по осям
 * или быть большой прокручиваемой графикой.
 */
public class MyParalaxBackground extends ColorBackground {

	// ===========================================================
	// Fields
	// ===========================================================

	private final ArrayList<MyParallaxEntity> mParallaxEntities = new ArrayList<MyParallaxEntity>();
	/**
	 * Both loops run to this count rather than the list size, so it must change with every add or
	 * remove.
	 */
	private int mParallaxEntityCount;
	protected float mParallaxValueX = 0;
	protected float mParallaxValueY = 0;

	// ===========================================================
	// Constructors
	// ===========================================================

	/**
	 * Конструктор класса, принимающий значение красного, зеленого и синего для
	 * основного фона (от 0.0f до 1.0f).
	 * 
	 * @param pRed
	 *            красный цвет
	 * @param pGreen
	 *            зеленый цвет
	 * @param pBlue
	 *            синий цвет
	 */
	public MyParalaxBackground(final float pRed, final float pGreen,
			final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	/**
	 * Установить параметры пролактивного фона
	 * 
	 * @param pParallaxValueX
	 *            Значение X
	 * @param pParallaxValueY
	 *            Значение Y
	 */
	public void setParallaxValue(float pParallaxValueX, float pParallaxValueY) {
		// Values are not clamped here; each entity scales them by its factor, and a big background
		// clamps the result itself.
		this.mParallaxValueX = pParallaxValueX;
		this.mParallaxValueY = pParallaxValueY;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onDraw(final GL10 pGL, final Camera pCamera) {
		super.onDraw(pGL, pCamera);

		final float parallaxValueX = this.mParallaxValueX;
		final float parallaxValueY = this.mParallaxValueY;
		final ArrayList<MyParallaxEntity> parallaxEntities = this.mParallaxEntities;
		for (int i = 0; i < mParallaxEntityCount; i++) {
			final MyParallaxEntity parallaxEntity = parallaxEntities.get(i);
			parallaxEntity.onDraw(pGL, parallaxValueX, parallaxValueY, pCamera);
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Добавить паралаксный оюъект.
	 * 
	 * @param pParallaxEntity
	 *            объект паралакса
	 */
	public void addParallaxEntity(final MyParallaxEntity pParallaxEntity) {
		// There is no duplicate check: an entity added twice is drawn and updated twice per frame.
		this.mParallaxEntities.add(pParallaxEntity);
		this.mParallaxEntityCount++;
	}

	/**
	 * Добавить паралаксный статический оюъект.
	 * 
	 * @param pShape
	 *            фигура статического объекта
	 */
	public void addStaticEntity(Shape pShape) {
		// Factor 0 makes the offset 0 whatever the parallax value is, and with no repeat flags the
		// shape draws once at its own position.
		addParallaxEntity(new MyParallaxEntity(0, pShape));
	}

	/**
	 * Удалить паралаксный оюъект.
	 * 
	 * @param pParallaxEntity
	 *            объект паралакса
	 * @return Результат удаления (успех или нет)
	 */
	public boolean removeParallaxEntity(final MyParallaxEntity pParallaxEntity) {
		// The count is lowered first and restored if the list held no such entity, so a failed
		// removal leaves it unchanged; the list removes only the first equal element.
		this.mParallaxEntityCount--;
		final boolean success = this.mParallaxEntities.remove(pParallaxEntity);
		if (!success) {
			this.mParallaxEntityCount++;
		}
		return success;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);

		final ArrayList<MyParallaxEntity> parallaxEntities = this.mParallaxEntities;
		for (int i = 0; i < this.mParallaxEntityCount; i++) {
			parallaxEntities.get(i).onUpdate(pSecondsElapsed);
		}
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	public static class MyParallaxEntity {
		// ===========================================================
		// Fields
		// ===========================================================

		final float mParallaxFactor;
		/**
		 * One shape is reused for every copy; its position and scaled size set where copies start
		 * and how far apart they are.
		 */
		final Shape mShape;

		/**
		 * Scales only the vertical step: 1.5 with height 200 places copies 300 apart, leaving a
		 * gap of 100; horizontal tiling ignores it.
		 */
		float mRepeatFactor = 1;
		private boolean bigBackground = false;
		private boolean repeatY = false;
		private boolean repeatX = false;
		private int repeatCountX = -1;

		/**
		 * Статический объект без повторения
		 */
		public MyParallaxEntity(final float pParallaxFactor, final Shape pShape) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
			this.bigBackground = false;
		}

		/**
		 * Повторить <b>pRepeatCountX</b> с заданным коэффициентом
		 * <b>pRepeatFactor</b>
		 */
		public MyParallaxEntity(final float pParallaxFactor, final Shape pShape,
				final int pRepeatCountX, final int pRepeatCountY,
				float pRepeatFactor) {
			this(pParallaxFactor, pShape, pRepeatCountX, pRepeatCountY);
			mRepeatFactor = pRepeatFactor;
		}

		/**
		 * Повторить <b>pRepeatCountX</b> раз
		 */
		public MyParallaxEntity(final float pParallaxFactor,
				final Shape pShape, final int pRepeatCountX,
				final int pRepeatCountY) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
			// Any non-zero count turns repeating on, negatives included, and the vertical loops
			// treat a negative count as unlimited; when both axes repeat, onDraw takes only the
			// horizontal branch.
			repeatX = pRepeatCountX != 0;
			repeatY = pRepeatCountY != 0;
			this.repeatCountX = pRepeatCountX;
			this.repeatCountY = pRepeatCountY;
		}

		/**
		 * Большая прокручиваемая фоновая графика
		 */
		public MyParallaxEntity(final float pParallaxFactor,
				final Shape pShape, boolean pBigBackground) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
			// No repeat flags are set, so after clamping the shape draws once.
			this.bigBackground = pBigBackground;
		}

		/**
		 * Declared after the constructors but initialised before any constructor body runs; -1
		 * means no limit in the vertical loops.
		 */
		private int repeatCountY = -1;

		/**
		 * Повторить <b>pRepeatX</b>, <b>pRepeatY</b> бесконечно
		 */
		public MyParallaxEntity(final float pParallaxFactor,
				final Shape pShape, final boolean pRepeatX,
				final boolean pRepeatY) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
			this.repeatX = pRepeatX;
			this.repeatY = pRepeatY;
			this.repeatCountX = pRepeatX ? -1 : 0;
			this.repeatCountY = pRepeatY ? -1 : 0;
		}

		/**
		 * Повторить <b>pRepeatX</b>, <b>pRepeatY</b> бесконечно с заданным
		 * коэффициентом <b>pRepeatFactor</b>
		 */
		public MyParallaxEntity(final float pParallaxFactor,
				final Shape pShape, final boolean pRepeatX,
				final boolean pRepeatY, float pRepeatFactor) {
			this(pParallaxFactor, pShape, pRepeatX, pRepeatY);
			mRepeatFactor = pRepeatFactor;
		}

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		public void onDraw(final GL10 pGL, final float pParallaxValueX,
				final float pParallaxValueY, final Camera pCamera) {
			pGL.glPushMatrix();

			final float cameraWidth = pCamera.getWidth();
			final float cameraHeight = pCamera.getHeight();

			@SuppressWarnings("unused")
			final float maxY = pCamera.getMaxY();
			final float minY = pCamera.getMinY();

			final float shapeX = this.mShape.getX();
			final float shapeY = this.mShape.getY();

			final float shapeWitdh = this.mShape.getWidthScaled();
			final float shapeHeight = this.mShape.getHeightScaled();

			// The offset is the shared value scaled by this factor: value -200 with factor 0.5
			// moves the entity by -100.
			float baseOffsetX = pParallaxValueX * this.mParallaxFactor;
			float baseOffsetY = pParallaxValueY * this.mParallaxFactor;

			if (bigBackground) {

				// Clamp so the image always covers the camera: width 1000 at x 0 with camera width
				// 480 allows offsets from -520 to 0, so -600 becomes -520 and 50 becomes 0.
				if (baseOffsetX < 0) {
					if (-baseOffsetX > shapeWitdh - cameraWidth + shapeX) {
						baseOffsetX = -(shapeWitdh - cameraWidth + shapeX);
					}
				} else {
					if (baseOffsetX > -shapeX) {
						baseOffsetX = -shapeX;
					}
				}

				if (baseOffsetY < 0) {
					if (-baseOffsetY > shapeHeight - cameraHeight + shapeY) {
						baseOffsetY = -(shapeHeight - cameraHeight + shapeY);
					}
				} else {
					if (baseOffsetY > -shapeY) {
						baseOffsetY = -shapeY;
					}
				}

				// An image no larger than the camera on an axis stays pinned on that axis.
				if (cameraWidth >= shapeWitdh)
					baseOffsetX = 0;

				if (cameraHeight >= shapeHeight)
					baseOffsetY = 0;
			}

			// Requires a positive scaled width, since the shift loop subtracts it until the first
			// copy starts at or left of 0: x 0, width 300 and offset 100 give -200.
			if (repeatX) {
				// Сдвинуть совсем влево
				while (baseOffsetX + shapeX > 0) {
					baseOffsetX -= shapeWitdh;
				}

				pGL.glTranslatef(baseOffsetX, baseOffsetY, 0);

				float maxX = baseOffsetX;
				// Draws at least one copy; with camera width 480 the example above draws copies at
				// -200, 100 and 400, stopping when maxX reaches 700.
				do {
					this.mShape.onDraw(pGL, pCamera);
					pGL.glTranslatef(shapeWitdh, 0, 0);

					maxX += shapeWitdh;

				} while (maxX < cameraWidth);

			} else if (repeatY) {

				// Counts the first copy plus each upward step, limited by repeatCountY.
				int repeated = 1;

				// Сдвинуть совсем вверх
				while (baseOffsetY + shapeY > 0
						&& (repeatCountY < 0 || repeated < repeatCountY)) {
					// Example: height 200, factor 1, y 0, offset 350 and no limit step to 150 and
					// then -50, leaving repeated at 3.
					baseOffsetY -= mRepeatFactor * shapeHeight;
					repeated++;
				}

				pGL.glTranslatef(baseOffsetX, baseOffsetY, 0);

				while (baseOffsetY + shapeY > 0
						&& (repeatCountY < 0 || repeated < repeatCountY)) {
					baseOffsetY -= mRepeatFactor * shapeHeight;
					repeated++;
				}

				float nextY = baseOffsetY;
				float toMinY = minY - baseOffsetY;
				// drawn starts from zero, so the count limits the copies drawn apart from the
				// upward steps: offset -50, height 200 and camera height 480 draw three copies as
				// nextY goes -50, 150, 350, 550.
				int drawn = 0;
				// Copies are stacked downward until they reach the camera height or the count.
				do {
					this.mShape.onDraw(pGL, pCamera);
					// Each copy moves down by the same scaled step that was used in the upward
					// shift.
					pGL.glTranslatef(0, mRepeatFactor * shapeHeight, 0);

					nextY += mRepeatFactor * shapeHeight;
					toMinY -= mRepeatFactor * shapeHeight;
					drawn++;

				} while (nextY < cameraHeight
						&& (repeatCountY < 0 || drawn < repeatCountY));
			} else {
				pGL.glTranslatef(baseOffsetX, baseOffsetY, 0);
				this.mShape.onDraw(pGL, pCamera);
			}

			pGL.glPopMatrix();
		}

		public void onUpdate(final float pSecondsElapsed) {
			// Runs the shape's own update with the elapsed time the background received.
			this.mShape.onUpdate(pSecondsElapsed);
		}
	}
}
