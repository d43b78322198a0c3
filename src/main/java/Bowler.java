/*
 * Animates one bowler's run-up and delivery, plus the ball that follows it, from a set of bowler
 * frames shared by all instances. The static loadImages recolours and loads the spin and pace
 * frames once, after checkteamplaywat has chosen the kit colours. Each Bowler fixes its frame
 * tables, arm and side of wicket in the constructor. For each delivery, newBall arms the
 * animation, update runs once per game tick to step frames and hand off to BallPath at the release
 * frame, and paint draws the ball and then the bowler. A batsman's hit switches the ball to a
 * short straight-line flight through initBallAfterHit.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Class representing all the bowling animations
public class Bowler implements Constants {

	/**
	 * Owns the ball's delivery path. update and paint forward to it, and initBallAfterHit reads
	 * its coordinate tables at its current ball and frame to find where the hit ball starts.
	 */
	BallPath ballPaths = new BallPath();
	/**
	 * Tick counter, incremented on every update call including waiting ticks and wrapped to 0 at
	 * 1000; frames advance only on ticks where it is a multiple of FRAME_RATE[bType].
	 */
	int GC = 0;

	int x, y;

	// Bowler image and animation info
	byte bOrientation;
	int iAnimNo;
	/**
	 * Static, so every Bowler instance shares one frame index, and newBall or setIdle on any
	 * instance resets it for all. It indexes both imgBowler[bType] and iFrameXY, so it has to stay
	 * within 0..iMaxFrameNo.
	 */
	static int iFrameNo;
	/**
	 * Last valid frame index, NO_OF_FRAMES[bType] - 1, which is 10 for spin and 9 for pace; update
	 * stops advancing there, so the bowler holds the final pose.
	 */
	int iMaxFrameNo;

	// Is the bowling animation over?
	boolean isEndofAnim;

	/**
	 * Images of the bowler, indexed by bowler type (Spin or Pace) and frame.
	 */
	public static Image[][] imgBowler;

	// Right image of bowler
	public static final byte RIGHT_HAND_BOWL = 0;
	// Left image of bowler
	public static final byte LEFT_HAND_BOWL = 1;

	// Bowling arm
	byte bArmType = RIGHT_HAND_BOWL;

	// Bowlertype, 0 = Spin, 1 = Pace
	public static final byte SPIN_BOWLER = 0;
	public static final byte PACE_BOWLER = 1;
	/**
	 * Stays -1 until the constructor sets it. It indexes FRAME_RATE, BALL_START_FRAME,
	 * NO_OF_FRAMES, imgBowler and iFrameXY, so it has to be SPIN_BOWLER or PACE_BOWLER.
	 */
	byte bType = -1;

	// Ball Type
	byte bBallType = 0;

	// Spin bowler subtype
	public static final byte OFF_SPIN = 0;
	public static final byte LEG_SPIN = 1;
	byte bSubType = -1; // 0 = off spin, 1 = leg spin

	// Frame rates data, [bType]
	public static final byte[] FRAME_RATE = { 2, 3 };

	// Delay between bowler animation and ball animation [bType]
	// Bowler Frame No * FRAME_RATE[bType] = delay for throwing ball
	public static final byte[] BALL_START_FRAME = { 7, 7 };

	// No of frames in the animation [bType]
	public static final byte[] NO_OF_FRAMES = { 11, 10 };

	// Offsets for x,y
	public static final byte BOWLER_FRAME_X = 0;
	public static final byte BOWLER_FRAME_Y = 1;

	// Bowler coordinates, [bType] [LEFT/RIGHT_HANDED] [X/Y] [frame]
	// The spin bowler only bowls right handed, so it has a single arm entry

	public static final int iFrameXY[][][][] = {
			{
					{
							{ 17, 20, 20, 24, 34, 36, 38, 49, 52, 57, 60 },
							{ 165, 163, 160, 159, 156, 155, 148, 147, 148, 137,
									142 } } },
			{
					{
							{ 39, 39, 40, 42, 43, 45, 44, 52, 56, 56 },
							{ 205, 206, 196, 184, 170, 161, 148, 130, 118, 124 } },
					{
							{ 39, 39, 40, 42, 43, 45, 44, 52, 56, 56 },
							{ 205, 206, 196, 184, 170, 161, 148, 130, 118, 124 } } } };

	// Ball and path data
	public static final int iBallInfo[][] = {
			{ 1, 3 }, { 1, 3 }, { 1, 3 }, { 0, 3 }, { 1, 3 }, { 1, 8 }, { 1, 8 }, { 0, 8 }, { 0, 7 },
			{ 1, 8 }, { 1, 8 }, { 0, 8 }, { 1, 3 }, { 0, 3 }, { 0, 2 }, { 1, 3 }, { 0, 3 }, { 0, 2 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 2 },
			{ 1, 3 }, { 1, 8 }, { 1, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 7 }, { 1, 3 }, { 1, 3 }, { 0, 3 }, { 1, 3 },
			{ 0, 3 }, { 0, 3 }, { 1, 3 }, { 1, 3 }, { 1, 8 }, { 0, 8 }, { 1, 8 }, { 0, 8 }, { 0, 8 }, { 1, 8 }, { 0, 7 }, { 1, 7 }, { 0, 7 },
			{ 0, 7 }, { 0, 8 }, { 0, 7 }, { 0, 8 }, { 0, 8 }, { 0, 7 }, { 1, 8 }, { 1, 3 }, { 1, 3 }, { 0, 2 }, { 0, 2 }, { 0, 3 }, { 0, 2 },
			{ 0, 3 }, { 0, 2 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 1, 8 },
			{ 0, 3 }, { 0, 3 }, { 1, 3 }, { 1, 2 }, { 0, 3 }, { 0, 3 }, { 1, 3 }, { 0, 8 }, { 0, 8 }, { 1, 7 }, { 0, 8 }, { 0, 8 }, { 0, 7 },
			{ 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 7 }, { 1, 8 }, { 0, 3 }, { 1, 3 }, { 1, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 2 },
			{ 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 1, 8 }, { 1, 8 }, { 0, 3 }, { 0, 3 }, { 1, 3 }, { 0, 3 }, { 0, 3 },
			{ 1, 3 }, { 0, 2 }, { 0, 2 }, { 0, 2 }, { 0, 2 }, { 0, 3 }, { 0, 2 }, { 0, 3 }, { 0, 3 }, { 0, 2 }, { 1, 3 }, { 1, 8 }, { 0, 8 },
			{ 0, 7 }, { 0, 7 }, { 0, 8 }, { 0, 7 }, { 0, 8 }, { 0, 7 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 1, 3 }, { 0, 8 }, { 0, 8 },
			{ 1, 8 }, { 0, 8 }, { 1, 8 }, { 1, 8 }, { 0, 8 }, { 0, 3 }, { 0, 3 }, { 1, 3 }, { 1, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 },
			{ 0, 3 }, { 0, 3 }, { 1, 3 }, { 1, 8 }, { 1, 8 }, { 1, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 1, 3 }, { 1, 3 },
			{ 0, 3 }, { 1, 3 }, { 0, 3 }, { 1, 3 }, { 1, 3 }, { 1, 3 }, { 0, 8 }, { 0, 8 }, { 1, 8 }, { 0, 8 }, { 1, 8 }, { 1, 8 }, { 0, 8 },
			{ 1, 8 }, { 1, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 0, 8 }, { 1, 8 }, { 1, 3 }, { 1, 3 }, { 0, 3 }, { 0, 3 },
			{ 0, 3 }, { 0, 3 }, { 0, 3 }, { 0, 3 } };

	// Ball states
	public static final byte BALL_IDLE = 0;
	public static final byte BALL_BOWLING = 1;
	public static final byte BALL_HIT = 2;
	public static final byte BALL_BOWLED = 3;

	/**
	 * newBall sets BALL_BOWLING, initBallAfterHit sets BALL_HIT, and updateBallAfterHit moves to
	 * BALL_BOWLED after BALL_HIT_MAX_UPDATE_CNT steps. In BALL_IDLE or BALL_BOWLED, update does
	 * nothing and paint draws only the bowler.
	 */
	byte bBallStatus = BALL_IDLE;

	/**
	 * Screen position of the hit ball, seeded from the ball path's current point and then moved by
	 * the increments on each update.
	 */
	int iBallHitX;
	int iBallHitY;

	int iBallHitIncrX;
	int iBallHitIncrY;

	public static final byte BALL_HIT_MAX_UPDATE_CNT = 10;
	/**
	 * Counts down the remaining straight-line steps after a hit.
	 */
	byte bBallHitUpdate = 0;

	// The wait time between two successive bowls
	public static final byte MAX_WAIT_COUNT = 40;
	/**
	 * Ticks left before the animation may run. update uses up one per call and returns early while
	 * it is positive, so after newBall the first 40 calls only advance GC.
	 */
	byte bWaitCount = MAX_WAIT_COUNT;

	// The bowler's side of wicket
	public static final byte WICKET_OVR = 0;
	public static final byte WICKET_RND = 1;
	/**
	 * Horizontal shift in pixels added to every bowler frame's x when bowling round the wicket;
	 * the y coordinates are unchanged.
	 */
	public static final byte RND_DISP = 84;
	byte bSideOfWicket;

	/**
	 * Replacement colours for the chosen team, which loadImages points at one of the team tables
	 * below.
	 */
	static int[] newcolor;
	/**
	 * Colour table passed to registerMap together with newcolor; loadImages sets it to the india
	 * table in both playwat cases.
	 */
	static int[] currentcolor;

	// Kit colours per team, mapped onto the colours of the source images
	static int[] australia={12641069,8361483,11850260,11057202,15464218,15792148,16379730,16770863,16704404,16637051,16637051};
	/**
	 * Each team table has eleven entries, the same count as the india table, and loadImages
	 * selects them by team index 0 to 13 in the order they are declared.
	 */
	static int[] pakistan={173836,21252,31492,1346323,889856,953088,4702506,3062272,10476667,8966748,12576415};
	static int[] newzealand={4934475,2894892,4210752,4276545,5855577,4868682,5987163,5460819,7303023,6842472,7829367};
	static int[] srilanka={5254627,2231190,3282130,4338360,2497271,1840376,5402617,3104767,16770566,16111872,16766747};
	static int[] zimbabwe={15671587,10420744,14550800,12658997,16716340,16715061,16735351,16615066,2132821,1999183,2332252};
	static int[] canada={14891053,9834251,13768724,12071476,16194091,16258090,16279927,16287377,1513239,1381653,1579032};
	static int[] kenya={4626486,2515479,3770916,4685109,5350189,5350185,7763060,5986649,3355443,1579032,5789784};
	static int[] india={5189091,2231190,3216594,4338360,2431735,1774840,5397497,3098623,9744126,8100861,11717631};
	static int[] southafrica={3305592,999236,1662050,3565417,2126961,1732973,5674637,3507573,9945267,8302752,11850438};
	static int[] england={2233186,984385,1378651,1840719,1051499,788843,2303851,1318766,16722747,16717866,15866940};
	static int[] westindies={11414854,7211809,10163251,9515595,11999822,11932749,13193862,12791672,14652611,14121909,15315673};
	static int[] bangladesh={3768385,1264664,1993252,4026686,2784294,2455839,6856030,5147708,14680067,13041669,16449560};
	static int[] ireland={2487674,52282,57914,9104009,8187392,8317440,12844969,11468032,2304870,1252710,3555174};
	static int[] netherlands={16738833,10565632,15093248,15353344,16730642,16728589,16736844,16727599,2831178,2370889,3423050};
	
	
	/**
	 * Team and mode indexes stored by checkteamplaywat and read by loadImages, so they have to be
	 * set before images are loaded.
	 */
	public static int team;
	public static int playwat;

	/* Constructor */
	public Bowler(byte bPlayerNo, byte bType,
			byte bSubType, byte bSideOfWicket) {
		
		

		// bType is stored first because the arm choice and iMaxFrameNo below both depend on it.
		this.bType = bType;
		this.bSubType = bSubType;
		this.bSideOfWicket = bSideOfWicket;

		// Pace bowlers use the right-handed frames over the wicket and the mirrored, left-handed
		// frames round it. Spin bowlers are right-handed on either side, which matches iFrameXY
		// holding a single arm entry for spin.
		if (this.bType == PACE_BOWLER)
			if (this.bSideOfWicket == WICKET_OVR)
				bArmType = RIGHT_HAND_BOWL;
			else
				bArmType = LEFT_HAND_BOWL;
		else
			// Spin bowler
			bArmType = RIGHT_HAND_BOWL;

		// Set the frame limits accordingly
		iMaxFrameNo = NO_OF_FRAMES[this.bType] - 1;
	}

	/* To initiate a new ball */
	public void newBall(int iFrameNo_ball) {
		// Restarting the wait count makes each delivery begin with a 40-tick pause before the
		// run-up, even when it follows straight after the previous one.
		bBallStatus = BALL_BOWLING;
		bWaitCount = MAX_WAIT_COUNT;

		// Resets the shared static frame index, so any other Bowler instance also restarts from
		// frame 0.
		this.iFrameNo = 0;
		iMaxFrameNo = NO_OF_FRAMES[bType] - 1;

		// The ball path receives the caller's ball selection now, but update starts it only later,
		// once the bowler reaches BALL_START_FRAME.
		this.ballPaths.newBall(iFrameNo_ball);
	}

	/**
	 * Returns the bowler to its first frame and blanks the ball path without touching bBallStatus,
	 * so the current status still decides what update and paint do.
	 */
	public void setIdle() {
		iFrameNo = 0;
		ballPaths.initBlankAnimation();
	}

	/**
	 * Call this before loadImages, which reads these two statics to pick the colour tables.
	 */
	public static void checkteamplaywat(int team,int playwat){
		Bowler.team=team;
		Bowler.playwat=playwat;
	}
	/*
	 * Load the Images
	 */
	public static void loadImages() {
		// Any exception while choosing colours or loading frames silently stops the rest of the
		// loading, and frames not yet loaded stay null.
		try {
			ImageColorMap icm1 = new ImageColorMap();
			
			// Both playwat branches choose the same tables. Any other playwat value leaves
			// newcolor and currentcolor as an earlier call set them.
			if(playwat==0)
			{
				// A team index outside 0 to 13 matches no branch, so newcolor keeps its previous
				// value, or stays null on the first call.
				if(team==0)
				{
					newcolor=new int [australia.length];
					newcolor=australia;
				}
				else if (team==1)
				{
					newcolor=new int [pakistan.length];
					newcolor=pakistan;
				}
				else if (team==2)
				{
					newcolor=new int [newzealand.length];
					newcolor=newzealand;
				}
				else if (team==3)
				{
					newcolor=new int [srilanka.length];
					newcolor=srilanka;
				}
				else if (team==4)
				{
					newcolor=new int [zimbabwe.length];
					newcolor=zimbabwe;
				}
				else if (team==5)
				{
					newcolor=new int [canada.length];
					newcolor=canada;
				}
				else if (team==6)
				{
					newcolor=new int [kenya.length];
					newcolor=kenya;
				}
				else if (team==7)
				{
					newcolor=new int [india.length];
					newcolor=india;
				}
				else if (team==8)
				{
					newcolor=new int [southafrica.length];
					newcolor=southafrica;
				}
				else if (team==9)
				{
					newcolor=new int [england.length];
					newcolor=england;
				}
				else if (team==10)
				{
					newcolor=new int [westindies.length];
					newcolor=westindies;
				}
				else if (team==11)
				{
					newcolor=new int [bangladesh.length];
					newcolor=bangladesh;
				}
				else if (team==12)
				{
					newcolor=new int [ireland.length];
					newcolor=ireland;
				}
				else if (team==13)
				{
					newcolor=new int [netherlands.length];
					newcolor=netherlands;
				}
			
				// currentcolor is the india table for every team, so for team 7 both arrays passed
				// to registerMap are the same table.
				currentcolor=new int [india.length];
				currentcolor=india;
			}
	
			else if(playwat==1)
			{
				if(team==0)
				{
					newcolor=new int[australia.length];
					newcolor=australia;
				}
				else if (team==1)
				{
					newcolor=new int[pakistan.length];
					newcolor=pakistan;
				}
				else if (team==2)
				{
					newcolor=new int[newzealand.length];
					newcolor=newzealand;
				}
				else if (team==3)
				{
					newcolor=new int[srilanka.length];
					newcolor=srilanka;
				}
				else if (team==4)
				{
					newcolor=new int[zimbabwe.length];
					newcolor=zimbabwe;
				}
				else if (team==5)
				{
					newcolor=new int[canada.length];
					newcolor=canada;
				}
				else if (team==6)
				{
					newcolor=new int[kenya.length];
					newcolor=kenya;
				}
				else if (team==7)
				{
					newcolor=new int[india.length];
					newcolor=india;
				}
				else if (team==8)
				{
					newcolor=new int[southafrica.length];
					newcolor=southafrica;
				}
				else if (team==9)
				{
					newcolor=new int[england.length];
					newcolor=england;
				}
				else if (team==10)
				{
					newcolor=new int[westindies.length];
					newcolor=westindies;
				}
				else if (team==11)
				{
					newcolor=new int[bangladesh.length];
					newcolor=bangladesh;
				}
				else if (team==12)
				{
					newcolor=new int[ireland.length];
					newcolor=ireland;
				}
				else if (team==13)
				{
					newcolor=new int[netherlands.length];
					newcolor=netherlands;
				}
			
				currentcolor=new int [india.length];
				currentcolor=india;
			}
			
			// The map is registered before any frame is read, because every frame below is loaded
			// through icm1.loadImage.
			icm1.registerMap(currentcolor, newcolor, false);
			
			// Only the SPIN_BOWLER and PACE_BOWLER rows are filled, sized from NO_OF_FRAMES to 11
			// and 10 images, and frame i is read from the file numbered i.
			imgBowler = new Image[3][];

			// Spin bowler images
			imgBowler[SPIN_BOWLER] = new Image[NO_OF_FRAMES[SPIN_BOWLER]];

			// Pace bowler images
			imgBowler[PACE_BOWLER] = new Image[NO_OF_FRAMES[PACE_BOWLER]];

			// Load for Spin bowler
			for (int i = 0; i < imgBowler[SPIN_BOWLER].length; i++) {
				if (imgBowler[SPIN_BOWLER][i] == null)
					imgBowler[SPIN_BOWLER][i] = icm1.loadImage("/bowler_11032010/spin/spin"+i+".png");
			}


			// Load for pace bowler
			for (int i = 0; i < imgBowler[PACE_BOWLER].length; i++) {
				if (imgBowler[PACE_BOWLER][i] == null)
					imgBowler[PACE_BOWLER][i] = icm1.loadImage("/bowler_11032010/pace/pace"+i+".png");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Drops the references to every loaded frame but keeps the arrays, so loadImages has to run
	 * again before paint. imgBowler has to exist already, that is, loadImages must have run at
	 * least once.
	 */
	public static void imgNull(){
		for (int i = 0; i < imgBowler[SPIN_BOWLER].length; i++) {
			if (imgBowler[SPIN_BOWLER][i] != null)
				imgBowler[SPIN_BOWLER][i] = null;
		}


		// Release pace bowler images
		for (int i = 0; i < imgBowler[PACE_BOWLER].length; i++) {
			if (imgBowler[PACE_BOWLER][i] != null)
				imgBowler[PACE_BOWLER][i] = null;
		}
	}

	/**
	 * Called once per game tick. GC advances even while waiting or idle, so which tick gives the
	 * first frame step after a wait depends on where GC already stood.
	 */
	public void update() {
		GC++;

		if (GC == 1000)
			GC = 0;

		if (bWaitCount > 0) {
			bWaitCount--;
			return; // Wait between two bowls
		}

		if (bBallStatus == BALL_IDLE) // Nothing to do
			return;

		// Update frame no
		if (bBallStatus == BALL_BOWLING) {
			// A pace bowler (rate 3) reaches release frame 7 about 7 × 3 = 21 ticks after the wait
			// ends, and a spin bowler (rate 2) about 14 ticks. Frame 7 is below both last frames,
			// so the index passes through it on a single stepping tick and startAnimation runs
			// once per delivery.
			if (GC % FRAME_RATE[bType] == 0) {
				if (iFrameNo < iMaxFrameNo)
					iFrameNo++;

				// Start ball animation if the delay is reached
				if (iFrameNo == BALL_START_FRAME[bType])
					ballPaths.startAnimation();
			}

			// From the release frame on, the ball path steps on every tick, not only on
			// frame-stepping ticks. It is therefore updated FRAME_RATE times as often as the
			// bowler's frames.
			if (bBallStatus != BALL_HIT) // No update if ball hit
				if (iFrameNo >= BALL_START_FRAME[bType]) // Time for ball
															// update
					if (iFrameNo >= BALL_START_FRAME[bType])
						ballPaths.update();
		}

		// Ball in motion after hit
		// Move along a linear path
		else if (bBallStatus == BALL_HIT) {
			// After a hit the ball's movement no longer depends on the bowler's frames or on
			// BallPath.
			updateBallAfterHit();
		}
	}

	/**
	 * Take the batsman hit values and direction and move the ball along a
	 * linear path
	 */
	public void initBallAfterHit(int iBallHitIncrX, int iBallHitIncrY,
			byte bDirection) {
		// Current ball media coordinates
		iBallHitX = ballPaths.iBallCoordsX[ballPaths.bBallNumber][ballPaths.iFrameNo];
		// The flight continues from the point BallPath has reached for its current ball and frame.
		iBallHitY = ballPaths.iBallCoordsY[ballPaths.bBallNumber][ballPaths.iFrameNo];

		this.iBallHitIncrX = iBallHitIncrX;
		this.iBallHitIncrY = iBallHitIncrY;

		// Direction 1 mirrors the horizontal movement
		if (bDirection == 1)
			this.iBallHitIncrX *= -1;

		// Setting BALL_HIT makes update call updateBallAfterHit, and makes paint draw the plain
		// ball image instead of the path.
		bBallStatus = BALL_HIT;

		bBallHitUpdate = BALL_HIT_MAX_UPDATE_CNT;
	}

	/**
	 * Update ball position after hit. Move along the set linear path
	 */
	public void updateBallAfterHit() {
		// For example, increments (4, -6) with bDirection 1 become (-4, -6), and after the 10
		// steps the ball has moved 40 pixels left and 60 up from its start.
		iBallHitX += iBallHitIncrX;
		iBallHitY += iBallHitIncrY;

		bBallHitUpdate--;
		// Reaching 0 ends the flight: in BALL_BOWLED, update changes nothing further and paint no
		// longer draws the ball.
		if (bBallHitUpdate == 0)
			bBallStatus = BALL_BOWLED;
	}

	public void paint(Graphics g) {

		// Draw ball
		if (bBallStatus == BALL_BOWLING) {

			// The marker image goes at the point stored at indexes 4 and 5 of the current ball's
			// entry, shifted 3 pixels up and left; BallPath draws the moving ball only from the
			// release frame on.
			g.drawImage(ballPaths.ballsel,
					ballPaths.iBallPts[ballPaths.bBallNumber][4] - 3,
					ballPaths.iBallPts[ballPaths.bBallNumber][5] - 3, ANCHOR_TOP_LEFT);

			if (iFrameNo >= BALL_START_FRAME[bType])
				ballPaths.paint(g);
		} else if (bBallStatus == BALL_HIT) {
			// After a hit, only the plain ball image is drawn, at the straight-line position.
			g.drawImage(ballPaths.imgBall, iBallHitX,
					iBallHitY,
					ANCHOR_TOP_LEFT);

		}

		// Draw bowler
		if (bSideOfWicket == WICKET_OVR) {
			// The bowler is drawn after the ball, so it covers the ball where they overlap. Its
			// position comes from iFrameXY for the current type, arm and frame, and both sides of
			// each bType test draw the same way.
			switch (bArmType) {
			case RIGHT_HAND_BOWL:
				if (bType == PACE_BOWLER)
					g.drawImage(imgBowler[bType][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);
				else
					g.drawImage(imgBowler[bType][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);

				break;

			// Left-handed frames are the right-handed images flipped horizontally with
			// TRANS_MIRROR and placed at the same table coordinates.
			case LEFT_HAND_BOWL:
				// Left handed bowler is the mirrored image
				if (bType == PACE_BOWLER)
					g.drawRegion(
							imgBowler[bType][iFrameNo],
							0,
							0,
							imgBowler[bType][iFrameNo].getWidth(),
							imgBowler[bType][iFrameNo].getHeight(),
							Sprite.TRANS_MIRROR,
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);
				else
					g.drawRegion(
							imgBowler[bType][iFrameNo],
							0,
							0,
							imgBowler[bType][iFrameNo].getWidth(),
							imgBowler[bType][iFrameNo].getHeight(),
							Sprite.TRANS_MIRROR,
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);

				break;
			}
		} else if (bSideOfWicket == WICKET_RND) {
			// Round the wicket uses the same frames shifted right by RND_DISP; for example, a pace
			// bowler at frame 0 is drawn at x = 39 + 84 = 123, y = 205.
			switch (bArmType) {
			case RIGHT_HAND_BOWL:
				if (bType == PACE_BOWLER)
					g.drawImage(imgBowler[bType][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo]
									+ RND_DISP,
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);
				else
					g.drawImage(imgBowler[bType][iFrameNo],
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo]
									+ RND_DISP,
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);

				break;

			case LEFT_HAND_BOWL:
				if (bType == PACE_BOWLER)
					g.drawRegion(
							imgBowler[bType][iFrameNo],
							0,
							0,
							imgBowler[bType][iFrameNo].getWidth(),
							imgBowler[bType][iFrameNo].getHeight(),
							Sprite.TRANS_MIRROR,
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo]
									+ RND_DISP,
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);
				else
					g.drawRegion(
							imgBowler[bType][iFrameNo],
							0,
							0,
							imgBowler[bType][iFrameNo].getWidth(),
							imgBowler[bType][iFrameNo].getHeight(),
							Sprite.TRANS_MIRROR,
							iFrameXY[bType][bArmType][BOWLER_FRAME_X][iFrameNo]
									+ RND_DISP,
							iFrameXY[bType][bArmType][BOWLER_FRAME_Y][iFrameNo],
							ANCHOR_TOP_LEFT);

				break;
			}
		}
	}
}
