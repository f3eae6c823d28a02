/*
 * Hosts the whole game as one AndEngine activity: it owns the menu screens, the game scene, the
 * sprites the game logic draws through, sound, stored progress and the ad calls. Startup runs in
 * steps: onCreate registers the screens and ad libraries, the engine calls onLoadEngine, and
 * onLoadScene returns a blank scene whose first update loads textures, fonts and sounds, builds
 * the game scene, loads settings and pauses. GameUpdeteHandler drives play through the IParentGame
 * callbacks here, and most scene changes are queued on queueRunnable so they run on the engine
 * update thread. Settings, scores, coins, lives and level progress all live in the "spaceblast"
 * SharedPreferences file.
 */
package com.zalrevex.space_blast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.zalrevex.space_blast.game.Bird;
import com.zalrevex.space_blast.game.GameUpdeteHandler;
import com.zalrevex.space_blast.game.IParentGame;
import com.zalrevex.space_blast.game.Level;
import com.zalrevex.space_blast.game.LevelConsts;
import com.zalrevex.space_blast.game.LevelState;
import com.zalrevex.space_blast.game.TypeBird;
import com.zalrevex.space_blast.game.Vector2;
import com.zalrevex.space_blast.highscores.BBScores;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.IParentScreenGame;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.space_blast.screen.menu.Feedback;
import com.zalrevex.space_blast.screen.menu.GameScreen;
import com.zalrevex.space_blast.screen.menu.Instructions;
import com.zalrevex.space_blast.screen.menu.MainMenu;
import com.zalrevex.space_blast.screen.menu.MenuOptions;
import com.zalrevex.space_blast.screen.menu.Scoreboard;
import com.zalrevex.space_blast.screen.menu.SelectScreen;
import com.zalrevex.space_blast.screen.menu.SplashScreen;
import com.zalrevex.space_blast.sounds.BBMusic;
import com.zalrevex.space_blast.sounds.BBSound;
import com.zalrevex.space_blast.views.birds.LayerBirdsLevel;
import com.zalrevex.space_blast.views.birds.LayerGameInfo;
import com.zalrevex.space_blast.views.birds.SpriteBird;
import com.zalrevex.space_blast.views.birds.TextureRegions;
import com.zalrevex.utils.andengine.IParentSounds;
import com.zalrevex.utils.andengine.MusicSoundManager;
import com.zalrevex.utils.andengine.QueueHandler;
import com.zalrevex.utils.screens.IDialog;
import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.LayoutScreen;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

/**
 * Serves as the parent for game logic, menu screens and sound, and listens for AdColony ad events;
 * positions handed in by the game are in bird-width units and are turned into pixels here.
 */
