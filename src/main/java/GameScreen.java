/*
 * Runs one batting innings of a cricket game as a frame-driven state machine. A loader thread
 * (run) reads the player names, recolors the keeper images with the chosen team's palette, and
 * builds the batsmen and the bowler. updateScreen polls until that thread is done, then moves the
 * bGameEvent state each frame using latched key masks, and paintScreen draws that same state. A
 * delivery goes from generateNextBallAndBowl, through the hit window in the BOWLING state, to
 * generateRunsForShots, then to an outcome state and on to checkIfOverCompleted, which starts the
 * next ball, the next over or the scorecard. initGameMode sets the target and resets the static
 * innings counters that the HUD and scorecard read.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

/**
 * Implements Runnable so that asset loading can run on its own thread while the canvas keeps
 * painting the loading screen.
 */
public class GameScreen implements Constants, KEY, DeviceConstant, Runnable{
	
	/**
	 * Size of the area cleared to white at the start of every paint; the game itself draws in a
	 * 640 by 360 space set by the clips below.
	 */
	static final int WIDTH=240;
	
	static final int HEIGHT=320;
	/**
	 * Frame index of the loading spinner; paintScreen cycles it from 0 to 7.
	 */
	int loadcnt;
	/**
	 * Paint counter, reset to 0 when loading ends. Its modulus drives the blinking text (shown on
	 * three of every four frames), the keeper frame steps and the shot cursor sweep.
	 */
	static int GC;
	/**
	 * Set by the loader thread at the end of run(); updateScreen polls it to leave the loading
	 * screen.
	 */
	boolean isLoadingComplete=false;
	/**
	 * Runs taken on the last scoring hit; an odd value swaps the striker when the fielded-runs
	 * screen is dismissed.
	 */
	int runnerchange;
	Batsman currBatsman;
	Batsman batsman1;
	Batsman batsman2;
	/**
	 * Crease x positions indexed by a batter type or orientation of 0 or 1.
	 */
	public static final int[] ON_STRIKE_X = {110, 135};
	public static final int ON_STRIKE_Y = 48;
	

	byte NO_SHOT_SIDES=3;
	public static final byte SHOT_OFFSIDE=0;
	public static final byte SHOT_STRAIGHT=1;
	public static final byte SHOT_ONSIDE=2;
	/**
	 * Chosen shot direction, one of SHOT_OFFSIDE, SHOT_STRAIGHT or SHOT_ONSIDE; it wraps within
	 * 0..2 and initShotCursor resets it to straight.
	 */
	byte bShotSelect=1;

	public static final byte SHOT_NORMAL = 0;
	public static final byte SHOT_AGGRESSIVE = 1;
	public static final byte SHOT_MISSED = 3;
	/**
	 * Set by selectShot; generateRunsForShots picks its scoring table from this value.
	 */
	byte bShotType=0;
	/**
	 * Per-over ball results shown on the HUD: runs, or -1 for a wicket. runball counts the filled
	 * slots, and checkIfOverCompleted clears the first six.
	 */
	int runstored[]=new int[100];
	/**
	 * Dismissal kind per batting-order slot: -2 for not out (set while loading), 0 for caught, 1
	 * for bowled. The scorecard prints text only for 0 and 1.
	 */
	int outstatus[]=new int[13];
	int runball;
	Bowler bowler;
	/**
	 * Translation applied in paintScreen. Screen-fixed images subtract transx and add transy to
	 * cancel it, while the game sprites draw in the shifted space.
	 */
	int transx=199;
	int transy=12;
	/**
	 * Base movement of the ball after a hit, one {x, y} row per batsman animation number. The hit
	 * code adds up to 2 either way, so row 2 {20, -8} gives x in 18..22 and y in -10..-6.
	 */
	public static final int[][] NEW_BALL_MOVEMENT = {
		{-10, -2},	
		{0, 10},	
		{20, -8},	
		{-10, 6},   
		{4 , 10},
		{20, -8},
		{-10,-5},
		{0 , 10},
		{0, 0},		
	};
	byte bStumpAnimNo;
	byte bUmpireAnimNo;
	byte bUmpireFrameNo;
	byte bUmpireMaxFrameNo;
	/**
	 * Target and source palettes for recoloring. They are static, so every instance shares one
	 * pair.
	 */
	static int newcolor[];
	static int currentcolor[];
	
	/**
	 * Team palettes of 11 RGB values each, the same count as the india array that run() passes as
	 * the source palette. A team index from 0 to 13 picks which palette becomes the target.
	 */
	static int australia[]={12641069, 8361483, 11850260, 11057202, 15464218, 15792148, 16379730, 16770863, 16704404,
		 16637051, 16637051};

	static int pakistan[]={173836, 21252, 31492, 1346323, 889856, 953088, 4702506, 3062272, 10476667,
		  8966748, 12576415};

	static int newzealand[]={4934475, 2894892, 4210752, 4276545, 5855577, 4868682, 5987163, 5460819, 7303023,
			  6842472, 7829367};

	static int srilanka[]={5254627, 2231190, 3282130, 4338360, 2497271, 1840376, 5402617, 3104767, 16770566,
		 16111872, 16766747};

	static int zimbabwe[]={15671587, 10420744, 14550800, 12658997, 16716340, 16715061, 16735351, 16615066, 2132821, 1999183, 2332252};
	
	static int canada[]={14891053, 9834251, 13768724, 12071476, 16194091, 16258090, 16279927, 16287377, 1513239, 1381653, 1579032};
	
	static int kenya[]={4626486, 2515479, 3770916, 4685109, 5350189, 5350185, 7763060, 5986649, 3355443, 1579032, 5789784};
	
	static int india[]={5189091, 2231190, 3216594, 4338360, 2431735, 1774840, 5397497, 3098623, 9744126,
		 8100861, 11717631};
	
	static int southafrica[]={3305592, 999236, 1662050, 3565417, 2126961, 1732973, 5674637, 3507573, 9945267,
		 8302752, 11850438};
	
	static int england[]={2233186, 984385, 1378651, 1840719, 1051499, 788843, 2303851, 1318766, 16722747,
		 16717866, 15866940};
	
	static int westindies[]={11414854, 7211809, 10163251, 9515595, 11999822, 11932749, 13193862, 12791672,
		 14652611, 14121909, 15315673};
	
	static int bangladesh[]={3768385, 1264664, 1993252, 4026686, 2784294, 2455839, 6856030, 5147708, 14680067,
		 13041669, 16449560};
	
	static int ireland[]={2487674, 52282, 57914, 9104009, 8187392, 8317440, 12844969, 11468032, 2304870,
		 1252710, 3555174};
	
	static int netherlands[]={16738833, 10565632, 15093248, 15353344, 16730642, 16728589, 16736844, 16727599, 2831178,
		  2370889, 3423050};

				
	boolean textreset;
	/**
	 * Umpire poses, each with a single frame entry, so initUmpireAnimation always sets the last
	 * frame to 0.
	 */
	public static int[][][][] UMPIRE_INFO = {
		{{{0, 0, 0}, {1, 0, 0}, }},
		{{{0, 0, 0}, {2, 0, 0}, }},
		{{{0, 0, 0}, {3, 0, 0}, }},
		{{{0, 0, 0}, {4, 0, 0}, }},
	};
	
	/**
	 * Per-frame keeper offsets, indexed by animation and then by frame; each row has the same
	 * length as the matching row of bWicketKeeperFrames.
	 */
	byte[][] bWicketKeeperXDisp = {
			{0},
			{0,  0},
			{0},
			{0},
			{0},
	};
	byte[][] bWicketKeeperYDisp = {
			{0},
			{0,  0},
			{0},
			{0},
			{0},
	};
	/**
	 * Fixed x offset per keeper animation. It is added for normal animations and subtracted for
	 * the mirrored ones.
	 */
	byte[] bWicketKeeperStartXDisp = {
			0, 0, 10, 5, 0,
	};
	
	byte[] bWicketKeeperStartYDisp = {
			0, 0, 0, 0, 0,
	};
	/**
	 * Keeper image index for each animation frame; animation 1 is the only one with two frames.
	 */
	public static final byte[][] bWicketKeeperFrames = {
			{0},
			{0, 1},
			{2},
			{3},
			{4},
	};
	Image imgKeeper[];
	byte bKeeperAnimNo;
	byte bKeeperFrameNo;
	byte bKeeperMaxFrameNo;
	public static final byte BATSMAN1 = 0;
	public static final byte BATSMAN2 = 1;
	/**
	 * Batting-order slots of the two batsmen at the crease, indexed by BATSMAN1 and BATSMAN2.
	 */
	byte[] bCurrentPair;
	boolean hasHitBall;
	boolean hasHitPerfect;
	boolean isBowled;
	boolean isWideBall;
	boolean isNoBall;
	/**
	 * Counts the wides drawn in this over; checkIfOverCompleted resets it at each over change.
	 */
	byte bWideBallCnt;
	byte bGameEvent = GAME_EVENT_IDLE;
	public static final byte SHOT_TIMING_EARLY = 0;
	public static final byte SHOT_TIMING_GOOD = 1;
	public static final byte SHOT_TIMING_PERFECT = 2;
	public static final byte SHOT_TIMING_LATE = 3;
	byte bShotTiming = 0;
	/**
	 * Outcome markers for the current over: the runs scored, 4, 6, -1 for a wicket, or -2 for a
	 * wide.
	 */
	Vector vecCurrBallScore = new Vector();
	byte[] bOpponents = new byte[4];
	/**
	 * True before the first ball of the innings and after each dismissal.
	 */
	boolean newBatsmanIsIn = false;
	
	
	String[] strTournamentStage = {"KNOCKOUT", "QUARTER", "SEMI", "FINAL"};
	String[] strMatchResult = {"LOSE", "WIN"};
	byte[] bMatchResults = new byte[4];
	public static final byte MATCH_LOSE = 0;
	public static final byte MATCH_WIN = 1;
	
	int iTeam1Selected;
	int iTeam2Selected;
	PlayerInfo[] infoTeam1;
	/**
	 * Runs per batting-order slot, shown on the scorecard.
	 */
	int[] iBattingTeamScores;
	public static final byte BATTING_TEAM_STATUS_YET_TO_BAT = 0;
	public static final byte BATTING_TEAM_STATUS_BATTING = 1;
	public static final byte BATTING_TEAM_STATUS_OUT = 2;
	byte[] bBattingTeamStatus;
	
	/**
	 * Innings counters, static so every instance shares them. iCurrNoOfBalls is the zero-based
	 * index of the last ball in the over, and -1 before the first ball.
	 */
	static int iCurrTotalScore;
	static int iCurrExtras;
	static int iCurrTotalWickets;
	static int iCurrNoOfOvers;
	static int iCurrNoOfBalls;
	static int iCurrTargetScore;	
	static int iCurrTargetOvers;
	static int iCurrRunsScoredOnCurrBall;
	
