/*
 * Frame-by-frame controller for the engine's update loop. It scrolls the level, flies and bounces
 * the player's bird, detects contact, attaches and matches birds, and tracks lives, coins, points
 * and level unlock states. Every visible or persistent change goes out through IParentGame. The
 * constructor restores a saved level if one exists. Otherwise loadLevel must run before started
 * turns true and onUpdate does any work. The current level's score is kept in levelScore and added
 * to the stored total only on level completion, game loss or endGame.
 */
package com.zalrevex.space_blast.game;

import android.util.Log;

import com.zalrevex.space_blast.ConstsBlast;
import com.zalrevex.space_blast.LogBB2;
import com.zalrevex.space_blast.Settings;
import com.zalrevex.space_blast.SharePrefUtils;

import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class GameUpdeteHandler implements IUpdateHandler , ConstsBlast {	
	/**
	 * Static, so it is shared across instances and readable through getCurrentLevel. It is
	 * zero-based; parseLevel receives it plus one.
	 */
	private static int numCurrentLevel=0;

	private IParentGame parent;	
	public boolean started ;
	/**
	 * Vertical offset of the level. highness plus the row count gives the bottom edge that is
	 * checked against loseHeigness.
	 */
	private float highness=0;
	private Level currentLevel;
	private float levelScore;
	/**
	 * Scroll speed in units per second. Each join sets it negative so the level backs up briefly;
	 * onMoveLevel then accelerates it back.
	 */
	private float velosityLevel=0.3f;
	private Bird userBird;
	private TypeBird nextTypeBird;
	private float velosityUserBird=15f;
	/**
	 * Unit flight direction of the player's bird. The zero vector means the bird has not been
	 * fired yet.
	 */
	private Vector2 vectorUserBird=new Vector2(0, 0);
	private float loseHeigness=0,maxX=9.5f;
	private int lives=7;
	private int coins=0;
	private int bonus = 0;
	private int points=0;
	private boolean canContinue=false;
	private List<LevelState> levelStates;
	
	public GameUpdeteHandler(IParentGame parent,float loseHighness,float maxX){	
		this.parent=parent;
		this.loseHeigness=loseHighness;
		this.maxX=maxX;
		this.levelStates=parent.loadLevelsState();
		setCoins(SharePrefUtils.getCoins());
		setLives(SharePrefUtils.getLives());
		setPoints(parent.loadPoints());
		Level load = parent.loadLevel();

		if(load!=null){
			// Read before loadLevel, because loadLevel's onLoadLevel stores a level score of 0. It
			// is reapplied once the saved player bird and next type replace the ones loadLevel
			// dealt.
			int levelScore=parent.loadLevelScore();
			loadLevel(load);
			started = true;
			Log.e("started", "Constructor "+Boolean.toString(started));
			canContinue=true;
			userBird=createUserBird(parent.loadTypeUserBird());
			nextTypeBird=parent.loadTypeNext();
			numCurrentLevel=parent.loadNumberLevel();
			setLevelScore(levelScore);
			parent.addUserBird(userBird, nextTypeBird);
		}else{			
			// With no saved level, Continue is offered when level 0 is complete. Once the list
			// holds 100 or more entries, it is offered only while level 99 is not complete.
			if(this.levelStates!=null&&levelStates.size()>0){
				canContinue=levelStates.get(0)==LevelState.COMPLITE;
				if(levelStates.size()>=100){
					canContinue=!isWin();
				}
			}				
		}
	}
	@Override
	public void onUpdate(float pSecondsElapsed) {
		if(started){	
			// Caps the step at 25 ms, so one long frame cannot move the level or the bird by a
			// large jump.
			pSecondsElapsed=Math.min(pSecondsElapsed, 0.025f);
			if(currentLevel!=null){
				// The level is lost once its bottom edge (highness plus rows) passes the lose
				// line.
				if(loseHeigness<highness+currentLevel.getCountRow()){								
					onLoseLevel();					
				}else{
					if(!vectorUserBird.isZero()){
						Bird collision = currentLevel.getCollision(userBird);							
						if(collision!=null){
							onCollision(collision);
						}
					}
					// speed the level up while it is close to the top
					float coefficient=1f;
					// Near the top, the target speed is multiplied: an edge at 0 gives 15, at 1
					// gives 11, at 2 gives 7. From 3 upward the coefficient stays 1.
					if(highness+currentLevel.getCountRow()<3){
						coefficient=-4*(highness+currentLevel.getCountRow())+15;
					}
					if(coefficient<1)coefficient=1;
					onMoveLevel(pSecondsElapsed,coefficient);
					onMoveUserBird(pSecondsElapsed);
					// A y above the level's top edge means the bird flew past every bird, so it is
					// attached to row 0.
					if(userBird.getY()<highness){
						onLeftBird();
					}
				}
			}
		}
	}
	
	
	/**
	 * Base scroll speed of 0.3, scaled by the speed setting.
	 */
	protected float getLevelVelosity(){
		return 0.3f*Settings.getSpeed().getCoefficentVelosity();
	}
	/**
	 * Accelerates by 0.5 times coefficient per second up to the target speed, where the target is
	 * coefficient times the base speed. Anything above the target is cut at once, for example when
	 * the coefficient drops back to 1.
	 */
	protected void onMoveLevel(float pSecondsElapsed,float coefficient){
		if(velosityLevel<coefficient*getLevelVelosity())
			velosityLevel+=0.5f*coefficient*pSecondsElapsed;
		if(velosityLevel>coefficient*getLevelVelosity())
			velosityLevel=getLevelVelosity()*coefficient;
			
		highness+=velosityLevel*pSecondsElapsed;
		// Only while the bird is idle: a level pushed more than 100 units above the top is snapped
		// so its bottom edge sits at 0, and a negative speed is zeroed.
		if(vectorUserBird.isZero()){
			if(highness+currentLevel.getCountRow()<-100){
				highness+=(0-(highness+currentLevel.getCountRow()));
				if(velosityLevel<0)velosityLevel=0;
			}
		}
		currentLevel.setHighness(highness);
		parent.setHighess(highness);
	}
	
	/**
	 * The walls for the bird's x are 0 and maxX-1, and any overshoot is reflected. With maxX 9.5,
	 * x=8.7 becomes 2*9.5-8.7-2 = 8.3, the x direction flips, and the view is told the new
	 * direction.
	 */
	protected void onMoveUserBird(float pSecondsElapsed){
		if(userBird !=null&&vectorUserBird!=null){
			userBird.move(vectorUserBird, velosityUserBird*pSecondsElapsed);	
			float birdX = userBird.getX();
			// bounce off the side walls
			if(birdX<0){
				userBird.setX(-birdX);
				vectorUserBird.invertX();
				parent.showUserBirds(vectorUserBird);
				
			}else if(birdX>maxX-1){
				userBird.setX(2*maxX-birdX-2);		
				vectorUserBird.invertX();
				parent.showUserBirds(vectorUserBird);
			}
			
		}
		
	}
	protected void onLeftBird(){
		LogBB2.d("Lose bird");
		// Snaps to the nearest column of row 0 before joining.
		userBird.setPosIJ(Math.round(userBird.getX()), 0);
		joinUserBird1(userBird);
	
	}
	/**
	 * Joins the bird at its own grid slot, with no hit partner. A GOOD bird takes its left
	 * neighbour's type if one exists in the same row, else the right neighbour's, else a random
	 * colour. Other types join with no neighbour type. oldType is read first because joinUserBird
	 * may replace the type of RANDOM and GOOD birds.
	 */
	public void joinUserBird1(Bird meshUserBird){
		TypeBird oldType = userBird.getType();
		Bird addedBird = null;
		if(meshUserBird.getType()!=TypeBird.GOOD){
			addedBird=joinUserBird((TypeBird)null);
		}else{
			if(currentLevel.getBird(meshUserBird.getPosX()-1,meshUserBird.getPosY())!=null){
				addedBird=joinUserBird(currentLevel.getBird(meshUserBird.getPosX()-1,meshUserBird.getPosY()).getType());
			}else if(currentLevel.getBird(meshUserBird.getPosX()+1,meshUserBird.getPosY())!=null){
				addedBird=joinUserBird(currentLevel.getBird(meshUserBird.getPosX()+1,meshUserBird.getPosY()).getType());
			}else if(currentLevel.getBird(meshUserBird.getPosX()-1,meshUserBird.getPosY())==null&&currentLevel.getBird(meshUserBird.getPosX()+1,meshUserBird.getPosY())==null){
				addedBird=joinUserBird((TypeBird)null);
			}
		}
		
		
		velosityLevel =-0.36f;
		boolean exlosion=false;
		if(meshUserBird.getType()==TypeBird.ICE ||meshUserBird.isFreezed()){
			if(oldType!=TypeBird.BOMB&&oldType!=TypeBird.GOOD){
				addedBird.freeze();
			}
		}
		if(oldType==TypeBird.GOOD){		
			if(meshUserBird.getType()==TypeBird.STONE||meshUserBird.getType()==TypeBird.ICE||meshUserBird.isFreezed()){
				setTypeColorBird(meshUserBird, addedBird);
			}
		}
		onJoinBird(addedBird,exlosion);
		nextUserBird();
	}
	
	

	/**
	 * KEY completes the level. COIN adds a coin and falls through to BUBBLE, and both explode the
	 * hit bird and then any loose birds. The player's bird is not consumed in those cases and
	 * keeps flying. Any other type makes the player's bird stick next to the hit one.
	 */
	protected void onCollision(Bird bird){		
		switch(bird.getType()){
		case KEY:
			onCompliteLevel();
			break;
		case COIN:
			addCoins(1);
		case BUBBLE:
			explosionBirds(0, bird);
			explosionBirds(1, cleanupBirds(currentLevel.getFreeBird()));
			break;
		default:		
			joinUserBird(bird);
			break;
		}
	}
	
	public void onLoseGame() {
		canContinue=false;
		addTotalScore(levelScore);
		setLevelScore(0);
		parent.showLostGame();	
	}
	public void endGame(){
		canContinue=false;
		addTotalScore(levelScore);
		parent.showEndGame();
	}
	/**
	 * No addTotalScore here, because onCompliteLevel has already added levelScore before calling
	 * this.
	 */
	public void onWinGame() {
		canContinue=false;
		setLevelScore(0);
		parent.showWinGame();		
	}
	
	/**
	 * Resets the per-level score and bonus and reloads coins and lives from shared preferences.
	 * Setting started last lets onUpdate begin.
	 */
	public void onLoadLevel(){	
		
		parent.showLives(lives);
		setLevelScore(0);	
		bonus=0;
		if(currentLevel!=null)
			parent.playBGMusic(currentLevel.getBackground());
		setCoins(SharePrefUtils.getCoins());
		setLives(SharePrefUtils.getLives());
		
		started = true;
		Log.e("started", "loadLevel "+Boolean.toString(started));
		
	}
	
	/**
	 * Opening the next level first makes levelStates long enough for the set at numCurrentLevel.
	 * Clearing started stops the frame loop.
	 */
	public void onCompliteLevel(){
		openLevel(numCurrentLevel+1);
		addTotalScore(levelScore);		
		levelStates.set(numCurrentLevel, LevelState.COMPLITE);
		parent.storeLevelsState(levelStates);	
		if(isWin()){
			onWinGame();
		}else{
			parent.showCompliteLevel();
		}	
		started=false;
		Log.e("started", "Complete level "+Boolean.toString(started));
	}
	
	public void addTotalScore(float score){
		setPoints((int)(points+(score)));
	}
	/**
	 * removeLive decrements before returning. With 1 life left, a loss drops it to 0 and the level
	 * can be replayed; with 0 left it goes to -1 and the game ends.
	 */
	public void onLoseLevel(){
		started=false;
		Log.e("started", "lose level "+Boolean.toString(started));
		if(removeLive()<0){
			onLoseGame();			
		}else{	
			parent.showLostLevel();		
		}		
	}
	
	protected void onExplosionBird(final Bird bird,int num){
		 if(bird.getType()==TypeBird.KEY){
			onCompliteLevel();
		}else if(bird.getType()==TypeBird.STONE){
			parent.playSoundStoneFall();
		}else if(bird.isFreezed()){
			parent.playSoundExplode(TypeBird.ICE);
		}else {
			parent.playSoundExplode(bird.getType());
		} 		 
		
	
	}	
	/**
	 * num selects the score coefficient: 0 for matches and bombs, 1 for loose birds. n becomes
	 * birds.length minus removeBirds' return value. Points are (2n-3) times the coefficient, never
	 * less than the coefficient: n=4 gives 5c, and n=1 gives -c, raised to c.
	 */
	private void explosionBirds(int num ,Bird ... birds){
		int n = currentLevel.removeBirds(birds);
		
		for(Bird bird:birds){	
			if(bird!=null){
				parent.explodeBird(bird);
				onExplosionBird(bird, num);
			}
				
		}
		n=birds.length-n;
		
		if(n!=0){
			int points=(n*2-3)*COEFFICIENTS_OF_EXPLOSIONS[num];
			if(points<COEFFICIENTS_OF_EXPLOSIONS[num])points=COEFFICIENTS_OF_EXPLOSIONS[num];
			addPoints(points);
		}
		
	}
	public void removeBird(Bird bird){
		currentLevel.removeBird(bird);
		parent.removeBird(bird);
	}
	
	@Override
	public void reset() {}
	/**
	 * Takes highness and the base speed from the level, rebuilds the view from its birds, trims
	 * empty rows and makes it current. It then deals a random player bird and finishes through
	 * onLoadLevel, which sets started.
	 */
	public void loadLevel(Level currentLevel){
		LogBB2.d("Game:Load Level");
		this.highness=currentLevel.getHighness();
		velosityLevel = getLevelVelosity();
		
		parent.setHighess(highness);
		parent.clearLevel();		
		for(Bird b:currentLevel.getBirds()){
			parent.addBirdToLevel(b);
		}
		parent.setBackground(currentLevel.getBackground());
		currentLevel.clearEmptyRows();
		this.currentLevel=currentLevel;
		
		
		
						
		initUserBird(TypeBird.getRandomUserBird());
		
		
		onLoadLevel();
		
	}
	/**
	 * The index here is zero-based, and parseLevel gets the one-based number: level 0 calls
	 * parseLevel(1).
	 */
	public void loadLevel(int nomLevel){	
		Log.e("viser", "viser2");
		numCurrentLevel=nomLevel;
		loadLevel(parent.parseLevel(nomLevel+1));
		
	}
	public void restartLevel(){
		loadLevel(numCurrentLevel);
	}
	public void setLoseHeghness(float loseHeigness){		
		this.loseHeigness=loseHeigness;
	}

	public void nextUserBird(){		
		initUserBird(nextTypeBird);		
	}	
	/**
	 * Deals type now and draws a fresh random next type. The zero direction makes the new bird
	 * wait for setVectorUserBird.
	 */
	public void initUserBird(TypeBird type){		
		nextTypeBird=TypeBird.getRandomUserBird();
		userBird=createUserBird(type);		
		parent.addUserBird(userBird,nextTypeBird);
		vectorUserBird=new Vector2(0,0);		
	}
	/**
	 * Spawns at the horizontal middle, half a unit above the lose line. With maxX 9.5, x is
	 * 9.5/2-0.5 = 4.25.
	 */
	private Bird createUserBird(TypeBird type){
		float posCurrX=maxX/2-0.5f;
		float posCurrY=this.loseHeigness-0.5f;
		return new Bird(posCurrX,posCurrY,type);
		
	}
	public void setMaxX(float maxX) {
		this.maxX = maxX;
	}
	/**
	 * Normalises the aim to unit length, so (3,4) becomes (0.6,0.8). The start-fly sound plays
	 * only when the bird was idle, so re-aiming mid-flight stays silent.
	 */
	public void setVectorUserBird(float x,float  y){
		if(userBird!=null){
			if(vectorUserBird.isZero()){
				onStartFlyUserBird();
			}	
			float mod=(float) Math.sqrt(x*x+y*y);
			vectorUserBird=new Vector2(x/mod, y/mod);
			parent.showUserBirds(vectorUserBird);
		}		
	}
	protected  void onStartFlyUserBird(){
		parent.playSoundStartFly(userBird.getType());
	}
	public Vector2 getVectorUserBird(){
		return vectorUserBird;
	}
	public Bird addBirdToLevel (Bird bird){	
		Bird levelBird = currentLevel.addBird(bird.getPosX(), bird.getPosY(), bird.getType());
		parent.addBirdToLevel (levelBird);	
		return levelBird;
	}
	
	
	
	/**
	 * RANDOM keeps drawing colours until isTypeHeighbor is false for the bird. GOOD copies the
	 * neighbour's type, but takes a random colour when there is none or it is ICE or STONE. The
	 * level then creates and returns its own bird at userBird's posX and posY.
	 */
	public Bird joinUserBird(TypeBird typeHeighbor){
		switch(userBird.getType()){
		case RANDOM:
			do{
				userBird.setType(TypeBird.getRandomColorBird());
			}while (currentLevel.isTypeHeighbor(userBird));			
			break;		
		case GOOD:
			if(typeHeighbor==null||typeHeighbor==TypeBird.ICE ||typeHeighbor==TypeBird.STONE){							
				userBird.setType(TypeBird.getRandomColorBird());
			}else{
				userBird.setType(typeHeighbor);
			}
			break;
		default:
			break;
		}
		return addBirdToLevel(this.userBird);
	}
	/**
	 * setPosXYBird gets both birds before the join, which places the new level bird at userBird's
	 * posX and posY.
	 */
	public void joinUserBird(Bird heighbor){		
		TypeBird oldType = userBird.getType();
		currentLevel.setPosXYBird(userBird, heighbor);			
		Bird addedBird =joinUserBird(heighbor.getType());
		velosityLevel =-0.36f;
		boolean exlosion=false;
		// The added bird freezes when it touched ICE or a frozen bird, unless it started as a BOMB
		// or GOOD bird.
		if(heighbor.getType()==TypeBird.ICE ||heighbor.isFreezed()){
			if(oldType!=TypeBird.BOMB&&oldType!=TypeBird.GOOD){
				addedBird.freeze();
			}
		}
		// A GOOD bird that hit STONE, ICE or a frozen bird changes that neighbour. A frozen one is
		// thawed; otherwise it takes the added bird's colour and its view is refreshed.
		if(oldType==TypeBird.GOOD){		
			if(heighbor.getType()==TypeBird.STONE||heighbor.getType()==TypeBird.ICE||heighbor.isFreezed()){
				setTypeColorBird(heighbor, addedBird);
			}
		}
		onJoinBird(addedBird,exlosion);
		nextUserBird();
		
	}
	private void setTypeColorBird(Bird heighbor, Bird addedBird) {		
		if(heighbor.isFreezed()){
			heighbor.unfreeze();
		}else{
			heighbor.setType(addedBird.getType());	
			parent.updateBird(heighbor);
		}
	}
	
	/**
	 * A BOMB explodes itself plus getHeighbor's birds. Any other unfrozen bird explodes its
	 * same-type group when getSameTypeBird returns three or more. After either explosion, or when
	 * free is set, loose birds fall with coefficient index 1.
	 */
	protected void onJoinBird(Bird bird,boolean free){
		boolean IsExlosed=false;		
		switch(bird.getType()){			
		case BOMB:
			explosionBirds(0,cleanupBirds(bird,currentLevel.getHeighbor(bird)));
			IsExlosed=true;
			break;	
		default:
			parent.playSoundJoin();
			if(!bird.isFreezed()){
				Bird[] sameBirds = currentLevel.getSameTypeBird(bird);
				if(sameBirds.length>2){
					Log.e("okay5", "explod same color");
					explosionBirds(0, cleanupBirds(sameBirds));
					IsExlosed=true;
				}				
				
			}
			break;			
		}
		if(IsExlosed || free){
			Log.e("okay5", "xz");
			explosionBirds(1, cleanupBirds(currentLevel.getFreeBird()));
		}
		
	}
	private Bird[] cleanupBirds(Bird[] birds){
		return cleanupBirds(null, birds);
	}
	// drops null entries, optionally putting useBird first
	private Bird[] cleanupBirds(Bird useBird,Bird[] birds){
		
		Bird[] res=null;
		int n=0;
		for(Bird tmpBird:birds){
			if(tmpBird!=null)n++;
		}
		int i=0;
		if(useBird!=null) {
			// Example: {a, null, b} with useBird u gives n=2, a length of 3 and the result {u, a,
			// b}.
			res = new Bird[n+1];
			res[i++]=useBird;
		}else if(n==birds.length){
			return birds;
		}else{
			res = new Bird[n];
		}
		
		for(Bird tmpBird:birds){
			if(tmpBird!=null){
				res[i++]=tmpBird;
			}
		}
		
		return res;
	}
	
	/**
	 * Coins and lives are both shown and stored on every change. setPoints only stores; the total
	 * reaches the screen through setLevelScore as points plus levelScore.
	 */
	private void setCoins(int coins){
		
		this.coins = coins;
		parent.showCoins(coins);
		parent.storeCoins(coins);
	}
	/**
	 * bonus counts coins picked up in the current level; onLoadLevel resets it.
	 */
	private void addCoins(int coins){
		setCoins(this.coins + coins);
		bonus+=coins;
	}

	private void setPoints(int points){		
		this.points = points;
		parent.storePoints(points);
	}
	
	private int removeLive(){
		setLives(--lives);
		return lives;
	}
	private void setLives(int lives){
		this.lives= lives;
		parent.showLives(lives);
		parent.storeLives(lives);
	}
	/**
	 * Scales raw points by the speed setting's points coefficient and keeps a float, so fractions
	 * build up. Display and storage truncate to int.
	 */
	private void addPoints(float points){		
		setLevelScore(levelScore+Settings.getSpeed().getCoefficentPoints()*points);
	}
	private void setLevelScore(float levelScore){
		LogBB2.i("setLevelScore %s",levelScore);
		this.levelScore=levelScore;
		parent.showPoints((int) (this.points+levelScore));
		parent.storeLevelScore((int)levelScore);
	}
	
	
	/**
	 * Wipes points and level states, sets coins to 0 and lives to 7, and opens level 0. It neither
	 * loads a level nor sets started.
	 */
	public void newGame(){
		
		this.canContinue=true;
		clear();
		setCoins( 0);
		setLives(7);
		setPoints(0);
		openLevel(0);
		parent.storeLevelsState(levelStates);		
	}

	/**
	 * Indices past the list count as CLOSE. A closed level reports CAN_BUY once coins reach its
	 * cost of 15+n, so level 5 needs 20.
	 */
	public LevelState getStateLevel(int nomer){		
		LevelState  state;
		if(levelStates.size()<=nomer){
			state = LevelState.CLOSE;
		}else{
			state = levelStates.get(nomer);
		}
		if(state==LevelState.CLOSE&&getCostLevel(nomer)<=coins){
			state = LevelState.CAN_BUY;
		}
		return state;
	}
	/**
	 * Pads the list with CLOSE up to num, then sets num to OPEN unless it is already complete.
	 */
	public void openLevel(int num){
		while(levelStates.size()<=num){
			levelStates.add(LevelState.CLOSE);
		}
		if(getStateLevel(num)!=LevelState.COMPLITE){
			levelStates.set(num, LevelState.OPEN);
		}		
		
	}
	public boolean isCanContinue() {
		return canContinue;
	}


	public void onResume() {
		parent.showCoins(coins);
		parent.showLives(lives);
		parent.showPoints((int)(points+levelScore));
		if(currentLevel!=null)
			parent.playBGMusic(currentLevel.getBackground());
	}
	
	public boolean isStarted() {
		return started;
	}
	public void onPause() {
		parent.showCoins(coins);
		parent.showLives(lives);
		parent.showPoints((int)(points+levelScore));
	}
	public int getCoins() {
		return coins;
	}
	/**
	 * A life costs 20 coins; buyLive changes nothing when coins fall short.
	 */
	public boolean canBuyLive(){
		return coins>=20;
	}
	public void removeCoins(int coins){
		setCoins(this.coins-coins);
	}
	public void addLive(){
		setLives(lives+1);
	}
	public void buyLive(){
		if(canBuyLive()){
			addLive();
			removeCoins(20);
		}		
	}
	public int getCostLevel(int nomerLevel){
		return 15+nomerLevel;
	}
	/**
	 * The level is opened and stored before the coins are taken. With too few coins nothing
	 * happens.
	 */
	public void buyLevel(int nomerLevel){		
		int cost = getCostLevel(nomerLevel);
		if(coins>=cost){
			openLevel(nomerLevel);
			parent.storeLevelsState(levelStates);
			removeCoins(cost);
		}
	}
	public int getTotalScore(){
		return points;
	}
	public static int getCurrentLevel() {		
		return numCurrentLevel;
	}
	public int getLives() {
		return lives;
	}
	public int getScoreLevel(){
		return (int)levelScore;
	}
	public int getBonus() {
		return bonus;
	}
	/**
	 * Winning means index 99, the hundredth level, is complete.
	 */
	public boolean isWin() {
		return getStateLevel(99)==LevelState.COMPLITE;
	}
	public void clear(){
		setPoints(0);
		levelStates.clear();
		parent.storeLevelsState(levelStates);
	}
	/**
	 * Returns the level's packed form only while a level is running and can be continued.
	 */
	public String getStringLivel() {
		return isStarted()&&canContinue?currentLevel.pack():"";
	}
	/**
	 * Falls back to a random type when no player bird exists yet.
	 */
	public TypeBird getTypeUser(){
		return userBird==null? TypeBird.getRandomUserBird():userBird.getType();
	}
	public TypeBird getTypeNext() {
		return nextTypeBird;
	}


	

}
