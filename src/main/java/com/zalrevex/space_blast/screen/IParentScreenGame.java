/*
 * The parent contract for the game screen, which adds engine, game and screen duties. It also adds
 * record storage by hash, the GameUpdeteHandler and two layout values.
 */
package com.zalrevex.space_blast.screen;

import com.zalrevex.space_blast.game.GameUpdeteHandler;
import com.zalrevex.space_blast.game.IParentGame;
import com.zalrevex.utils.screens.IParentScreenAndEngine;

public interface IParentScreenGame extends IParentScreenAndEngine<TypeScreen>, IParentGame, IBBParentScreen {

	void addRecord(String hash);

	GameUpdeteHandler getGame();

	float getWithBird();

	float getZeroY();
}
