/*
 * Enumerates the kinds of grid items. Defaults in the enum body are overridden per constant: no
 * level code (-1), 3 animation frames, 6 explosion frames, usable as a user bird, and not a color
 * bird. valueFromLevel maps LevelConsts codes back to constants. Static blocks collect the
 * user-bird and color-bird kinds once, so the random pickers can index them.
 */
package com.zalrevex.space_blast.game;

import com.zalrevex.space_blast.ConstsBlast;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.util.MathUtils;

public enum TypeBird implements LevelConsts {
	BIRD_00 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_00;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_01 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_01;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_02 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_02;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_03 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_03;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_04 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_04;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_05 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_05;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	BIRD_06 {
		@Override
		public int getNumInLevel() {
			return NUM_BIRD_06;
		}
		@Override
		public boolean isColorBird() {
			return true;
		}
	},
	/**
	 * STONE, BUBBLE, COIN, KEY and ICE are the only kinds that cannot be user birds; STONE also
	 * has a single animation frame.
	 */
	STONE {
		@Override
		public int getNumInLevel() {
			return NUM_STONE;
		}
		@Override
		public boolean isUserBird() {
			return false;
		}
		
		@Override
		public int getCountFrameAnimation() {
			return 1;
		}
	},
	BUBBLE {
		@Override
		public int getNumInLevel() {
			return NUM_BUBBLE;
		}
		@Override
		public boolean isUserBird() {
			return false;
		}

	},
	COIN {
		@Override
		public int getNumInLevel() {
			return NUM_COIN;
		}
		@Override
		public boolean isUserBird() {
			return false;
		}
	},
	KEY {
		@Override
		public int getNumInLevel() {
			return NUM_KEY;
		}
		@Override
		public boolean isUserBird() {
			return false;
		}	
	},
	ICE {
		@Override
		public int getNumInLevel() {
			return NUM_ICE;
		}
		@Override
		public boolean isUserBird() {
			return false;
		}	
	},
	BOMB {
		// BOMB returns this same three-entry array from both twink duration getters.
		private final long[] DURATION_TWINK = {100, 100,100};
		@Override
		public int getCountFrameExplosion() {
			return 6;
		}
		@Override
		public long[] getDurationFrameTwink() {
			return DURATION_TWINK;
		}
		@Override
		public long[] getDurationFastTwink() {
			return DURATION_TWINK;
		}
	},
	/**
	 * GOOD and RANDOM override only the explosion frame count, setting it to 0, and have no level
	 * code.
	 */
	GOOD {
		@Override
		public int getCountFrameExplosion() {
			return 0;
		}	
	},
	RANDOM {
		@Override
		public int getCountFrameExplosion() {
			return 0;
		}	
	}
	
	;

	public int getNumInLevel() {
		return -1;
	}
	
	public int getCountFrameAnimation() {
		return 3;
	}
	
	public int getCountFrameExplosion() {
		return 6;
	}
	
	public boolean isUserBird() {
		return true;
	}
	
	public boolean isColorBird(){
		return false;
	}
	
	/**
	 * Returns null for any code without a case here, including -1, so BOMB, GOOD and RANDOM never
	 * come from level data.
	 */
	public static TypeBird valueFromLevel(int num) {
		TypeBird res = null;
		switch(num) {
		case NUM_BIRD_00:
			res = BIRD_00;
			break;
		case NUM_BIRD_01:
			res = BIRD_01;
			break;
		case NUM_BIRD_02:
			res = BIRD_02;
			break;
		case NUM_BIRD_03:
			res = BIRD_03;
			break;
		case NUM_BIRD_04:
			res = BIRD_04;
			break;
		case NUM_BIRD_05:
			res = BIRD_05;
			break;
		case NUM_BIRD_06:
			res = BIRD_06;
			break;
		case NUM_STONE:
			res = STONE;
			break;
		case NUM_BUBBLE:
			res = BUBBLE;
			break;
		case NUM_COIN:
			res = COIN;
			break;
		case NUM_KEY:
			res = KEY;
			break;
		case NUM_ICE:
			res = ICE;
			break;
		}
		return res;
	}
	
	/**
	 * Enum static initializers run after every constant exists, so values() is complete here. This
	 * array holds BIRD_00 to BIRD_06, BOMB, GOOD and RANDOM in declaration order.
	 */
	private static final TypeBird[] userBirds;
	static{
		List<TypeBird> list = new ArrayList<TypeBird>();
		for(TypeBird type : TypeBird.values()) {
			if(type.isUserBird()) {
				list.add(type);
			}
		}
		userBirds = list.toArray(new TypeBird[0]);
	}
	/**
	 * Returns the shared array itself, so writing to it changes later random picks.
	 */
	public static TypeBird[] getUserBirds() {
		return userBirds;
	}
	public static TypeBird getRandomUserBird() {
		// MathUtils.random includes both bounds, hence the length - 1.
		return userBirds[MathUtils.random(0,userBirds.length-1)];
	}
	
	/**
	 * Holds the seven BIRD_ kinds, the only ones whose isColorBird is true.
	 */
	private static final TypeBird[] colorBirds;
	static {
		List<TypeBird> list = new ArrayList<TypeBird>();
		for(TypeBird type : TypeBird.values()) {
			if(type.isColorBird()) {
				list.add(type);
			}
		}
		colorBirds = list.toArray(new TypeBird[0]);
	}
	
	public static TypeBird[] getColorBirds() {
		return colorBirds;
	}
	public static TypeBird getRandomColorBird() {
		return colorBirds[MathUtils.random(0,colorBirds.length-1)];
	}

	/**
	 * Default twink durations come from ConstsBlast; only BOMB overrides them.
	 */
	public long[] getDurationFastTwink() {
		return ConstsBlast.DERAULT_DURAIONS_FAST_TWINK;
	}
	public long[] getDurationFrameTwink() {
		return ConstsBlast.DERAULT_DURAIONS_TWINK;
	}
}
