/*
 * One playfield bird: a type, a float position in field units, optional grid indices (posX, posY),
 * exploded and frozen flags, and an attached ViewBird. setX, setY, setPosition and move push the
 * new position to that view. pack and unpack turn the grid indices, the type's level number and
 * the frozen flag into a colon-separated string and back.
 */
package com.zalrevex.space_blast.game;

public class Bird {
	private final static String SPLITER=":";
	public Bird(float x,float y,TypeBird type){
		this.type=type;
		this.x=x;
		this.y=y;
	}
	/**
	 * Grid constructor that shifts odd rows half a cell right: (i=3, j=1) gives x=3.5, y=1, and
	 * (i=3, j=2) gives x=3.0. j%2*0.5f groups as (j%2)*0.5f.
	 */
	public Bird(int i,int j,TypeBird type){
		this(i+j%2*0.5f,j,type);
		posX=i;
		posY=j;
	}
	private boolean exploded=false;
	private boolean freezed=false;
	private TypeBird type;
	private float x;
	private float y;
	private int posX;		
	private int posY;
	
	public TypeBird getType() {
		return type;
	}
	public void setType(TypeBird type) {
		this.type = type;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
		if(viewBird!=null){
			viewBird.setPosXY(this.x, this.y);
		}
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
		if(viewBird!=null){
			viewBird.setPosXY(this.x, this.y);
		}
	}
	public void setPosition(float x, float y) {
		this.y=y;
		this.x=x;
		if(viewBird!=null){
			viewBird.setPosXY(this.x, this.y);
		}
	}
	
	public void move(Vector2 v,float velosity) {
		setPosition(x+v.getX()*velosity, y+v.getY()*velosity);
	}
	public void setPosIJ(int i,int j){
		posX=i;
		posY=j;
	}
	public int getPosY() {
		return posY;
	}

	public int getPosX() {
		return posX;
	}
	private ViewBird viewBird;
	



	public void setViewBird(ViewBird viewBird) {
		this.viewBird = viewBird;
	}
	/**
	 * Attaches the view and moves the bird by +1.6 in y and -0.02 in x. Unlike the position
	 * setters, it does not send the new position to the view.
	 */
	public void setUserViewBird(ViewBird viewBird ){
		this.viewBird = viewBird;
		this.y+=1.6f;
		this.x-=0.02f;
	}
	
	
	public ViewBird getViewBird(){
		return viewBird;
	}
	
	
	/**
	 * Compares squared distance with 0.95, so a hit needs centres closer than about 0.975 units.
	 * An offset of (0.5, 0) gives 0.25, which is a hit.
	 */
	public boolean isColision(float xx,float yy){
		float rx=x-xx;
		float ry=y-yy;
		
		return rx*rx+ry*ry<0.95f;
	}
	
	public boolean isExploded() {
		return exploded;
	}
	public void explode() {
		this.exploded=true;
	}
	public void freeze() {
		this.freezed=true;
	}
	public boolean isFreezed(){
		return freezed;		
	}
	
	

	public void unfreeze() {
		this.freezed=false;		
	}
	
	/**
	 * Writes posX:posY:typeNumber:frozenFlag. The float x and y and the exploded flag are not
	 * included.
	 */
	public String pack(){
		String tmp = new String();
		tmp+=(this.posX);
		tmp+=(Bird.SPLITER);
		tmp+=(this.posY);
		tmp+=(Bird.SPLITER);
		tmp+=this.type.getNumInLevel();
		tmp+=(Bird.SPLITER);
		tmp+=(this.freezed ? 1 : 0);
		return tmp;
	}
	/**
	 * Needs at least four integer fields: fewer throws ArrayIndexOutOfBoundsException, and
	 * non-numbers throw NumberFormatException. It builds through the grid constructor, so x and y
	 * come back from the indices with the odd-row shift.
	 */
	public static Bird unpack(String s){
		String[] args = s.split(Bird.SPLITER);
		
		int x =  Integer.parseInt(args[0]);
		int y =  Integer.parseInt(args[1]);
		int typeValue =  Integer.parseInt(args[2]);
		int freezeValue =  Integer.parseInt(args[3]);

		Bird bird=new Bird(x,y,TypeBird.valueFromLevel(typeValue));
		
		bird.freezed= freezeValue !=0;
		
		return bird;
	}
	@Override
	public String toString(){
		return "(x,y)"+pack(); 
	}

}
