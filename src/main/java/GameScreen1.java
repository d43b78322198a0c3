/*
 * Runs one innings of a cricket match in which the user bowls and the batting side is played by
 * the computer. A background thread loads player names, recoloured keeper images and sprites. Each
 * frame, updateScreen advances a state machine keyed on bGameEvent, and paintScreen draws the
 * matching scene. For each delivery the user picks a pitch spot (bBallSel) and a swing zone from
 * an oscillating meter, and generateNextBallAndBowl turns these into a ball index. The batsman
 * then picks a stroke frame and animation, contact frames decide the outcome, and
 * generateRunsForShots and checkIfOverCompleted turn it into runs, wickets, overs and the next
 * event. Match counters are static and shared with GameScreen and MainCanvas, and results go to
 * canvas.midlet.intro before the display is switched.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

public class GameScreen1 implements Constants, KEY, DeviceConstant, Runnable
{
	/**
	 * Size of the white fill at the start of every paint and of a few fielder offsets; most scene
	 * coordinates use a 640 by 360 layout instead.
	 */
	static final int WIDTH = 240, HEIGHT = 320;

	/**
	 * Written by the loading thread when run() finishes and polled by updateScreen, which moves
	 * from screen 0 to screen 1 once it is true.
	 */
	boolean isLoadingComplete = false;
	/**
	 * Paint counter, incremented once per paintScreen and reset to 0 after loading; GC % 4 blinks
	 * text, GC % 2 paces keeper frames, and the value is passed to fielder animations.
	 */
	static int GC;
	/**
	 * Index into the loading spinner images, wrapped back to 0 after 7.
	 */
	int loadcnt;

	/**
	 * Always refers to batsman1 or batsman2; it is swapped after an odd run count in event 2 and
	 * at the end of every over.
	 */
	Batsman currBatsman;
	Batsman batsman1, batsman2;
	/**
	 * Indexed by a batter type or orientation of 0 or 1; that value is also passed as the Batsman
	 * orientation.
	 */
	public static final int[] ON_STRIKE_X = {110, 135};
	public static final int ON_STRIKE_Y = 48;

	byte NO_SHOT_SIDES = 3;
	public static final byte SHOT_OFFSIDE = 0;
	public static final byte SHOT_STRAIGHT = 1;
	public static final byte SHOT_ONSIDE = 2;

	/**
	 * Stroke direction the computer batsman aims for; event 1 sets it to -1 so that a direction is
	 * chosen once per delivery.
	 */
	byte bShotSelect = SHOT_STRAIGHT;
	/**
	 * Offsets applied by g.translate(transx, -transy) on screen 1; drawing at (0 - transx, 0 +
	 * transy) therefore lands on device pixel (0, 0), which is why most calls below carry these
	 * terms.
	 */
	int transx = 199;
	int transy = 12;

	public static final byte SHOT_NORMAL = 0;
	public static final byte SHOT_AGGRESSIVE = 1;
	byte bShotType = SHOT_NORMAL;

	/**
	 * Per-ball markers for the current over drawn by paintHUD: a run count, or -1 shown as W;
	 * runball counts the filled slots and both are cleared at each over end.
	 */
	int[] runstored = new int[100];
	int runball;
	Bowler bowler;
	/**
	 * Base post-contact ball movement (dx, dy) for each batsman animation number, read with
	 * currBatsman.iAnimNo and jittered by up to 2 in each direction.
	 */
	public static final int[][] NEW_BALL_MOVEMENT = {{-10, -2}, { 0, 10}, {20, -8}, 
													 {-10,  6}, { 4, 10}, {20, -8}, 
													 {-10, -5}, { 0, 10}, { 0,   0}};

	/**
	 * Runs from the last scoring shot; an odd value makes the tap in event 2 swap the striker.
	 */
	int runnerchange;


	byte bStumpAnimNo;
	byte bUmpireAnimNo;
	byte bUmpireFrameNo;
	byte bUmpireMaxFrameNo;

	/**
	 * How each batting slot was dismissed, read by the scorecard only for OUT rows: 0 prints as
	 * caught, 1 as bowled.
	 */
	int[] outstatus = new int[13];
	/**
	 * Source and target palettes handed to ImageColorMap.registerMap before the keeper images
	 * load; currentcolor is always the india array and newcolor is picked by team index.
	 */
	static int[] newcolor, currentcolor;
	/**
	 * Eleven-entry palettes, one per team index 0 to 13 in the order of the selection chains in
	 * run().
	 */
	static int[] australia = {12641069, 8361483, 11850260, 11057202, 15464218, 15792148, 16379730, 16770863, 16704404, 16637051, 16637051};
	static int[] pakistan = {173836, 21252, 31492, 1346323, 889856, 953088, 4702506, 3062272, 10476667, 8966748, 12576415};
	static int[] newzealand = {4934475, 2894892, 4210752, 4276545, 5855577, 4868682, 5987163, 5460819, 7303023, 6842472, 7829367};
	static int[] srilanka = {5254627, 2231190, 3282130, 4338360, 2497271, 1840376, 5402617, 3104767, 16770566, 16111872, 16766747};
	static int[] zimbabwe = {15671587, 10420744, 14550800, 12658997, 16716340, 16715061, 16735351, 16615066, 2132821, 1999183, 2332252};
	static int[] canada = {14891053, 9834251, 13768724, 12071476, 16194091, 16258090, 16279927, 16287377, 1513239, 1381653, 1579032};
	static int[] kenya = {4626486, 2515479, 3770916, 4685109, 5350189, 5350185, 7763060, 5986649, 3355443, 1579032, 5789784};
	static int[] india = {5189091, 2231190, 3216594, 4338360, 2431735, 1774840, 5397497, 3098623, 9744126, 8100861, 11717631};
	static int[] southafrica = {3305592, 999236, 1662050, 3565417, 2126961, 1732973, 5674637, 3507573, 9945267, 8302752, 11850438};
	static int[] england = {2233186, 984385, 1378651, 1840719, 1051499, 788843, 2303851, 1318766, 16722747, 16717866, 15866940};
	static int[] westindies = {11414854, 7211809, 10163251, 9515595, 11999822, 11932749, 13193862, 12791672, 14652611, 14121909, 15315673};	
	static int[] bangladesh = {3768385, 1264664, 1993252, 4026686, 2784294, 2455839, 6856030, 5147708, 14680067, 13041669, 16449560};
	static int[] ireland = {2487674, 52282, 57914, 9104009, 8187392, 8317440, 12844969, 11468032, 2304870, 1252710, 3555174};
	static int[] netherlands = {16738833, 10565632, 15093248, 15353344, 16730642, 16728589, 16736844, 16727599, 2831178, 2370889, 3423050};
	
	boolean textreset;

	/**
	 * Only the length of each entry is read (initUmpireAnimation), which gives a last frame of 0
	 * for all four umpire animations.
	 */
	public static int[][][][] UMPIRE_INFO = {{{{0, 0, 0}, {1, 0, 0}}},
                                              {{{0, 0, 0}, {2, 0, 0}}},
											  {{{0, 0, 0}, {3, 0, 0}}},
                                              {{{0, 0, 0}, {4, 0, 0}}}};

	/**
	 * Per-frame keeper displacements, shaped like bWicketKeeperFrames so that both can be read
	 * with the same animation and frame indices.
	 */
	byte[][] bWicketKeeperXDisp = {{0}, {0, 0}, {0}, {0}, {0}},
			 bWicketKeeperYDisp = {{0}, {0, 0}, {0}, {0}, {0}};

	//Start displacement of each keeper animation
	byte[] bWicketKeeperStartXDisp = {0, 0, 10, 5, 0};
	byte[] bWicketKeeperStartYDisp = {0, 0, 0, 0, 0};


	/**
	 * Image index into imgKeeper for each frame of keeper animations 0 to 4; only animation 1 has
	 * two frames.
	 */
	public static final byte[][] bWicketKeeperFrames = {{0}, {0, 1}, {2}, {3}, {4}};
	Image[] imgKeeper;

	/**
	 * Keeper animation state; numbers 5 to 9 select the same frame tables as 0 to 4.
	 */
	byte bKeeperAnimNo;
	byte bKeeperFrameNo;
	byte bKeeperMaxFrameNo;


	public static final byte BATSMAN1 = 0;
	public static final byte BATSMAN2 = 1;
	/**
	 * Batting-order slots of the two batsmen at the crease, indexed by BATSMAN1 and BATSMAN2;
	 * run() starts them at slots 0 and 1 and getNextBatsman replaces them.
	 */
	byte[] bCurrentPair;

	/**
	 * Outcome flags for the current delivery, all cleared by initGameEvent(0).
	 */
	boolean hasHitBall;
	boolean hasHitPerfect;
	boolean isBowled;
	boolean isWideBall;
	boolean isNoBall;

	/**
	 * Current phase: 0 choose ball, 1 delivery, 2 runs, 3 bowled, 4 caught, 5 four, 6 six, 7 wide,
	 * 8 after a no-ball flag, 9 scorecard; update and paint both switch on it.
	 */
	byte bGameEvent = GAME_EVENT_IDLE;

	public static final byte SHOT_TIMING_EARLY = 0;
	public static final byte SHOT_TIMING_GOOD = 1;
	public static final byte SHOT_TIMING_PERFECT = 2;
	public static final byte SHOT_TIMING_LATE = 3;
	/**
	 * Set to GOOD or PERFECT at contact and to LATE at frame 15 of a miss, and reset to EARLY on
	 * each new ball.
	 */
	byte bShotTiming = SHOT_TIMING_EARLY;

	/**
	 * One Byte per delivery of the current over: runs, -1 for a wicket, -2 for a wide; replaced
	 * with a new Vector when an over ends.
	 */
	Vector vecCurrBallScore = new Vector();
	byte[] bOpponents = new byte[4];
	boolean newBatsmanIsIn = false;

	String strTournamentStage[] = {"KNOCKOUT", "QUARTER", "SEMI", "FINAL"};
	String strMatchResult[] = {"LOSE", "WIN"};
	byte[] bMatchResults = new byte[4];
	public static final byte MATCH_LOSE = 0;
	public static final byte MATCH_WIN = 1;
	int iTeam1Selected;
	int iTeam2Selected;
	/**
	 * The eleven batting players, built in run() from the playerNames row selected by
	 * intro.oppteam.
	 */
	PlayerInfo[] infoTeam1;
	/**
	 * Per batting slot runs and YET_TO_BAT, BATTING or OUT status, both sized 11 to match
	 * infoTeam1.
	 */
	int[] iBattingTeamScores;
	public static final byte BATTING_TEAM_STATUS_YET_TO_BAT = 0;
	public static final byte BATTING_TEAM_STATUS_BATTING = 1;
	public static final byte BATTING_TEAM_STATUS_OUT = 2;
	byte[] bBattingTeamStatus;
	/**
	 * Static match counters shared with other screens; iCurrNoOfBalls is the 0-based index of the
	 * last counted ball in the over and is -1 before the first.
	 */
	static int iCurrTotalScore, iCurrExtras;
	static int iCurrTotalWickets, iCurrNoOfOvers, iCurrNoOfBalls;
	static int iCurrTargetScore, iCurrTargetOvers;
	static int iCurrRunsScoredOnCurrBall;

	/**
	 * Index of the chosen pitch spot in bowler.ballPaths.iBallPts; the ranges are 0-11, 31-44,
	 * 12-30 and 45-62 by bowler type and side, and bowling may add 69 or 132.
	 */
	int bBallSel;
	/**
	 * Weighted pool for the batsman's response: seven entries of 1 (normal shot), five of 2
	 * (aggressive) and two of 0 (animation 1 with no shot selection).
	 */
	byte bPowerChoose[] ={1,1,2,1,0,1,2,2,1,2,1,0,1,2};
	/**
	 * Ball-path frame on which the batsman starts his stroke, chosen in the range 8 to 11;
	 * initGameEvent(1) clears it to -1.
	 */
	byte bFrameForHit;
	/**
	 * Frame countdown shared by several events: 8 or 40 after a miss, 1000 after a bowled wicket,
	 * 48 after a wide or no-ball.
	 */
	int  iCounter;
	MainCanvas canvas;
	/**
	 * Scorecard input is ignored until gotoscore is set and gotocnt, counted per paint, reaches
	 * 30.
	 */
	boolean gotoscore =false;
	/**
	 * Meter ball state: linecnt moves from 0 to 30 and back, and rev is true while it is falling.
	 */
	boolean rev = false;
	int gotocnt = 0;
	int linecnt = -1;
	/**
	 * Meter ball positions for linecnt 0 to 30; both tables hold 31 entries, so linecnt must stay
	 * in that range.
	 */
	int linex[] = { 192, 197, 201, 203, 205, 207, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 206, 208, 209, 212, 215, 217, 220};
	int liney[] = {231, 234, 238, 243, 248, 253, 257, 260, 264, 268, 272, 276, 280, 284, 288, 288, 288, 289, 284, 280, 275, 271, 267, 263, 258, 250, 244, 239, 235, 231, 227};
	/**
	 * ballStep is the ball-choosing step (0 choosing pitch, 1 meter running, 2 bowled), pos the meter
	 * zone, prevBallSel the pitch choice restored after each ball, and cnt4, cnt6 and hitcnt
	 * one-shot sound guards.
	 */
	int ballStep, pos, prevBallSel, cnt4, cnt6,hitcnt;
	Image bowlingmeter, bowlingmeterball;
	static int iCurrTargetWickets;

	/**
	 * Only stores the canvas; loading starts later from initScreen(0).
	 */
	public GameScreen1(MainCanvas canvas)
	{
		this.canvas = canvas;
	}

	/**
	 * Records the previous screen before switching; screen 0 starts the loader, and screen 1 needs
	 * no setup because the loader has already prepared everything.
	 */
	public void initScreen(byte loadingType)
	{
		MainCanvas.bPrevScreen = MainCanvas.bCurrScreen;
		MainCanvas.bCurrScreen = loadingType;

		iCounter = 0;
		switch(MainCanvas.bCurrScreen)
		{
		case GAME_SCREEN_LOAD:
			startLoadingThread();
			break;
			
		case GAME_SCREEN_START:
			
			break;
		}
	}

	public void startLoadingThread()
	{
		// Cleared before the thread starts so that updateScreen cannot switch screens on a stale
		// true value.
		isLoadingComplete = false;
		new Thread(this).start();
	}

	public void run1(){}

	/**
	 * Loads the match on a separate thread; the flag is set after one pass through the switch, so
	 * the loop body runs only once.
	 */
	public void run()
	{
		while(!isLoadingComplete)
		{
			switch(MainCanvas.bCurrScreen)
			{
			case GAME_SCREEN_LOAD:
		        // Clears the six per-ball HUD slots and their count for a fresh innings.
		        for (int i = 0; i < 6; i++) {
		            runstored[i] = 0;
		        }
		        runball = 0;
		        for (int i = 0; i < 13; i++) {
		            outstatus[i] = -2;
		        }
		        // Leaves every dismissal type at 0 before any wicket falls.
		        for (int i = 0; i < 13; i++) {
		            outstatus[i] = 0;
		        }
				iTeam1Selected = canvas.midlet.intro.oppteam;
				iTeam2Selected = 0;
				// The names file must have a row for the opponent index, and that row may hold at
				// most 11 names, because infoTeam1 has eleven slots.
				String[][] playerNames = readCopyFromFile("/other_11032010/playernames.txt");
				infoTeam1 = new PlayerInfo[11];
				for(int i = 0; i < playerNames[iTeam1Selected].length; i++)
					infoTeam1[i] = new PlayerInfo(playerNames[iTeam1Selected][i]);
				try{
					// Image-loading failures anywhere in this block are swallowed by the catch
					// below, so loading still completes with the affected images left null.
					canvas.midlet.intro.gameImgLoad();
					canvas.fielder.loadFielderImage(canvas.midlet.intro.userteam,canvas.midlet.intro.playwat);
	
					ImageColorMap colorMap = new ImageColorMap();
					// playwat 0 recolours from the user team's palette and playwat 1 from the
					// opponent's; an index outside 0 to 13 leaves newcolor as it was.
					if(canvas.midlet.intro.playwat==0)
					{
						if(canvas.midlet.intro.userteam==0)
						{
							newcolor = new int[australia.length];
							newcolor = australia;
						}
						else if(canvas.midlet.intro.userteam==1)
						{
							newcolor = new int[pakistan.length];
							newcolor = pakistan;
						}
						else if(canvas.midlet.intro.userteam==2)
						{
							newcolor = new int[newzealand.length];
							newcolor = newzealand;
						}
						else if(canvas.midlet.intro.userteam==3)
						{
							newcolor = new int[srilanka.length];
							newcolor = srilanka;
						}
						else if(canvas.midlet.intro.userteam==4)
						{
							newcolor = new int[zimbabwe.length];
							newcolor = zimbabwe;
						}
						else if(canvas.midlet.intro.userteam==5)
						{
							newcolor = new int[canada.length];
							newcolor = canada;
						}
						else if(canvas.midlet.intro.userteam==6)
						{
							newcolor = new int[kenya.length];
							newcolor = kenya;
						}
						else if(canvas.midlet.intro.userteam==7)
						{
							newcolor = new int[india.length];
							newcolor = india;
						}
						else if(canvas.midlet.intro.userteam==8)
						{
							newcolor = new int[southafrica.length];
							newcolor = southafrica;
						}
						else if(canvas.midlet.intro.userteam==9)
						{
							newcolor = new int[england.length];
							newcolor = england;
						}
						else if(canvas.midlet.intro.userteam==10)
						{
							newcolor = new int[westindies.length];
							newcolor = westindies;
						}
						else if(canvas.midlet.intro.userteam==11)
						{
							newcolor = new int[bangladesh.length];
							newcolor = bangladesh;
						}
						else if(canvas.midlet.intro.userteam==12)
						{
							newcolor = new int[ireland.length];
							newcolor = ireland;
						}
						else if(canvas.midlet.intro.userteam==13)
						{
							newcolor = new int[netherlands.length];
							newcolor = netherlands;
						}
						currentcolor = new int[india.length];
						currentcolor =  india;
					}
					else if(canvas.midlet.intro.playwat==1)
					{
						if(canvas.midlet.intro.oppteam==0)
						{
							newcolor = new int[australia.length];
							newcolor = australia;
						}
						else if(canvas.midlet.intro.oppteam==1)
						{
							newcolor = new int[pakistan.length];
							newcolor = pakistan;
						}
						else if(canvas.midlet.intro.oppteam==2)
						{
							newcolor = new int[newzealand.length];
							newcolor = newzealand;
						}
						else if(canvas.midlet.intro.oppteam==3)
						{
							newcolor = new int[srilanka.length];
							newcolor = srilanka;
						}
						else if(canvas.midlet.intro.oppteam==4)
						{
							newcolor = new int[zimbabwe.length];
							newcolor = zimbabwe;
						}
						else if(canvas.midlet.intro.oppteam==5)
						{
							newcolor = new int[canada.length];
							newcolor = canada;
						}
						else if(canvas.midlet.intro.oppteam==6)
						{
							newcolor = new int[kenya.length];
							newcolor = kenya;
						}
						else if(canvas.midlet.intro.oppteam==7)
						{
							newcolor = new int[india.length];
							newcolor = india;
						}
						else if(canvas.midlet.intro.oppteam==8)
						{
							newcolor = new int[southafrica.length];
							newcolor = southafrica;
						}
						else if(canvas.midlet.intro.oppteam==9)
						{
							newcolor = new int[england.length];
							newcolor = england;
						}
						else if(canvas.midlet.intro.oppteam==10)
						{
							newcolor = new int[westindies.length];
							newcolor = westindies;
						}
						else if(canvas.midlet.intro.oppteam==11)
						{
							newcolor = new int[bangladesh.length];
							newcolor = bangladesh;
						}
						else if(canvas.midlet.intro.oppteam==12)
						{
							newcolor = new int[ireland.length];
							newcolor = ireland;
						}
						else if(canvas.midlet.intro.oppteam==13)
						{
							newcolor = new int[netherlands.length];
							newcolor = netherlands;							
						}
						currentcolor = new int[india.length];
						currentcolor =  india;
					}
					// Registering the maps before loadImage means every keeper image loaded
					// through colorMap gets the palette swap.
					colorMap.registerMap(currentcolor, newcolor, false);
					// Five keeper images, keeper0 to keeper4, matching the image indices 0 to 4
					// used in bWicketKeeperFrames.
					imgKeeper = new Image[5];
					for(int i = 0; i < imgKeeper.length; i++)
					{
						imgKeeper[i]=null;
						if(imgKeeper[i] == null)
							imgKeeper[i] = colorMap.loadImage("/keeper_11032010/keeper"+i+".png");
					}
					// The meter images load only when null; imgNull clears them so the next
					// innings reloads them.
					if(bowlingmeter == null)
						bowlingmeter = Image.createImage("/other_11032010/bowlingmeter.png");
					if(bowlingmeterball == null)
						bowlingmeterball = Image.createImage("/other_11032010/bowlingmeterball.png");
				}catch(Exception e){}
				// Every slot starts at 0 runs and YET_TO_BAT, and then slots 0 and 1 are marked
				// BATTING as the opening pair.
				iBattingTeamScores = new int[11];
				bBattingTeamStatus = new byte[11];
				for(int i = 0; i < 11; i++)
				{
					iBattingTeamScores[i] = 0;
					bBattingTeamStatus[i] = BATTING_TEAM_STATUS_YET_TO_BAT;
				}
				bCurrentPair = new byte[2];
				bCurrentPair[BATSMAN1] = 0;
				bCurrentPair[BATSMAN2] = 1;
				bBattingTeamStatus[bCurrentPair[BATSMAN1]] = BATTING_TEAM_STATUS_BATTING;
				bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_BATTING;

				// Batsman sprites are configured with the opponent team and mode before loading;
				// when intro.dontload is set, Batsman.imgNull runs first.
				Batsman.checkteamplaywat(canvas.midlet.intro.oppteam,canvas.midlet.intro.playwat);	
				if(canvas.midlet.intro.dontload)
					Batsman.imgNull();
				Batsman.loadImages();
				// Each batsman's start x and orientation come from his batter type, so infoTeam1
				// slots 0 and 1 must exist.
				batsman1 = new Batsman(ON_STRIKE_X[infoTeam1[bCurrentPair[BATSMAN1]].bBatterType], 
		        					   ON_STRIKE_Y, infoTeam1[bCurrentPair[BATSMAN1]].bBatterType);
				batsman2 = new Batsman(ON_STRIKE_X[infoTeam1[bCurrentPair[BATSMAN2]].bBatterType], 
						   			   ON_STRIKE_Y, infoTeam1[bCurrentPair[BATSMAN2]].bBatterType);
				currBatsman = batsman1;
				initShotCursor();

				// Bowler sprites are configured from the user team, mirroring the batsman setup
				// above.
				Bowler.checkteamplaywat(canvas.midlet.intro.userteam,canvas.midlet.intro.playwat);
				if(canvas.midlet.intro.dontload)
					Bowler.imgNull();
				Bowler.loadImages();
				// A bowler must exist before initGameEvent(0), which calls bowler.setIdle, and its
				// type also sets the first bBallSel.
				generateNewBowler();
		        initUmpireAnimation(UMPIRE_IDLE);
				initKeeperAnimation(KEEPER_STANCE);
				initStumpsAnimation(STUMP_STANDING);
		        initGameEvent(GAME_EVENT_IDLE);
		        GC = 0;
				break;	
			}
			// Ends the loop after the single loading pass; updateScreen sees this and enters
			// screen 1.
			isLoadingComplete = true;
		}
	}

	/**
	 * Called once per frame; updateKeyEvent runs first, so every mask test below sees only the
	 * presses latched since the last frame.
	 */
	public void updateScreen()
	{
		updateKeyEvent();
		switch(MainCanvas.bCurrScreen)
		{
		case GAME_SCREEN_LOAD:
			// Once loading finishes, switches to the match screen on the next update.
			if(isLoadingComplete)
				initScreen(GAME_SCREEN_START);
			break;
			
		case GAME_SCREEN_START:
			// CKEY_SOFT_L comes from key codes 6 and -6; it returns to the intro submenu.
			if ((keyPressed & CKEY_SOFT_L) != 0) {   
		           canvas.midlet.intro.mitem=0;
		           canvas.midlet.intro.Menupage = "submenu";
		            Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
			}
			switch(bGameEvent)
			{
			case GAME_EVENT_IDLE:
				
				// CKEY_FIRE matches key codes 5 and -5 (CKEY_SELECT) and 53 (CKEY_NUM5). The first press
				// fixes the pitch choice and starts the meter, the second bowls, and ballStep then
				// reaches 2, so further presses do nothing until initGameEvent(0) resets it.
				if((keyPressed & CKEY_FIRE) != 0)
				{	
					if(ballStep == 0)
					{
						// True only on the first ball of the innings, when no ball has been
						// counted and no over completed.
						if(iCurrNoOfBalls == -1 && iCurrNoOfOvers == 0)
							newBatsmanIsIn = true;
						else
							newBatsmanIsIn = false;
						// Saved because generateNextBallAndBowl shifts bBallSel, and
						// initGameEvent(0) restores it for the next ball.
						prevBallSel = bBallSel;
						ballStep++;
					}
					else if(ballStep == 1)
					{
						generateNextBallAndBowl();
						initGameEvent(GAME_EVENT_BOWLING);
						ballStep++;
					}	
				}
				else if((keyPressed & CKEY_MOVE_LEFT) != 0)
				{
					if(ballStep == 0)
					{
						if(bowler.bType == 0)
						{
							if(bowler.bSideOfWicket == 0)
							{
								bBallSel--;
								if(bBallSel < 0)
									bBallSel = 11;
							}
							else
							{
								bBallSel--;
								if(bBallSel < 31)
									bBallSel = 44;
							}
						}
						else if(bowler.bType == 1)
						{
							if(bowler.bSideOfWicket == 0)
							{
								bBallSel--;
								if(bBallSel < 12)
									bBallSel = 30;
							}
							else
							{
								bBallSel--;
								if(bBallSel < 45)
									bBallSel = 62;
							}
						}
					}
				}
				else if((keyPressed & CKEY_MOVE_RIGHT) != 0)
				{
					if(ballStep == 0)
					{
						if(bowler.bType == 0)
						{
							if(bowler.bSideOfWicket == 0)
							{
								bBallSel++;
								if(bBallSel > 11)
									bBallSel = 0;
							}
							else
							{
								bBallSel++;
								if(bBallSel > 44)
									bBallSel = 31;
							}
						}
						else if(bowler.bType == 1)
						{
							if(bowler.bSideOfWicket == 0)
							{
								bBallSel++;
								if(bBallSel > 30)
									bBallSel = 12;
							}
							else
							{
								bBallSel++;
								if(bBallSel > 62)
									bBallSel = 45;
							}
						}
					}
				}

				currBatsman.update();
				updateKeeperAnimation();
				break;
				
			case GAME_EVENT_BOWLING:
				// While the batsman is in animation 8 and the bowler is still waiting, chooses a
				// direction once: a pitch x at or left of the batsman gives offside or straight,
				// otherwise straight or onside.
				if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount > 0)
				{
					if(bShotSelect == -1)
					{
						if(bowler.ballPaths.iBallPts[bBallSel][4] <= currBatsman.x)
							bShotSelect = (byte)random(SHOT_OFFSIDE, SHOT_STRAIGHT, true);
						else
							bShotSelect = (byte)random(SHOT_STRAIGHT, SHOT_ONSIDE, true);
						bFrameForHit = (byte)random(8, 10 + 1, true);
					}
				}

				// When the ball reaches the chosen frame, one of the 14 pool entries picks the
				// stroke, so a normal shot has a 7 in 14 chance.
				if(bowler.ballPaths.iFrameNo == bFrameForHit)
				{
					byte powerIndex = (byte)random(0, bPowerChoose.length-1, true);
					if(bPowerChoose[powerIndex] == 0)
						currBatsman.setAnimation(BATSMAN_DEFENSE);
					else if(bPowerChoose[powerIndex] == 1)
						currBatsman.setAnimation(selectShot(SHOT_NORMAL));
					else if(bPowerChoose[powerIndex] == 2)
						currBatsman.setAnimation(selectShot(SHOT_AGGRESSIVE));
				}


				currBatsman.update();
				// The keeper starts animation 1 at wait count 4, then switches to the ball's own
				// keeper animation four frames before the path ends, only if it is not already
				// playing, so frame 0 is not restarted.
				if(bowler.bWaitCount == 4)
					initKeeperAnimation(KEEPER_CROUCH);
				if(bowler.ballPaths.iFrameNo == (bowler.ballPaths.iBallCoordsX[bowler.ballPaths.bBallNumber].length - 1 - 4) 
					&& bKeeperAnimNo != Bowler.iBallInfo[bowler.ballPaths.bBallNumber][BALL_INFO_WK])
						initKeeperAnimation((byte)Bowler.iBallInfo[bowler.ballPaths.bBallNumber][BALL_INFO_WK]);
		
				bowler.update();

				// Status 3 means the delivery has finished; this block runs on every frame while
				// the status holds, so the countdown branches below spread their work over several
				// frames.
				if(bowler.bBallStatus == 3)
				{
					if(hasHitBall)
					{
						iCurrNoOfBalls++;
						// A dot ball goes to the over check directly; any other result value is
						// the event to start.
						byte res = generateRunsForShots();
						if(res == 0)
						{
							vecCurrBallScore.addElement(new Byte((byte)0));
							checkIfOverCompleted();
						}
						else
							initGameEvent(res);
					}
					else if(isBowled)
					{
						// For a bowled ball the countdown started at 8. When iCounter becomes 1,
						// the W marker and bowled type are recorded; two frames later the ball is
						// counted and event 3 begins.
						if(iCounter > 0)
							iCounter--;
						else
						{
							iCurrNoOfBalls++;
							canvas.midlet.intro.ballanimcnt=0;
							canvas.midlet.intro.bowlcnt=0;
							initGameEvent(GAME_EVENT_BATSMAN_BOWLED);
						}
						if(iCounter == 1)
						{
							runball = runball+1;
							runstored[runball-1]= -1;
							if(runball > 6)
								runball = 0;	
							if(currBatsman==batsman1)
							{
								outstatus[bCurrentPair[BATSMAN1]]= 1;
							}
							else if(currBatsman==batsman2)
							{
								outstatus[bCurrentPair[BATSMAN2]]= 1;
							}
						}
					}
					else if(isWideBall)
					{
						initGameEvent(GAME_EVENT_WIDE_BALL);
					}
					else if(isNoBall)
					{
						initGameEvent(GAME_EVENT_NO_BALL);
					}
					else
					{
						// A miss that did not hit the stumps waits the 40-frame countdown, then
						// counts a dot ball and checks the over.
						if(iCounter > 0)
							iCounter--;
						else
						{
							iCurrNoOfBalls++;
							vecCurrBallScore.addElement(new Byte((byte)0));
							checkIfOverCompleted();
						}
						if(iCounter == 1)
						{
							runball++;
							runstored[runball]=0;
							if(runball>6)
								runball=0;
						}
					}	
					// Re-initialised on every frame while the status is 3.
					bowler.ballPaths.initBlankAnimation();
				}
				else if(bowler.bBallStatus == 1)
				{
					// Status 1 is the ball travelling to the batsman; timing stays EARLY unless a
					// contact window below changes it.
					bShotTiming = SHOT_TIMING_EARLY;
					if(!hasHitBall)
					{
						// Contact is possible only on ball frames 12 to 14, and only if the
						// batsman is on the collision frame of his current stroke.
						if(bowler.ballPaths.iFrameNo == 14 ||
							bowler.ballPaths.iFrameNo == 13 ||
							bowler.ballPaths.iFrameNo == 12)
						{
							if(currBatsman.iFrameNo == Batsman.STROKE_COLL_RECT[currBatsman.iAnimNo][0])
							{
								// abso is false because the base values can be negative; for
								// example, animation 2 has base (20, -8), so dx falls in 18..22
								// and dy in -10..-6.
								int dx = random(NEW_BALL_MOVEMENT[currBatsman.iAnimNo][0] - 2,
												NEW_BALL_MOVEMENT[currBatsman.iAnimNo][0] + 2, false),
									dy = random(NEW_BALL_MOVEMENT[currBatsman.iAnimNo][1] - 2,
												NEW_BALL_MOVEMENT[currBatsman.iAnimNo][1] + 2, false);
								bowler.initBallAfterHit(dx, dy, currBatsman.bOrientation);
								hasHitBall = true;
								hitcnt = 0;
								// Contact clears the wide flag, so a wide that is hit is scored as
								// a normal shot.
								isWideBall = false;
								bShotTiming = SHOT_TIMING_GOOD;
								// Frame 14 is the perfect window, which uses the high-scoring run
								// tables and a 200 ms vibration instead of 100.
								if(bowler.ballPaths.iFrameNo == 14)
								{
									bShotTiming = SHOT_TIMING_PERFECT;
									hasHitPerfect = true;
									MainCanvas.vibratePhone(200);
								}
								else
									MainCanvas.vibratePhone(100);
							}
						}
					    else if(bowler.ballPaths.iFrameNo == 15 ||
					    		bowler.ballPaths.iFrameNo == 16 ||
					    		bowler.ballPaths.iFrameNo == 17)
						{
							// At frame 15 with no contact, column 0 of the ball info decides the
							// result: 1 means bowled (stumps fall, 8-frame wait), anything else is
							// a plain miss (40-frame wait); both force status 3.
							if(bowler.ballPaths.iFrameNo == 15 && !isWideBall)
							{
								if(Bowler.iBallInfo[bowler.ballPaths.bBallNumber][BALL_INFO_WB] == 1)
								{
									isBowled = true;
									hasHitBall = false;
									isWideBall = false;
									hasHitPerfect = false;
									iCounter = 8;
									initStumpsAnimation(STUMP_BOWLED);
									bowler.bBallStatus = 3;
								}
								else
								{
									isBowled = false;
									hasHitBall = false;
									isWideBall = false;
									hasHitPerfect = false;
									iCounter = 40;
									bowler.bBallStatus = 3;
								}
								bShotTiming = SHOT_TIMING_LATE;
							}
						}
						// A wide is allowed to travel to frame 18 before the delivery is ended.
						if(isWideBall && bowler.ballPaths.iFrameNo == 18)
						{
							isBowled = false;
							hasHitBall = false;
							hasHitPerfect = false;
							bowler.bBallStatus = 3;
						}
					}
				}
				updateKeeperAnimation();
				break;
			case GAME_EVENT_BALL_FIELDED:
				// Continues after the runs animation; an odd run count swaps the striker before
				// the over check.
				if((keyPressed & CKEY_FIRE) != 0)
				{
				    if(runnerchange % 2 !=0 )
				    {
				    	if(currBatsman == batsman1)
	                        currBatsman = batsman2;
	                    else
                            currBatsman = batsman1;
				    }
				    	// When intro.tossball is false and the total has passed the target, the
				    	// loss result goes to the intro screen and the display switches there.
				    	if (!canvas.midlet.intro.tossball)
				        {
							if(iCurrTotalScore > iCurrTargetScore)
							{
								canvas.midlet.intro.Menupage="loosematch";
								canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
								canvas.midlet.intro.runwin=false;
				                canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				                for (int i = 0; i < 6; i++) {
					                runstored[i] = 0;
				                }
				                runball = 0;
								Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
							}
							else
							{
								System.out.println("ddddddddd");
							}
				        }
					// Runs even when the display has already switched, and chooses the next event
					// from the counters.
					checkIfOverCompleted();
				}
				break;
			case GAME_EVENT_BATSMAN_BOWLED:
				// A bowled dismissal advances either on a tap or when the 1000-frame countdown
				// from initGameEvent(3) runs out.
				if ((keyPressed & CKEY_FIRE) != 0)
				{
					getNextBatsman();
					checkIfOverCompleted();
				}
				if(iCounter > 0)
					iCounter--;
				else
				{
					getNextBatsman();
					checkIfOverCompleted();
				}
				
				currBatsman.update();
				updateKeeperAnimation();
				break;
			case GAME_EVENT_BATSMAN_CAUGHT:
				// A catch advances only on a tap.
				if ((keyPressed & CKEY_FIRE) != 0)
				{

					getNextBatsman();
					checkIfOverCompleted();	
				}
				break;
			case GAME_EVENT_4_SCORED:
				// Four and six resolve the same way: the target check, then the over check.
				if ((keyPressed & CKEY_FIRE) != 0)
				{
					if(!canvas.midlet.intro.tossball)
  			        {
						if (iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.Menupage="loosematch";
							canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
							canvas.midlet.intro.runwin=false;
				            canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				            for (int i = 0; i < 6; i++) {
					            runstored[i] = 0;
				            }
				            runball = 0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
  			        }
					checkIfOverCompleted();	
				}
				break;
			case GAME_EVENT_6_SCORED:
				if ((keyPressed & CKEY_FIRE) != 0)
				{
					if(!canvas.midlet.intro.tossball)
  			        {
						if (iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.Menupage="loosematch";
							canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
							canvas.midlet.intro.runwin=false;
				            canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				            for (int i = 0; i < 6; i++) {
					            runstored[i] = 0;
				            }
				            runball = 0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
  			        }
					checkIfOverCompleted();	
				}
				break;
			case GAME_EVENT_WIDE_BALL:
				// After a wide, a tap or the 48-frame countdown resolves it; the extra run was
				// already added in initGameEvent(7), and no ball is counted.
				if ((keyPressed & CKEY_FIRE) != 0)
				{
					if(!canvas.midlet.intro.tossball)
		  			{
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.Menupage="loosematch";
							canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
							canvas.midlet.intro.runwin=false;
				            canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				            for (int i = 0; i < 6; i++) {
					            runstored[i] = 0;
				            }
				            runball = 0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
		  			}
					checkIfOverCompleted();	
				}
				if(iCounter > 0)
					iCounter--;
				else
				{
					if(!canvas.midlet.intro.tossball)
		  			{
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.Menupage="loosematch";
							canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
							canvas.midlet.intro.runwin=false;
				            canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				            for (int i = 0; i < 6; i++) {
					            runstored[i] = 0;
				            }
				            runball = 0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
		  			}
					checkIfOverCompleted();
				}
				currBatsman.update();
				break;
			case GAME_EVENT_NO_BALL:
				// After the no-ball flag this event only counts down and animates the batsman.
				if(iCounter > 0)
					iCounter--;
				currBatsman.update();
				break;
			case GAME_EVENT_SCORE_CARD:
				if ((keyPressed & CKEY_FIRE) != 0)
				{
					// Input is accepted only after the scorecard has been painted 30 times since
					// gotoscore was set.
					if(gotoscore && gotocnt>=30)
					{
					// All wickets down; with msg 7, the toss combination tells whether this
					// innings batted first or chased.
					if (iCurrTotalWickets == iCurrTargetWickets)
					{
						if(canvas.midlet.intro.msg==7)
						{
							// When batting first, hands over to MainCanvas.gameScreen for the
							// other innings with playwat 1 and dontload set, so sprites reload for
							// the swapped sides.
							if((canvas.midlet.intro.tosswinlose==0 && canvas.midlet.intro.opptosswinlose==0)||(canvas.midlet.intro.tosswinlose==1 && canvas.midlet.intro.usertosswinlose==1))
							{
								MainCanvas.gameScreen.initGameMode();
								canvas.midlet.intro.playwat=1;
								if(!canvas.midlet.intro.dontload)
									canvas.midlet.intro.dontload=true;
                                canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
	                            Cricket11_360_640_TS.display.setCurrent(canvas);
							}
							else if((canvas.midlet.intro.tosswinlose==0 && canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1 && canvas.midlet.intro.usertosswinlose==0))
							{
					
								// When chasing ends all out, the result is a win by the margin
								// iCurrTargetScore - iCurrTotalScore.
								canvas.midlet.intro.msg=100;
								canvas.midlet.intro.winint=canvas.midlet.intro.winint+1;
								canvas.midlet.intro.Menupage="winmatch";
								canvas.midlet.intro.loosediff=iCurrTargetScore - iCurrTotalScore;
								canvas.midlet.intro.runwin=true;
				                System.out.println("wwwwwwwwwwwwwwwwwwwww");
								canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
								for (int i = 0; i < 6; i++) {
									runstored[i] = 0;
						        }
				                runball = 0;
								System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyy");
						        Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
							}
						}	
						else
						{
							// Outside msg 7 an all-out innings is reported as a win with msg 5.
							canvas.midlet.intro.msg=5;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.loosediff=iCurrTargetScore - iCurrTotalScore;
							canvas.midlet.intro.runwin=true;
				            System.out.println("wwwwwwwwwwwwwwwwwwwww");
							canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
							for (int i = 0; i < 6; i++) {
								runstored[i] = 0;
					        }
			                runball = 0;
							System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyy");
					        Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					else if (iCurrTotalScore > iCurrTargetScore && iCurrNoOfBalls == 6) 
					{
						canvas.midlet.intro.msg=6;
						canvas.midlet.intro.Menupage="loosematch";
						canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
						for (int i = 0; i < 6; i++) {
							runstored[i] = 0;
				        }
				        runball = 0;
						canvas.midlet.intro.runwin=false;
				        canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				        System.out.println("fffffffffffffffffffffffffffffffff");
						Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
					}
					else if (iCurrNoOfOvers == iCurrTargetOvers) 
					{
						if(canvas.midlet.intro.msg==7)
						{
							if((canvas.midlet.intro.tosswinlose==0 && canvas.midlet.intro.opptosswinlose==0)||(canvas.midlet.intro.tosswinlose==1 && canvas.midlet.intro.usertosswinlose==1))
							{
								MainCanvas.gameScreen.initGameMode();
								canvas.midlet.intro.playwat=1;
								if(!canvas.midlet.intro.dontload)
									canvas.midlet.intro.dontload=true;
                                canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
	                            Cricket11_360_640_TS.display.setCurrent(canvas);
							}
							else if((canvas.midlet.intro.tosswinlose==0 && canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1 && canvas.midlet.intro.usertosswinlose==0))
							{
								if(iCurrTotalScore > iCurrTargetScore)
								{
									canvas.midlet.intro.Menupage="loosematch";
				                    canvas.midlet.intro.runwin=false;
				                    canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
								}
								else if(iCurrTotalScore == iCurrTargetScore)
								{
									// On a tie the two wicket counts decide: this innings' wickets
									// against GameScreen's, and equal or fewer for GameScreen
									// gives a win.
									canvas.midlet.intro.oppwkt = iCurrTotalWickets;
									canvas.midlet.intro.userwkt =GameScreen.iCurrTotalWickets;
									if(canvas.midlet.intro.userwkt <= canvas.midlet.intro.oppwkt)
									{
										canvas.midlet.intro.winwkt=true;
										canvas.midlet.intro.Menupage="winmatch";
						                canvas.midlet.intro.runwin=true;
									}
									else
									{
										canvas.midlet.intro.winwkt=true;
										canvas.midlet.intro.Menupage="loosematch";
						                canvas.midlet.intro.runwin=false;
						                canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
									}
								}
								else
								{
									canvas.midlet.intro.Menupage="winmatch";
									canvas.midlet.intro.loosediff=iCurrTargetScore - iCurrTotalScore;
									canvas.midlet.intro.runwin=true;
						
								}
								canvas.midlet.intro.msg=100;
								canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
								if(canvas.midlet.intro.Menupage.equals("winmatch"))
									canvas.midlet.intro.winint=canvas.midlet.intro.winint+1;
								for (int i = 0; i < 6; i++) {
									runstored[i] = 0;
						        }
				                runball = 0;
				                System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
						        Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
							}
						}	
						else
						{
							// Outside msg 7, running out of overs is reported as a loss.
							canvas.midlet.intro.msg=5;
							canvas.midlet.intro.Menupage="loosematch";
				            canvas.midlet.intro.runwin=false;
				            canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
				            canvas.midlet.intro.totalruns=canvas.midlet.intro.totalruns+iCurrTargetScore;
				            System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhhh");
				            for (int i = 0; i < 6; i++) {
					            runstored[i] = 0;
				            }
		                    runball = 0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					else
					{
						// No ending condition was met, so play returns to choosing the next ball.
						initGameEvent(GAME_EVENT_IDLE);	
					}
					// Cleared so the next scorecard visit waits another 30 paints.
					gotoscore = false;
					gotocnt = 0;
					}
				}
				break;
			}
			break;
		}
	}

	/**
	 * Clears to white, then draws the current screen and event; any exception ends the frame
	 * silently, so a missing image loses the rest of that frame only.
	 */
	public void paintScreen(Graphics g)
	{
	    try{
		GC++;
		g.setColor(0xffffff);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		switch(MainCanvas.bCurrScreen)
		{
		case GAME_SCREEN_LOAD:
			// The loading screen uses the 640 by 360 layout; anchor 20 is TOP|LEFT and 36 is
			// BOTTOM|LEFT.
			g.setClip(0,0,640,360);
			g.setColor(0);
			g.fillRect(0,0,640,360);
			g.drawImage(canvas.midlet.intro.menubg, 0, 0, ANCHOR_TOP_LEFT);
			g.drawImage(canvas.midlet.intro.menugrid, 0, 360, ANCHOR_BOTTOM_LEFT);
			g.drawImage(canvas.midlet.intro.menutitle,1, -13, ANCHOR_TOP_LEFT);
			
			g.setColor(0xffffff);
			 
			g.drawImage(canvas.midlet.intro.loading_glow,258, 118, ANCHOR_TOP_LEFT);
			// The spinner advances on three of every four paints, and the LOADING text blinks off
			// on every fourth.
			if(GC%4!=0)
			loadcnt++;
			if(loadcnt>7)
				loadcnt = 0;
			g.drawImage(canvas.midlet.intro.loadingimg[loadcnt], 297, 157, ANCHOR_TOP_LEFT);
			if(GC%4!=0)
			{
			Fontclass.drawStringWOL(g, "LOADING", 316, 260, 20, 0, Fontclass.WOLB, 0);
			g.setClip(0,0,640,360);
			}
			g.setClip(0,0,640,360);
			break;
			
		case GAME_SCREEN_START:
			// With the default offsets the clip becomes (-199, -12, 839, 384), which covers the
			// whole 640 by 360 area in translated coordinates.
			g.translate(transx, -transy);
			g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
			switch(bGameEvent)
			{
			case GAME_EVENT_IDLE:
				
                g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintUpHUD(g);

		        paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				// Top stumps are drawn before the batsman and the bottom stumps after him, so the
				// batsman appears between the two layers.
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				bowler.paint(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
				paintHUD(g);
				// The pitch marker is centred on the chosen spot by the -3 offset.
				g.drawImage(bowler.ballPaths.ballsel, bowler.ballPaths.iBallPts[bBallSel][4] - 3,
						   							  bowler.ballPaths.iBallPts[bBallSel][5] - 3, 20);

				g.drawImage(bowlingmeter,640-bowlingmeter.getWidth()-2-transx, 360-bowlingmeter.getHeight()-25+transy, ANCHOR_TOP_LEFT);
				// Moves the meter ball one step per paint while ballStep is 1, bouncing between 0 and
				// 30; at 30 rev flips, so the next paint shows 29. Meter speed therefore follows
				// the paint rate.
				if(ballStep==1)
				{
					if(linecnt<30 && rev==false)
					{
						linecnt++;
						if(linecnt==30)
						rev = true;
					}
					else if(linecnt>0 && rev==true)
					{
						linecnt--;
						if(linecnt==0)
							rev= false;
					}					
					g.drawImage(bowlingmeterball,linex[linecnt]+transx+1, liney[linecnt]-2+4*transy, ANCHOR_TOP_LEFT);
				}
				
	                // Prompts change with the step: pitch choice first, then the swing tap.
	                if(ballStep==0)
	                {	
	                	g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
	                	g.drawImage(canvas.midlet.intro.offarrow, 150  - transx, 157, ANCHOR_TOP_LEFT);
					g.drawImage(canvas.midlet.intro.legarrow, 490  - transx, 157, ANCHOR_TOP_RIGHT);
					Fontclass.drawStringWOOL(g, "Choose ball pitch", 136, 309, 20, 0, Fontclass.WOOLW, 0);
					Fontclass.drawStringWOOL(g, "and tap here to proceed", 146, 322, 20, 0, Fontclass.WOOLW, 0);
					g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
	                }
	                else if(ballStep ==1)
	                {
				Fontclass.drawStringWOOL(g, "Tap to Choose", 136, 309, 20, 0, Fontclass.WOOLW, 0);
				Fontclass.drawStringWOOL(g, "ball swing", 136, 322, 20, 0, Fontclass.WOOLW, 0);
				g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
	                }
	                
                break;
			case GAME_EVENT_BOWLING:
				textreset=true;
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintUpHUD(g);
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				bowler.paint(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
				paintHUD(g);
					
					g.drawImage(bowler.ballPaths.ballsel, bowler.ballPaths.iBallPts[bBallSel][4] - 3,
								   							  bowler.ballPaths.iBallPts[bBallSel][5] - 3, 20);
					g.drawImage(bowlingmeter,640-bowlingmeter.getWidth()-2-transx, 360-bowlingmeter.getHeight()-25+transy, ANCHOR_TOP_LEFT);
					// The meter ball stays at the linecnt where the swing was tapped, because
					// linecnt only moves while ballStep is 1 in event 0.
					g.drawImage(bowlingmeterball,linex[linecnt]+transx+1, liney[linecnt]-2+4*transy, ANCHOR_TOP_LEFT);
					// hitcnt is reset to 0 at contact, so the hit sound plays on the first paint
					// after each contact and stops a boundary sound that is still playing.
					if(hasHitBall && hitcnt == 0)
					{
					// 400 is the started state of a sound player
					if(canvas.midlet.runs46s.getState() == Player.STARTED)
				        	canvas.midlet.intro.stopSnd(canvas.midlet.runs46s);
					canvas.midlet.intro.playSnd(canvas.midlet.ballhits);
					hitcnt++;
					}
				break;

			case GAME_EVENT_BALL_FIELDED:
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintUmpireAnimation(g);
				
				// Covers the 640 by 360 area with 32 by 18 tiles of 20 pixels, laying trans_tile
				// over the scene before the fielding animation.
				for(int i=0; i<32; i++)
				{
			        for(int j=0; j<18; j++)
					{
			            g.drawImage(canvas.midlet.intro.trans_tile, i*20 - transx, j*20+transy, ANCHOR_TOP_LEFT);
			        }
			    }
				

				canvas.fielder.ballFieldedAnim(g, iCurrRunsScoredOnCurrBall,GC);
				paintUpHUD(g);

				paintHUD(g);
				break;
			case GAME_EVENT_4_SCORED:
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
					
				for(int i=0; i<32; i++)
				{
			        for(int j=0; j<18; j++)
					{
			            g.drawImage(canvas.midlet.intro.trans_tile, i*20 - transx, j*20+transy, ANCHOR_TOP_LEFT);
			        }
			    }
					
				canvas.fielder.ballAnimFour(g, iCurrRunsScoredOnCurrBall,GC);
				paintUpHUD(g);
				paintHUD(g);
				// cnt4 and cnt6 are reset when events 5 and 6 start, so the boundary sound plays
				// once per boundary.
				if(cnt4 == 0)
				{
					if(canvas.midlet.ballhits.getState() == Player.STARTED)
				        	canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
					canvas.midlet.intro.playSnd(canvas.midlet.runs46s);
					cnt4++;
				}
				break;
			case GAME_EVENT_6_SCORED:
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
					
				for(int i=0; i<32; i++)
				{
			        for(int j=0; j<18; j++)
					{
			            g.drawImage(canvas.midlet.intro.trans_tile, i*20 - transx, j*20+transy, ANCHOR_TOP_LEFT);
			        }
			    }
					
				canvas.fielder.ballAnimSix(g, iCurrRunsScoredOnCurrBall,GC);
				paintUpHUD(g);
				paintHUD(g);
				if(cnt6 == 0)
				{
					if(canvas.midlet.ballhits.getState() == Player.STARTED)
				        	canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
					canvas.midlet.intro.playSnd(canvas.midlet.runs46s);
					cnt6++;
				}
				break;
			case GAME_EVENT_BATSMAN_BOWLED:
					
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintUpHUD(g);	
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				bowler.paint(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);

					
				for(int i=0; i<32; i++)
				{
			        for(int j=0; j<18; j++)
					{
			            g.drawImage(canvas.midlet.intro.trans_tile, i*20 - transx, j*20+transy, ANCHOR_TOP_LEFT);
			        }
			    }
					
				canvas.fielder.ballBowledAnim(g, GC);
				g.setColor(0);
				// Blinks the prompt off on every fourth paint.
				if(GC%4!=0)
				{
				Fontclass.drawStringWOOL(g, "Tap to continue", 136, 315, 20, 0, Fontclass.WOOLW, 0);
				g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
				}
				paintHUD(g);
				break;
			case GAME_EVENT_BATSMAN_CAUGHT:
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintUpHUD(g);	
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				bowler.paint(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
				
				for(int i=0; i<32; i++)
				{
			        for(int j=0; j<18; j++)
					{
			            g.drawImage(canvas.midlet.intro.trans_tile, i*20 - transx, j*20+transy, ANCHOR_TOP_LEFT);
			        }
			    }
					
				canvas.fielder.ballCaughtAnim(g, GC);
				paintUpHUD(g);
				paintHUD(g);
				break;
			case GAME_EVENT_WIDE_BALL:
			case GAME_EVENT_NO_BALL:
				g.drawImage(canvas.midlet.intro.imgPitch, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg, 3 - transx, 1 + transy, ANCHOR_TOP_LEFT);
				paintUpHUD(g);
				paintKeeperAnimation(g);
		        paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				bowler.paint(g);
				GameScreen1.runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);

				paintHUD(g);
				g.setColor(0);
				if(GC%4!=0)
				{
					Fontclass.drawStringWOOL(g, "Tap to continue", 136, 315, 20, 0, Fontclass.WOOLW, 0);
					g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
				}
				break;
			case GAME_EVENT_SCORE_CARD:
				paintScoreCard(g);
				// Counts scorecard paints for the input delay checked in updateScreen.
				if (gotoscore)
				  gotocnt++;
				
				break;
			}
			break;
		}
	    }catch(Exception e){}
	}

	/**
	 * The index must be 0 to 3 to fit UMPIRE_INFO; every entry has one element, so the last frame
	 * is always 0.
	 */
	public void initUmpireAnimation(byte bUmpireAnimNo)
	{
		this.bUmpireAnimNo = bUmpireAnimNo;
		bUmpireFrameNo = 0;
		bUmpireMaxFrameNo = (byte)(UMPIRE_INFO[bUmpireAnimNo].length - 1);
	}

	/**
	 * Anchor 17 is TOP|HCENTER, so each umpire image is centred on x 120.
	 */
	public void paintUmpireAnimation(Graphics g)
	{
		
			if(bUmpireAnimNo==UMPIRE_IDLE)
			{
				g.drawImage(canvas.midlet.intro.umpire[0], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);
			}
			else if(bUmpireAnimNo==UMPIRE_OUT)
			{
				g.drawImage(canvas.midlet.intro.umpire[1], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);		
			}
			else if(bUmpireAnimNo==UMPIRE_WIDE)
			{
				g.drawImage(canvas.midlet.intro.umpire[2], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);
			}
			else if(bUmpireAnimNo==UMPIRE_NOBALL)
			{
				g.drawImage(canvas.midlet.intro.umpire[3], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);
			}
		
	}
	
	/**
	 * The non-striker's sprite switches from run to run1 at bowler frame 6; on side 1 it is drawn
	 * with transform 2 (TRANS_MIRROR) at x 55.
	 */
	public static void runnerAnimation(Graphics g, byte side)
	{
		if(side == 0)
		{
			if (Bowler.iFrameNo < 6)
				g.drawImage(Batsman.run, 150, 152, Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(Batsman.run1, 150, 152, Graphics.TOP | Graphics.LEFT);
		}
		else 
		{
			if (Bowler.iFrameNo < 6)
				g.drawRegion(Batsman.run, 0, 0, Batsman.run.getWidth(), Batsman.run.getHeight(), 2, 55, 152, ANCHOR_TOP_LEFT);
			else
				g.drawRegion(Batsman.run1, 0, 0, Batsman.run.getWidth(), Batsman.run.getHeight(), 2, 55, 152, ANCHOR_TOP_LEFT);
		}
	}	
	/**
	 * Valid numbers are 0 to 9; 5 to 9 take their frame count from entries 0 to 4.
	 */
	public void initKeeperAnimation(byte bKeeperAnimNo)
	{
		this.bKeeperAnimNo = bKeeperAnimNo;
		bKeeperFrameNo = 0;
		if(this.bKeeperAnimNo < 5)
			bKeeperMaxFrameNo = (byte)(bWicketKeeperFrames[this.bKeeperAnimNo].length - 1);
		else
			bKeeperMaxFrameNo = (byte)(bWicketKeeperFrames[this.bKeeperAnimNo - 5].length - 1);
	}

	/**
	 * Advances one frame on even paint counts and holds the last frame instead of looping.
	 */
	public void updateKeeperAnimation()
	{
		if(GC % 2 == 0 && bKeeperFrameNo < bKeeperMaxFrameNo)
			bKeeperFrameNo++;
	}
	/**
	 * Fielder positions depend on the striker's orientation; orientation 1 draws mirrored copies
	 * of the same images.
	 */
	public void paintsleepAnimation(Graphics g)
	{
		switch(currBatsman.bOrientation)
		{
		case 0:
			g.drawImage(canvas.fielder.sleep, 7, 2+transy, ANCHOR_TOP_LEFT);
			g.drawRegion(canvas.fielder.sleep, 0, 0, canvas.fielder.sleep.getWidth(), canvas.fielder.sleep.getHeight(), 2, 401 - transx, 1+transy, ANCHOR_TOP_LEFT);
			g.drawImage(canvas.midlet.intro.fielder1, 115  - transx, 44 + transy, ANCHOR_TOP_HCENTER);
			g.drawImage(canvas.midlet.intro.fielder2, 145  - transx, 236 + transy, ANCHOR_TOP_HCENTER);
			g.drawImage(canvas.midlet.intro.fielder3, 574 - transx, 147 + transy, ANCHOR_TOP_HCENTER);
			break;
		case 1:
			g.drawRegion(canvas.fielder.sleep, 0, 0, canvas.fielder.sleep.getWidth(), canvas.fielder.sleep.getHeight(), 2, WIDTH - 65, 2+transy, ANCHOR_TOP_LEFT);
			g.drawImage(canvas.fielder.sleep, WIDTH-60 - transx, 1+transy, ANCHOR_TOP_LEFT);
			g.drawRegion(canvas.midlet.intro.fielder1, 0, 0, canvas.midlet.intro.fielder1.getWidth(), canvas.midlet.intro.fielder1.getHeight(), 2, 549 - transx, 44+transy, ANCHOR_TOP_HCENTER);
			g.drawRegion(canvas.midlet.intro.fielder2, 0, 0, canvas.midlet.intro.fielder2.getWidth(), canvas.midlet.intro.fielder2.getHeight(), 2, 490 - transx, 236+transy, ANCHOR_TOP_HCENTER);
			g.drawRegion(canvas.midlet.intro.fielder3, 0, 0, canvas.midlet.intro.fielder3.getWidth(), canvas.midlet.intro.fielder3.getHeight(), 2, WIDTH - 167 - transx, 147+transy, ANCHOR_TOP_HCENTER);
			break;
		}
	}
	
	/**
	 * Keeper base position is (75, -10). Mirrored animations subtract the X offsets, so animation
	 * 7 is drawn at 75 - 10 = 65 where animation 2 is drawn at 85.
	 */
	public void paintKeeperAnimation(Graphics g)
	{
		if(bKeeperAnimNo < 5)
		{
			g.drawImage(imgKeeper[bWicketKeeperFrames[bKeeperAnimNo][bKeeperFrameNo]], 
						KEEPER_X + bWicketKeeperXDisp[bKeeperAnimNo][bKeeperFrameNo] + bWicketKeeperStartXDisp[bKeeperAnimNo],
						-10 + bWicketKeeperYDisp[bKeeperAnimNo][bKeeperFrameNo] + bWicketKeeperStartYDisp[bKeeperAnimNo] + transy, 
						ANCHOR_TOP_LEFT);
		}
		else
		{
			// animations 5 and above are mirrored versions of 0..4
			g.drawRegion(imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]], 
						 0, 0,
			 			 imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]].getWidth(), 
			 			 imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]].getHeight(),
			 			 Sprite.TRANS_MIRROR,
			 			 KEEPER_X - bWicketKeeperStartXDisp[bKeeperAnimNo - 5] - bWicketKeeperXDisp[bKeeperAnimNo - 5][bKeeperFrameNo],
						 KEEPER_Y + bWicketKeeperStartYDisp[bKeeperAnimNo - 5] + bWicketKeeperYDisp[bKeeperAnimNo - 5][bKeeperFrameNo] + transy,
						 ANCHOR_TOP_LEFT);
		}
	}

	/**
	 * 0 shows intact stumps and 1 the broken set used after a bowled ball.
	 */
	public void initStumpsAnimation(byte bStumpAnimNo)
	{
		this.bStumpAnimNo = bStumpAnimNo;
	}

	public void paintStumpsAnimation(Graphics g)
	{
		switch(bStumpAnimNo)
		{
		case STUMP_STANDING:
			g.drawImage(canvas.midlet.intro.imgStumps[STUMPS_TOP], STUMP_TOP_X, STUMP_TOP_Y, ANCHOR_TOP_LEFT);
			break;
		case STUMP_BOWLED:
			g.drawImage(canvas.midlet.intro.imgStumps[STUMPS_OUT], STUMP_OUT_X, STUMP_OUT_Y, ANCHOR_TOP_LEFT);
			break;
		}
	}

	/**
	 * Drawn after the batsman so the lower stumps overlap him.
	 */
	public void paintStumpsBottomAnimation(Graphics g)
	{
		g.drawImage(canvas.midlet.intro.imgStumps[STUMPS_BOT], STUMP_BOT_X, STUMP_BOT_Y, ANCHOR_TOP_LEFT);
	}

	public void initShotCursor()
	{
		bShotSelect = SHOT_STRAIGHT;
	}

	/**
	 * Draws a red line from (127, 103) towards the chosen stroke direction: left, straight down or
	 * right.
	 */
	public void paintShotCursor(Graphics g)
	{
		g.setColor(0xff0000);
		if(bShotSelect == SHOT_OFFSIDE)
			g.drawLine(127, 103, 98, 136);
		else if(bShotSelect == SHOT_STRAIGHT)
			g.drawLine(127, 103, 127, 136);
		else if(bShotSelect == SHOT_ONSIDE)
			g.drawLine(127, 103, 153, 136);
	}

	public void unloadImages(byte imgRemoveCode){}

	public void paintUpHUD(Graphics g)
	{
		if(canvas.midlet.intro.playwat==0 && canvas.midlet.intro.ins==1 || iCurrTargetScore!=0)
		{
		}
	}


	/**
	 * Draws the top score bar and the bottom strip with the opponent code, score, overs, innings
	 * label and this over's ball markers.
	 */
	public void paintHUD(Graphics g)
	{

		g.drawImage(canvas.midlet.intro.upperscrebar,640-transx,0+transy,ANCHOR_TOP_RIGHT);
                g.drawImage(canvas.midlet.intro.hud, 240+transx, 360-canvas.midlet.intro.hud.getHeight()+transy, ANCHOR_TOP_RIGHT);
                Fontclass.drawStringWOOL(g,     "" + canvas.midlet.intro.GroupAshort[canvas.midlet.intro.oppteam] +"   "+""+iCurrTotalScore + "-" + iCurrTotalWickets, 570-transx, 2+transy, 0, 0, Fontclass.WOOLW, 0);
		// Balls are 0-based with -1 before the first, so the display adds 1; with 2 overs done and
		// ball 5 counted it shows "Over 3 . 0".
		if(iCurrNoOfBalls+1==6)
			Fontclass.drawStringWOOL(g, "Over " + (iCurrNoOfOvers + 1) + " . " + "0", 570-transx, 14+transy, 0, 0, Fontclass.WOOLW, 0);
		else
                        Fontclass.drawStringWOOL(g, "Over " + iCurrNoOfOvers + " . " + (iCurrNoOfBalls + 1), 570-transx, 14+transy, 0, 0, Fontclass.WOOLW, 0);

		// Shows "1st Inning" when there is no target; otherwise it shows target + 1, the score
		// that beats it, because the loss checks use a total greater than the target.
		if(canvas.midlet.intro.playwat==0 && canvas.midlet.intro.ins==1 || iCurrTargetScore==0)
		{
                        Fontclass.drawStringWOOL(g, "1st Inning", 7-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW, 0); 
		}
		else
		{
                        Fontclass.drawStringWOOL(g, "Target  " + (iCurrTargetScore+1), 1-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW, 0);
		}
			  // Markers are spaced 24 pixels apart, and W replaces -1; the W is drawn 3 pixels
			  // further left than the numbers.
			  for(int i=0; i<runball; i++)  {
			      if (runstored[i]==-1){
			      Fontclass.drawStringWOOL(g, "W",  149+i*24-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW, 0);
			      }
			      else
			      {
			      Fontclass.drawStringWOOL(g, "" + runstored[i],  152+i*24-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW, 0);
			      }
			  }
			  g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
	}

	/**
	 * Sets the innings limits and then resets the counters; ball index -1 makes the first counted
	 * ball 0.
	 */
	public void initGameMode()
	{
		textreset = false;
		// With msg 7, batting first takes the overs from intro with a target of 0, while chasing
		// copies overs and target from GameScreen's finished innings; if neither toss case
		// matches, the limits stay as they were.
		if (canvas.midlet.intro.msg == 7) {
			if ((canvas.midlet.intro.tosswinlose == 0 && canvas.midlet.intro.opptosswinlose == 0)
		          || (canvas.midlet.intro.tosswinlose == 1 && canvas.midlet.intro.usertosswinlose == 1)) {
			    iCurrTargetOvers = canvas.midlet.intro.noofovers;
			    iCurrTargetScore = 0;
			    iCurrTargetWickets = 10;	
		    } else if ((canvas.midlet.intro.tosswinlose == 0 && canvas.midlet.intro.opptosswinlose == 1)
		          || (canvas.midlet.intro.tosswinlose == 1 && canvas.midlet.intro.usertosswinlose == 0)) {
		    	iCurrTargetOvers = GameScreen.iCurrTargetOvers;
		    	iCurrTargetScore = GameScreen.iCurrTotalScore;
		    	iCurrTargetWickets = 10;
		    }
		} else if (canvas.midlet.intro.playwat == 0 && canvas.midlet.intro.ins == 1) {
		    // These limits are so large that the end-of-innings checks are practically never met.
		    iCurrTargetOvers = 500;
		    iCurrTargetScore = 5000;
			iCurrTargetWickets = 500;
		} else {
		    iCurrTargetOvers = 10;
		    // Default target is 90 plus 5 to 15, giving 95 to 105.
		    iCurrTargetScore = (9 * iCurrTargetOvers) + random(5, 15, true);
		    iCurrTargetWickets = 10;
		}
		iCurrTotalScore = 0;
		iCurrTotalWickets = 0;
		iCurrNoOfOvers = 0;
		iCurrNoOfBalls = -1;
		iCurrExtras = 0;
	}
	
	/**
	 * Switches the event and runs its one-time setup; update and paint pick up the new value on
	 * their next call.
	 */
	public void initGameEvent(byte bGameEvent)
	{
		this.bGameEvent = bGameEvent;
		switch(this.bGameEvent)
		{
		case GAME_EVENT_IDLE:
			initKeeperAnimation(KEEPER_STANCE);
			// Puts the striker back at his crease position for his orientation, in animation 10.
			currBatsman.init(ON_STRIKE_X[currBatsman.bOrientation], ON_STRIKE_Y, currBatsman.bOrientation);
			currBatsman.setAnimation(BATSMAN_READY);
			initStumpsAnimation(STUMP_STANDING);
			initUmpireAnimation(UMPIRE_IDLE);
			bowler.setIdle();
			hasHitBall = false;
			hasHitPerfect = false;
			isWideBall = false;
			isNoBall = false;
			isBowled = false;
			bShotTiming = SHOT_TIMING_EARLY;
			iCurrRunsScoredOnCurrBall = 0;
			// Restores the pitch choice after a delivery, because bowling shifted bBallSel by 69
			// or 132.
			if(ballStep!=0)
	              {
	                       ballStep = 0;
	                       bBallSel = prevBallSel;
	                       System.out.println("ggggggggggg  "+""+bBallSel);
		     } 
			break;
		case GAME_EVENT_BOWLING:
			currBatsman.setAnimation(BATSMAN_STANCE);
			// -1 lets event 1 choose a direction and a stroke frame once for this delivery.
			bShotSelect = -1;
			bFrameForHit = -1;
			break;
		case GAME_EVENT_BALL_FIELDED:
			
			vecCurrBallScore.addElement(new Byte((byte)iCurrRunsScoredOnCurrBall));
			
			canvas.fielder.an_id = 0;
			canvas.fielder.runscored = 0;
			canvas.fielder.fieldanimcnt = 0;
			canvas.fielder.ballanim = false;
			break;
		case GAME_EVENT_BATSMAN_BOWLED:
			vecCurrBallScore.addElement(new Byte((byte)-1));
			initUmpireAnimation(UMPIRE_OUT);
			initKeeperAnimation(KEEPER_CELEBRATE);
			// Upper limit before the bowled scene advances on its own.
			iCounter = 1000;
			canvas.fielder.ballanim = false;
			newBatsmanIsIn = true;
			break;
		case GAME_EVENT_BATSMAN_CAUGHT:
			vecCurrBallScore.addElement(new Byte((byte)-1));
			newBatsmanIsIn = true;
			canvas.fielder.runscored = 0;
			canvas.fielder.ballanim = false;
			break;
	    case GAME_EVENT_4_SCORED:
			vecCurrBallScore.addElement(new Byte((byte)4));
			canvas.fielder.runscored = 0;
			canvas.fielder.ballanim = false;
			cnt4 = 0;
			break;
		case GAME_EVENT_6_SCORED:
			
			vecCurrBallScore.addElement(new Byte((byte)6));
			canvas.fielder.runscored = 0;
			canvas.fielder.ballanim = false;
			cnt6 = 0;
			break;
		case GAME_EVENT_WIDE_BALL:
				// A wide adds one run to both total and extras here, so event 7 itself never
				// scores.
				vecCurrBallScore.addElement(new Byte((byte)-2));
				iCurrTotalScore++;
				iCurrExtras++;
				initUmpireAnimation(UMPIRE_WIDE);
				iCounter = 48;
			break;
		case GAME_EVENT_NO_BALL:
			initUmpireAnimation(UMPIRE_NOBALL);
			iCounter = 48;
			break;
		case GAME_EVENT_SCORE_CARD:
			break;
		}
	}

	/**
	 * Picks a random entry from a table chosen by shot type and whether the hit was perfect,
	 * applies the runs, and returns the next event. Example: a perfect hit drawing 6 adds 6 to the
	 * total, the striker and his slot, and returns 6.
	 */
	public byte generateRunsForShots()
	{
		int idx;
		int[] runVals = {0};

		switch(bShotType)
		{
		case SHOT_NORMAL:
			// Perfect hits give 3, 4 or 6, with three of the seven entries being 6; normal hits
			// give 1 to 2 and are caught on 1 in 6, aggressive ones on 2 in 6.
			if(hasHitPerfect)
				runVals = new int[]{4, 4, 3, 4, 6, 6 ,6};
			else
				runVals = new int[]{1, 1, -1, 2, 1, 2};
			System.out.println("iiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
			break;
		case SHOT_AGGRESSIVE:
			if(hasHitPerfect)
				runVals = new int[]{4, 4, 3, 4, 6, 6 ,6};
			else
				runVals = new int[]{2, 1, 1, 2, -1, -1};
			break;
		default:
			if(hasHitPerfect)
				runVals = new int[]{4, 1, 3, 4, 2, 2, 6};
			else
				runVals = new int[]{0, 0, 1, 1, 1, 1};
			break;
		}
		// Cleared before the draw so the next delivery starts without the perfect bonus.
		hasHitPerfect = false;

		idx = random(0, runVals.length - 1, true);
		int runs = runVals[idx];
		// Records the result for the HUD, including -1 for a catch; the count wraps to 0 after 6.
		runball = runball+1;
		runstored[runball-1]=runs;
		if(runball>6)
			runball=0;
		// A catch sets dismissal type 0 for whichever batsman was on strike.
		if (runs==-1){
			if(currBatsman==batsman1)
			{
				outstatus[bCurrentPair[BATSMAN1]]=0;
				System.out.println("00000000000000000000000000000000000");
			}
			else if(currBatsman==batsman2)
			{
				outstatus[bCurrentPair[BATSMAN2]]=0;
				System.out.println("1111111111111111111111111111111111111");
			}
	        }
		// -1 means caught out; the result is the game event to start
		if(runs == -1)
		{
			runs = 4;
		}
		else if (runs == 0)
			runs = 0;
		else if (runs > 0)
		{
			iCurrRunsScoredOnCurrBall = runs;
			iCurrTotalScore += iCurrRunsScoredOnCurrBall;
			// Maps runs to events: 1 to 3 go to event 2, 4 to event 5 and 6 to event 6.
			if(iCurrRunsScoredOnCurrBall < 4)
				runs = 2;
			else if(iCurrRunsScoredOnCurrBall == 4)
				runs = 5;
			else if(iCurrRunsScoredOnCurrBall == 6)
				runs = 6;

			currBatsman.iScore += iCurrRunsScoredOnCurrBall;
			if(currBatsman == batsman1)
				iBattingTeamScores[bCurrentPair[BATSMAN1]] += iCurrRunsScoredOnCurrBall;
			else if(currBatsman == batsman2)
				iBattingTeamScores[bCurrentPair[BATSMAN2]] += iCurrRunsScoredOnCurrBall;
			// Saved so event 2 can swap the striker after an odd number of runs.
			runnerchange=iCurrRunsScoredOnCurrBall;
		}
		return (byte)runs;
	}

	/**
	 * Marks the dismissed striker OUT and brings in the next batting slot, wickets + 2 because
	 * slots 0 and 1 opened; for example, the first wicket brings in slot 2, the ninth (8 down)
	 * brings in slot 10, and the tenth brings in no one, so its slot stays OUT.
	 */
	public void getNextBatsman()
	{
		if(iCurrTotalWickets < 10)
		{
			if(currBatsman == batsman1)
			{
				bBattingTeamStatus[bCurrentPair[BATSMAN1]] = BATTING_TEAM_STATUS_OUT;
				if(iCurrTotalWickets < 9)
				{
					bCurrentPair[BATSMAN1] = (byte)(iCurrTotalWickets + 2);
					bBattingTeamStatus[bCurrentPair[BATSMAN1]] = BATTING_TEAM_STATUS_BATTING;
				}
				batsman1.setBatType(infoTeam1[bCurrentPair[BATSMAN1]].bBatterType);
				batsman1.iScore = 0;
			}
			else if(currBatsman == batsman2)
			{
				bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_OUT;
				if(iCurrTotalWickets < 9)
				{
					bCurrentPair[BATSMAN2] = (byte)(iCurrTotalWickets + 2);
					bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_BATTING;
				}
				batsman2.setBatType(infoTeam1[bCurrentPair[BATSMAN2]].bBatterType);
				batsman2.iScore = 0;
			}
			// Counted after the replacement, so the slot calculation above uses the wickets before
			// this one.
			iCurrTotalWickets++;
		}
	}

	/**
	 * Chooses the next event after a ball: 9 when all wickets are down, the target is passed at
	 * ball 6, or the overs run out; otherwise the next ball, or 9 after an over when intro.ins is
	 * not 1.
	 */
	public void checkIfOverCompleted()
	{
		if(iCurrTotalWickets == iCurrTargetWickets)
			initGameEvent(GAME_EVENT_SCORE_CARD);
		else if((iCurrTotalScore >= iCurrTargetScore) && (iCurrNoOfBalls == 6))
			initGameEvent(GAME_EVENT_SCORE_CARD);
		else if(iCurrNoOfBalls == 5)
		{
			// Ball index 5 is the sixth ball, so the over's per-ball records reset and the over
			// count rises.
			vecCurrBallScore = null;
			vecCurrBallScore = new Vector();
		      for (int i = 0; i < 6; i++) {
		        runstored[i] = 0;
          }
          runball = 0;
			iCurrNoOfBalls = -1;
			iCurrNoOfOvers++;
			if(iCurrNoOfOvers == iCurrTargetOvers)
				initGameEvent(GAME_EVENT_SCORE_CARD);
			else
			{
				// Each new over gets a new bowler, and the strike changes ends.
				generateNewBowler();
				if(currBatsman == batsman1)
					currBatsman = batsman2;
				else if(currBatsman == batsman2)
					currBatsman = batsman1;
				if(this.canvas.midlet.intro.ins==1)
					initGameEvent(GAME_EVENT_IDLE);	
				else
					initGameEvent(GAME_EVENT_SCORE_CARD);
			}
		}
		else
			initGameEvent(GAME_EVENT_IDLE);
		// Every call arms the scorecard input delay, whichever event was chosen.
		if(!gotoscore)
			gotoscore = true;
		
	}
	
	/**
	 * Drops keeper and meter images and both batsmen; run() recreates all of them on the next
	 * load.
	 */
	public void imgNull()
	{
		for(int i = 0; i < imgKeeper.length; i++)
		{
			if(imgKeeper[i]!=null)
				imgKeeper[i]=null;
		}
		if(bowlingmeter!=null)
			bowlingmeter=null;
		if(bowlingmeterball!=null)
			bowlingmeterball=null;
		batsman1 =null;
		batsman2 =null;
	}

	/**
	 * Picks a bowler type and sides at random, then starts bBallSel at the first index of that
	 * bowler's range: 0, 31, 12 or 45.
	 */
	public void generateNewBowler()
	{
		byte type = (byte)random(0, 1, true);
		byte sideOne = 0, sideTwo = 0;
		if(type == 0)
		{
			sideOne = (byte)random(0, 1, true);
			sideTwo = (byte)random(0, 1, true);
		}
		else if(type == 1)
		{
			sideTwo = (byte)random(0, 1, true);
		}
		// Replaces the previous bowler so the new one starts from its initial state.
		bowler = null;
		bowler = new Bowler((byte)0,type, sideOne, sideTwo);
		
			if(bowler.bType == 0)
			{
				if(bowler.bSideOfWicket == 0)
					bBallSel = 0;
				else
					bBallSel = 31;
			}
			else if(bowler.bType == 1)
			{
				if(bowler.bSideOfWicket == 0)
					bBallSel = 12;
				else
					bBallSel = 45;
			}
			// Keeps the restore value in step with the new range, so initGameEvent(0) does not
			// bring back an index from the old bowler.
			prevBallSel = bBallSel;
			System.out.println("genNewBowler.. bBallSel = "+""+bBallSel);
	}

	/**
	 * Converts the pitch choice and meter position into the final ball index, flags a wide from
	 * per-orientation tables, and starts the delivery.
	 */
	public void generateNextBallAndBowl()
	{
		isWideBall = false;
		isNoBall = false;

		int ballsel = 0;
		
		// Meter zones: linecnt 0-6 is zone 0, 7-23 is zone 1 and 24-30 is zone 2.
		if((linecnt>=0)&&(linecnt<=6))
		{
			pos = 0;
		}
		else if((linecnt>=7)&&(linecnt<=23))
		{
			pos = 1;
		}
		else if((linecnt>=24)&&(linecnt<=30))
		{
			pos =2 ;
		}
			
		// Zone 0 adds 69 to one group of indices, zone 2 adds 69 to the other group, and zone 1
		// adds 132 to any index up to 62; for example, index 3 becomes 72, 3 or 135 in zones 0, 2
		// and 1.
		if(pos == 0 )
		{
			if(((bBallSel >= 0 && (bBallSel <=4)) || (bBallSel >= 31 && (bBallSel <=38))) ||((bBallSel >= 12 && (bBallSel <=22)) || (bBallSel >= 55 && (bBallSel <=62))))
			{
				bBallSel = bBallSel + 69;
			}
			else if((((bBallSel >= 5 && (bBallSel <=11)) || (bBallSel >= 39 && (bBallSel <=44))) ||((bBallSel >= 23 && (bBallSel <=30)) || (bBallSel >= 45 && (bBallSel <=54)))))
			{
				bBallSel = bBallSel;
			}	
		}
		else if(pos == 1)
		{
			if(bBallSel<=62)
			{
				bBallSel = bBallSel + 132;
			}
			else
			{
				bBallSel = bBallSel;
			}
		}
		else if(pos==2)
		{
			if(((bBallSel >= 0 && (bBallSel <=4)) || (bBallSel >= 31 && (bBallSel <=38))) ||((bBallSel >= 12 && (bBallSel <=22)) || (bBallSel >= 55 && (bBallSel <=62))))
			{
				bBallSel = bBallSel ;
			}
			else if((((bBallSel >= 5 && (bBallSel <=11)) || (bBallSel >= 39 && (bBallSel <=44))) ||((bBallSel >= 23 && (bBallSel <=30)) || (bBallSel >= 45 && (bBallSel <=54)))))
			{
				bBallSel = bBallSel + 69;
			}
		}


				
		// The wide check uses the final index, so the same pitch spot can be wide in one zone and
		// legal in another; for example, 135 is wide against orientation 1.
		if(currBatsman.bOrientation==0)
			{
				ballsel = bBallSel;
				if(ballsel == 17 || ballsel == 36 || ballsel == 57 || ballsel == 60 ||		
				ballsel == 62 || ballsel == 70 || ballsel == 72 || ballsel == 74 ||			
				ballsel == 75 || ballsel == 79 ||ballsel == 87 || ballsel == 92 ||			
				ballsel == 102 || ballsel == 104 || ballsel == 108 || ballsel == 109 ||
				ballsel == 111 || ballsel == 114 || ballsel == 117 || ballsel == 120 ||
				ballsel == 171)
					isWideBall = true;
			}
		else if(currBatsman.bOrientation==1)
			{
				ballsel = bBallSel;
				if(ballsel == 0 || ballsel == 28 || ballsel == 30 || ballsel == 53 ||
				ballsel == 70 || ballsel == 71 || ballsel == 72 || ballsel == 78 ||
				ballsel == 82 || ballsel == 85 || ballsel == 87 || ballsel == 88 ||
				ballsel == 89 || ballsel == 101|| ballsel == 102 || ballsel == 104 ||
				ballsel == 128 || ballsel == 133 || ballsel == 135)
					isWideBall = true;
			}
			
		// Bowls the adjusted index, and the batsman enters animation 8 to wait for the ball.
		bowler.newBall(bBallSel);
		
		currBatsman.setAnimation(BATSMAN_STANCE);
	}

	/**
	 * Stores the shot type for generateRunsForShots and returns a stroke animation: 7 for
	 * straight, and for the sides a random pick from 0, 3, 4 or 2, 4, 5, with the two sets swapped
	 * for the other orientation.
	 */
	public byte selectShot(byte type)
	{
		bShotType = type;
		int idx = 8;

		if(bShotSelect == SHOT_OFFSIDE)
		{
			if(currBatsman.bOrientation == 0)
			{
				idx = random(0, 2, true);
				if(idx == 0)
					idx = 0;
				else if(idx == 1)
					idx = 3;
				else if(idx == 2)
					idx = 4;
			}
			else
			{
				idx = random(0, 2, true);
				if(idx == 0)
					idx = 2;
				else if(idx == 1)
					idx = 4;
				else if(idx == 2)
					idx = 5;
			}
		}
		else if(bShotSelect == SHOT_STRAIGHT)
		{
			idx = 7;
		}
		else if(bShotSelect == SHOT_ONSIDE)
		{
			if(currBatsman.bOrientation == 0)
			{
				idx = random(0, 2, true);
				if(idx == 0)
					idx = 2;
				else if(idx == 1)
					idx = 4;
				else if(idx == 2)
					idx = 5;
			}
			else
			{
				idx = random(0, 2, true);
				if(idx == 0)
					idx = 0;
				else if(idx == 1)
					idx = 3;
				else if(idx == 2)
					idx = 4;
			}
		}
		return (byte)idx;
	}

	/**
	 * Draws one row per batting slot 21 pixels apart from y 75, styled by status, with the
	 * dismissal type on OUT rows; leftw is 74 with the default transx.
	 */
	public void paintScoreCard(Graphics g)
	{
		
		int top , rowh, leftw;
		top = 75;
		rowh = 21;
		leftw = transx-125;

		g.drawImage(canvas.midlet.intro.menubg, 0 - transx, 0 + transy, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.head, 0- transx, 15+transy, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.inbox2,5-transx,-1+transy,ANCHOR_TOP_LEFT);
		Fontclass.drawStringWOOL(g, "Batting    :    ", 30-transx, 29, 0, 0, Fontclass.WOOLW, 0);
		Fontclass.drawStringWOOL(g, ""+canvas.midlet.intro.GroupA[canvas.midlet.intro.oppteam], 225-transx, 29, 0, 0, Fontclass.WOOLB, 0);
		
		g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
		// Row i sits at y 75 + (i - 1) * 21, so slot 3 is drawn at 117 and the eleventh at 285,
		// above the footer at 306.
		for(int i = 1; i <= (infoTeam1.length); i++)
		{
                        if(bBattingTeamStatus[i - 1] == BATTING_TEAM_STATUS_OUT)
			{
				g.drawImage(canvas.midlet.intro.nameoutbtn,240- canvas.midlet.intro.nameoutbtn.getWidth()-leftw, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);
                                g.drawImage(canvas.midlet.intro.nameoutbtn,240- canvas.midlet.intro.nameoutbtn.getWidth()-leftw-100, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);	
				Fontclass.drawStringWOOL(g, "" + infoTeam1[i - 1].stbName.toString(), 30-leftw-100, top + (i - 1) * rowh+ 4, 0, 0, Fontclass.WOOLB, 0);
                                if(iBattingTeamScores[i-1] != -1)
				Fontclass.drawStringWOOL(g, "" + iBattingTeamScores[i - 1], 210-leftw, top + (i - 1) * rowh+ 4, 0, 0, Fontclass.WOOLB, 0);
				if(outstatus[i-1]==0){
					Fontclass.drawStringWOOL(g, "catch out", 125-leftw-50, top + (i - 1) * rowh+ 4, 0, 0, Fontclass.WOOLB, 0);	
				}
				if(outstatus[i-1]==1){
					Fontclass.drawStringWOOL(g, "bowled", 125-leftw-50, top + (i - 1) * rowh+ 4, 0, 0, Fontclass.WOOLB, 0);	
				}
			}
			else if(bBattingTeamStatus[i - 1] == BATTING_TEAM_STATUS_BATTING)
			{
				g.drawImage(canvas.midlet.intro.nameselbtn,240- canvas.midlet.intro.nameselbtn.getWidth()-leftw, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);
                                g.drawImage(canvas.midlet.intro.nameselbtn,240- canvas.midlet.intro.nameselbtn.getWidth()-leftw-100, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);	
				Fontclass.drawStringWOOL(g, "" + infoTeam1[i - 1].stbName.toString(), 30-leftw-100, top + (i - 1) * rowh + 4, 0, 0, Fontclass.WOOLW, 0);
                                if(iBattingTeamScores[i-1] != -1)
				Fontclass.drawStringWOOL(g, "" + iBattingTeamScores[i - 1], 210-leftw, top + (i - 1) * rowh + 4, 0, 0, Fontclass.WOOLW, 0);
			}
			else
			{
				g.drawImage(canvas.midlet.intro.namebtn,240- canvas.midlet.intro.namebtn.getWidth()-leftw, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);
                                g.drawImage(canvas.midlet.intro.namebtn,240- canvas.midlet.intro.namebtn.getWidth()-leftw-100, top + (i - 1) * rowh, ANCHOR_TOP_LEFT);	
				Fontclass.drawStringWOOL(g, "" + infoTeam1[i - 1].stbName.toString(), 30-leftw-100, top + (i - 1) * rowh + 4, 0, 0, Fontclass.WOOLB, 0);
                                if(iBattingTeamScores[i-1] != -1)
				Fontclass.drawStringWOOL(g, "" + iBattingTeamScores[i - 1], 210-leftw, top + (i - 1) * rowh + 4, 0, 0, Fontclass.WOOLB, 0);
			}
			g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
		}
		g.drawImage(canvas.midlet.intro.scboarddn, 15-leftw, top + 231, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.scboarddn, 15-leftw-100, top + 231, ANCHOR_TOP_LEFT);		
		if(!canvas.midlet.intro.tossball)
		{
			// Shows target + 1 when intro.tossball is false, the same rule the HUD uses.
			Fontclass.drawStringWOOL(g, "Target : "+(iCurrTargetScore+1), 30-leftw-100,  top + 236 , 0, 0, Fontclass.WOOLB, 0);	
		}
		else
		{
			Fontclass.drawStringWOOL(g, "1st INNING",30-leftw-100,  top + 236 , 0, 0, Fontclass.WOOLB, 0);
		}
		Fontclass.drawStringWOOL(g, "TOTAL " + iCurrTotalScore + " - " + iCurrTotalWickets, 125-leftw,  top + 236 , 0, 0, Fontclass.WOOLB, 0);
		Fontclass.drawStringWOOL(g, "EXTRAS : " + iCurrExtras, 30-leftw-100,  top + 251, 0, 0, Fontclass.WOOLB, 0);
		Fontclass.drawStringWOOL(g, "OVERS : " + iCurrNoOfOvers + " . " + (iCurrNoOfBalls + 1), 125-leftw,  top + 251 , 0, 0, Fontclass.WOOLB, 0);
		g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
	}

	/**
	 * Only stores the mask; updateKeyEvent latches it on the next frame, and a later press before
	 * then replaces it.
	 */
	public void keyPressed(int keyCode)
	{
		currentKeyPressed = getKeyMask(keyCode);
	}

	public void keyReleased(int keyCode)
	{
		currentKeyReleased = getKeyMask(keyCode);
	}

	int keyPressed = 0,
		keyReleased = 0,
		keyKeptPressed = 0,
		currentKeyPressed = 0,
		currentKeyReleased = 0;

	/**
	 * Copies the pending masks into the per-frame fields and clears them, so each press is seen by
	 * one update only; keyKeptPressed gains pressed bits and loses released ones.
	 */
	void updateKeyEvent()
	{
		keyPressed = currentKeyPressed;
		keyReleased = currentKeyReleased;
		keyKeptPressed |= currentKeyPressed;
		keyKeptPressed &= ~currentKeyReleased;
		currentKeyPressed = 0;
		currentKeyReleased = 0;
	}

	/**
	 * Key codes 1 to 7 and their negatives share a mask; the digit keys get their own bits, and
	 * 4, 5 and 6 also carry LEFT, SELECT and RIGHT so that a single mask test accepts either key.
	 * Unknown codes give 0.
	 */
	static int getKeyMask(int keyCode)
	{
		switch(keyCode)
		{
		case CANVAS_SOFT_R:
		case 7:
			return CKEY_SOFT_R;
		case CANVAS_SOFT_L:
		case 6:
			return CKEY_SOFT_L;
		case CANVAS_SELECT:
		case 5:
			return CKEY_SELECT;
		case CANVAS_RIGHT:
		case 4:
			return CKEY_RIGHT;
		case CANVAS_LEFT:
		case 3:
			return CKEY_LEFT;
		case CANVAS_DOWN:
		case 2:
			return CKEY_DOWN;
		case CANVAS_UP:
		case 1:
			return CKEY_UP;
		case CANVAS_POUND:
			return CKEY_POUND;
		case CANVAS_STAR:
			return CKEY_STAR;
		case CANVAS_NUM0:
			return CKEY_NUM0;
		case CANVAS_NUM1:
			return CKEY_NUM1;
		case CANVAS_NUM2:
			return CKEY_NUM2;
		case CANVAS_NUM3:
			return CKEY_NUM3;
		case CANVAS_NUM4:
			return CKEY_MOVE_LEFT;
		case CANVAS_NUM5:
			return CKEY_FIRE;
		case CANVAS_NUM6:
			return CKEY_MOVE_RIGHT;
		case CANVAS_NUM7:
			return CKEY_NUM7;
		case CANVAS_NUM8:
			return CKEY_NUM8;
		case CANVAS_NUM9:
			return CKEY_NUM9;
		}
		return 0;
	}
	
	/**
	 * Reads arrays of lines: a count line, then for each array a length line followed by that many
	 * lines; "2", "1", "A", "2", "B", "C" gives {{"A"}, {"B", "C"}}. On any error it prints the
	 * error and returns what was built so far, or null if nothing was.
	 */
	public static String[][] readCopyFromFile(String url)
	{
		DataInputStream dis;
		InputStream is;
		String strArrays[][] = null;
		int totLen;
		try
		{
			is = Class.forName("GameScreen").getResourceAsStream(url);
			// A leading slash makes the path absolute within the application's resources.
			dis = new DataInputStream(is);
			//Total Array Length

			totLen = Integer.parseInt(readLineFromStream(dis));
			System.out.println("totLen = "+totLen);
			strArrays = new String[totLen][];
			//Reading Arrays
			for(int i = 0; i < strArrays.length; i++)
			{
				//for particular arrays length.

				int len = Integer.parseInt(readLineFromStream(dis));
				System.out.println("Main");
				strArrays[i] = new String[len];
				// Each array is filled in order, so the lengths in the file must match the lines
				// that follow them.
				for(int j = 0; j < strArrays[i].length; j++)
				{
					//reading String at jth Index.
					strArrays[i][j] = readLineFromStream(dis);
				}
			}
			dis.close();

		}
		catch(Exception e)
		{
			System.out.println("readCopyFromFile(String url) error :- url =" + url + ", error = " + e);
		}
		return strArrays;
	}

	/**
	 * Collects bytes up to a newline or end of stream, turning each byte into one char with no
	 * charset decoding; trim removes a trailing carriage return and spaces. At end of stream it
	 * returns an empty string, which Integer.parseInt rejects.
	 */
	static public String readLineFromStream(DataInputStream dis)
	{
		int c;
		StringBuffer buff = new StringBuffer();
		try
		{
			while((c = dis.read()) != -1 && (char)c != '\n')
			{
				buff.append((char)c);
			}
		}
		catch(Exception e)
		{
			System.out.println("Error in readLineFromFile(DataInputStream dis) = " + e);
		}
		return buff.toString().trim();
	}
  /**
   * One generator shared by every caller of random.
   */
  static Random rand = new Random();

	/**
	 * Returns a value from min to max inclusive; random(8, 11, true) gives |n| % 4 + 8. With abso
	 * true the result is made positive, so negative ranges must pass false, as the ball-deflection
	 * call does.
	 */
	public static int random(int min, int max, boolean abso)
	{
		int i = (Math.abs(rand.nextInt()) % (max - min + 1)) + min;
		if(abso)
			return Math.abs(i);
		else
			return i;
	}


}
