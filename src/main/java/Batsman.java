/*
 * Animates and draws a cricket batsman. Tables indexed by animation number give each step's image,
 * pixel offsets and tick threshold. After checkteamplaywat has set the static team, loadImages
 * recolours the frames shared by every instance from one kit palette to that team's palette and
 * caches them; imgNull drops them so the next load reads them again. Each instance keeps its own
 * position, hand and animation state: setAnimation resets that state, update advances it once per
 * tick, and paint draws the current frame, mirrored for a left-hand batsman.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Batsman implements Constants {
	/*******************************************
	 * All the coords. given here are for the RIGHT_HAND_BATSMAN.
	 * Use vector flipping operation for doing left hand batsman.
	 *******************************************/

	public static final byte RIGHT_HAND_BAT = 0;
	public static final byte LEFT_HAND_BAT = 1;
	/**
	 * Counts update calls and wraps back to 0 on reaching 1000, so it stays in 0..999.
	 */
	int GC;
	/**
	 * Frames per animation number, shared by all instances. Each row sized in loadImages covers
	 * the largest value in that animation's bStrokesFrames row; for CUT that is 3, so the row
	 * holds 4 images.
	 */
	static Image[][] imgBatsman = new Image[11][];
	static Image run;
	static Image run1;
	//Current coords, w.r.t. right hand batsman.
	int x;
	int y;
	/**
	 * RIGHT_HAND_BAT or LEFT_HAND_BAT. paint, getCurrentPaintX and updatePositionX handle only
	 * these two values.
	 */
	byte bOrientation;
	/************************************************
	 * Data for animation.
	 ************************************************/
	int iAnimCounter;
	/**
	 * Index into every per-animation table below, so it must stay in 0..10.
	 */
	int iAnimNo;
	/**
	 * Current step within the animation's rows. It is always below iMaxFrameNo, because update
	 * stops at iMaxFrameNo - 1.
	 */
	int iFrameNo;
	int iMaxFrameNo;
	/**
	 * Once set, it stays true until setAnimation clears it, so the last frame is held.
	 */
	boolean isEndofAnim;

	/**
	 * Row length is the number of steps. Each value picks an image in imgBatsman, and a repeated
	 * value holds one picture for several steps, such as CUT showing image 3 twice.
	 */
	byte[][] bStrokesFrames
                = {
        {0, 1, 2, 3, 3},              //CUT
        {0, 1, 1},                      //DEFENCIVE
        {0, 1, 2, 3, 3},              //HOOK
        {0, 1, 2, 2},                 //OFF_DRIVE
        {0, 1, 2, 2},                 //ON_DRIVE
        {0, 1, 2, 3, 3},              //PULL
        {0, 1, 2, 2},                 //SQUARE_DRIVE
        {0, 1, 2, 2},                 //STRAIGHT_DRIVE
        {0, 1, 0, 1, 0, 1},       //STANCE_MOVE
        {0, 1, 0, 1},                 //STANCE_RUNUP
        {0, 1, 1}                        //ALERT
	};
	/**
	 * Per-step x offsets added to bStartXDisp. For a left-hand batsman both are subtracted, so the
	 * motion mirrors.
	 */
	byte[][] bStrokesXDisp
                = {
        {0, -2, -2, -7, -7},
        {0, 0, 0},
        {0, 0, -1, -1, -1},
        {0, -1, -1, -1},
        {0, 2, 2, 2},
        {0, 0, -8, -4, -4},
        {0, -1, 0, 0},
        {0, -1, 1, 1},
        {0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, -3, -3}
	};
	byte[][] bStrokesYDisp
                = {
        {0, 1, 1, 2, 2},
        {0, -1, -1},
        {0, 8, 8, 8, 8},
        {0, 11, 8, 8},
        {0,14,6,6},
        {0, 3, 3, 2, 2},
        {0, 14, 10, 10},
        {0, 10, 5, 5},
        {0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0},
        {0, 3, 3}
	};
	/**
	 * Base offset for each animation, added once at every step on top of the per-step offsets.
	 */
	byte[] bStartXDisp
                = {-4                               //CUT
			,2                    //DEFENSIVE
			,1                   //HOOK
			,0                     //OFF_DRIVE
			,-3                   //ON_DRIVE
			,-3                //PULL
			,0                      //SQUARE_DRIVE
			,1                   //STRAIGHT_DRIVE
			,0                   //STANCE_MOVE
			,0                      //STANCE_RUNUP
			,-3                     //ALERT
	};
	byte[] bStartYDisp
                = {-11                              //CUT
			,-5                   //DEFENSIVE
			,-13                   //HOOK
			,-11                     //OFF_DRIVE
			,-10                    //ON_DRIVE
			,-10                //PULL
			,-11                      //SQUARE_DRIVE
			,-10                   //STRAIGHT_DRIVE
			,0                   //STANCE_MOVE
			,0                      //STANCE_RUNUP
			,-7                 //ALERT
	};
	/**
	 * Cumulative tick counts, not durations: a step advances once iAnimCounter reaches the value
	 * at the current frame index.
	 */
	byte[][] bStrokesAnimSpeed
                = {
        {3, 5, 7, 9, 29},              //CUT
        {3, 5, 25},                     //DEFENSIVE
        {3, 5, 7, 9, 29},              //HOOK
        {3, 5, 7, 27},                 //OFF_DRIVE
        {3, 5, 7, 27},                 //ON_DRIVE
        {3, 5, 7, 9, 29},              //PULL
        {3, 5, 7, 27},                 //SQUARE_DRIVE
        {3, 5, 7, 27},                 //STRAIGHT_DRIVE
        {6, 22, 28, 36, 44, 64},             //STANCE_MOVE
        {5, 10, 15, 20},                 //STANCE_RUNUP
        {4, 8, 12}                       //ALERT
	};
	/**
	 * One single-value row per animation, in the same order as the tables above.
	 */
	public static final int[][] STROKE_COLL_RECT = {
		{2},//CUT
		{1},//DEFENCIVE
		{1},//HOOK
		{1},//OFF_DRIVE
		{1},//ON_DRIVE
		{1},//PULL
		{1},//SQUARE_DRIVE
		{1},//STRAIGHT_DRIVE
		{0},//STANCE_MOVE
		{0},//STANCE_RUNUP
		{0},//ALERT
	};
	/**
	 * Target palette chosen in loadImages. It refers to one of the team arrays below.
	 */
	static int[] newcolor;
	/**
	 * Source palette that registerMap replaces entry by entry with newcolor.
	 */
	static int[] currentcolor;
	// Kit colours per team; india doubles as the source palette of the images.
	static int[] australia = {12641069, 8361483, 11850260, 11057202, 15464218,
		15792148, 16379730, 16770863, 16704404, 16637051, 16637051};
	static int[] pakistan = {173836, 21252, 31492, 1346323, 889856,
		953088, 4702506, 3062272, 10476667, 8966748, 12576415};
	static int[] newzealand = {4934475, 2894892, 4210752, 4276545, 5855577,
		4868682, 5987163, 5460819, 7303023, 6842472, 7829367};
	static int[] srilanka = {5254627, 2231190, 3282130, 4338360, 2497271,
		1840376, 5402617, 3104767, 16770566, 16111872, 16766747};
	static int[] zimbabwe = {15671587, 10420744, 14550800, 12658997, 16716340,
		16715061, 16735351, 16615066, 2132821, 1999183, 2332252};
	static int[] canada = {14891053, 9834251, 13768724, 12071476, 16194091,
		16258090, 16279927, 16287377, 1513239, 1381653, 1579032};
	static int[] kenya = {4626486, 2515479, 3770916, 4685109, 5350189,
		5350185, 7763060, 5986649, 3355443, 1579032, 5789784};
	static int[] india = {5189091, 2231190, 3216594, 4338360, 2431735,
		1774840, 5397497, 3098623, 9744126, 8100861, 11717631};
	static int[] southafrica = {3305592, 999236, 1662050, 3565417, 2126961,
		1732973, 5674637, 3507573, 9945267, 8302752, 11850438};
	static int[] england = {2233186, 984385, 1378651, 1840719, 1051499,
		788843, 2303851, 1318766, 16722747, 16717866, 15866940};
	static int[] westindies = {11414854, 7211809, 10163251, 9515595, 11999822,
		11932749, 13193862, 12791672, 14652611, 14121909, 15315673};
	static int[] bangladesh = {3768385, 1264664, 1993252, 4026686, 2784294,
		2455839, 6856030, 5147708, 14680067, 13041669, 16449560};
	static int[] ireland = {2487674, 52282, 57914, 9104009, 8187392,
		8317440, 12844969, 11468032, 2304870, 1252710, 3555174};
	static int[] netherlands = {16738833, 10565632, 15093248, 15353344, 16730642,
		16728589, 16736844, 16727599, 2831178, 2370889, 3423050};
	int iScore;
	/**
	 * Team index read by loadImages: 0..13 pick australia to netherlands in declaration order.
	 */
	public static int team;
	/**
	 * Read by loadImages; only 0 and 1 choose palettes, and both map team indexes the same way.
	 */
	public static int playwat;

	public Batsman(int x, int y, byte bOrientation) {
		init(x, y, bOrientation);
	}

	/**
	 * Stores the baseline 7 pixels above yPos and restarts at the stance animation, so reusing an
	 * instance discards any stroke in progress.
	 */
	public void init(int x, int yPos, byte bOrientation) {
		this.x = x;
		this.y = yPos - 7;
		this.bOrientation = bOrientation;
		setAnimation(BATSMAN_STANCE);
	}

	public void setBatType(byte bOrientation) {
		this.bOrientation = bOrientation;
	}
	/**
	 * Must run before loadImages, which reads both statics to pick the palette.
	 */
	public static void checkteamplaywat(int team,int playwat){
	Batsman.team=team;
	Batsman.playwat=playwat;
	}

	/**
	 * Allocates frame arrays, picks the palettes, then loads each frame through the colour map.
	 * Rows 0 to 8 and 10 are filled in table order.
	 */
	public static void loadImages() {
		// Any exception ends loading silently, and slots not yet reached stay null.
		try {
			imgBatsman[0] = new Image[4];
			imgBatsman[1] = new Image[2];
			imgBatsman[2] = new Image[4];
			imgBatsman[3] = new Image[3];
			imgBatsman[4] = new Image[3];
			imgBatsman[5] = new Image[4];
			imgBatsman[6] = new Image[3];
			imgBatsman[7] = new Image[3];
			imgBatsman[8] = new Image[2];
			imgBatsman[10] = new Image[2];
			ImageColorMap imm = new ImageColorMap();
			// For a team index outside 0..13, newcolor keeps whatever it held before, which is
			// null on the first call.
			if (Batsman.playwat == 0) {
				if (team == 0) {
					newcolor = new int[australia.length];
					newcolor = australia;
                                        }
					else if (team == 1) {
					newcolor = new int[pakistan.length];
					newcolor = pakistan;
                                        }
					else if (team == 2) {
					newcolor = new int[newzealand.length];
					newcolor = newzealand;
                                        }
					else if (team == 3) {
					newcolor = new int[srilanka.length];
					newcolor = srilanka;
                                        }
					 else if (team == 4) {
					newcolor = new int[zimbabwe.length];
					newcolor = zimbabwe;
                                        }
					else if (team == 5) {
					newcolor = new int[canada.length];
					newcolor = canada;
                                        }
					else if (team == 6) {
					newcolor = new int[kenya.length];
					newcolor = kenya;
                                        }
					else if (team == 7) {
					newcolor = new int[india.length];
					newcolor = india;
                                        }
					else if (team == 8) {
					newcolor = new int[southafrica.length];
					newcolor = southafrica;
                                        }
					else if (team == 9) {
					newcolor = new int[england.length];
					newcolor = england;
                                        }
					else if (team == 10) {
					newcolor = new int[westindies.length];
					newcolor = westindies;
                                        }
					else if (team == 11) {
					newcolor = new int[bangladesh.length];
					newcolor = bangladesh;
                                        }
					else if (team == 12) {
					newcolor = new int[ireland.length];
					newcolor = ireland;
                                        }
					else if (team == 13) {
					newcolor = new int[netherlands.length];
					newcolor = netherlands;
				}
					// The source is always the india palette, matching the colours in the image
					// files.
					currentcolor = new int[india.length];
					currentcolor = india;
			}
				 else if (Batsman.playwat == 1) {
					 if (team == 0) {
					newcolor = new int[australia.length];
					newcolor = australia;
				}
					 else if (team == 1) {
					newcolor = new int[pakistan.length];
					newcolor = pakistan;
				}
					 else if (team == 2) {
					newcolor = new int[newzealand.length];
					newcolor = newzealand;
				}
				 else if (team == 3) {
					newcolor = new int[srilanka.length];
					newcolor = srilanka;
				}
					 else if (team == 4) {
					newcolor = new int[zimbabwe.length];
					newcolor = zimbabwe;
				}
				 else if (team == 5) {
					newcolor = new int[canada.length];
					newcolor = canada;
				}
					 else if (team == 6) {
					newcolor = new int[kenya.length];
					newcolor = kenya;
				}
				 else if (team == 7) {
					newcolor = new int[india.length];
					newcolor = india;
				}
					 else if (team == 8) {
					newcolor = new int[southafrica.length];
					newcolor = southafrica;
				}
					 else if (team == 9) {
					newcolor = new int[england.length];
					newcolor = england;
				}
					 else if (team == 10) {
					newcolor = new int[westindies.length];
					newcolor = westindies;
				}
					 else if (team == 11) {
					newcolor = new int[bangladesh.length];
					newcolor = bangladesh;
				}
					 else if(team==12) {
					newcolor = new int[ireland.length];
					newcolor = ireland;
				}
					 else if (team == 13) {
					newcolor = new int[netherlands.length];
					newcolor = netherlands;
				}
						currentcolor = new int[india.length];
					currentcolor = india;

}

				// The palettes must be registered before any loadImage call so every frame is
				// recoloured. Both have 11 entries, paired by index.
				imm.registerMap(currentcolor, newcolor, false);
			// Only empty slots are loaded, so calling again after a team change keeps the old
			// colours unless imgNull ran first.
			for (int i = 0; i < imgBatsman[0].length; i++) {
				if (imgBatsman[0][i] == null) {
					imgBatsman[0][i] = imm.loadImage("/batsman_11032010"+"/cut/cut" + i + ".png");
				}


			}
			for (int i = 0; i < imgBatsman[1].length; i++) {
				if (imgBatsman[1][i] == null) {
					imgBatsman[1][i] = imm.loadImage("/batsman_11032010"+"/defense/defense" + i + ".png");
				}


			}
			for (int i = 0; i < imgBatsman[2].length; i++) {
				if (imgBatsman[2][i] == null) {
					imgBatsman[2][i] = imm.loadImage("/batsman_11032010"+"/hook/hook" + i + ".png");
				}


			}

			for (int i = 0; i < imgBatsman[3].length; i++) {
				if (imgBatsman[3][i] == null) {
					imgBatsman[3][i] = imm.loadImage("/batsman_11032010"+"/off_drive/offdrive" + i + ".png");
				}


			}

			for (int i = 0; i < imgBatsman[4].length; i++) {
				if (imgBatsman[4][i] == null) {
					imgBatsman[4][i] = imm.loadImage("/batsman_11032010"+"/on_drive/ondrive" + i + ".png");
				}


			}
			for (int i = 0; i < imgBatsman[5].length; i++) {
				if (imgBatsman[5][i] == null) {
					imgBatsman[5][i] = imm.loadImage("/batsman_11032010"+"/pull/pull" + i + ".png");
				}


			}

			for (int i = 0; i < imgBatsman[6].length; i++) {
				if (imgBatsman[6][i] == null) {
					imgBatsman[6][i] = imm.loadImage("/batsman_11032010"+"/square_drive/sqdrive" + i + ".png");
				}

				
			}

			for (int i = 0; i < imgBatsman[7].length; i++) {
				if (imgBatsman[7][i] == null) {
					imgBatsman[7][i] = imm.loadImage("/batsman_11032010"+"/straight_drive/stdrive" + i + ".png");
				}


			}
			for (int i = 0; i < imgBatsman[8].length; i++) {
				if (imgBatsman[8][i] == null) {
					imgBatsman[8][i] = imm.loadImage("/batsman_11032010"+"/stance/stance" + i + ".png");
				}


			}
			for (int i = 0; i < imgBatsman[10].length; i++) {
				if (imgBatsman[10][i] == null) {
					imgBatsman[10][i] = imm.loadImage("/batsman_11032010"+"/alert/alert" + i + ".png");
				}


			}
			// The running images pass through the same colour map.
			run = imm.loadImage("/batsman_11032010/run.png");
			run1 = imm.loadImage("/batsman_11032010/run1.png");
		} catch (Exception e) {
		}
	}

	/**
	 * Clears the cached stroke frames and run so the next loadImages rereads and recolours them.
	 * The row arrays themselves are kept.
	 */
	public static void imgNull() {
		for (int i = 0; i < imgBatsman[0].length; i++) {
			if (imgBatsman[0][i] != null) {
				imgBatsman[0][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[1].length; i++) {
			if (imgBatsman[1][i] != null) {
				imgBatsman[1][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[2].length; i++) {
			if (imgBatsman[2][i] != null) {
				imgBatsman[2][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[3].length; i++) {
			if (imgBatsman[3][i] != null) {
				imgBatsman[3][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[4].length; i++) {
			if (imgBatsman[4][i] != null) {
				imgBatsman[4][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[5].length; i++) {
			if (imgBatsman[5][i] != null) {
				imgBatsman[5][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[6].length; i++) {
			if (imgBatsman[6][i] != null) {
				imgBatsman[6][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[7].length; i++) {
			if (imgBatsman[7][i] != null) {
				imgBatsman[7][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[8].length; i++) {
			if (imgBatsman[8][i] != null) {
				imgBatsman[8][i] = null;
			}
		}
		for (int i = 0; i < imgBatsman[10].length; i++) {
			if (imgBatsman[10][i] != null) {
				imgBatsman[10][i] = null;
			}
		}

		if (run != null) {
			run = null;
		}


	}

	/**
	 * Resets frame, counter and end flag, then takes the frame count from the chosen row. An index
	 * outside 0..10 leaves iMaxFrameNo from the previous animation.
	 */
	public void setAnimation(int iAnimNo) {
		this.iAnimNo = iAnimNo;
		iFrameNo = 0;
		iAnimCounter = 0;
		isEndofAnim = false;
		switch (iAnimNo) {
			case 0:
				iMaxFrameNo = bStrokesFrames[0].length;
				break;
			case 1:
				iMaxFrameNo = bStrokesFrames[1].length;
				break;
			case 2:
				iMaxFrameNo = bStrokesFrames[2].length;
				break;
			case 3:
				iMaxFrameNo = bStrokesFrames[3].length;
				break;
			case 4:
				iMaxFrameNo = bStrokesFrames[4].length;
				break;
			case 5:
				iMaxFrameNo = bStrokesFrames[5].length;
				break;
			case 6:
				iMaxFrameNo = bStrokesFrames[6].length;
				break;
			case 7:
				iMaxFrameNo = bStrokesFrames[7].length;
				break;
			case 8:
				iMaxFrameNo = bStrokesFrames[8].length;
				break;
			case 9:
				iMaxFrameNo = bStrokesFrames[9].length;
				break;
			case 10:
				iMaxFrameNo = bStrokesFrames[10].length;
				break;
		}
	}

	/**
	 * Called from update once the last step is reached. The two listed animations restart at once;
	 * every other animation keeps its last frame with isEndofAnim still true.
	 */
	public void endOfAnimation() {
		switch (iAnimNo) {
			case BATSMAN_MOVE:
				// STANCE_RUNUP loops
				setAnimation(BATSMAN_MOVE);
				break;
			case BATSMAN_READY:
				// ALERT returns to STANCE_MOVE
				setAnimation(BATSMAN_STANCE);
				break;
		}
	}

	/**
	 * Advances at most one step per call. For CUT with thresholds {3,5,7,9,29}: the counter starts
	 * at 0, the fourth call sees 3 and moves to frame 1, and later calls see 5, 7 and 9 and reach
	 * frame 4. The eleventh call finds frame 4 = iMaxFrameNo - 1 and flags the end.
	 */
	public void update() {
		GC++;
		if (GC >= 1000) {
			GC = 0;
		}
		// The last index is never compared against its threshold; reaching it ends the animation
		// instead.
		if (iFrameNo < iMaxFrameNo - 1) {
			if (iAnimCounter >= bStrokesAnimSpeed[iAnimNo][iFrameNo]) {
				iFrameNo++;
			}
		} else {
			isEndofAnim = true;
		}
		// The counter runs on even while a frame is held. setAnimation is the only place that
		// resets it.
		iAnimCounter++;
		if (isEndofAnim) {
			endOfAnimation();
		}
	}

	/**
	 * Position is the base plus both offsets. For CUT frame 2 with x = 80 that gives 80 - 4 - 2 =
	 * 74 from the left edge, and y - 11 + 1 from the top.
	 */
	public void paint(Graphics g) {
		switch (bOrientation) {
			case RIGHT_HAND_BAT:
				g.drawImage(imgBatsman[iAnimNo][bStrokesFrames[iAnimNo][iFrameNo]],
						x + bStartXDisp[iAnimNo] + bStrokesXDisp[iAnimNo][iFrameNo],
						y + bStartYDisp[iAnimNo] + bStrokesYDisp[iAnimNo][iFrameNo],
						ANCHOR_TOP_LEFT);
				break;
			// Flips the image horizontally, subtracts the x offsets and anchors at the top-right
			// corner, so the figure mirrors about x.
			case LEFT_HAND_BAT:
				g.drawRegion(imgBatsman[iAnimNo][bStrokesFrames[iAnimNo][iFrameNo]],
						0, 0,
						imgBatsman[iAnimNo][bStrokesFrames[iAnimNo][iFrameNo]].getWidth(),
						imgBatsman[iAnimNo][bStrokesFrames[iAnimNo][iFrameNo]].getHeight(),
						Sprite.TRANS_MIRROR,
						x - bStartXDisp[iAnimNo] - bStrokesXDisp[iAnimNo][iFrameNo],
						y + bStartYDisp[iAnimNo] + bStrokesYDisp[iAnimNo][iFrameNo],
						ANCHOR_TOP_RIGHT);
				break;
		}

	}

	/**
	 * Repeats paint's x arithmetic. For a left-hand batsman the result is the right edge of the
	 * image, because of its top-right anchor.
	 */
	public int getCurrentPaintX() {
		if (bOrientation == RIGHT_HAND_BAT) {
			return x + bStartXDisp[iAnimNo] + bStrokesXDisp[iAnimNo][iFrameNo];
		}
		return x - bStartXDisp[iAnimNo] - bStrokesXDisp[iAnimNo][iFrameNo];
	}

	/**
	 * Both hands give the unshifted x; there is no mirroring here.
	 */
	public int getCurrentX() {
		switch (bOrientation) {
			case RIGHT_HAND_BAT:
				return x;
			case LEFT_HAND_BAT:
				return x;
		}
		return x;
	}

	/**
	 * Matches paint's y for both hands, since mirroring changes only x.
	 */
	public int getCurrentPaintY() {
		return y + bStartYDisp[iAnimNo] + bStrokesYDisp[iAnimNo][iFrameNo];
	}

	/**
	 * Moves 2 pixels left for b = 0 or right for b = 1; other values do nothing. Limits are 70..88
	 * for the right hand and 82..106 for the left, checked before the step, so an odd x can
	 * overshoot by one: 71 becomes 69.
	 */
	public void updatePositionX(byte b) {
		switch (bOrientation) {
			case RIGHT_HAND_BAT:
				if (b == 0) {
					if (getCurrentX() > 70) {
						x -= 2;
					}
				} else if (b == 1) {
					if (getCurrentX() < 88) {
						x += 2;
					}
				}
				break;
			case LEFT_HAND_BAT:
				if (b == 0) {
					if (getCurrentX() > 82) {
						x -= 2;
					}
				} else if (b == 1) {
					if (getCurrentX() < 106) {
						x += 2;
					}
				}
				break;
		}
	}
}
