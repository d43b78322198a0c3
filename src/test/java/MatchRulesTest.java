import static org.junit.Assert.*;

import org.junit.Test;

public class MatchRulesTest {

	/** Sets the scorecard event up as a finished innings and taps through it once. */
	static void tapScorecard(MainCanvas canvas, boolean userBowls) throws InterruptedException {
		Thread.sleep(300); // play waits for the next delivery
		if (userBowls) {
			canvas.gameScreen1.initGameEvent((byte) 9);
			canvas.gameScreen1.gotoscore = true;
			canvas.gameScreen1.gotocnt = 30;
		} else {
			canvas.gameScreen.initGameEvent((byte) 9);
			canvas.gameScreen.gotoscore = true;
			canvas.gameScreen.gotocnt = 30;
		}
		canvas.keyPressed(Game.FIRE);
		handleKey(canvas, userBowls);
	}

	/** Paints until the pressed key is handled, by this paint or by one of the emulator's own. */
	static void handleKey(MainCanvas canvas, boolean userBowls) throws InterruptedException {
		Game.await(() -> {
			canvas.paint(Game.g);
			return (userBowls ? canvas.gameScreen1.currentKeyPressed : canvas.gameScreen.currentKeyPressed) == 0
					&& !canvas.painting;
		});
	}

	/** Match mode, second innings: the user bowls and the computer chases (or the user chases). */
	static void secondInnings(Intro intro, boolean userChases, int round) {
		intro.msg = 7;
		intro.notmatch = false;
		intro.tosswinlose = 0;
		intro.opptosswinlose = userChases ? 0 : 1;
		intro.winint = round;
		intro.totalruns = 100;
	}

	@Test
	public void theChaseEndsAsSoonAsTheTargetIsPassed() throws Exception {
		MainCanvas canvas = Game.enterMatch(0);
		GameScreen1 s = canvas.gameScreen1;
		Thread.sleep(300);
		s.initGameEvent((byte) 2);
		GameScreen1.iCurrTargetScore = 59;
		GameScreen1.iCurrTotalScore = 61;
		s.runnerchange = 2;
		canvas.keyPressed(Game.FIRE);
		handleKey(canvas, true);
		assertEquals("loosematch", Game.intro.Menupage);
	}

	@Test
	public void eachTournamentWinAddsOneRoundAndOnlyTheUsersRuns() throws Exception {
		MainCanvas canvas = Game.enterMatch(0);
		Intro intro = Game.intro;
		secondInnings(intro, false, 1); // computer chases 60 and ties with more wickets down
		GameScreen1.iCurrTargetScore = 60;
		GameScreen1.iCurrTotalScore = 60;
		GameScreen1.iCurrNoOfOvers = GameScreen1.iCurrTargetOvers = 5;
		GameScreen1.iCurrTotalWickets = 5;
		GameScreen.iCurrTotalWickets = 3;
		tapScorecard(canvas, true);
		assertEquals("winmatch", intro.Menupage);
		assertEquals(2, intro.winint);
		assertEquals(160, intro.totalruns);

		secondInnings(intro, false, 2); // computer bowled out while chasing
		GameScreen1.iCurrTotalScore = 30;
		GameScreen1.iCurrNoOfOvers = 2;
		GameScreen1.iCurrTotalWickets = GameScreen1.iCurrTargetWickets;
		tapScorecard(canvas, true);
		assertEquals("winmatch", intro.Menupage);
		assertEquals(3, intro.winint);
		assertEquals(160, intro.totalruns);

		secondInnings(intro, false, 3); // the overs run out with the computer past 60: no round
		GameScreen1.iCurrTotalScore = 64;
		GameScreen1.iCurrNoOfOvers = 5;
		GameScreen1.iCurrNoOfBalls = 0;
		GameScreen1.iCurrTotalWickets = 2;
		tapScorecard(canvas, true);
		assertEquals("loosematch", intro.Menupage);
		assertEquals(3, intro.winint);

		canvas = Game.enterMatch(1);
		secondInnings(intro, true, 1); // the user chases 60 and falls short
		GameScreen.iCurrTargetScore = 60;
		GameScreen.iCurrTotalScore = 40;
		GameScreen.iCurrNoOfOvers = GameScreen.iCurrTargetOvers = 5;
		GameScreen.iCurrTotalWickets = 4;
		tapScorecard(canvas, false);
		assertEquals("loosematch", intro.Menupage);
		assertEquals(140, intro.totalruns);

		secondInnings(intro, true, 1); // the user is bowled out chasing
		GameScreen.iCurrTotalScore = 25;
		GameScreen.iCurrNoOfOvers = 2;
		GameScreen.iCurrTotalWickets = 10;
		tapScorecard(canvas, false);
		assertEquals("loosematch", intro.Menupage);
		assertEquals(125, intro.totalruns);
	}
}