	/**
	 * Frame countdown that several states use to delay their next step.
	 */
	int iCounter;
	MainCanvas canvas;
	Image meter;
	Image meterball;
	/**
	 * checkIfOverCompleted sets gotoscore and paintScreen counts scorecard frames in gotocnt, so
	 * the scorecard ignores FIRE for its first 30 painted frames.
	 */
	boolean gotoscore=false;
	int gotocnt=0;
	int cnt4;
	int cnt6;
	int hitcnt;
	int keyPressed=0;						//Keys which have been pressed once
	int keyReleased=0;						//Keys which have been released
	int keyKeptPressed=0;					//Keys which are kept pressed continuously
	int currentKeyPressed=0;
	int currentKeyReleased=0;
	/**
	 * Shared by random(), so every caller draws from one sequence.
	 */
	static Random rand = new Random();
	public GameScreen(MainCanvas canvas)
	{
		this.canvas=canvas;
	}

	/**
	 * Records the previous screen before switching, resets iCounter, and starts the loader thread
	 * only for the loading screen.
	 */
	public void initScreen(byte bCurrScreen)
	{
		MainCanvas.bPrevScreen=MainCanvas.bCurrScreen;
		MainCanvas.bCurrScreen=bCurrScreen;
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
		
	/**
	 * The flag is cleared before the thread starts, so updateScreen cannot act on a true value
	 * left over from an earlier load.
	 */
	public void startLoadingThread()
	{
		isLoadingComplete=false;
		Thread thread=new Thread(this);
		thread.start();
	}

	/**
	 * The loop body runs once, because the flag is set after the switch whatever the screen is.
	 * Everything that GAME_SCREEN_START needs is built here, before that flag turns true.
	 */
	public void run() 
	{
		while(!isLoadingComplete)
		{
			switch(MainCanvas.bCurrScreen)
			{
			case GAME_SCREEN_LOAD:
				//Variable Initialization
				for(int i=0;i<6;i++)
				{
					runstored[i]=0;
				}
				runball=0;
				for(int i=0;i<13;i++)
				{
					// -2 marks every slot as not out, so the scorecard shows no dismissal text
					// until a slot is set to 0 or 1.
					outstatus[i]=-2;
				}
				
				iTeam1Selected=canvas.midlet.intro.userteam;
				iTeam2Selected =0;
				// readCopyFromFile returns one array of names per team; the row for the user's
				// team supplies the PlayerInfo entries of the batting line-up.
				String strArr[][] = readCopyFromFile("/other_11032010/playernames.txt");
				infoTeam1 = new PlayerInfo[11];
				for(int i = 0; i < strArr[iTeam1Selected].length; i++){
				infoTeam1[i] = new PlayerInfo(strArr[iTeam1Selected][i]);
				}

				//Load Images Of Game
				try
				{
					canvas.midlet.intro.gameImgLoad();
					canvas.fielder.loadFielderImage(canvas.midlet.intro.oppteam,canvas.midlet.intro.playwat);
					ImageColorMap cm = new ImageColorMap();
					// playwat picks whose colors the keeper wears: 0 uses userteam and 1 uses
					// oppteam. In both branches the india palette is the source.
					if(canvas.midlet.intro.playwat==0)
					{
						if(canvas.midlet.intro.userteam==0)
						{
							newcolor=new int[australia.length];
							newcolor=australia;	
						}
						else if(canvas.midlet.intro.userteam==1)
						{
							newcolor=new int[pakistan.length];
							newcolor=pakistan;													
						}
						else if(canvas.midlet.intro.userteam==2)
						{
							newcolor=new int[newzealand.length];
							newcolor=newzealand;																		
						}
						else if(canvas.midlet.intro.userteam==3)
						{
							newcolor=new int[srilanka.length];
							newcolor=srilanka;																		
						}
						else if(canvas.midlet.intro.userteam==4)
						{
							newcolor=new int[zimbabwe.length];
							newcolor=zimbabwe;																		
						}
						else if(canvas.midlet.intro.userteam==5)
						{
							newcolor=new int[canada.length];
							newcolor=canada;																		
						}
						else if(canvas.midlet.intro.userteam==6)
						{
							newcolor=new int[kenya.length];
							newcolor=kenya;																		
						}
						else if(canvas.midlet.intro.userteam==7)
						{
							newcolor=new int[india.length];
							newcolor=india;																		
						}
						else if(canvas.midlet.intro.userteam==8)
						{
							newcolor=new int[southafrica.length];
							newcolor=southafrica;																		
						}
						else if(canvas.midlet.intro.userteam==9)
						{
							newcolor=new int[england.length];
							newcolor=england;																		
						}
						else if(canvas.midlet.intro.userteam==10)
						{
							newcolor=new int[westindies.length];
							newcolor=westindies;																		
						}
						else if(canvas.midlet.intro.userteam==11)
						{
							newcolor=new int[bangladesh.length];
							newcolor=bangladesh;																		
						}
						else if(canvas.midlet.intro.userteam==12)
						{
							newcolor=new int[ireland.length];
							newcolor=ireland;																		
						}
						else if(canvas.midlet.intro.userteam==13)
						{
							newcolor=new int[netherlands.length];
							newcolor=netherlands;																		
						}

						currentcolor=new int[india.length];
						currentcolor=india;
					}
					else if(canvas.midlet.intro.playwat==1)
					{
						if(canvas.midlet.intro.oppteam==0)
						{
							newcolor=new int[australia.length];
							newcolor=australia;	
						}
						else if(canvas.midlet.intro.oppteam==1)
						{
							newcolor=new int[pakistan.length];
							newcolor=pakistan;													
						}
						else if(canvas.midlet.intro.oppteam==2)
						{
							newcolor=new int[newzealand.length];
							newcolor=newzealand;																		
						}
						else if(canvas.midlet.intro.oppteam==3)
						{
							newcolor=new int[srilanka.length];
							newcolor=srilanka;																		
						}
						else if(canvas.midlet.intro.oppteam==4)
						{
							newcolor=new int[zimbabwe.length];
							newcolor=zimbabwe;																		
						}
						else if(canvas.midlet.intro.oppteam==5)
						{
							newcolor=new int[canada.length];
							newcolor=canada;																		
						}
						else if(canvas.midlet.intro.oppteam==6)
						{
							newcolor=new int[kenya.length];
							newcolor=kenya;																		
						}
						else if(canvas.midlet.intro.oppteam==7)
						{
							newcolor=new int[india.length];
							newcolor=india;																		
						}
						else if(canvas.midlet.intro.oppteam==8)
						{
							newcolor=new int[southafrica.length];
							newcolor=southafrica;																		
						}
						else if(canvas.midlet.intro.oppteam==9)
						{
							newcolor=new int[england.length];
							newcolor=england;																		
						}
						else if(canvas.midlet.intro.oppteam==10)
						{
							newcolor=new int[westindies.length];
							newcolor=westindies;																		
						}
						else if(canvas.midlet.intro.oppteam==11)
						{
							newcolor=new int[bangladesh.length];
							newcolor=bangladesh;																		
						}
						else if(canvas.midlet.intro.oppteam==12)
						{
							newcolor=new int[ireland.length];
							newcolor=ireland;																		
						}
						else if(canvas.midlet.intro.oppteam==13)
						{
							newcolor=new int[netherlands.length];
							newcolor=netherlands;																		
						}

						currentcolor=new int[india.length];
						currentcolor=india;
					}
					// The recoloring is registered before any image is loaded through cm, so the
					// keeper frames come out in the chosen palette.
					cm.registerMap(currentcolor,newcolor,false);
					// Five keeper frames, keeper0 to keeper4, matching the image indices used in
					// bWicketKeeperFrames.
					imgKeeper = new Image[5];
					for(int i = 0; i < imgKeeper.length; i++)
					{
						imgKeeper[i] = null;
						if(imgKeeper[i] == null)
						{
							imgKeeper[i] = cm.loadImage("/keeper_11032010/keeper" + i + ".png");
						}
					}
					// The meter images load only while their fields are null, so they survive
					// later loads unless imgNull clears them.
					if(meter == null)
					{
						meter = Image.createImage("/other_11032010/meter.png");
					}
					if(meterball == null)
					{
						meterball = Image.createImage("/other_11032010/meterball.png");
					}
				}
				catch (Exception e) {
				}

				// Any exception in the image block above is swallowed, so loading still goes on to
				// set up the batting state here.
				iBattingTeamScores = new int[11];
				bBattingTeamStatus = new byte[11];
				for(int i = 0; i < 11; i++)
				{
					iBattingTeamScores[i] = 0;
					bBattingTeamStatus[i] = BATTING_TEAM_STATUS_YET_TO_BAT;
				}

				// The openers are slots 0 and 1; after each dismissal, getNextBatsman brings in
				// slot wickets + 2.
				bCurrentPair = new byte[2];
				bCurrentPair[BATSMAN1] = 0;
				bCurrentPair[BATSMAN2] = 1;
				bBattingTeamStatus[bCurrentPair[BATSMAN1]] = BATTING_TEAM_STATUS_BATTING;
				bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_BATTING;
				// The Batsman images are static and shared. When dontload is set, imgNull runs
				// before loadImages.
				Batsman.checkteamplaywat(canvas.midlet.intro.userteam,canvas.midlet.intro.playwat);
				if(canvas.midlet.intro.dontload)
				{
					Batsman.imgNull();
				}
				Batsman.loadImages();
				// Both batsmen start at the crease x for their batter type, and batsman1 faces
				// first.
				batsman1 = new Batsman(ON_STRIKE_X[infoTeam1[bCurrentPair[BATSMAN1]].bBatterType], ON_STRIKE_Y, infoTeam1[bCurrentPair[BATSMAN1]].bBatterType);
				batsman2 = new Batsman(ON_STRIKE_X[infoTeam1[bCurrentPair[BATSMAN2]].bBatterType], ON_STRIKE_Y, infoTeam1[bCurrentPair[BATSMAN2]].bBatterType);
				currBatsman = batsman1;
				initShotCursor();

				Bowler.checkteamplaywat(canvas.midlet.intro.oppteam,canvas.midlet.intro.playwat);
				if(canvas.midlet.intro.dontload)
				{
					Bowler.imgNull();
				}
				Bowler.loadImages();
				
				// The bowler must exist before generateNextBallAndBowl reads its type and side.
				// The keeper, stumps and umpire are then reset to their resting states.
				generateNewBowler();
				generateNextBallAndBowl();
				
				initUmpireAnimation(UMPIRE_IDLE);
				initKeeperAnimation(KEEPER_STANCE);
				initStumpsAnimation(STUMP_STANDING);
				initGameEvent(GAME_EVENT_IDLE);
				// Restarting GC makes the blink and animation timing begin fresh when play starts.
				GC=0;
				break;
			}
			isLoadingComplete=true;
		}
	}
	
	/**
	 * Runs once per frame. The key masks are latched first, so every branch below sees this
	 * frame's presses, and then the current screen and bGameEvent decide what the input does.
	 */
	public void updateScreen()
	{
		updateKeyEvent();
		
		switch(MainCanvas.bCurrScreen)
		{
		case GAME_SCREEN_LOAD:
			// Polls the loader thread; play starts on the first frame after run() finishes.
			if(isLoadingComplete)
			{
				initScreen(GAME_SCREEN_START);
				break;
			}
			break;
		case GAME_SCREEN_START:
			// In any game state, the left soft key hands the display back to the menu object at
			// its submenu page.
			if((keyPressed & CKEY_SOFT_L) != 0)
			{
				canvas.midlet.intro.mitem=0;
				canvas.midlet.intro.Menupage="submenu";
		   	 	Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);			
			}
			switch(bGameEvent)
			{
			case GAME_EVENT_IDLE:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					// The ball index is -1 and the over count 0 only before the first ball of the
					// innings.
					if(iCurrNoOfBalls == -1 && iCurrNoOfOvers == 0)
					{
						newBatsmanIsIn = true;
					}
					else
					{
						newBatsmanIsIn = false;
					}
					initGameEvent(GAME_EVENT_BOWLING);
				}
				else if((keyPressed & CKEY_MOVE_LEFT) != 0)
				{
					// The direction can change only while the batsman is in stance and the bowler
					// is still waiting. Left and right wrap within 0..2, so left from 0 gives 2.
					if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount > 0)
					{
						bShotSelect--;
						
						if(bShotSelect < 0)
						{
							bShotSelect = 2;
						}
					}
				}
				else if((keyPressed & CKEY_MOVE_RIGHT) != 0)
				{
					if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount > 0)
					{
						bShotSelect++;
						
						if(bShotSelect > 2)
						{
							bShotSelect = 0;
						}
					}
				}
				currBatsman.update();
				updateKeeperAnimation();
				break;
			
