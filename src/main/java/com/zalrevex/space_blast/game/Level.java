/*
 * Holds a level's grid as a list of fixed-width rows, where a Bird's PosY picks the row and PosX
 * the column, with even and odd rows offset like a hex grid. Birds are placed with addBird, looked
 * up with getBird, getHeighbor and getCollision, and removed with removeBird or removeBirds, after
 * which trailing empty rows are trimmed. getSameTypeBird and getFreeBird run breadth-first
 * searches over the six neighbours to find a matching group and the birds cut off from row 0. pack
 * and unpack turn the level into a semicolon-separated string and back.
 */
package com.zalrevex.space_blast.game;

import com.zalrevex.space_blast.LogBB2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Level {
	/**
	 * Rows of the grid: the list index is PosY, the array index is PosX, and empty cells are null.
	 * Stays null until init runs.
	 */
	private List<Bird[]> birds;
	/**
	 * Fixed width of every row.
	 */
	private int countInRow;
	/**
	 * Raised on every add and never lowered; it is only used as a capacity hint in getBirds.
	 */
	private int countBirds;
	/**
	 * Vertical offset added to each grid bird's Y in getCollision and setPosXYBird.
	 */
	private float	highness;
	private int background;

	public Level(int heigth, int countInRow) {
		this();
		init(heigth, countInRow);
	}

	/**
	 * Leaves birds null, so init must be called before any other method.
	 */
	public Level() {
	}

	public void init(int heigth, int countInRow) {
		this.countInRow = countInRow;
		birds = new ArrayList<Bird[]>(heigth);
		for (int i = 0; i < heigth; i++) {
			birds.add(new Bird[countInRow]);
		}
		countBirds = 0;
	}

	public Bird addBird(int x, int y, TypeBird type) {
		return addBird(new Bird(x, y, type));
	}

	/**
	 * Clamps the column into 0..countInRow-1 without changing the bird's own PosX, and appends
	 * rows until row y exists. A bird already in that cell is overwritten.
	 */
	public Bird addBird(Bird bird) {
		int x = bird.getPosX();
		int y = bird.getPosY();
		if (x < 0) {
			x = 0;
		}
		if (x >= countInRow) {
			x = countInRow - 1;
		}
		while (y >= birds.size()) {
			birds.add(new Bird[countInRow]);
		}
		birds.get(y)[x] = bird;
		countBirds++;
		return bird;
	}

	/**
	 * Turns a row-major index into a cell: with 8 birds per row, i = 19 gives x = 3 and y = 2.
	 */
	public void addBird(int i, TypeBird res) {
		int y = i / countInRow;
		int x = i % countInRow;
		addBird(x, y, res);
	}

	/**
	 * Flattens the grid row by row and keeps a null for each empty cell.
	 */
	public List<Bird> getBirds() {
		List<Bird> list = new ArrayList<Bird>(countBirds);
		for (Bird[] listBirds : birds) {
			Collections.addAll(list, listBirds);
		}
		return list;
	}

	public void setBackground(int background) {
		this.background = background;
	}

	public int getBackground() {
		return background;
	}

	/**
	 * Example: 2 screens gives 16 * (1 - 2) = -16.
	 */
	public void setScreens(float screensCount) {
		this.highness = 16.0F
				* (1 - screensCount);
	}

	public void setHighness(float highness) {
		this.highness = highness;
	}

	public float getHighness() {
		return highness;
	}

	public int getCountRow() {
		return  birds.size();
	}

	/**
	 * i is the row and j the column; returns true only if the cell held a bird.
	 */
	private boolean removeBird(int i, int j) {
		Bird[] row = birds.get(i);
		boolean result = false;
		if (row[j] != null) {
			row[j] = null;
			clearEmptyRows();
			result = true;
		}
		return result;
	}

	public void removeBird(Bird bird) {
		removeBird(bird.getPosY(), bird.getPosX());
		clearEmptyRows();
	}

	/**
	 * Returns how many non-null birds were in an already empty cell, not how many were removed.
	 */
	public int removeBirds(Bird... heighbor) {
		int n = 0;
		for (Bird bird : heighbor) {
			if(bird != null) {
				if(!removeBird(bird.getPosY(),bird.getPosX())) {
					n ++;
				}
			}
		}
		clearEmptyRows();
		return n;
	}

	/**
	 * Drops empty rows from the end and stops at the first row that holds a bird, so empty rows
	 * further in stay. If every row is empty, the list ends up empty.
	 */
	public void clearEmptyRows() {
		for (int i = birds.size() - 1; i >= 0; i--) {
			for (Bird birdx : birds.get(i)) {
				if (birdx != null)
					return;
			}
			birds.remove(i);
		}
	}

	/**
	* Return the bird that userBird collides with, or null.
	 */
	public Bird getCollision(Bird userBird) {
		// Scans rows from last to first while the row index plus highness + 2 is above the bird's
		// Y. With highness 0 and Y 5.5 it checks rows count-1 down to row 3.
		for (int i=getCountRow();i+highness+2>userBird.getY()&&i>0;i--) {
			for (Bird bird1 : birds.get(i-1)) {
                if(bird1 != null) {
                    if(userBird.isColision(bird1.getX(), bird1.getY()+highness)){
                        return bird1;
                    }
                }
            }
        }
		return null;
	}

	/**
	 * Returns null for any cell outside the grid.
	 */
	public Bird getBird(int posX, int posY) {
		if (posX >= 0 && posY >= 0 && posX < countInRow && 
				posY < getCountRow()) {
			return birds.get(posY)[posX];
		}
		return null;
	}
	
	public Bird[] getHeighbor (Bird bird) {
		return getHeighbor(bird.getPosX(), bird.getPosY());
	}

	public boolean isTypeHeighbor(Bird bird) {
		boolean result = false;
		for (Bird bird2 : getHeighbor(bird)) {
			if(bird2 != null && bird2.getType() == bird.getType()) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Slots 0 and 1 are left and right in the same row, 2 and 3 are in row y+1, and 4 and 5 are in
	 * row y-1; missing neighbours stay null. On even rows the adjacent columns are x-1 and x, on
	 * odd rows x and x+1, so (3,2) touches columns 2 and 3 in both nearby rows.
	 */
	public Bird[] getHeighbor (int x, int y) {
		Bird[] birdRes = new Bird[6];
		if (y < birds.size()) {
			if (x > 0) {
				birdRes[0] = birds.get(y)[x - 1];
			}
			if (x + 1 < countInRow) {
				birdRes[1] = birds.get(y)[x + 1];
			}
		}
		if (y % 2 == 0) {
			x--;
		}
		if (birds.size() > y + 1) {
			if (x >= 0) {
				birdRes[2] = birds.get(y + 1)[x];
			}
			if (x + 1 < countInRow) {
				birdRes[3] = birds.get(y + 1)[x + 1];
			}
		}
		if (y > 0) {
			if (x >= 0) {
				birdRes[4] = birds.get(y - 1)[x];
			}
			if (x + 1 < countInRow) {
				birdRes[5] = birds.get(y - 1)[x + 1];
			}
		}
		return birdRes;
	}
	
	/**
	 * An exploded bird yields an empty array.
	 */
	public Bird[] getSameTypeBird(Bird bird) {
		Bird[] res = null;
        if(bird.isExploded()) {
            res = new Bird[0];
        }else{
            TypeBird type = bird.getType();
            LinkedList<Bird> listBird = new LinkedList<Bird>();
            // Visited flags are indexed [column][row], and the rows reach the start bird's PosY,
            // so a bird not yet in the grid can be the start.
            boolean [][] listClear = new boolean[countInRow][];
            int n = Math.max(birds.size(),bird.getPosY()+1);
            for (int i=0; i < countInRow; i++) {
                listClear[i] = new boolean[n];
            }
            listClear[bird.getPosX()][bird.getPosY()] = true;
            listBird.add(bird);
            // tek walks the list as a queue without removing anything, so the list ends up holding
            // the whole group with the start bird first. Frozen neighbours and birds of other
            // types are not entered, but the start bird is kept whatever its state.
            int tek = 0;
            while (tek < listBird.size()) {
                Bird cur = listBird.get(tek);
                Bird[] heighbor = getHeighbor(cur);
                for (Bird tmp : heighbor) {
                    if(tmp != null
                            && !tmp.isFreezed()
                            && tmp.getType() == type
                            && !listClear[tmp.getPosX()][tmp.getPosY()]) {
                        listClear[tmp.getPosX()][tmp.getPosY()] = true;
                        listBird.add(tmp);
                    }
                }
		        tek++;
            }
            res = listBird.toArray(new Bird[0]);
        }
		return res;
	}

    /**
     * Returns the birds that no chain of neighbours links to a bird in row 0; the grid must have
     * at least one row. The result also holds a null for each empty cell, since getBirds keeps
     * them.
     */
    public Bird[] getFreeBird () {
        List<Bird> list = getBirds();
        LinkedList<Bird> queue = new LinkedList<Bird>();
        boolean [][] listClear = new boolean[countInRow][];
        int n = birds.size();
        for (int i=0; i < countInRow; i++) {
            listClear[i] = new boolean[n];
        }
        // Seeds the search with every bird in row 0.
        for (Bird tmp : birds.get(0)) {
            if(tmp != null) {
                listClear[tmp.getPosX()][tmp.getPosY()] = true;
                queue.add(tmp);
                //Remove from List
                list.remove(tmp);
            }
        }
        while(!queue.isEmpty() && !list.isEmpty()) {
            Bird cur = queue.poll();
            Bird[] heighbor = getHeighbor(cur);
            for (Bird tmp : heighbor) {
                if(tmp != null
                        && !listClear[tmp.getPosX()][tmp.getPosY()]) {
                    listClear[tmp.getPosX()][tmp.getPosY()] = true;
                    queue.add(tmp);
                    //Remove from List
                    list.remove(tmp);
                }
            }
        }
        return list.toArray(new Bird[0]);
    }
	
	private static final String SPLITER = ";";
	
	/**
	 * The layout is background;countInRow;rows;highness; followed by one field per bird, e.g.
	 * 2;8;3;-16.0;... Each Bird.pack string must not contain the separator, because unpack splits
	 * on it.
	 */
	public String pack () {
		StringBuilder tmp = new StringBuilder();
		tmp.append(background);
		tmp.append(SPLITER);
		tmp.append(countInRow);
		tmp.append(SPLITER);
		tmp.append(getCountRow());
		tmp.append(SPLITER);
		tmp.append(highness);
		tmp.append(SPLITER);
		for (Bird[] aBird : birds) {
			for (Bird bird : aBird) {
				if (bird != null) {
					tmp.append(bird.pack());
					tmp.append(SPLITER);
				}
			}
		}
		return tmp.toString();
	}
	
	public static Level unpack (String str) {
		Level level = null;
		String strData[] = str.split(SPLITER);
		// A level packed with no birds has only four fields once split drops the trailing empty
		// one, so it unpacks to null.
		if(strData.length < 5) {
			return null;
		}
		int b = Integer.parseInt(strData[0]);
		int c = Integer.parseInt(strData[1]);
		int r = Integer.parseInt(strData[2]);
		float h = Float.parseFloat(strData[3]);
		// Pre-creates r rows; addBird appends more if a bird's row lies beyond them.
		level = new Level(r, c);
		level.background = b;
		level.highness = h;
		
		for (int i=4;i<strData.length;i++) {
			level.addBird(Bird.unpack(strData[i]));
		}
		return level;
	}

    /**
    * Set correct Pos i,j to userBird for this level.
     */
	public void setPosXYBird(Bird userBird, Bird colision) {
		// mi is the column offset and mj the row offset from colision. The first cell tried is in
		// the same row, on the side the user bird came from.
		int mi = colision.getX() > userBird.getX() ? -1 : 1;
		int mj = 0;
		// Moves to row y+1 when the user bird is more than 0.3 past the hit bird in Y, or when the
		// side cell is taken or off the grid. The two candidates follow getHeighbor: x-1 or x on
		// even rows, x or x+1 on odd rows. For example, on an even row mi = -1 becomes 0 and then
		// -1, and if that cell is taken the flip gives 0.
		if (userBird.getY() - (colision.getY() + highness) > 0.3F
                || getBird(colision.getPosX() + mi, colision.getPosY() + mj) != null
                || colision.getPosX() + mi >= countInRow || colision.getPosX() + mi < 0) {
			mj = 1;
			if (mi < 0)
				mi = 0;
			if (colision.getPosY() % 2 == 0) {
				mi--;
			}
			if (getBird(colision.getPosX() + mi, colision.getPosY() + mj) != null) {
				mi = Math.abs(Math.abs(mi)-1);
				if (colision.getPosY() % 2 == 0) {
					mi *= -1;
				}
			}
		}
		// Past the right edge it shifts one column left and raises mj until a free cell is found;
		// past the left edge it only shifts one column right.
		if (colision.getPosX() + mi >= countInRow) {
			mi = mi-1;
			LogBB2.d("Join userBird (%s,%s)", colision.getPosX() + mi,colision.getY() + mj);
			while(getBird(colision.getPosX() + mi,colision.getPosY() + mj)!=null) {
				mj++;
			}
		}
		if (colision.getPosX() + mi < 0) {
			mi=mi+1;
			LogBB2.d("Join userBird (%s,%s)", colision.getPosX() + mi,colision.getY() + mj);
		}
		userBird.setPosIJ(colision.getPosX() + mi, colision.getPosY() + mj);
	}
}