public class ScreensActivity extends BaseGameActivity implements IParentGame, IParentScreenGame,
        ConstsBlast, IParentSounds<BBMusic, BBSound>, AdColonyAdListener, AdColonyAdAvailabilityListener {
    /**
     * Sprite of the bird the player is about to shoot; addUserBird replaces it for each new shot,
     * and showUserBirds turns it to face the launch direction.
     */
    public SpriteBird birdUserSprite;
    /**
     * Основной контейнер всех объектов
     */
    protected BBScreenView screens;
    /**
     * Static and set only in onLoadResourcesGame, so it is null until loading has run; playSound,
     * playMusic, playSoundClick and onWindowFocusChanged check for that.
     */
    public static MusicSoundManager<BBMusic, BBSound> musicSoundManager;
    public Entity layerUserBird;
    public Scene scene;
    Random popupsRandom;
    /**
     * Read by onWindowFocusChanged: when false, the next loss of focus leaves the music playing,
     * and the flag goes back to true the next time that method resumes music.
     */
    public static boolean needpause = true;
    // ===========================================================
    // Fields
    // ===========================================================

    private BaseSprite background;


    public Sprite userBirds;
    /**
     * Preview of the next bird's egg, rebuilt by addUserBird; it can stay null on camera heights
     * that method does not handle.
     */
    public Sprite eggSprite;
    /**
     * Five nest variants drawn at the same bottom spot; showNest keeps one visible and hides the
     * other four.
     */
    private Sprite nest;
    private Sprite nest2;
    private Sprite nest3;
    private Sprite nest4;
    private Sprite nest5;

    /**
     * Layer holding the bird rows; addBirdToLevel asks it for each bird's sprite and clearLevel
     * empties it.
     */
    public LayerBirdsLevel layerRowsBirds;

    /**
     * Pixel width of one bird cell, one twelfth of the screen width; it is the unit behind
     * pixelToMeter and meterToPixel.
     */
    public float widthBird;

    private GameUpdeteHandler game;

    /**
     * Runnables posted here run during scene updates on the engine thread; it is registered on the
     * game scene and also on the pause overlay so the queue keeps running while play is paused.
     */
    private QueueHandler queueRunnable;

    private Camera mCamera;

    public LayerGameInfo layerGameInfo;

    private BBAssetsResources resources;


    /**
     * Pixel y of the top of the nest, the bottom edge of the playfield; set in onLoadSceneGame and
     * returned by getZeroY.
     */
    private float maxY;

    private LevelLoader levelLoader;
    private TextureRegions textureRegions;


    private static Chartboost chartboost;
    /**
     * Set by onAdColonyAdAvailabilityChange; adColonyShow and showAd play a video only while it is
     * true.
     */
    private boolean canShowadColonyAd = false;
    
    /**
     * Turns pixels into bird-width units; with a 480 px screen widthBird is 40, so 120 px becomes
     * 3.0.
     */
    @Override
    public float pixelToMeter(float pPixel) {
        return pPixel / widthBird;
    }

    /**
     * Undoes pixelToMeter: with widthBird 40, 2.5 units becomes 100 px.
     */
    @Override
    public float meterToPixel(float pMeter) {
        return (widthBird * pMeter);
    }

    /**
     * Centres a sprite of width w within its cell: with widthBird 40, w 30 and 2 units the result
     * is 80 + (40 - 30) / 2 = 85 px.
     */
    @Override
    public float meterToPixel(float pMeter, float w) {
        return meterToPixel(pMeter) + (widthBird - w) / 2.0f;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        LogBB2.d("-------[ onCreate ]------");

        resources = new BBAssetsResources(this);

        screens = new BBScreenView(this);
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setEGLConfigChooser(false);

        // onLoadComplete later reads SharePrefUtils._act, so the activity is stored here first.
        SharePrefUtils.setActivity(this);
        // The game screen carries the GL surface, so the engine renders inside that screen rather
        // than filling the window.
        screens.addScreen(new GameScreen(this).setRenderSurfaceView(mRenderSurfaceView));

        screens.addScreen(new MainMenu(this, this));
        screens.addScreen(new Scoreboard(this));
        screens.addScreen(new MenuOptions(this));
        screens.addScreen(new Instructions(this));
        screens.addScreen(new Feedback(this));
        screens.addScreen(new SelectScreen(this));

        screens.addSplashScreen(new SplashScreen(this));

        super.onCreate(pSavedInstanceState);

        popupsRandom = new Random();
        // A failure in Chartboost setup is only printed, and startup carries on without
        // interstitials being set up.
        try {
            chartboost = Chartboost.sharedChartboost();
            String appId = "YOUR_CHARTBOOST_APP_ID";
            String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
            // Required for starting Chartboost when your app starts
            chartboost.onCreate(this, appId, appSignature, null);

            // Start Chartboost session
            chartboost.startSession();

            // Cache interstitials
            chartboost.cacheInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Registers this activity for AdColony availability events, which set canShowadColonyAd;
        // any failure is printed and startup continues.
        try {

            AdColony.configure(
                    this,
                    "version:1.0,store:google",
                    APP_ID, ZONE_ID);

            AdColony.addAdAvailabilityListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Asks for an ad as soon as the activity is created; showAd defers the choice to the UI
        // thread.
        showAd();

    }

    static final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    static final String APP_ID = "YOUR_ADCOLONY_APP_ID";

    /**
     * Each number from 1 to 5 shows one nest sprite and hides the other four: 1 shows nest2, 2
     * nest3, 3 nest4, 4 nest5 and 5 the base nest; any other number leaves visibility as it is.
     * The sprites only exist after onLoadSceneGame.
     */
    public void showNest(int num) {
        switch (num) {
            case 1:
                nest2.setVisible(true);
                nest.setVisible(false);
                nest3.setVisible(false);
                nest4.setVisible(false);
                nest5.setVisible(false);
                break;

            case 2:
                nest3.setVisible(true);
                nest.setVisible(false);
                nest2.setVisible(false);
                nest4.setVisible(false);
                nest5.setVisible(false);
                break;

            case 3:
                nest4.setVisible(true);
                nest.setVisible(false);
                nest2.setVisible(false);
                nest3.setVisible(false);
                nest5.setVisible(false);
                break;

            case 4:
                nest5.setVisible(true);
                nest.setVisible(false);
                nest2.setVisible(false);
                nest3.setVisible(false);
                nest4.setVisible(false);
                break;

            case 5:
                nest.setVisible(true);
                nest2.setVisible(false);
                nest3.setVisible(false);
                nest4.setVisible(false);
                nest5.setVisible(false);
                break;
            default:
                break;

        }

    }

    /**
     * Steps through the nest sprites 1 to 5, sleeping 30 ms after each, so the calling thread is
     * blocked for about 150 ms and the base nest is the one left showing.
     */
    public void animateNests() {
        for (int i = 1; i <= 5; i++) {
            showNest(i);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The camera matches the screen size chosen by the resources helper, and FillResolutionPolicy
     * stretches it to the surface; music and sound are enabled because MusicSoundManager needs
     * them, and vertex buffer objects are turned off in the render options.
     */
    @Override
    public Engine onLoadEngine() {
        LogBB2.i("Resolution=%s", resources.getResolution());
        LogBB2.d("Resolution Path=%s", resources.getResolution().getPath());

        this.mCamera = new Camera(0, 0, resources.getScreenWidth(), resources.getScreenHeight());
        final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
                new FillResolutionPolicy(), this.mCamera).setNeedsMusic(true).setNeedsSound(true);
        engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();

        return new Engine(engineOptions);

    }

    /**
     * Unloads the shared texture list and then each bird and egg texture, which were loaded one by
     * one in onLoadResourcesGame and are not part of that list.
     */
    @Override
    public void onUnloadResources() {
        screens.free();
        super.onUnloadResources();
        mEngine.getTextureManager().unloadTextures(textureRegions.getAllTexturesWithoutList());

        for (TypeBird typeBird : TypeBird.values()) {
            TiledTextureRegion btr = textureRegions.birds.get(typeBird);
            TextureRegion egg = textureRegions.eggs.get(typeBird);
            if (btr != null) {
                mEngine.getTextureManager().unloadTexture(btr.getTexture());
            }
            if (egg != null) {
                mEngine.getTextureManager().unloadTexture(egg.getTexture());
            }
        }
    }

    /**
     * Left empty: loading happens in onLoadResourcesGame, run from the first update of the scene
     * returned by onLoadScene.
     */
    @Override
    public void onLoadResources() {


    }

    /**
     * Fills textureRegions with fonts, background, nests, bird animations, eggs and the freeze
     * animation, sets widthBird, loads everything into the texture and font managers, then
     * prepares the level loader and the sound manager. It must finish before onLoadSceneGame,
     * which reads all of these.
     */
    public void onLoadResourcesGame() {
        resources.onPrepereResources();

        textureRegions = resources.getRegions();

        // Three number fonts, each drawn with a start and end colour gradient and a shadow colour
        // taken from the colour resources.
        textureRegions.fontLives = resources.createGradientFontNumbersFromAssets(resources.getNameDefaultFont(),
                resources.getSizeFontLives(), getColor(R.color.lives_start), getColor(R.color.lives_end))
                .setShadow(getColor(R.color.lives_shadow), 0, 0.1f);
        textureRegions.fontPoints = resources.createGradientFontNumbersFromAssets(resources.getNameDefaultFont(),
                resources.getSizeFontPoints(), getColor(R.color.points_start), getColor(R.color.points_end))
                .setShadow(getColor(R.color.points_shadow), 0, 0.1f);
        textureRegions.fontCoins = resources.createGradientFontNumbersFromAssets(resources.getNameDefaultFont(),
                resources.getSizeFontCoins(), getColor(R.color.coins_start), getColor(R.color.coins_end))
                .setShadow(getColor(R.color.coins_shadow), 0, 0.1f);

        // Background and nests are built as buildable textures because setBackground later clears
        // and refills the background and base nest textures in place.
        textureRegions.background = resources.createBuildableFromAssets(resources.getBackground(), false);
        textureRegions.nest = resources.createBuildableFromAssets(resources.getNest(), false);
        textureRegions.nest2 = resources.createBuildableFromAssets(resources.getNest2(0), false);
        textureRegions.nest3 = resources.createBuildableFromAssets(resources.getNest3(0), false);
        textureRegions.nest4 = resources.createBuildableFromAssets(resources.getNest4(0), false);
        textureRegions.nest5 = resources.createBuildableFromAssets(resources.getNest5(0), false);
        LogBB2.i("nest= %sx%s", textureRegions.nest.getTexture().getWidth(), textureRegions.nest.getTexture()
                .getHeight());

        textureRegions.celling = resources.createBuildableFromAssets(resources.getCeiling());

        String[] birds;
        TiledTextureRegion tr;

        for (TypeBird typeBird : TypeBird.values()) {
            LogBB2.d("Created %s", typeBird);
            birds = resources.getFileNameAnimationBird(typeBird);
            // Stops at the first type with no animation files, so that type and every type after
            // it get no texture and textureRegions.birds.get returns null for them.
            if (birds == null) {
                break;

            }

            tr = resources.createFromAssets(birds);
            textureRegions.birds.put(typeBird, tr);
            mEngine.getTextureManager().loadTexture(tr.getTexture());
        }
        

        // Eggs are made only for the user bird types; as with the birds, the first missing file
        // ends the loop.
        for (TypeBird typeBird : TypeBird.getUserBirds()) {
            String egg = resources.getFileNameEggBird(typeBird);
            if (egg == null) {
                break;
            }
            TextureRegion btr = resources.createFromAssets(egg);
            textureRegions.eggs.put(typeBird, btr);
            mEngine.getTextureManager().loadTexture(btr.getTexture());
        }


        // Twelve bird cells fit across the screen, so a 480 px wide screen gives widthBird 40 and
        // a 720 px screen gives 60.
        widthBird = resources.getScreenWidth() / 12.0f;

        textureRegions.freeze = resources.createFromAssets(resources.getFileNameAnimationFreeze());

        this.mEngine.getTextureManager().loadTextures(textureRegions.getAllTexturesWithoutList());
        this.mEngine.getFontManager().loadFonts(textureRegions.getfonts());

        // Level file names given to parseLevel are looked up under the levels/ asset folder.
        levelLoader = new LevelLoader();
        levelLoader.setAssetBasePath("levels/");

        musicSoundManager = new MusicSoundManager<BBMusic, BBSound>(this, BBSound.class, BBMusic.class);


        /** Load Musics and Sound Effects. */
        {
            // One IOException ends both loops, so any sounds or music after the failing file are
            // not created.
            try {
                for (BBSound sound : BBSound.values()) {
                    musicSoundManager.createSound(sound);
                }
                for (BBMusic music : BBMusic.values()) {
                    musicSoundManager.createMusic(music);
                }

            } catch (final IOException e) {
                LogBB2.e(e);
            }
        }
    }

    /**
     * Returns a blank scene so the engine can start drawing at once; on its first update the
     * handler loads resources, builds the game scene, swaps it in and runs onLoadCompleteGame.
     * Once the engine has switched scenes this blank scene is no longer updated, so the loading
     * happens once.
     */
    @Override
    public Scene onLoadScene() {
        Scene scene = new Scene();
        scene.registerUpdateHandler(new IUpdateHandler() {

            @Override
            public void reset() {

            }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                onLoadResourcesGame();
                mEngine.setScene(onLoadSceneGame());
                onLoadCompleteGame();

            }
        });
        return scene;
    }

    /**
     * Builds the game scene: background, the row layer, five nests centred at the bottom, the
     * user-bird layer and the info bar, then the game handler sized in bird units. Example: a
     * 480x800 screen with a 480x160 nest gives toy 640 and tox 0, so the field is 640 / 40 = 16
     * units high and 480 / 40 = 12 units wide.
     */
    public Scene onLoadSceneGame() {

        scene = new Scene();
        queueRunnable = new QueueHandler();
        // Registered before anything is queued, so runnables posted during the rest of setup run
        // on the engine thread as the scene updates.
        scene.registerUpdateHandler(queueRunnable);

        TextureRegion backgroundLevel = textureRegions.background;

        background = new Sprite(0, 0, backgroundLevel);
        scene.setBackground(new SpriteBackground(background));

        layerRowsBirds = new LayerBirdsLevel(textureRegions, this);

        float toy = resources.getScreenHeight() - textureRegions.nest.getHeight();
        float tox = (resources.getScreenWidth() - textureRegions.nest.getWidth()) / 2;
        nest = new Sprite(tox, toy, textureRegions.nest);

        tox = (resources.getScreenWidth() - textureRegions.nest2.getWidth()) / 2;
        nest2 = new Sprite(tox, toy, textureRegions.nest2);
        tox = (resources.getScreenWidth() - textureRegions.nest3.getWidth()) / 2;
        nest3 = new Sprite(tox, toy, textureRegions.nest3);
        tox = (resources.getScreenWidth() - textureRegions.nest4.getWidth()) / 2;
        nest4 = new Sprite(tox, toy, textureRegions.nest4);
        tox = (resources.getScreenWidth() - textureRegions.nest5.getWidth()) / 2;
        nest5 = new Sprite(tox, toy, textureRegions.nest5);

        // Remembers the nest top in pixels as the floor of the playfield; the local maxY further
        // down is the same value in bird units.
        maxY = toy;

        layerUserBird = new Entity();
        layerGameInfo = new LayerGameInfo(0, toy, getAssetsResources().getScreenWidth(), 0, getAssetsResources());

        // Children are drawn in the order they are attached, so the nests sit behind the user
        // bird, the rows and the info bar; only the base nest starts out visible.
        scene.attachChild(nest);
        nest.setVisible(true);
        scene.attachChild(nest2);
        nest2.setVisible(false);
        scene.attachChild(nest3);
        nest3.setVisible(false);
        scene.attachChild(nest4);
        nest4.setVisible(false);
        scene.attachChild(nest5);
        nest5.setVisible(false);
        scene.attachChild(layerUserBird);
        scene.attachChild(layerRowsBirds);
        scene.attachChild(layerGameInfo);

        // Runs on the first update of the new scene: fonts are reloaded and the main menu is shown
        // over the game.
        scene.postRunnable(new Runnable() {

            @Override
            public void run() {


                getEngine().getFontManager().reloadFonts();

                showScreen(TypeScreen.MAIN_MENU);


            }
        });

        float maxY = pixelToMeter(this.maxY);
        float maxX = pixelToMeter(resources.getScreenWidth());

        // The game logic works in bird units, so it gets the field height and width converted from
        // pixels.
        game = new GameUpdeteHandler(this, maxY, maxX);
        scene.registerUpdateHandler(game);

        return scene;
    }

    /**
     * Stores isfirstrate as true after the first launch; later launches find it set and write
     * nothing.
     */
    @Override
    public void onLoadComplete() {
        SharedPreferences prefs = SharePrefUtils._act.getSharedPreferences("spaceblast", 0);
        if (!prefs.getBoolean("isfirstrate", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isfirstrate", true);
            editor.commit();

        }

    }

    /**
     * Loads settings and high scores, then pauses so the game starts hidden behind the overlay
     * while the main menu is shown.
     */
    public void onLoadCompleteGame() {
        loadSettings();

        pauseGame();
    }







    /**
     * High scores are read from the same preferences file, and the sound on/off setting is passed
     * to the sound manager.
     */
    private void loadSettings() {
        Settings.load(getSharedPreferences("spaceblast", 0));
        loadHignScores();

        musicSoundManager.setAllowSound(Settings.isAllowSound());
    }

    /**
     * Queued so the textures change on the engine thread. The background and base nest buildable
     * textures are cleared and refilled from the assets for numberBackground, all five nests are
     * moved using the size of the new base nest, and textures and fonts are reloaded so the drawn
     * copies match.
     */
    @Override
    public void setBackground(final int numberBackground) {
        LogBB2.i("Set background %s", numberBackground);
        queueRunnable.postRunnable(new Runnable() {

            @Override
            public void run() {
                LogBB2.i("Run Set background %s", numberBackground);
                LogBB2.i("old Nest= %sx%s", textureRegions.nest.getWidth(), textureRegions.nest.getHeight());
                BuildableTexture bt = (BuildableTexture) background.getTextureRegion().getTexture();
                BuildableTexture bn = (BuildableTexture) textureRegions.nest.getTexture();

                bt.clearTextureSources();
                bn.clearTextureSources();

                TextureRegionFactory.createFromAsset(bt, ScreensActivity.this,
                        resources.getBackground(numberBackground), 0, 0);
                TextureRegion tn = TextureRegionFactory.createFromAsset(bn, ScreensActivity.this,
                        resources.getNest(numberBackground), 0, 0);

                float tox = (resources.getScreenWidth() - tn.getWidth()) / 2;
                float toy = resources.getScreenHeight() - tn.getHeight();
                nest.setPosition(tox, toy);

                tox = (resources.getScreenWidth() - tn.getWidth()) / 2;
                nest2.setPosition(tox, toy);
                tox = (resources.getScreenWidth() - tn.getWidth()) / 2;
                nest3.setPosition(tox, toy);
                tox = (resources.getScreenWidth() - tn.getWidth()) / 2;
                nest4.setPosition(tox, toy);
                tox = (resources.getScreenWidth() - tn.getWidth()) / 2;
                nest5.setPosition(tox, toy);

                mEngine.getTextureManager().reloadTextures();

                mEngine.getFontManager().reloadFonts();

            }
        });

    }

    @Override
    public void setHighess(float newHighess) {
        // Passes the new height straight to the row layer, which shifts the rows.
        layerRowsBirds.setHighness(newHighess);
    }

    /**
     * A null bird is ignored. Otherwise the row layer creates the sprite at once and the bird
     * keeps it as its view.
     */
    @Override
    public void addBirdToLevel(final Bird bird) {
        if (bird == null) {
            return;
        }
        bird.setViewBird(layerRowsBirds.addBird(bird));
        queueRunnable.postRunnable(new Runnable() {

            @Override
            public void run() {

            }
        });

    }

    /**
     * Removes the old sprite and adds a new one; removeBird captures the current view before
     * addBirdToLevel replaces it, so the old sprite is the one that gets detached.
     */
    @Override
    public void updateBird(Bird bird) {
        if (bird == null) {
            return;
        }
        removeBird(bird);
        addBirdToLevel(bird);

    }

    /**
     * The view is captured when this is called and detached later on the engine thread, so the
     * scene graph is not changed while it is being drawn or updated.
     */
    @Override
    public void removeBird(final Bird bird) {
        final SpriteBird viewBird = (SpriteBird) bird.getViewBird();

        queueRunnable.postRunnable(new Runnable() {

            @Override
            public void run() {
                viewBird.getParent().detachChild(viewBird);
            }
        });

    }

    /**
     * Builds the file name from the LevelConsts.FILE_LEVEL pattern and the level number; it is
     * read from the levels/ asset folder.
     */
    @Override
    public Level parseLevel(int number) {

        return parseLevel(String.format(LevelConsts.FILE_LEVEL, number));
    }

    /**
     * Empties the rows and hides every game layer and sprite while keeping the objects, so
     * playLevel can show them again.
     */
    @Override
    public void clearLevel() {
        if (layerRowsBirds != null) {
            layerRowsBirds.clearBirds();
        }
        layerRowsBirds.setVisible(false);
        layerUserBird.setVisible(false);
        layerGameInfo.setVisible(false);
        layerGameInfo.points.setVisible(false);
        layerGameInfo.lives.setVisible(false);
        if (layerRowsBirds.ceiling != null) {
            layerRowsBirds.ceiling.setVisible(false);
        }
        if (birdUserSprite != null) {
            birdUserSprite.setVisible(false);
        }
        if (userBirds != null) {
            userBirds.setVisible(false);
        }
        if (eggSprite != null) {
            eggSprite.setVisible(false);
        }


    }

    /**
     * Game coordinates come in bird units and are converted to pixels; nothing happens while
     * userBirds is null.
     */
    @Override
    public void setPositionUserBird(float x, float y) {
        if (userBirds != null) {

            userBirds.setPosition(meterToPixel(x), meterToPixel(y));
        }
    }

    /**
     * Makes the sprite for the bird about to be shot from a cloned region, so its animation does
     * not touch other birds of the same type, centres it in its cell and moves it 40 px down. It
     * then queues swapping out the previous bird and egg for the new ones.
     */
    @Override
    public void addUserBird(final Bird bird, final TypeBird next) {

        final float x = bird.getX();
        final float y = bird.getY();
        TypeBird typeBird = bird.getType();
        TiledTextureRegion tx = textureRegions.birds.get(typeBird).clone();
        int h = tx.getTileHeight();
        int w = tx.getTileWidth();

        birdUserSprite = new SpriteBird(meterToPixel(x, w), meterToPixel(y, h) + 40, getAssetsResources().getRegions(),
                bird);
        birdUserSprite.setParentGame(this);
        bird.setUserViewBird(birdUserSprite);

        queueRunnable.postRunnable(new Runnable() {

            @Override
            public void run() {
                // The egg offset depends on the camera height: 800, 854 and 320 use y + 2.34, 1024
                // uses y + 2.05, and any other height gets no egg. Example with widthBird 40, x
                // 5.5 and y 14 at height 800: the egg goes to (7.33 * 40, 16.34 * 40) = (293.2,
                // 653.6).
                eggSprite = null;
                // the egg offset depends on the camera height
                if (ScreensActivity.this.mCamera.getHeight() == 800
                        || ScreensActivity.this.mCamera.getHeight() == 854
                        || ScreensActivity.this.mCamera.getHeight() == 320) {
                    eggSprite = new Sprite(meterToPixel(x + 1.83f), meterToPixel(y + 2.34f), textureRegions.eggs.get(next));
                } else if (ScreensActivity.this.mCamera.getHeight() == 1024) {
                    eggSprite = new Sprite(meterToPixel(x + 1.83f), meterToPixel(y + 2.05f), textureRegions.eggs
                            .get(next));
                }
                // Removes the previous bird and egg, so the layer only ever holds the current
                // pair.
                layerUserBird.detachChildren();

                layerUserBird.attachChild(eggSprite);
                layerUserBird.attachChild(birdUserSprite);

            }
        });

        // Starts the twinkle animation right away, even before the queued runnable attaches the
        // sprite.
        birdUserSprite.animateFastTwink();

    }

    /**
     * Uses vel.x as the sine of the angle from vertical, so a unit velocity with x 0.5 turns the
     * sprite 30 degrees; an x outside -1..1 makes asin return NaN.
     */
    @Override
    public void showUserBirds(Vector2 vel) {
        birdUserSprite.setFlyState();
        birdUserSprite.setRotation(MathUtils.radToDeg((float) Math.asin(vel.getX())));
    }

    @Override
    public void explodeBird(Bird bird) {
        bird.explode();
    }

    /**
     * The current screen sees the key first; only keys it does not take reach the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return screens.onKeyDownCurrent(keyCode, event) || super.onKeyDown(keyCode, event);

    }

    /**
     * Reads a level XML file into a new Level. Each call registers fresh entity loaders bound to
     * its own Level; every attribute on the level tag is required, and a missing one throws from
     * getIntAttributeOrThrow.
     */
    @Override
    public Level parseLevel(String nameFile) {
        final Level level = new Level();
        levelLoader.registerEntityLoader(LevelConsts.TAG_LEVEL, new LevelLoader.IEntityLoader() {

            @Override
            public void onLoadEntity(final String pEntityName, final Attributes pAttributes) {
                int rowsCount = SAXUtils.getIntAttributeOrThrow(pAttributes, LevelConsts.TAG_ROWS_COUNT);
                int bg = SAXUtils.getIntAttributeOrThrow(pAttributes, LevelConsts.TAG_BACKGROUND);
                int birdsInRow = SAXUtils.getIntAttributeOrThrow(pAttributes, LevelConsts.TAG_BIRDS_IN_ROW);
                int screensCount = SAXUtils.getIntAttributeOrThrow(pAttributes, LevelConsts.TAG_SCREENS);
                level.init(rowsCount, birdsInRow);
                level.setBackground(bg);
                level.setScreens(screensCount);

            }
        });

        levelLoader.registerEntityLoader(LevelConsts.TAG_BLOCK_LIST, new LevelLoader.IEntityLoader() {

            @Override
            public void onLoadEntity(final String pEntityName, final Attributes pAttributes) {
                // Each attribute name is one prefix character followed by a 1-based column, and
                // its value is the bird code: an attribute named like "c3" with value "2" adds
                // TypeBird.valueFromLevel(2) at column 2.
                for (int i = 0; i < pAttributes.getLength(); i++) {
                    int x = Integer.parseInt(pAttributes.getLocalName(i).substring(1));
                    int type = Integer.parseInt(pAttributes.getValue(i));
                    level.addBird(x - 1, TypeBird.valueFromLevel(type));
                }

            }
        });

        try {
            levelLoader.loadLevelFromAsset(this, nameFile);
        } catch (IOException e) {
            LogBB2.e(e);
        }

        return level;
    }

    /**
     * Saves the level layout, level number and the current and next bird types each time the
     * activity pauses, so play can be restored later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (getGame() != null) {
            storeLevel(getGame().getStringLivel(), GameUpdeteHandler.getCurrentLevel(), getGame().getTypeUser(),
                    getGame().getTypeNext());
        }
    }

    @Override
    public void showLives(int lives) {
        // Clamps negative values, so -2 lives shows as 0.
        lives = lives < 0 ? 0 : lives;
        layerGameInfo.setLives(lives);

    }

    @Override
    public void showCoins(int coins) {
        layerGameInfo.setCoins(coins);
    }

    @Override
    public void showPoints(int points) {
        layerGameInfo.setPoints(points);
    }

    /**
     * Chartboost is told about each lifecycle step that it handles, in the same order as the
     * activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        chartboost.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        chartboost.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chartboost.onDestroy(this);
    }

    /**
     * Chartboost gets the back press first and returns true when it used it, for example to close
     * an interstitial; only otherwise does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if(!chartboost.onBackPressed()){
            super.onBackPressed();
        }
    }

    /**
     * Binds the engine to the surface made in onCreate and shows the screens container, which
     * holds that surface inside the game screen.
     */
    @Override
    protected void onSetContentView() {
        mRenderSurfaceView.setRenderer(mEngine);
        setContentView(screens, this.createSurfaceViewLayoutParams());
    }

    @Override
    public BBAssetsResources getAssetsResources() {
        return resources;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Only changes what onSetContentView binds if it is called before that method runs.
     */
    @Override
    public void setRenderSurfaceView(RenderSurfaceView renderSurfaceView) {
        this.mRenderSurfaceView = renderSurfaceView;

    }


    @Override
    public void showScreen(TypeScreen typeScreen) {
        screens.showScreen(typeScreen);

    }

    @Override
    public void onShowScreen(IScreen<TypeScreen> screen) {

    }

    @Override
    public void onHideDialog(IDialog<TypeDialog> dialog) {

    }

    @Override
    public void onCreateScreen(LayoutScreen<TypeScreen> screen) {
    }

    /**
     * Resumes the game logic, removes the pause overlay and shows the game layers again; System.gc
     * only asks for a collection.
     */
    @Override
    public void resumeGame() {
        System.gc();
        getGame().onResume();
        mEngine.getScene().clearChildScene();

        this.layerRowsBirds.setVisible(true);
        this.layerUserBird.setVisible(true);
        this.layerGameInfo.setVisible(true);
    }

    /**
     * Pauses the logic, hides the game layers and lays a half-transparent black overlay over the
     * whole camera. The child scene is modal for update and touch, so the main scene stops
     * updating; the queue handler is registered on the overlay so queued runnables still run while
     * paused.
     */
    @Override
    public void pauseGame() {
        getGame().onPause();
        this.layerRowsBirds.setVisible(false);
        this.layerUserBird.setVisible(false);
        this.layerGameInfo.setVisible(false);
        Scene pauseScene = new Scene();
        pauseScene.setBackgroundEnabled(false);
        Rectangle rect = new Rectangle(0.0f, 0.0f, mCamera.getWidth(), mCamera.getHeight());
        rect.setColor(0.0f, 0.0f, 0.0f, 0.5f);
        pauseScene.attachChild(rect);
        pauseScene.registerUpdateHandler(queueRunnable);
        mEngine.getScene().setChildScene(pauseScene, false, true, true);

    }

    @Override
    public GameUpdeteHandler getGame() {
        return game;
    }

    @Override
    public float getWithBird() {
        return widthBird;
    }

    /**
     * Returns the playfield floor in pixels, not bird units.
     */
    @Override
    public float getZeroY() {
        return maxY;
    }

    /**
     * Message codes: 0 starts a new game and opens level select (queued), 1 saves settings, 2 buys
     * a life, 3 resets and stores the high scores, 4 restarts the level (queued) and 5 ends the
     * game; other codes are ignored and params are not read.
     */
    @Override
    public void sendMessage(int messageCode, Object... params) {
        switch (messageCode) {
            case 0:
                queueRunnable.postRunnable(new Runnable() {

                    @Override
                    public void run() {
                        getGame().newGame();

                        ScreensActivity.this.showScreen(TypeScreen.MENU_SELECT_LEVEL);

                    }
                });

                break;

            case 1:
                saveSettings();
                break;
            case 2:
                getGame().buyLive();
                break;

            case 3:
                BBScores.reset();
                storeHignScores();
                break;

            case 4:
                queueRunnable.postRunnable(new Runnable() {

                    @Override
                    public void run() {
                        getGame().restartLevel();

                    }
                });



                break;

            case 5:
                getGame().endGame();
                break;

            default:
                break;
        }

    }

    private void saveSettings() {
        Settings.save(this.getSharedPreferences("spaceblast", 0));

    }

    @Override
    public Level loadLevel() {
        // A missing entry reads as an empty string, which is handed to Level.unpack as it is.
        return Level.unpack(getSharedPreferences("spaceblast", 0).getString("level", ""));
    }

    /**
     * Writes everything in one commit; a null bird type leaves the value stored before in place.
     */
    @Override
    public void storeLevel(String level, int number, TypeBird userBirds, TypeBird nextBird) {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putString("level", level);
        if (userBirds != null) {
            edit.putString("userBird", userBirds.toString());
        }
        if (nextBird != null) {
            edit.putString("nextBird", nextBird.toString());
        }
        edit.putInt("number_level", number);
        edit.commit();
    }

    /**
     * Stored by storeLevel with toString and read back with valueOf, so the two must agree; with
     * nothing stored, a random user bird is chosen.
     */
    @Override
    public TypeBird loadTypeUserBird() {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        return TypeBird.valueOf(prop.getString("userBird", TypeBird.getRandomUserBird().toString()));
    }
 
    @Override
    public TypeBird loadTypeNext() {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        return TypeBird.valueOf(prop.getString("nextBird", TypeBird.getRandomUserBird().toString()));
    }

    @Override
    public int loadNumberLevel() {
        return getSharedPreferences("spaceblast", 0).getInt("number_level", 0);

    }

    @Override
    public int loadLevelScore() {
        // With no stored value the level score reads as 999.
        return getSharedPreferences("spaceblast", 0).getInt("level_score", 999);

    }

    @Override
    public void storeLevelScore(int score) {
        LogBB2.i("Store level score %s", score);
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putInt("level_score", score);
        edit.commit();

    }

    @Override
    public int loadCoins() {
        return getSharedPreferences("spaceblast", 0).getInt("coins", 0);

    }

    @Override
    public void storeCoins(int coins) {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putInt("coins", coins);
        edit.commit();

    }

    @Override
    public int loadLives() {
        // A fresh install starts with 7 lives.
        return getSharedPreferences("spaceblast", 0).getInt("lives", 7);

    }

    @Override
    public void storeLives(int lives) {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putInt("lives", lives);
        edit.commit();

    }

    @Override
    public void storePoints(int points) {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putInt("points", points);
        edit.commit();

    }

    @Override
    public int loadPoints() {

        return getSharedPreferences("spaceblast", 0).getInt("points", 0);
    }

    /**
     * Splits the stored text on ';'. Split drops the trailing empty piece that storeLevelsState
     * writes, so "a;b;" gives two states; an empty or missing entry gives one empty string, which
     * is still passed to LevelState.getState.
     */
    @Override
    public List<LevelState> loadLevelsState() {
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        List<LevelState> statesLevels = new ArrayList<LevelState>(100);

        String[] lines = prop.getString("level_stetes", "").split(";");

        for (String string : lines) {
            statesLevels.add(LevelState.getState(string));

        }

        return statesLevels;
    }

    /**
     * Writes each state's text followed by ';' under the same "level_stetes" key that
     * loadLevelsState reads.
     */
    @Override
    public void storeLevelsState(List<LevelState> levelStates) {
        StringBuffer b = new StringBuffer();
        for (LevelState levelState : levelStates) {
            b.append(levelState);
            b.append(";");
        }
        SharedPreferences prop = this.getSharedPreferences("spaceblast", 0);
        SharedPreferences.Editor edit = prop.edit();
        edit.putString("level_stetes", b.toString());
        edit.commit();
    }

    /**
     * Loads the level into the game, shows every game layer and sprite that clearLevel hid, then
     * switches to the game screen.
     */
    @Override
    public void playLevel(int numberLevel) {

        getGame().loadLevel(numberLevel);
        layerRowsBirds.setVisible(true);
        layerUserBird.setVisible(true);
        layerGameInfo.setVisible(true);
        layerGameInfo.points.setVisible(true);
        layerGameInfo.lives.setVisible(true);

        if (layerRowsBirds.ceiling != null) {
            layerRowsBirds.ceiling.setVisible(true);
        }
        birdUserSprite.setVisible(true);

        if (userBirds != null) {
            userBirds.setVisible(true);
        }
        if (eggSprite != null) {
            eggSprite.setVisible(true);
        }

        showScreen(TypeScreen.GAME);

    }

    /**
     * Only flag 2, sound, is handled: it updates Settings and the sound manager and saves; other
     * flags are ignored.
     */
    @Override
    public void setFlag(int flag, boolean value) {
        switch (flag) {
            case 2: // sound
                Settings.setAllowSound(value);
                musicSoundManager.setAllowSound(value);
                saveSettings();

                break;
        }
    }

    /**
     * Flag 0 is "can continue", 1 is "game started" and 2 is sound; any other flag returns false.
     */
    @Override
    public boolean getFlag(int flag) {
        boolean returnValue = false;
        switch (flag) {
            case 1: // game started
                returnValue = getGame().isStarted();
                break;
            case 0: // can continue
                returnValue = getGame().isCanContinue();
                break;
            case 2: // sound
                returnValue = Settings.isAllowSound();
                break;
        }

        return returnValue;
    }

    /**
     * Only MENU has a file; any other value logs a critical error and returns null.
     */
    @Override
    public String getFileMusic(BBMusic music) {
        String fileName = null;
        switch (music) {

            case MENU:
                fileName = "sounds/1_music.mp3";
                break;

            default:
                LogBB2.criticalError("Not Found MUSIC %s", music);
                break;
        }

        return fileName;
    }

    /**
     * Maps each sound to its asset file; random, good and the first fly sound share one file, and
     * an unmapped sound logs a critical error and returns null.
     */
    @Override
    public String getFileSound(BBSound sound) {
        String fileName = null;
        switch (sound) {

            case CLICK_BOTTON:
                fileName = "sounds/2_button.mp3";
                break;

            case START_FLY_1:
                fileName = "sounds/16_bird-01.mp3";

                break;

            case START_FLY_2:
                fileName = "sounds/17_bird-01.mp3";

                break;

            case START_FLY_3:
                fileName = "sounds/18_bird-01.mp3";

                break;

            case START_FLY_4:
                fileName = "sounds/19_bird-01.mp3";

                break;

            case START_FLY_5:
                fileName = "sounds/20_bird-01.mp3";

                break;

            case START_FLY_6:
                fileName = "sounds/21_bird-01.mp3";

                break;

            case START_FLY_7:
                fileName = "sounds/22_bird_01.mp3";

                break;

            case START_FLY_RANDOM:
                fileName = "sounds/16_bird-01.mp3";

                break;

            case START_FLY_GOOD:
                fileName = "sounds/16_bird-01.mp3";

                break;

            case START_FLY_BOMB:
                fileName = "sounds/12_bomb.mp3";

                break;

            case FREEZE:
                fileName = "sounds/7_frozen.mp3";
                break;

            case EXPLODE_BOMB:
                fileName = "sounds/23_bomb.mp3";
                break;

            case EXPLODE_ICE:
                fileName = "sounds/8_ice_xploison.mp3";

                break;

            case EXPLODE_STONE:
                fileName = "sounds/9_xploison.mp3";

                break;

            case STONE_FALL:
                fileName = "sounds/6__stone_drop.mp3";
                break;

            case JOIN:
                fileName = "sounds/24_bird.mp3";

                break;

            case EXPLODE:
                fileName = "sounds/pop1.mp3";

                break;
            case COIN:
                fileName = "sounds/10_coins.mp3";

                break;

            default:
                LogBB2.criticalError("Not Found Sound %s", sound);

                break;
        }
        return fileName;
    }

    @Override
    public MusicSoundManager<BBMusic, BBSound> getMusicSoundManager() {
        return musicSoundManager;
    }

    @Override
    public void playSound(Object sound) {
        // Ignores anything that is not a BBSound, and any call made before the sound manager
        // exists.
        if ((sound instanceof BBSound) && (musicSoundManager != null)) {
            musicSoundManager.playSound((BBSound) sound);
        }

    }

    @Override
    public void playMusic(Object music) {
        if ((music instanceof BBMusic) && (musicSoundManager != null)) {
            musicSoundManager.playMusic((BBMusic) music);
        }
    }

    @Override
    public void playMusic(String fileName) {
        if (musicSoundManager != null) {
            musicSoundManager.playMusic(fileName);
        }

    }

    /**
     * Losing focus pauses the music unless needpause is false; every other case resumes the music
     * and sets needpause back to true, so a false value skips only one pause.
     */
    @Override
    public void onWindowFocusChanged(boolean pHasWindowFocus) {

        super.onWindowFocusChanged(pHasWindowFocus);
        if (musicSoundManager != null) {
            if (!pHasWindowFocus&& needpause) {
                musicSoundManager.pauseMusic();
            } else {
                musicSoundManager.playMusic();
                needpause=true;
            }
        } 
    }


    /**
     * numberMusic is only logged; on any screen except the splash screen the music is paused.
     */
    @Override
    public void playBGMusic(int numberMusic) {
        LogBB2.i("Play BGMusic %s on Screen %s", numberMusic, screens.getCurrentScreen().getType());

        if ((screens.getCurrentScreen() != null)
                && ((screens.getCurrentScreen().getType() != TypeScreen.SPLASHSCREEN))) {
            musicSoundManager.pauseMusic();

        }
    }

    /**
     * BIRD_00 to BIRD_06 map to START_FLY_1 to START_FLY_7; any type without a case logs a
     * critical error and falls back to START_FLY_1.
     */
    private BBSound getFlySound(TypeBird typeBird) {
        BBSound sound = null;
        switch (typeBird) {

            case RANDOM:
                sound = BBSound.START_FLY_RANDOM;
                break;

            case GOOD:
                sound = BBSound.START_FLY_GOOD;
                break;

            case BOMB:
                sound = BBSound.START_FLY_BOMB;
                break;

            case BIRD_00:
                sound = BBSound.START_FLY_1;
                break;

            case BIRD_01:
                sound = BBSound.START_FLY_2;
                break;

            case BIRD_02:
                sound = BBSound.START_FLY_3;
                break;

            case BIRD_03:
                sound = BBSound.START_FLY_4;
                break;

            case BIRD_04:
                sound = BBSound.START_FLY_5;
                break;

            case BIRD_05:
                sound = BBSound.START_FLY_6;
                break;

            case BIRD_06:
                sound = BBSound.START_FLY_7;
                break;

            default:
                LogBB2.criticalError("Not Found Fly Sound Bird %s", typeBird);
                sound = BBSound.START_FLY_1;
                break;
        }
        return sound;
    }

 

    @Override
    public void playSoundStartFly(TypeBird typeBird) {
        musicSoundManager.playSound(getFlySound(typeBird));

    }

    @Override
    public void playSoundFreeze() {
        musicSoundManager.playSound(BBSound.FREEZE);

    }

    /**
     * All seven normal birds share one pop sound; types without a case play nothing.
     */
    @Override
    public void playSoundExplode(TypeBird typeBird) {
        switch (typeBird) {
            case BIRD_00:
            case BIRD_01:
            case BIRD_02:
            case BIRD_03:
            case BIRD_04:
            case BIRD_05:
            case BIRD_06:
                musicSoundManager.playSound(BBSound.EXPLODE);
                break;

            case BOMB:
                musicSoundManager.playSound(BBSound.EXPLODE_BOMB);
                break;

            case ICE:
                musicSoundManager.playSound(BBSound.EXPLODE_ICE);
                break;

            case STONE:
                musicSoundManager.playSound(BBSound.EXPLODE_STONE);
                break;

            case COIN:
                musicSoundManager.playSound(BBSound.COIN);
                break;

            default:
                break;
        }
    }

    @Override
    public void playSoundJoin() {
        musicSoundManager.playSound(BBSound.JOIN);

    }

    @Override
    public void playSoundStoneFall() {
        musicSoundManager.playSound(BBSound.STONE_FALL);

    }

    @Override
    public void stopMusic() {
        musicSoundManager.stopMusic();

    }

    @Override
    public void playSoundClick() {
        if (musicSoundManager != null) {
            musicSoundManager.playSound(BBSound.CLICK_BOTTON);
        }

    }

    @Override
    public void showDialog(TypeDialog typeDialog, Object... params) {
        screens.showDialog(typeDialog, params);

    }

    @Override
    public void showCompliteLevel() {
        showDialog(TypeDialog.LEVEL_COMPLITE);

    }

    @Override
    public void showLostGame() {
        showDialog(TypeDialog.GAME_LOST);

    }

    @Override
    public void showLostLevel() {
        showDialog(TypeDialog.LEVEL_LOST);

    }

    @Override
    public void showWinGame() {
        showDialog(TypeDialog.GAME_WIN);

    }

    /**
     * Offers the name dialog when the total score qualifies for the high score table; otherwise it
     * clears the game and returns to the main menu.
     */
    @Override
    public void showEndGame() {
        if (BBScores.getHignScores().canAdd(getGame().getTotalScore())) {
            showDialog(TypeDialog.ADD_SCORE);

        } else {
            getGame().clear();
            showScreen(TypeScreen.MAIN_MENU);
            Log.e("main_menu", "AScreensShowEndGame");

        }

    }

    /**
     * Adds the score, keeps the name as the player name in Settings, saves both settings and high
     * scores, then clears the game.
     */
    @Override
    public void addRecord(String name) {
        BBScores.getHignScores().add(name, getGame().getTotalScore());
        Settings.setPlayerName(name);
        saveSettings();
        storeHignScores();
        getGame().clear();
    }

    private void storeHignScores() {
        BBScores.getHignScores().save(getSharedPreferences("spaceblast", 0));

    }

    private void loadHignScores() {
        BBScores.getHignScores().load(getSharedPreferences("spaceblast", 0));
        BBScores.addEmpty();
    }

    /**
     * Plays a video for ZONE_ID only after AdColony has reported one available; act receives the
     * ad events.
     */
    public void adColonyShow(AdColonyAdListener act) {
        if (canShowadColonyAd) {
            AdColonyVideoAd ad = new AdColonyVideoAd(ZONE_ID).withListener(act);
            ad.show();
        }

    }

    /**
     * Posts to the view with id Ad so the choice runs on the UI thread; any exception, such as
     * that view not being found, is swallowed.
     */
    public void showAd() {
        try {
            findViewById(R.id.Ad).post(new Runnable() {
                @Override
                public void run() {
                    int randomNum = 0;
                    if (randomNum > 33) {
                        chartboost.showInterstitial();
                        chartboost.cacheInterstitial();
                    } else {
                        // When AdColony has a video ready it is played; otherwise a Chartboost
                        // interstitial is shown and the next one is cached.
                        if (canShowadColonyAd) {
                            adColonyShow(ScreensActivity.this);
                        } else {
                            chartboost.showInterstitial();
                            chartboost.cacheInterstitial();
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Stores whatever availability AdColony reports; zone_id is not checked, so any zone's change
     * updates the flag.
     */
    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
        canShowadColonyAd = available;

    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {

    }

}