			case GAME_EVENT_BOWLING:
				// Once the bowler's wait reaches 0, one press starts a stroke: left defends, FIRE
				// plays a normal shot and right an aggressive one. Each needs the stance
				// animation, so only the first press per ball counts.
				if((keyPressed & CKEY_MOVE_LEFT) != 0)
				{
					if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount == 0)
					{
						currBatsman.setAnimation(BATSMAN_DEFENSE);
					}
				}
				else if((keyPressed & CKEY_FIRE) != 0)
				{
					if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount == 0)
					{
						currBatsman.setAnimation(selectShot(SHOT_NORMAL));
					}
					
				}
				else if((keyPressed & CKEY_MOVE_RIGHT) != 0)
				{
					if(currBatsman.iAnimNo == BATSMAN_STANCE && bowler.bWaitCount == 0)
					{
						currBatsman.setAnimation(selectShot(SHOT_AGGRESSIVE));
					}
				}
				
				currBatsman.update();
				// The keeper crouches when the bowler's wait count reaches 4.
				if(bowler.bWaitCount == 4)
				{
					initKeeperAnimation(KEEPER_CROUCH);
				}
			// Four frames before the end of the ball path, the keeper takes the pose stored for
			// this ball in the BALL_INFO_WK column. The check against the current pose makes this
			// happen once per ball.
			if(bowler.ballPaths.iFrameNo == bowler.ballPaths.iBallCoordsX[bowler.ballPaths.bBallNumber].length - 1 - 4 && bKeeperAnimNo != Bowler.iBallInfo[bowler.ballPaths.bBallNumber][BALL_INFO_WK])
				{
					initKeeperAnimation((byte)Bowler.iBallInfo[bowler.ballPaths.bBallNumber][BALL_INFO_WK]);
				}
				bowler.update();
				// ball has finished its path
				if(bowler.bBallStatus == 3)
				{
					if(hasHitBall)
					{	
						// A hit counts as a legal ball at once. generateRunsForShots returns the
						// next event code, or 0 for a dot ball, which goes straight to the over
						// check.
						iCurrNoOfBalls++;
						byte score = generateRunsForShots();
						if(score == 0)
						{
							vecCurrBallScore.addElement(new Byte((byte)0));
							checkIfOverCompleted();
						}
						else
						{
							// The returned code is used as the game event itself, so the values 2,
							// 4, 5 and 6 have to stay in step with the event constants that
							// initGameEvent handles.
							initGameEvent(score);
						}
					}
					else
					{
						if(isBowled)
						{
							// A bowled ball waits out iCounter, which frame 15 set to 8, before it
							// is counted. Traced from 8, the counter reaches 1 on the seventh
							// frame, where the wicket goes to the HUD and outstatus records
							// bowled. It is 0 one frame later, and the frame after that counts the
							// ball and opens the bowled event.
							if(iCounter > 0)
							{
								iCounter--;
							}
							else
							{
								iCurrNoOfBalls++;
								canvas.midlet.intro.ballanimcnt=0;	
								canvas.midlet.intro.bowlcnt=0;
								initGameEvent(GAME_EVENT_BATSMAN_BOWLED);
							}
							if(iCounter == 1)
							{
								runball++;
								runstored[runball-1]=-1;
								if(runball>6)
									runball=0;
								
								if(currBatsman == batsman1)
								{
									outstatus[bCurrentPair[BATSMAN1]]=1;
								}
								else if(currBatsman == batsman2)
								{
									outstatus[bCurrentPair[BATSMAN2]]=1;
								}
							}
						}
						else
						{
							// A wide or a no-ball does not count as a ball, so the same ball index
							// is bowled again after the event.
							if(isWideBall)
							{
								initGameEvent(GAME_EVENT_WIDE_BALL);
							}
							else if(isNoBall)
							{
								initGameEvent(GAME_EVENT_NO_BALL);
							}
							else
							{
								// A missed ball counts down from 40 the same way: it writes a dot
								// to the HUD when the counter reaches 1 and counts the ball once
								// the counter is 0.
								if(iCounter > 0)
								{
									iCounter--;
								}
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
						}
					}
					// The ball path is reset on every frame in which the ball is finished,
					// including while the countdowns above run.
					bowler.ballPaths.initBlankAnimation();
				}
				// ball is still travelling
				else if(bowler.bBallStatus == 1)
				{
					// Timing starts as early on each travelling frame and is raised only when bat
					// meets ball.
					bShotTiming = SHOT_TIMING_EARLY;
					if(!hasHitBall)
					{
						// ball frames 12 to 14 can be hit, 14 is a perfect hit
						if(bowler.ballPaths.iFrameNo == 14 || bowler.ballPaths.iFrameNo == 14 - 1 || bowler.ballPaths.iFrameNo == 14 - 2)
						{
							// Contact also needs the batsman to be on the contact frame of the
							// stroke, which is the first value of STROKE_COLL_RECT for the current
							// animation.
							if(currBatsman.iFrameNo == Batsman.STROKE_COLL_RECT[currBatsman.iAnimNo][0])
							{
								// The false argument keeps negative offsets, since the base
								// movement can itself be negative.
								int movx_multiplier = random(NEW_BALL_MOVEMENT[currBatsman.iAnimNo][0] - 2, NEW_BALL_MOVEMENT[currBatsman.iAnimNo][0] + 2, false);
								int movy_multiplier = random(NEW_BALL_MOVEMENT[currBatsman.iAnimNo][1] - 2, NEW_BALL_MOVEMENT[currBatsman.iAnimNo][1] + 2, false);
								bowler.initBallAfterHit(movx_multiplier, movy_multiplier, currBatsman.bOrientation);
								hasHitBall = true;
								hitcnt=0;
								// A hit cancels the wide, so a struck wide is scored as a normal
								// ball.
								isWideBall = false;
								bShotTiming = SHOT_TIMING_GOOD;
								// Frame 14 gives a perfect hit. That switches generateRunsForShots
								// to its boundary-heavy tables and makes the vibration longer, 200
								// instead of 100.
								if(bowler.ballPaths.iFrameNo == 14)
								{
									bShotTiming = SHOT_TIMING_PERFECT;
									hasHitPerfect = true;
									MainCanvas.vibratePhone(200);
								}
								else
								{
									MainCanvas.vibratePhone(100);
								}
							}
						}
						// An unplayed wide ends at frame 18 with no bowled check. Other unplayed
						// balls end at frame 15: bowled if the ball's BALL_INFO_WB column is 1,
						// otherwise a miss.
						if(isWideBall)
						{
							if(bowler.ballPaths.iFrameNo == 18)
							{
								isBowled = false;
								hasHitBall = false;
								hasHitPerfect = false;
								bowler.bBallStatus = 3;
							}
						}
						else
						{
							if(bowler.ballPaths.iFrameNo == 15)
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
					}
				}
				updateKeeperAnimation();
				break;
			case GAME_EVENT_BALL_FIELDED:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					// An odd number of runs, 1 or 3, swaps the striker when this screen is
					// dismissed.
					if(runnerchange%2!=0)
					{
						if(currBatsman==batsman1)
							currBatsman=batsman2;
						else
							currBatsman=batsman1;
					}
					// In a chase (tossball or notmatch), going past the target ends the match as a
					// win. With a target of 120, a total of 121 wins; the wickets in hand are 10
					// minus the wickets lost, and the runs are added to totalruns.
					if(canvas.midlet.intro.tossball||canvas.midlet.intro.notmatch)
					{
						System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
							canvas.midlet.intro.totalruns+=iCurrTotalScore;
							canvas.midlet.intro.runwin=false;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					checkIfOverCompleted();
				}
				break;
			case GAME_EVENT_BATSMAN_BOWLED:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					// Either FIRE or the 1000-frame countdown set in initGameEvent brings in the
					// next batsman and runs the over check.
					getNextBatsman();
					checkIfOverCompleted();
				}
				if(iCounter > 0)
				{
					iCounter--;
				}
				else
				{
					getNextBatsman();
					checkIfOverCompleted();
				}
				currBatsman.update();
				updateKeeperAnimation();
				break;
			case GAME_EVENT_BATSMAN_CAUGHT:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					getNextBatsman();
					checkIfOverCompleted();
				}
				break;
			case GAME_EVENT_4_SCORED:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					// Fours and sixes wait for FIRE, then run the same chase check as fielded runs
					// and stop the boundary sound.
					if(canvas.midlet.intro.tossball||canvas.midlet.intro.notmatch)
					{
						System.out.println("bbbbbbbbbbbbbbbbbbbbb");
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
							canvas.midlet.intro.totalruns+=iCurrTotalScore;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							canvas.midlet.intro.runwin=false;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);

						}
					}
					checkIfOverCompleted();
					canvas.midlet.intro.stopSnd(canvas.midlet.runs46s);
				}
				break;
			case GAME_EVENT_6_SCORED:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					if(canvas.midlet.intro.tossball||canvas.midlet.intro.notmatch)
					{
						System.out.println("cccccccccccccccccccccc");
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
							canvas.midlet.intro.totalruns+=iCurrTotalScore;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							canvas.midlet.intro.runwin=false;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
						else
						{
							System.out.println("ddddddddd");
						}
					}
					checkIfOverCompleted();
					canvas.midlet.intro.stopSnd(canvas.midlet.runs46s);
				}
				
				break;
			case GAME_EVENT_WIDE_BALL:
				if((keyPressed & CKEY_FIRE) != 0)
				{
					if(canvas.midlet.intro.tossball||canvas.midlet.intro.notmatch)
					{
						System.out.println("ddddddddddddddddd");
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
							canvas.midlet.intro.totalruns+=iCurrTotalScore;
							canvas.midlet.intro.runwin=false;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					checkIfOverCompleted();
				}
				// The wide screen also closes by itself after 48 frames, with the same chase
				// check, because the extra run can pass the target.
				if(iCounter > 0)
				{
					iCounter--;
				}
				else
				{
					if(canvas.midlet.intro.tossball||canvas.midlet.intro.notmatch)
					{
						System.out.println("eeeeeeeeeeeeeeeeeeeee");
						if(iCurrTotalScore > iCurrTargetScore)
						{
							canvas.midlet.intro.msg=6;
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
							canvas.midlet.intro.totalruns+=iCurrTotalScore;
							canvas.midlet.intro.runwin=false;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					checkIfOverCompleted();
				}
				currBatsman.update();
				break;
			case GAME_EVENT_NO_BALL:
				if((keyPressed & CKEY_FIRE) != 0)
				{
				}
				if(iCounter > 0)
				{
					iCounter--;
				}
				currBatsman.update();
				break;
			case GAME_EVENT_SCORE_CARD:
				// FIRE is accepted only once checkIfOverCompleted has set gotoscore and at least
				// 30 frames have been painted, so the card stays up for a moment before it can be
				// skipped.
				if((keyPressed & CKEY_FIRE) != 0 && gotoscore && gotocnt >= 30)
				{
					// All out. With msg 7, the toss flags decide between two cases: if this was
					// the first innings, the second starts on gameScreen1 with playwat 0 and
					// dontload set; if it was the chase, the match is lost. Outside msg 7, the
					// loss goes straight to the menu.
					if(iCurrTotalWickets==10)
					{
						if(canvas.midlet.intro.msg==7)
						{
							
							if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0))
							{
								canvas.gameScreen1.initGameMode();
								canvas.midlet.intro.playwat=0;
								if(canvas.midlet.intro.dontload==false)
								{
									canvas.midlet.intro.dontload=true;
								}
								canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
						   	 	Cricket11_360_640_TS.display.setCurrent(canvas);
							}
							else if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==0)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==1))
							{
								canvas.midlet.intro.msg=100;
								
								canvas.midlet.intro.Menupage="loosematch";
								canvas.midlet.intro.totalruns+=iCurrTotalScore;
								canvas.midlet.intro.runwin=true;
								canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
					   	 		Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);	
					   	 		System.out.println("1111111111111111111");
							}
						}
						else
						{
						canvas.midlet.intro.msg=5;
						canvas.midlet.intro.Menupage="loosematch";
					   	canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
					   	canvas.midlet.intro.runwin=true;
					   	Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}
					}
					else if(iCurrTotalScore > iCurrTargetScore && iCurrNoOfBalls == 6)
					{
						canvas.midlet.intro.msg=6;
						canvas.midlet.intro.winint++;
						canvas.midlet.intro.Menupage="winmatch";
						canvas.midlet.intro.totalruns+=iCurrTotalScore;
							for(int i=0;i<6;i++)
							{
								runstored[i]=0;
							}
							runball=0;
							canvas.midlet.intro.runwin=false;
						canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
					}
					
					else if(iCurrNoOfOvers==iCurrTargetOvers)
					{
						// Overs used up. In a chase, more runs win. On equal runs, the user wins
						// when userwkt is no more than oppwkt, which is read from gameScreen1.
						if(canvas.midlet.intro.msg==7)
						{
							
							if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0))
							{
								canvas.gameScreen1.initGameMode();
								canvas.midlet.intro.playwat=0;
								if(canvas.midlet.intro.dontload==false)
								{
									canvas.midlet.intro.dontload=true;
								}
								canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
						   	 	Cricket11_360_640_TS.display.setCurrent(canvas);
							}
							else if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==0)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==1))
							{
								canvas.midlet.intro.userwkt=iCurrTotalWickets;
								canvas.midlet.intro.oppwkt=	canvas.gameScreen1.iCurrTotalWickets;
								if(iCurrTotalScore == iCurrTargetScore)
								{
									if(canvas.midlet.intro.userwkt<=canvas.midlet.intro.oppwkt)
									{
										canvas.midlet.intro.winwkt=true;
										canvas.midlet.intro.winint++;
										canvas.midlet.intro.Menupage="winmatch";
										canvas.midlet.intro.runwin=false;
										canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
											Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);	
									}
									else
									{
										canvas.midlet.intro.winwkt=true;
										canvas.midlet.intro.Menupage="loosematch";
										canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
										canvas.midlet.intro.runwin=true;
											System.out.println("eeeeeeeeeeeeeeeeeeeeee");
											Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
									}
								}
								else
								{
									canvas.midlet.intro.msg=100;
									
									canvas.midlet.intro.Menupage="loosematch";
									canvas.midlet.intro.totalruns+=iCurrTotalScore;
									canvas.midlet.intro.runwin=true;
									canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
										System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyyy1111");
										Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
								}
							}
						}
						else
						{
						// Outside msg 7 the same run and wicket rules apply, and the target rather
						// than the total is added to totalruns before the menu is shown.
						canvas.midlet.intro.msg=5;
						if(iCurrTotalScore > iCurrTargetScore)
						{
							
							canvas.midlet.intro.winint++;
							canvas.midlet.intro.Menupage="winmatch";
							canvas.midlet.intro.runwin=false;
							canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
						}
						else
						{
							canvas.midlet.intro.userwkt=iCurrTotalWickets;
							canvas.midlet.intro.oppwkt=	canvas.gameScreen1.iCurrTotalWickets;
							if(iCurrTotalScore == iCurrTargetScore)
							{
								if(canvas.midlet.intro.userwkt<=canvas.midlet.intro.oppwkt)
								{
									canvas.midlet.intro.winwkt=true;
									canvas.midlet.intro.winint++;
									canvas.midlet.intro.Menupage="winmatch";
									canvas.midlet.intro.runwin=false;
									canvas.midlet.intro.wktdiff=10-iCurrTotalWickets;
								}
								else
								{
									canvas.midlet.intro.winwkt=true;
									canvas.midlet.intro.Menupage="loosematch";
									canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
									canvas.midlet.intro.runwin=true;
										System.out.println("eeeeeeeeeeeeeeeeeeeeee");
								}
							}
							else
							{
								canvas.midlet.intro.Menupage="loosematch";
								canvas.midlet.intro.loosediff=iCurrTargetScore-iCurrTotalScore;
								canvas.midlet.intro.runwin=true;
									System.out.println("zzzzzzzzzzzzzzzzzzzzzzzzzzz");
							}
						}
						canvas.midlet.intro.totalruns+=iCurrTargetScore;
							Cricket11_360_640_TS.display.setCurrent(canvas.midlet.intro);
						}								
					}
					else
					{
						// No end condition holds, so the next ball is set up and play resumes.
						generateNextBallAndBowl();
						initGameEvent(GAME_EVENT_IDLE);
					}
					// Clearing the gate makes the next scorecard wait its 30 frames again.
					gotoscore=false;
					gotocnt=0;
				}
				break;
			}
			break;
		}
	}
	
	/**
	 * Draws the state last set by updateScreen. GC rises on every call, and any exception during
	 * painting is swallowed.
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
			// The loading screen draws straight into the 640 by 360 space, with no translation.
			g.setClip(0, 0, 640, 360);
			g.setColor(0x000000);
			g.fillRect(0, 0, 640, 360);
			g.drawImage(canvas.midlet.intro.menubg, 0, 0, ANCHOR_TOP_LEFT);
			g.drawImage(canvas.midlet.intro.menugrid, 0, 360, ANCHOR_BOTTOM_LEFT);
			g.drawImage(canvas.midlet.intro.menutitle, 1, -13, ANCHOR_TOP_LEFT);
			
			g.setColor(0xffffff);
			g.drawImage(canvas.midlet.intro.loading_glow, 258, 118, ANCHOR_TOP_LEFT);	
			// The spinner advances one of its eight frames on each paint.
			loadcnt++;
			if(loadcnt>7)
				loadcnt=0;
			g.drawImage(canvas.midlet.intro.loadingimg[loadcnt], 297, 157, ANCHOR_TOP_LEFT);
			
			if(GC%4!=0)
			{
				Fontclass.drawStringWOL(g, "LOADING", 316, 260, 20, 0, Fontclass.WOLB,0);
				g.setClip(0, 0, 640, 360);
				
			}
			g.setClip(0, 0, 640, 360);
			break;
		case GAME_SCREEN_START:
			// Every game state draws after this translation; backgrounds and the HUD use -transx
			// and +transy so that they land at screen 0,0.
			g.translate(transx,-transy);
			switch(bGameEvent)
			{
			case GAME_EVENT_IDLE:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				if(currBatsman.iAnimNo == BATSMAN_STANCE)
				{
					paintShotCursor(g);
				}	
				paintStumpsBottomAnimation(g);
				
				bowler.paint(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
				// This is the same first-innings condition paintHUD uses to show 1st Inning; the
				// clip is reset here only outside it.
				if(!((canvas.midlet.intro.playwat==1&&canvas.midlet.intro.ins==2)||(canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0)))
				{
					g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
				}
				paintHUD(g);
				// The angle hint shows while textreset is false; checkIfOverCompleted and
				// initGameMode set it back to false.
				if(textreset==false)
				{
					Fontclass.drawStringWOOL(g,"Tap to",126,310,20, 0, Fontclass.WOOLW,0);
					Fontclass.drawStringWOOL(g,"select the angle",136,323,20, 0, Fontclass.WOOLW,0);
					g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
				}
				else if(textreset)
				{
					g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
				}
				
				break;
			
			case GAME_EVENT_BOWLING:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);

				currBatsman.paint(g);
				if(currBatsman.iAnimNo == BATSMAN_STANCE)
				{
					paintShotCursor(g);
				}
		
				paintStumpsBottomAnimation(g);
				
				bowler.paint(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
				if(!((canvas.midlet.intro.playwat==1&&canvas.midlet.intro.ins==2)||(canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0)))
				{
					g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
				}
				if(textreset==false)
				{
					// side arrows swap with the batsman's orientation
					switch(currBatsman.bOrientation)
					{
					case 0:
						g.drawImage(canvas.midlet.intro.offsidearr,49-transx,260-transy,ANCHOR_TOP_LEFT);
						g.drawImage(canvas.midlet.intro.legsidearr,513-transx,272-transy,ANCHOR_TOP_LEFT);
						break;
					case 1:
						g.drawImage(canvas.midlet.intro.legsidearr,49-transx,260-transy,ANCHOR_TOP_LEFT);
						g.drawImage(canvas.midlet.intro.offsidearr,513-transx,272-transy,ANCHOR_TOP_LEFT);
						break;
					}
					g.drawImage(canvas.midlet.intro.strtsidearr,260-transx,290-transy,ANCHOR_TOP_LEFT);
					g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
				}
				// hitcnt is zeroed at contact, so the hit sound starts once per hit, after any
				// boundary sound still playing has been stopped.
				if(hasHitBall && hitcnt==0)
				{	
					if(canvas.midlet.runs46s.getState()==Player.STARTED)	
					{
						canvas.midlet.intro.stopSnd(canvas.midlet.runs46s);	
					}
					canvas.midlet.intro.playSnd(canvas.midlet.ballhits);	
					hitcnt++;
				}
				paintHUD(g);
				break;
			case GAME_EVENT_BALL_FIELDED:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintUmpireAnimation(g);
				
				// 32 by 18 tiles of 20 pixels cover the whole 640 by 360 area with trans_tile
				// before the fielder animation draws on top.
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				canvas.fielder.ballFieldedAnim(g,iCurrRunsScoredOnCurrBall, GC);
	
				paintHUD(g);
				break;
			case GAME_EVENT_BATSMAN_BOWLED:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				
				paintStumpsBottomAnimation(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
				
				
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				canvas.fielder.ballBowledAnim(g,GC);
			
				g.setColor(0x000000);
				if(GC%4!=0)
				{
					Fontclass.drawStringWOOL(g,"Tap to continue",136,315,20, 0, Fontclass.WOOLW,0);
					g.setClip(0-transx, 0-transy, 640+transx,360+2*transy);
					
				}
				
				paintHUD(g);
				break;
			case GAME_EVENT_BATSMAN_CAUGHT:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
				
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				
				currBatsman.paint(g);
				
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				canvas.fielder.ballCaughtAnim(g,GC);
				paintHUD(g);
				g.setColor(0x000000);
				break;
			case GAME_EVENT_4_SCORED:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
				
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				canvas.fielder.ballAnimFour(g,iCurrRunsScoredOnCurrBall, GC);
				paintHUD(g);
				g.setColor(0x000000);
				// cnt4 is zeroed when the four event starts, so the boundary sound starts only
				// once.
				if(cnt4==0)
				{
					if(canvas.midlet.ballhits.getState()==Player.STARTED)	
					{
						canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);	
					}
					canvas.midlet.intro.playSnd(canvas.midlet.runs46s);	
					cnt4++;
				}
				
				
				break;
			case GAME_EVENT_6_SCORED:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				paintStumpsBottomAnimation(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				bowler.paint(g);
				paintUmpireAnimation(g);
				
				for(int i = 0; i < 32; i++)
				{
					for(int j = 0; j < 18; j++)
					{
						g.drawImage(canvas.midlet.intro.trans_tile, 0+(i*20)-transx, 0+(j*20)+transy, ANCHOR_TOP_LEFT);
					}
				}
				canvas.fielder.ballAnimSix(g,iCurrRunsScoredOnCurrBall,GC);
				paintHUD(g);
				if(cnt6==0)
				{
					if(canvas.midlet.ballhits.getState()==Player.STARTED)	
					{
						canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);	
					}
					canvas.midlet.intro.playSnd(canvas.midlet.runs46s);	
					cnt6++;
				}
				
				break;
			case GAME_EVENT_WIDE_BALL:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				
				paintStumpsBottomAnimation(g);
				
				bowler.paint(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
	
				paintHUD(g);
				g.setColor(0x000000);
			
				if(GC%4!=0)
				{
					Fontclass.drawStringWOOL(g,"Tap to continue",136,275,20, 0, Fontclass.WOOLW,0);
					g.setClip(0-transx, 0-transy, 640+transx,360+2*transy);
					
				}
				break;
			case GAME_EVENT_NO_BALL:
				g.drawImage(canvas.midlet.intro.imgPitch,0-transx,0+transy,ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.pauseimg,3-transx,1+transy,ANCHOR_TOP_LEFT);
				paintKeeperAnimation(g);
				paintsleepAnimation(g);
				paintStumpsAnimation(g);
				currBatsman.paint(g);
				
				paintStumpsBottomAnimation(g);
				
				bowler.paint(g);
				runnerAnimation(g, bowler.bSideOfWicket);
				paintUmpireAnimation(g);
	
				paintHUD(g);
				g.setColor(0x000000);
			
				if(GC%4!=0)
				{
					Fontclass.drawStringWOOL(g,"Tap to continue",136,275,20, 0, Fontclass.WOOLW,0);
					g.setClip(0-transx, 0-transy, 640+transx,360+2*transy);
					
				}
				break;
			case GAME_EVENT_SCORE_CARD:
				paintScoreCard(g);
				// Counts painted scorecard frames for the 30-frame gate in updateScreen.
				if(gotoscore)
					gotocnt++;
				break;
			}
			break;
		}
		}catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Every pose has one frame entry, so the last frame computed here is 0.
	 */
	public void initUmpireAnimation(byte bUmpireAnimNo)
	{
		this.bUmpireAnimNo = bUmpireAnimNo;
		bUmpireFrameNo = 0;
		bUmpireMaxFrameNo = (byte)(UMPIRE_INFO[bUmpireAnimNo].length - 1);
	}
	/**
	 * Draws the non-striker at the bowler's end. It uses image run while the bowler's static frame
	 * is below 6 and run1 after that, at x 150 for side 0 or mirrored at x 55 for side 1.
	 */
	public static void runnerAnimation(Graphics g, byte bSideOfWicket)
	{
		if(bSideOfWicket == 0)
		{
			if(Bowler.iFrameNo < 6)
			{
				g.drawImage(Batsman.run, 320-170, 152, ANCHOR_TOP_LEFT);
			}
			else
			{
				g.drawImage(Batsman.run1, 320-170, 152, ANCHOR_TOP_LEFT);
			}
		}
		else
		{
			if(Bowler.iFrameNo < 6)
			{
				g.drawRegion(Batsman.run, 0, 0, Batsman.run.getWidth(), Batsman.run.getHeight(), Sprite.TRANS_MIRROR, 55, 152,  ANCHOR_TOP_LEFT);
			}
			else
			{
				g.drawRegion(Batsman.run1, 0, 0, Batsman.run.getWidth(), Batsman.run.getHeight(), Sprite.TRANS_MIRROR, 55, 152,  ANCHOR_TOP_LEFT);
			}
		}
	}


	/**
	 * Draws one still umpire image per pose; a pose outside the four checked here draws nothing.
	 */
	public void paintUmpireAnimation(Graphics g)
	{
		if(bUmpireAnimNo==UMPIRE_IDLE)
		{
			g.drawImage(canvas.midlet.intro.umpire[0], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);
		}
		else
			if(bUmpireAnimNo==UMPIRE_OUT)
			{
				g.drawImage(canvas.midlet.intro.umpire[1], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);	
			}
			else
				if(bUmpireAnimNo==UMPIRE_WIDE)
				{
					g.drawImage(canvas.midlet.intro.umpire[2], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);	
				}
				else
					if(bUmpireAnimNo==UMPIRE_NOBALL)
					{
						g.drawImage(canvas.midlet.intro.umpire[3], UMPIRE_X, UMPIRE_Y, ANCHOR_TOP_HCENTER);	
					}
	}
	
	/**
	 * Draws the slip and three fielders; for orientation 1 every figure is mirrored and moved to
	 * the other side. Anchor 20 is TOP|LEFT and 17 is TOP|HCENTER of the Graphics constants.
	 */
	public void paintsleepAnimation(Graphics g)
	{
		switch(currBatsman.bOrientation)
		{
		case 0:
                g.drawImage(canvas.fielder.sleep,7, 2+transy, ANCHOR_TOP_LEFT);
                g.drawRegion(canvas.fielder.sleep,0,0, 
                		  canvas.fielder.sleep.getWidth(), 
                		  canvas.fielder.sleep.getHeight(), 
                		  Sprite.TRANS_MIRROR, 
                		  399+2-(transx), 1+transy, 20);
                g.drawImage(canvas.midlet.intro.fielder1, 115-transx, 44+transy , ANCHOR_TOP_HCENTER);		
                g.drawImage(canvas.midlet.intro.fielder2, 145-transx, 236+transy , ANCHOR_TOP_HCENTER);
                g.drawImage(canvas.midlet.intro.fielder3, 574-transx, 147+transy , ANCHOR_TOP_HCENTER);
				break;
				
		case 1:
				
				g.drawRegion(canvas.fielder.sleep,0,0, 
		                		  canvas.fielder.sleep.getWidth(), 
		                		  canvas.fielder.sleep.getHeight(), 
		                		  Sprite.TRANS_MIRROR, 
		                		  175 , 2+transy, 20);
		            g.drawImage(canvas.fielder.sleep,180-transx, 1+transy, ANCHOR_TOP_LEFT);
		            
				g.drawRegion(canvas.midlet.intro.fielder1,0,0, 
		                		  canvas.midlet.intro.fielder1.getWidth(), 
		                		  canvas.midlet.intro.fielder1.getHeight(), 
		                		  Sprite.TRANS_MIRROR, 
		                		  549-transx, 44+transy, 17);
	                g.drawRegion(canvas.midlet.intro.fielder2,0,0, 
	                		  canvas.midlet.intro.fielder2.getWidth(), 
	                		  canvas.midlet.intro.fielder2.getHeight(), 
	                		  Sprite.TRANS_MIRROR, 
	                		  490-transx, 236+transy, 17);

	                g.drawRegion(canvas.midlet.intro.fielder3,0,0, 
	                		  canvas.midlet.intro.fielder3.getWidth(), 
	                		  canvas.midlet.intro.fielder3.getHeight(), 
	                		  Sprite.TRANS_MIRROR, 
	                		  71+2-transx, 147+transy, 17);
					break;
		}
	}
	
	/**
	 * The frame count comes from the unmirrored row, so animation 6 uses row 1 and gets 1 as its
	 * last frame.
	 */
	public void initKeeperAnimation(byte bKeeperAnimNo)
	{
		this.bKeeperAnimNo = bKeeperAnimNo;
		bKeeperFrameNo = 0;
		// animations from 5 on are the mirrored versions of 0..4
		if(this.bKeeperAnimNo < 5)
		{
			bKeeperMaxFrameNo = (byte)(bWicketKeeperFrames[this.bKeeperAnimNo].length - 1);
		}
		else
		{
			bKeeperMaxFrameNo = (byte)(bWicketKeeperFrames[this.bKeeperAnimNo - 5].length - 1);
		}
	}
	
	/**
	 * Steps one frame only on even GC values and then holds on the last frame until
	 * initKeeperAnimation restarts it.
	 */
	public void updateKeeperAnimation()
	{
		if(GC%2==0&&bKeeperFrameNo < bKeeperMaxFrameNo)
		{
			bKeeperFrameNo++;
		}
	}
	
	/**
	 * Mirrored animations reuse the unmirrored frame and offset tables, subtracting the x offsets
	 * from KEEPER_X instead of adding them.
	 */
	public void paintKeeperAnimation(Graphics g)
	{
		if(bKeeperAnimNo < 5)
		{
			g.drawImage(imgKeeper[bWicketKeeperFrames[bKeeperAnimNo][bKeeperFrameNo]], KEEPER_X + bWicketKeeperXDisp[bKeeperAnimNo][bKeeperFrameNo] + bWicketKeeperStartXDisp[bKeeperAnimNo], KEEPER_Y + bWicketKeeperYDisp[bKeeperAnimNo][bKeeperFrameNo] + bWicketKeeperStartYDisp[bKeeperAnimNo]+transy, ANCHOR_TOP_LEFT);
		}
		else
		{
			g.drawRegion(imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]], 0, 0, imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]].getWidth(), imgKeeper[bWicketKeeperFrames[bKeeperAnimNo - 5][bKeeperFrameNo]].getHeight(), Sprite.TRANS_MIRROR, KEEPER_X - bWicketKeeperStartXDisp[bKeeperAnimNo - 5] - bWicketKeeperXDisp[bKeeperAnimNo - 5][bKeeperFrameNo], KEEPER_Y + bWicketKeeperStartYDisp[bKeeperAnimNo - 5] + bWicketKeeperYDisp[bKeeperAnimNo - 5][bKeeperFrameNo]+transy, ANCHOR_TOP_LEFT);
		}
	}
	
	public void initStumpsAnimation(byte bStumpAnimNo)
	{
		this.bStumpAnimNo = bStumpAnimNo;
	}
	
	/**
	 * Draws the upper stump image for the current state; the bottom image is drawn separately,
	 * after the batsman.
	 */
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
	
	public void paintStumpsBottomAnimation(Graphics g)
	{
		g.drawImage(canvas.midlet.intro.imgStumps[STUMPS_BOT], STUMP_BOT_X, STUMP_BOT_Y, ANCHOR_TOP_LEFT);
	}
	
	public void initShotCursor()
	{
		bShotSelect = 1;
	}
	
	/**
	 * While the game is idle, the cursor sweeps across the three directions, one step on each GC
	 * that is a multiple of 7, wrapping after 2. It stops moving once bowling starts, so the
	 * direction shown at that moment is the one used. For orientation 1 the left and right arrows
	 * swap meaning.
	 */
	public void paintShotCursor(Graphics g)
	{
		switch(currBatsman.bOrientation)
		{
		case 0:
			if(bGameEvent == GAME_EVENT_IDLE)
			{
				if(GC % 7 == 0)
				{
					bShotSelect++;
				}
				
				if(bShotSelect > 2)
				{
					bShotSelect = 0;
				}
			}
			
			if(bShotSelect == SHOT_OFFSIDE)
			{
				g.drawImage(canvas.midlet.intro.larrow,  90, 110, ANCHOR_TOP_LEFT);
			}
			else if(bShotSelect == SHOT_STRAIGHT)
			{
				g.drawImage(canvas.midlet.intro.marrow,  125, 115, ANCHOR_TOP_HCENTER);
			}
			else if(bShotSelect == SHOT_ONSIDE)
			{
				g.drawImage(canvas.midlet.intro.rarrow, 145, 109, ANCHOR_TOP_LEFT);
			}
			g.drawImage(meter, 125, 102, ANCHOR_TOP_HCENTER);
			break;

		case 1:
			if(bGameEvent == GAME_EVENT_IDLE)
			{
				if(GC % 7 == 0)
				{
					bShotSelect++;
				}
				
				if(bShotSelect > 2)
				{
					bShotSelect = 0;
				}
			}
			g.drawImage(meter, 125, 102, ANCHOR_TOP_HCENTER);
			if(bShotSelect == SHOT_OFFSIDE)
			{
				g.drawImage(canvas.midlet.intro.rarrow,  145, 109, ANCHOR_TOP_LEFT);
			}
			else if(bShotSelect == SHOT_STRAIGHT)
			{
				g.drawImage(canvas.midlet.intro.marrow,  125, 115, ANCHOR_TOP_HCENTER);
			}
			else if(bShotSelect == SHOT_ONSIDE)
			{
				g.drawImage(canvas.midlet.intro.larrow, 90, 110, ANCHOR_TOP_LEFT);
			}
			g.drawImage(meter, 125, 102, ANCHOR_TOP_HCENTER);

			break;
		}
		
	}
	
	public void unloadImages(byte bFlag)
	{
		
	}
	
	/**
	 * iCurrNoOfBalls is the zero-based index of the last ball, so the HUD shows it plus one,
	 * rolling to the next over after the sixth ball. With overs 2, balls 5 shows Over 3 . 0 and
	 * balls 1 shows Over 2 . 2.
	 */
	public void paintHUD(Graphics g)
	{
		g.drawImage(canvas.midlet.intro.upperscrebar, 640-transx, 0+transy, ANCHOR_TOP_RIGHT);
				g.drawImage(canvas.midlet.intro.hud, 240+transx, 360-canvas.midlet.intro.hud.getHeight()+transy, ANCHOR_TOP_RIGHT);
		Fontclass.drawStringWOOL(g,new StringBuffer().append("").append(canvas.midlet.intro.GroupAshort[canvas.midlet.intro.userteam]).append("   ").append(iCurrTotalScore).
				append("-").append(iCurrTotalWickets).toString(), 570-transx, 2+transy, 0, 0, Fontclass.WOOLW,0);

			if(iCurrNoOfBalls+1==6)
		{Fontclass.drawStringWOOL(g,new StringBuffer().append("Over ").append(iCurrNoOfOvers+1).append(" . ").append("0").toString(), 570-transx, 14+transy, 0, 0, Fontclass.WOOLW,0);}
		
			else{Fontclass.drawStringWOOL(g,new StringBuffer().append("Over ").append(iCurrNoOfOvers).append(" . ").append(iCurrNoOfBalls+1).toString(), 640-transx-70, 14+transy, 0, 0, Fontclass.WOOLW,0);	}
		// In the first innings 1st Inning is shown. Otherwise the target appears as
		// iCurrTargetScore + 1, the first total that wins, because the win checks use a strict
		// greater-than.
		if((canvas.midlet.intro.playwat==1&&canvas.midlet.intro.ins==2)||(canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0))
		{Fontclass.drawStringWOOL(g,"1st Inning",7-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW,0);
		g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
		}
	else{Fontclass.drawStringWOOL(g,new StringBuffer().append("Target  ").append(iCurrTargetScore+1).toString(), 1-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW,0);
	g.setClip(0-transx,0-transy,640+transx, 360+2*transy);}
		// balls of the current over, a wicket shows as W
		for(int i=0;i<runball;i++)
		{
		if(runstored[i]==-1)
		{
			Fontclass.drawStringWOOL(g,"W", 149+(i*24)-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW,0);
		}
		else
		Fontclass.drawStringWOOL(g, new StringBuffer().append("").append(runstored[i]).toString(), 152+(i*24)-transx, 360-canvas.midlet.intro.hud.getHeight()+8+transy, 0, 0, Fontclass.WOOLW,0);
	}
	g.setClip(0-transx,0-transy,640+transx, 360+2*transy);
	}
	
	/**
	 * With msg 7, the toss flags decide the role: pairs (0,0) or (1,1) chase gameScreen1's total
	 * over its overs, while (0,1) or (1,0) bat first with target 0 over noofovers. Otherwise
	 * playwat 1 with ins 2 sets limits of 500 overs and 5000 runs; any other case chases 90 plus
	 * 5..15, that is 95 to 105, in 10 overs. The ball index starts at -1.
	 */
	public void initGameMode()
	{
		 textreset=false;
		 if(canvas.midlet.intro.msg==7)
		 {
			 if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==0)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==1))
			 {
				 iCurrTargetOvers=canvas.gameScreen1.iCurrTargetOvers;
				 iCurrTargetScore=canvas.gameScreen1.iCurrTotalScore;
				 System.out.println("0,0 or 1,1 .. initgammode of GS..");
			 }
			 else if((canvas.midlet.intro.tosswinlose==0&&canvas.midlet.intro.opptosswinlose==1)||(canvas.midlet.intro.tosswinlose==1&&canvas.midlet.intro.usertosswinlose==0))
			 {
				 iCurrTargetOvers = canvas.midlet.intro.noofovers;
					iCurrTargetScore = 0;
					System.out.println("0,1 or 1,0 .. initgamemode of GS..");
			 }
		 }
		 
		else
		{
			if(canvas.midlet.intro.playwat==1&&canvas.midlet.intro.ins==2)
			{
				iCurrTargetOvers = 500;
				iCurrTargetScore =  5000;
				
			}
			else
			{
				iCurrTargetOvers = 10;
				iCurrTargetScore = iCurrTargetOvers * 9 + random(5, 15, true);
			}
		
		
		}
		iCurrTotalScore = 0;
		iCurrTotalWickets = 0;
		iCurrNoOfOvers = 0;
		iCurrNoOfBalls = -1;
		iCurrExtras = 0;
		
	}
	
	/**
	 * Sets the state and does its one-time setup, while the per-frame work lives in updateScreen
	 * and paintScreen. The outcome events add their marker to vecCurrBallScore.
	 */
	public void initGameEvent(byte bGameEvent)
	{
		this.bGameEvent = bGameEvent;
		
		switch(this.bGameEvent)
		{
		// ready for the next ball
		case GAME_EVENT_IDLE:
			initKeeperAnimation(KEEPER_STANCE);
			currBatsman.init(ON_STRIKE_X[currBatsman.bOrientation], ON_STRIKE_Y, currBatsman.bOrientation);		
			currBatsman.setAnimation(BATSMAN_READY);
			initStumpsAnimation(STUMP_STANDING);	
			initUmpireAnimation(UMPIRE_IDLE);
			bowler.setIdle();
			// The per-ball flags are cleared here, so every delivery starts with no hit, wide,
			// no-ball or bowled state.
			hasHitBall = false;
			hasHitPerfect = false;
			isWideBall = false;
			isNoBall = false;
			isBowled = false;
			bShotTiming = SHOT_TIMING_EARLY;
			iCurrRunsScoredOnCurrBall = 0;
			break;
		
		// ball in play
		case GAME_EVENT_BOWLING:
			currBatsman.setAnimation(BATSMAN_STANCE);
			break;
		
		// runs taken
		case GAME_EVENT_BALL_FIELDED:
			vecCurrBallScore.addElement(new Byte((byte)iCurrRunsScoredOnCurrBall));
			canvas.fielder.an_id=0;	 
			canvas.fielder.runscored=0;
			canvas.fielder.fieldanimcnt=0;
			canvas.fielder.ballanim=false;
			break;
			
		// bowled
		case GAME_EVENT_BATSMAN_BOWLED:
			vecCurrBallScore.addElement(new Byte((byte)-1));
			initUmpireAnimation(UMPIRE_OUT);
			initKeeperAnimation(KEEPER_CELEBRATE);
			// The bowled screen closes by itself after 1000 update frames unless FIRE comes first.
			iCounter = 1000;	
			canvas.fielder.ballanim=false;
			newBatsmanIsIn = true;
			break;
			
		// caught
		case GAME_EVENT_BATSMAN_CAUGHT:
			vecCurrBallScore.addElement(new Byte((byte)-1));
			newBatsmanIsIn = true;
			canvas.fielder.runscored=0;
			canvas.fielder.ballanim=false;
			break;
			
		// four
		case GAME_EVENT_4_SCORED:
			vecCurrBallScore.addElement(new Byte((byte)4));
			canvas.fielder.runscored=0;
			canvas.fielder.ballanim=false;
			cnt4=0;
			break;
		// six
		case GAME_EVENT_6_SCORED:
			vecCurrBallScore.addElement(new Byte((byte)6));
			canvas.fielder.runscored=0;
			canvas.fielder.ballanim=false;
			cnt6=0;
			break;
			
		// wide ball
		case GAME_EVENT_WIDE_BALL:
			vecCurrBallScore.addElement(new Byte((byte)-2));
			// A wide adds one run and one extra, but no ball.
			iCurrTotalScore++;
			iCurrExtras++;
			initUmpireAnimation(UMPIRE_WIDE);
			iCounter = 48;
			break;
			
		// no ball
		case GAME_EVENT_NO_BALL:
			initUmpireAnimation(UMPIRE_NOBALL);
			iCounter = 48;
			break;
		
		// scorecard
		case GAME_EVENT_SCORE_CARD:
			break;
		}
	}
	
	/**
	 * Picks a table by shot type and perfect timing, draws one entry at random and books it.
	 * Entries are runs, 0 for a dot or -1 for a catch; an imperfect normal hit has one catch in
	 * six entries and an imperfect aggressive hit two in six. Returns 0 for a dot, 2 for 1 to 3
	 * runs, 4 for a catch, 5 for a four or 6 for a six.
	 */
	public byte generateRunsForShots()
	{
		int[] iScoringSet ;
		
			if(bShotType == 0)
			{
				if(hasHitPerfect)
				{
					int[] tempscoringSet = {4, 4, 3, 4, 6, 6, 6};	
					iScoringSet = tempscoringSet;
				}
				else
				{
					int[] tempscoringSet = {1, 1, -1, 2, 1, 2};
					iScoringSet = tempscoringSet;
				}
			}
			
			else if(bShotType == 1)
			{
				if(hasHitPerfect)
				{
					int[] tempscoringSet = {4, 4, 3, 4, 6, 6, 6};
					iScoringSet = tempscoringSet;
				}
				else
				{
					int[] tempscoringSet = {2, 1, 1, 2, -1, -1};
					iScoringSet = tempscoringSet;
				}
			}
			else if(bShotType == SHOT_MISSED)
			{
				int[] tempscoringSet = {0, 0, 0, 0, 0, 0};
				iScoringSet = tempscoringSet;
			}
			else
			{
				if(hasHitPerfect)
				{
					int[] tempscoringSet = {4, 1, 3, 4, 2, 2, 6};
					iScoringSet = tempscoringSet;
				}
				else
				{
					int[] tempscoringSet =  {0, 0, 1, 1, 1, 1};
					iScoringSet = tempscoringSet;
				}
				System.out.println("defaultdefaultdefaultdefaultdefaultdefaultdefault");
			}
		
		// Cleared before the draw, so the perfect flag never carries over to the next ball.
		hasHitPerfect = false;
		
		int scoringResult;
		int score = 0;
		
		
		// -1 means the batsman is caught
		scoringResult = (iScoringSet[random(0, iScoringSet.length - 1, true)]);

		if(scoringResult == -1)
		{
			if(currBatsman == batsman1)
			{
				outstatus[bCurrentPair[BATSMAN1]]=0;
				System.out.println("00000000000000000000000000000000000");
			}
			else if(currBatsman == batsman2)
			{
				outstatus[bCurrentPair[BATSMAN2]]=0;
				System.out.println("1111111111111111111111111111111111111");
			}
		}
		// The result fills the next HUD slot, where -1 is shown as W.
		runball++;
		runstored[runball-1]=scoringResult;
		if(runball>6)
			runball=0;
		System.out.println("runs  "+scoringResult);
		if(scoringResult == -1)
		{
			canvas.fielder.fielderx=195;
			score = 4;
		}
		else if(scoringResult == 0)
		{
			score = 0;
		}
		else if(scoringResult > 0)
		{
			// The runs go to the total, to the batsman object and to the batting-order score. For
			// example, 3 runs adds 3 to each, sets runnerchange to 3 and returns 2.
			iCurrRunsScoredOnCurrBall = scoringResult;
			iCurrTotalScore += scoringResult;
			if(scoringResult < 4)
			{
				score = 2;
			}
			else if(scoringResult == 4)
			{
				score = 5;
			}
			else if(scoringResult == 6)
			{
				score = 6;
			}
			
			currBatsman.iScore += scoringResult;
			
			if(currBatsman == batsman1)
			{
				iBattingTeamScores[bCurrentPair[BATSMAN1]] += scoringResult;
			}
			else if(currBatsman == batsman2)
			{
				iBattingTeamScores[bCurrentPair[BATSMAN2]] += scoringResult;
			}
			runnerchange=scoringResult;
		}
		return (byte) score;
	}
	
	/**
	 * Marks the striker out and brings in slot iCurrTotalWickets + 2 before the count rises: the
	 * first wicket (count 0) brings in slot 2 and the ninth (count 8) slot 10, the last one. On
	 * the tenth wicket no new slot is taken, and only the count moves to 10.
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
						bCurrentPair[BATSMAN1] = (byte)(iCurrTotalWickets+2);
						bBattingTeamStatus[bCurrentPair[BATSMAN1]] = BATTING_TEAM_STATUS_BATTING;
					}
					batsman1.setBatType(infoTeam1[bCurrentPair[BATSMAN1]].bBatterType);
					batsman1.iScore=0;
				}
				else if(currBatsman == batsman2)
				{
					bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_OUT;
					if(iCurrTotalWickets < 9)
					{
						bCurrentPair[BATSMAN2] = (byte)(iCurrTotalWickets+2);
						bBattingTeamStatus[bCurrentPair[BATSMAN2]] = BATTING_TEAM_STATUS_BATTING;
					}
					batsman2.setBatType(infoTeam1[bCurrentPair[BATSMAN2]].bBatterType);
					batsman2.iScore=0;
				}
				
				iCurrTotalWickets++;
			}
		
	}
	
	/**
	 * Decides what follows a finished ball: the scorecard on all out, an over change after ball
	 * index 5, or else the next ball. At an over change the HUD slots, wide count and ball index
	 * reset, and the over count rises. Then either the overs limit opens the scorecard, or a new
	 * bowler starts with strike swapped; unless ins is 2, the scorecard is also shown after each
	 * over.
	 */
	public void checkIfOverCompleted()
	{
		textreset=false;
		if(iCurrTotalWickets == 10)
		{
			initGameEvent(GAME_EVENT_SCORE_CARD);
		}
		else if(iCurrTotalScore > iCurrTargetScore && iCurrNoOfBalls == 6)
		{
			initGameEvent(GAME_EVENT_SCORE_CARD);
		}
		
		else if(iCurrNoOfBalls == 5)
		{
			vecCurrBallScore=null;
			vecCurrBallScore = new Vector();
			for(int i=0;i<6;i++)
			{
				runstored[i]=0;
			}
			runball=0;
			bWideBallCnt=0;
			
			iCurrNoOfBalls = -1;
			iCurrNoOfOvers++;
			if(iCurrNoOfOvers == iCurrTargetOvers)
			{
				initGameEvent(GAME_EVENT_SCORE_CARD);
				
			}
			else
			{
				generateNewBowler();
				generateNextBallAndBowl();
				if(currBatsman == batsman1)
				{
					currBatsman = batsman2;
				}
				else if(currBatsman == batsman2)
				{
					currBatsman = batsman1;
				}
				
				if(canvas.midlet.intro.ins==2)
				{
				initGameEvent(GAME_EVENT_IDLE);
				}else
				initGameEvent(GAME_EVENT_SCORE_CARD);
			}
		}
		
		else
		{
			System.out.println("gggggggggggggggggggggggggggggggggggggggggggggg");
			generateNextBallAndBowl();
			initGameEvent(GAME_EVENT_IDLE);
		}

		// Every call arms the scorecard gate that updateScreen checks together with gotocnt.
		if(!gotoscore)
		gotoscore=true;
	}
	
	/**
	 * Drops the keeper and meter images and both batsmen; imgKeeper must already exist. run() then
	 * loads the meter images again because they are null.
	 */
	public void imgNull()
	{
		for(int i = 0; i < imgKeeper.length;i++)
		{
			if(imgKeeper[i] != null)
			{
				imgKeeper[i] = null;
			}
		}
		if(meter!=null){
			meter = null;}
		if(meterball!=null){
			meterball = null;}
		
		batsman1=null;
		batsman2=null;
	}
	
	/**
	 * Type 0 gets a random subtype and side, and type 1 only a side with subtype 0. A new Bowler
	 * replaces the old one.
	 */
	public void generateNewBowler()
	{
		byte bType, bSubType, bSide;
		bSide = 0;
		bSubType = 0;
		bType = (byte)random(0, 1, true);
		if(bType == 0)
		{
			bSubType = (byte)random(0, 1, true);
			bSide = (byte)random(0, 1, true);
		}
		else if(bType == 1)
		{
			bSide = (byte)random(0, 1, true);
		}
		
		bowler = null;
		bowler = new Bowler((byte)0, bType, bSubType, bSide);
	}
	
	/**
	 * Picks a ball index from the range for the bowler's type, subtype and side; type 1 on side 0,
	 * for example, draws 12..30, where 21 and 28 are wides. Type 0 with subtype 0 never draws a
	 * wide. The index goes to bowler.newBall and is later the row read from Bowler.iBallInfo.
	 */
	public void generateNextBallAndBowl()
	{
		byte bNext;
		isWideBall = false;
		isNoBall = false;
		bNext = 0;
		
		// at most two wide deliveries are allowed per over
		if(bowler.bType == 0 && bowler.bSubType == 0)
		{
			if(bowler.bSideOfWicket == 0)
			{
				bNext = (byte)random(0, 4, true);	
			}
			else
			{
				bNext = (byte)random(31, 38, true);	

			}
		}
		else if(bowler.bType == 0 && bowler.bSubType == 1)
		{
			if(bowler.bSideOfWicket == 0)
			{
				bNext = (byte)random(5, 11, true);
				if(bNext == 11)
				{
					isWideBall = true;
					bWideBallCnt++;
					// The count rises for every wide drawn, so the third wide of an over is
					// redrawn until a non-wide comes up, and isWideBall goes back to false.
					if(bWideBallCnt > 2)
					{
						while((bNext = (byte)random(5, 11, true)) == 11)
						{
							
						}
						isWideBall = false;
					}
				}
			}
			else
			{
				bNext = (byte)random(39, 44, true);
			}
		}
		else if(bowler.bType == 1)
		{
			if(bowler.bSideOfWicket == 0)
			{
				bNext = (byte)random(12, 30, true);
				if(bNext == 21 || bNext == 28)
				{
					isWideBall = true;
					bWideBallCnt++;
					if(bWideBallCnt > 2)
					{
						while((bNext = (byte)random(12, 30, true)) == 21 || bNext == 28)
						{
						}							
						isWideBall = false;
					}
				}
			}
			else
			{
				bNext = (byte)random(45, 62, true);
				if(bNext == 62)
				{
					isWideBall = true;
					bWideBallCnt++;
					if(bWideBallCnt > 2)
					{
						while((bNext = (byte)random(45, 62, true)) == 62)
						{
							
						}
						isWideBall = false;
					}
				}
			}
		}
		
		bowler.newBall(bNext);
		currBatsman.setAnimation(BATSMAN_STANCE);
	}

	/**
	 * Maps the cursor direction to a stroke animation: straight is 7, and each side picks one of
	 * three strokes at random. The off side for orientation 0 uses the same set (0, 3, 4) as the
	 * on side for orientation 1. 8 is returned only when bShotSelect is outside 0..2. The number
	 * later indexes NEW_BALL_MOVEMENT and STROKE_COLL_RECT when the ball is met.
	 */
	public byte selectShot(byte bShotType)
	{
		this.bShotType = bShotType;
		int bShotAnimNo = 8;
		int rand = 0;
		
		if(bShotSelect == 0)
		{
			if(currBatsman.bOrientation == 0)
			{
				rand = random(0, 2, true);
				if(rand == 0)
				{
					bShotAnimNo = 0;
				}
				else if(rand == 1)
				{
					bShotAnimNo = 3;
				}
				else if(rand == 2)
				{
					bShotAnimNo = 4;
				}
			}
			else
			{
				rand = random(0, 2, true);
				if(rand == 0)
				{
					bShotAnimNo = 2;
				}
				else if(rand == 1)
				{
					bShotAnimNo = 4;
				}
				else if(rand == 2)
				{
					bShotAnimNo = 5;
				}
			}
		}
		else if(bShotSelect == 1)
		{
			bShotAnimNo = 7;
		}
		else if(bShotSelect == 2)
		{
			if(currBatsman.bOrientation == 0)
			{
				rand = random(0, 2, true);
				if(rand == 0)
				{
					bShotAnimNo = 2;
				}
				else if(rand == 1)
				{
					bShotAnimNo = 4;
				}
				else if(rand == 2)
				{
					bShotAnimNo = 5;
				}
			}
			else
			{
				rand = random(0, 2, true);
				if(rand == 0)
				{
					bShotAnimNo = 0;
				}
				else if(rand == 1)
				{
					bShotAnimNo = 3;
				}
				else if(rand == 2)
				{
					bShotAnimNo = 4;
				}
			}
		}
		return (byte)bShotAnimNo;
	}
	
	/**
	 * Lists all the player slots, one 21-pixel row each from y 75, choosing the button image and
	 * font by batting status; out rows also show caught or bowled from outstatus. transzerox is
	 * transx - 125, which is 74 with the default transx. The footer sits below row 11 at y 75 +
	 * 210 + 21 = 306.
	 */
	public void paintScoreCard(Graphics g)
	{
		int ZeroX=25;
		int BatNameY=75;
		int Batboxht=21;
		int transzerox=transx-(ZeroX+100);
		
		g.drawImage(canvas.midlet.intro.menubg, 0-transx, 0+transy, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.head, 0-transx, 15+transy, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.inbox2, 5-transx, -1+transy, ANCHOR_TOP_LEFT);
		Fontclass.drawStringWOOL(g,"Batting    :    ", 30-transx, 29, 0,0, Fontclass.WOOLW,0);
		Fontclass.drawStringWOOL(g,new StringBuffer().append("").append(canvas.midlet.intro.GroupA[canvas.midlet.intro.userteam]).toString(), 225-transx, 29, 0,0, Fontclass.WOOLB,0);
		g.setClip(0-transx, 0-transy, 640+transx, 360+2*transy);
		//Batting Team		
		for(int i = 1; i <= infoTeam1.length; i++)
		{
			
			if(bBattingTeamStatus[i - 1] == BATTING_TEAM_STATUS_OUT)
			{
				
				g.drawImage(canvas.midlet.intro.nameoutbtn, 240-canvas.midlet.intro.nameoutbtn.getWidth()-transzerox, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.nameoutbtn, 240-canvas.midlet.intro.nameoutbtn.getWidth()-transzerox-100, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				if(iBattingTeamScores[i - 1] != -1)
				{
					Fontclass.drawStringWOOL(g,new StringBuffer().append("").append(iBattingTeamScores[i - 1]).toString(), 210-transzerox, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);
				}
				Fontclass.drawStringWOOL(g,infoTeam1[i - 1].stbName.toString(), 30-transzerox-100, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);
						if(outstatus[i-1]==0)
						{
							Fontclass.drawStringWOOL(g,"catch out", 125-transzerox-50, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);		
						}
						if(outstatus[i-1]==1)
						{
							Fontclass.drawStringWOOL(g,"bowled", 125-transzerox-50, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);
						}
			}		
			else if(bBattingTeamStatus[i - 1] == BATTING_TEAM_STATUS_BATTING)
			{
				g.drawImage(canvas.midlet.intro.nameselbtn, 240-canvas.midlet.intro.nameselbtn.getWidth()-transzerox, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.nameselbtn, 240-canvas.midlet.intro.nameselbtn.getWidth()-transzerox-100, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				if(iBattingTeamScores[i - 1] != -1)
				{
					Fontclass.drawStringWOOL(g,new StringBuffer().append("").append(iBattingTeamScores[i - 1]).toString(), 210-transzerox, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLW,0);
				}
				Fontclass.drawStringWOOL(g,infoTeam1[i - 1].stbName.toString(), 30-transzerox-100, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLW,0);
			}
			else
			{
				g.drawImage(canvas.midlet.intro.namebtn, 240-canvas.midlet.intro.namebtn.getWidth()-transzerox, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				g.drawImage(canvas.midlet.intro.namebtn, 240-canvas.midlet.intro.namebtn.getWidth()-transzerox-100, BatNameY+((i-1)*Batboxht), ANCHOR_TOP_LEFT);
				
				if(iBattingTeamScores[i - 1] != -1)
				{
				Fontclass.drawStringWOOL(g,new StringBuffer().append("").append(iBattingTeamScores[i - 1]).toString(), 210-transzerox, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);
					
				}
				Fontclass.drawStringWOOL(g,infoTeam1[i - 1].stbName.toString(), 30-transzerox-100, BatNameY+((i-1)*Batboxht)+4, 0,0, Fontclass.WOOLB,0);
			}
			g.setClip(0-transx, 0-transy, 640+transx, 360+2*transy);
		}		
		g.drawImage(canvas.midlet.intro.scboarddn, 15-transzerox, BatNameY+((11-1)*Batboxht)+Batboxht, ANCHOR_TOP_LEFT);
		g.drawImage(canvas.midlet.intro.scboarddn, 15-transzerox-100, BatNameY+((11-1)*Batboxht)+Batboxht, ANCHOR_TOP_LEFT);
		// The target is shown as target + 1 only when tossball is set; otherwise the card says 1st
		// INNING.
		if(canvas.midlet.intro.tossball)
			Fontclass.drawStringWOOL(g,new StringBuffer().append("Target : ").append(iCurrTargetScore+1).toString(), 30-transzerox-100, BatNameY+((11-1)*Batboxht)+Batboxht+5, 0,0, Fontclass.WOOLB,0);
		else
			Fontclass.drawStringWOOL(g,"1st INNING", 30-transzerox-100, BatNameY+((11-1)*Batboxht)+Batboxht+5, 0,0, Fontclass.WOOLB,0);
		
		Fontclass.drawStringWOOL(g,new StringBuffer().append("TOTAL ").append(iCurrTotalScore).append(" - ").append(iCurrTotalWickets).toString(), 125-transzerox, BatNameY+((11-1)*Batboxht)+Batboxht+5, 0,0, Fontclass.WOOLB,0);
		Fontclass.drawStringWOOL(g,new StringBuffer().append("EXTRAS : ").append(iCurrExtras).toString(), 30-transzerox-100, BatNameY+((11-1)*Batboxht)+Batboxht+20, 0,0, Fontclass.WOOLB,0);
		// The overs show the ball index plus one, as on the HUD.
		Fontclass.drawStringWOOL(g,new StringBuffer().append("OVERS : ").append(iCurrNoOfOvers).append(" . ").append(iCurrNoOfBalls+1).toString(), 125-transzerox, BatNameY+((11-1)*Batboxht)+Batboxht+20, 0,0, Fontclass.WOOLB,0);
		g.setClip(0-transx, 0-transy, 640+transx, 360+2*transy);
	}
	
	/**
	 * The key callbacks only record a mask for updateScreen to pick up on the next frame; a second
	 * key before then replaces the first.
	 */
	public void keyPressed(int keyCode)
	{
		currentKeyPressed=getKeyMask(keyCode);
	}
	
	public void keyReleased(int keyCode)
	{
		currentKeyReleased=getKeyMask(keyCode);
	}
	/**
	 * keyPressed and keyReleased hold only this frame's events, while keyKeptPressed keeps a bit
	 * set from press to release. The pending values are then cleared, so each event is seen once.
	 */
	void updateKeyEvent()
	{
		keyPressed=currentKeyPressed;
		keyReleased=currentKeyReleased;
		keyKeptPressed |=currentKeyPressed;
		keyKeptPressed &=~currentKeyReleased;
		
		currentKeyPressed=0;
		currentKeyReleased=0;
	}
	/**
	 * Maps both the canvas key constants and the raw codes 1 to 7 to the same masks. Number keys
	 * 4, 5 and 6 act as move left, fire and move right, and any unmapped key gives 0, which no
	 * check matches.
	 */
	static int getKeyMask(int keyCode) {
		switch (keyCode) {
		case CANVAS_UP:
		case 1:
			return CKEY_UP;
		case CANVAS_DOWN:
		case 2:
			return CKEY_DOWN;
		case CANVAS_LEFT:
		case 3:
			return CKEY_LEFT;
		case CANVAS_RIGHT:
		case 4:
			return CKEY_RIGHT;
		case CANVAS_SELECT:
		case 5:
			return CKEY_SELECT;
		case CANVAS_SOFT_L:
		case 6:
			return CKEY_SOFT_L;
		case CANVAS_SOFT_R:
		case 7:
			return CKEY_SOFT_R;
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
		case CANVAS_STAR:
			return CKEY_STAR;
		case CANVAS_POUND:
			return CKEY_POUND;
		}
		return 0;
	}
/**
 * Reads a text resource laid out as the number of groups, then for each group its size followed by
 * that many lines. On any failure the error is printed and the array built so far is returned, or
 * null if the first count could not be read.
 */
public static String[][] readCopyFromFile(String url){
		String strArr[][]=null;
		try{
			InputStream is=Class.forName("GameScreen").getResourceAsStream(url);
			DataInputStream dis=new DataInputStream(is);
			int temp = Integer.parseInt(readLineFromStream(dis));
			strArr = new String[temp][];
			for(int i = 0; i < strArr.length; i++){
				int len = Integer.parseInt(readLineFromStream(dis));
			strArr[i]=new String[len];
			for(int j=0;j<len;j++){
				strArr[i][j]=readLineFromStream(dis);
			}
			}
			dis.close();
			}
			catch(Exception e){
			System.out.println("Factory.readCopyFromFile(String url) error :- url ="+url+", error = "+e);
			}
		return strArr;
		}
	/**
	 * Reads bytes up to a newline or the end of the stream, taking each byte as one char, and
	 * trims the result, which also drops a trailing carriage return. At the end of the stream it
	 * returns an empty string.
	 */
	public static String readLineFromStream(DataInputStream dis){
	    StringBuffer buff=new StringBuffer();
	    try{
	    	int c;
	        while((c=dis.read()) != -1 && c != '\n'){
	            buff.append((char)c);
	        }
	    }catch(Exception e){
	    System.out.println("Error in Factory.readLineFromFile(DataInputStream dis) = "+e);
	    }
	    return buff.toString().trim();
		}
	/**
	 * Returns an int from min to max inclusive by adding abs(nextInt()) modulo (range + 1) to min,
	 * so random(5, 15, true) gives 5 plus 0..10. With isPositive the result is made non-negative,
	 * which is why the negative hit-movement ranges pass false.
	 */
	public static int random(int min, int max, boolean isPositive)
	{
		int range = max - min;
		
		int randomiser = min + (Math.abs(rand.nextInt()) % (range + 1));
		
		if(isPositive)
		{
			return Math.abs(randomiser);
		}
		else
		{
			return randomiser;
		}	
	}
}
