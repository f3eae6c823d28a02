package com.zalrevex.space_blast.views;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Two-tile sprite that acts as a checkbox: tile 0 shows the checked state and tile 1 the unchecked
 * one. A touch down calls click, which toggles the state only when auto-check is on and then
 * notifies the listener. Because the toggle comes first, the listener reads the new state through
 * isChecked. The constructors do not call setChecked, so the tile shown comes from the superclass
 * until the state is first set.
 */
public class CheckBoxSprite extends AnimatedSprite implements IButtonSprite {

    /**
     * Null until setOnClickListener is called; click then only toggles.
     */
    private OnClickListenerButtonSprite onClickListenerButtonSprite;

    private boolean checked = false;
    private boolean autoChecked = false;

    public CheckBoxSprite(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion) {
        // The region is cloned so that changing this sprite's tile does not change the region
        // passed in, which other sprites may share.
        super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion.clone());
    }

    public CheckBoxSprite(float pX, float pY, float pTileWidth, float pTileHeight, TiledTextureRegion pTiledTextureRegion, RectangleVertexBuffer pRectangleVertexBuffer) {
        super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion.clone(), pRectangleVertexBuffer);
    }

    public CheckBoxSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion.clone());
    }

    public CheckBoxSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, RectangleVertexBuffer pRectangleVertexBuffer) {
        super(pX, pY, pTiledTextureRegion.clone(), pRectangleVertexBuffer);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only a touch down acts; every action returns true, so the touch counts as handled.
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                click();
                break;
            case TouchEvent.ACTION_MOVE:
                break;
            case TouchEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Can also be called from code to simulate a tap, with the same toggle-then-notify order.
     */
    public void click() {
        if (autoChecked) {
            setChecked(!isChecked());
        }
        if (onClickListenerButtonSprite != null) {
            onClickListenerButtonSprite.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(OnClickListenerButtonSprite onClickListenerButtonSprite) {
        this.onClickListenerButtonSprite = onClickListenerButtonSprite;
    }

    /**
     * Установление значения состояние вкл/выкл
     * @param pChecked True - включено, False - нет.
     */
    public void setChecked(boolean pChecked) {
        checked = pChecked;
        // The tile is set on every call, even when the state does not change.
        if (pChecked) {
            setCurrentTileIndex(0);
        } else {
            setCurrentTileIndex(1);
        }
    }

    /* Возвращает текущее состояние вкл/выкл. True - включено, False - нет */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Установить режим автоматического переключения текущего состояния при клике
     * @param pAutoChecked True - автоматическое переключение, False - нет.
     */
    public void setAutoChecked(boolean pAutoChecked) {
        // When off, clicks only notify the listener, and the state changes only through
        // setChecked.
        autoChecked = pAutoChecked;
    }

    /**
     * Получение значения режима автоматического переключения текущего состояния при клике
     * @return True - автоматическое переключение, False - нет.
     */
    public boolean isAutoChecked() {
        return autoChecked;
    }
}
