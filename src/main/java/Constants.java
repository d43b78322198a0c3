import javax.microedition.lcdui.Graphics;

public interface Constants {

	/* ======================================================== */
	/* Anchor positions */
	int ANCHOR_TOP_HCENTER=Graphics.HCENTER | Graphics.TOP;
	int ANCHOR_TOP_LEFT = Graphics.LEFT | Graphics.TOP;
	int ANCHOR_TOP_RIGHT = Graphics.RIGHT | Graphics.TOP;
	int ANCHOR_BOTTOM_LEFT = Graphics.LEFT | Graphics.BOTTOM;
	int ANCHOR_BOTTOM_RIGHT = Graphics.RIGHT | Graphics.BOTTOM;
	int ANCHOR_BOTTOM_HCENTER=Graphics.BOTTOM | Graphics.HCENTER;
	int ANCHOR_VCENTER_LEFT = Graphics.LEFT | Graphics.VCENTER;
	int ANCHOR_VCENTER_RIGHT = Graphics.RIGHT | Graphics.VCENTER;
	int ANCHOR_VCENTER_HCENTER = Graphics.HCENTER | Graphics.VCENTER;
	
	/* ======================================================== */
	/* Screen states */
	byte GAME_SCREEN_LOAD = 0;
	byte GAME_SCREEN_START = 1;

	/* ======================================================== */
	/* Batsman imgs */

	// Batting events
	byte BATSMAN_CUT = 0;
	byte BATSMAN_DEFENSE = 1;
	byte BATSMAN_HOOK = 2;
	byte BATSMAN_OFFDRIVE = 3;
	byte BATSMAN_ONDRIVE = 4;
	byte BATSMAN_PULL = 5;
	byte BATSMAN_SQUAREDRIVE = 6;
	byte BATSMAN_STRAIGHTDRIVE = 7;
	byte BATSMAN_STANCE = 8;
	byte BATSMAN_MOVE = 9;
	byte BATSMAN_READY = 10;
	byte NO_OF_BATSMAN_SHOTS = 11;

	// Number of umpire images and umpire actions
	byte NO_UMPIRE_IMGS = 4;
	// Location of umpire
	int UMPIRE_X = 120;
	int UMPIRE_Y = 210;

	// Umpire actions
	byte UMPIRE_IDLE = 0;
	byte UMPIRE_OUT = 1;
	byte UMPIRE_WIDE = 2;
	byte UMPIRE_NOBALL = 3;

	// Layers for the umpire action
	byte UMPIRE_INFO_IM = 0;
	byte UMPIRE_INFO_XD = 1;
	byte UMPIRE_INFO_YD = 2;

	/* ======================================================== */
	/* Keeper images, animations and its actions */

	// Number of keeper imgs
	byte NO_OF_KEEPER_IMAGES = 5;
	// Number of anims
	byte NO_OF_KEEPER_ANIMS = 5;

	//Keeper Actions
	byte KEEPER_STANCE = 0;
	byte KEEPER_CROUCH = 1;
	byte KEEPER_CATCH1 = 2;
	byte KEEPER_CATCH2 = 3;
	byte KEEPER_CELEBRATE = 4;
	byte KEEPER_STANCE_F=5;
	byte KEEPER_CROUCH_F=6;
	byte KEEPER_CATCH1_F=7;
	byte KEEPER_CATCH2_F=8;
	byte KEEPER_CELEBRATE_F=9;

	// Keeper location
	byte KEEPER_X = 75;
	byte KEEPER_Y = -10;

	/* ======================================================== */
	// Game events
	byte GAME_EVENT_IDLE = 0;
	byte GAME_EVENT_BOWLING = 1;
	byte GAME_EVENT_BALL_FIELDED = 2;
	byte GAME_EVENT_BATSMAN_BOWLED = 3;
	byte GAME_EVENT_BATSMAN_CAUGHT = 4;
	byte GAME_EVENT_4_SCORED = 5;
	byte GAME_EVENT_6_SCORED = 6;
	byte GAME_EVENT_WIDE_BALL = 7;
	byte GAME_EVENT_NO_BALL = 8;
	byte GAME_EVENT_SCORE_CARD = 9;

	/* ======================================================== */
	// New ball movements
	byte NEW_BALL_MOVEMENT_X = 0;
	byte NEW_BALL_MOVEMENT_Y = 1;

	// Shot types
	byte PERFECT_SHOT = 14;

	/* ======================================================== */
	byte STUMPS_TOP = 0;
	byte STUMPS_BOT = 1;
	byte STUMPS_OUT = 2;

	// Left/Right image of stumps
	byte STUMP_STANDING = 0;
	byte STUMP_BOWLED = 1;

	// Location of stumps
	int STUMP_TOP_X = 120;
	int STUMP_TOP_Y = 69;
	int STUMP_BOT_X = 105;
	int STUMP_BOT_Y = 210;
	int STUMP_OUT_X = 115;
	int STUMP_OUT_Y = 64;

	/* ======================================================== */
	// Number of opponents in tournament
	byte NO_OF_OPPONENTS = 4;
	// Number of players in a team
	byte NO_OF_PLAYERS = 11;

	byte BALL_INFO_WB = 0;
	byte BALL_INFO_WK = 1;

}
