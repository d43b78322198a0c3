import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MatchPlayTest {

	/** Paints frames as the canvas thread does, pressing on every tenth frame, until the result page. */
	static void play(MainCanvas canvas) {
		int presses = 0;
		for (int frame = 0; frame < 200000 && Cricket11_360_640_TS.display.getCurrent() == canvas; frame++) {
			canvas.paint(Game.g);
			if (frame % 10 == 0)
				if ((presses++ % 2) == 1)
					canvas.pointerPressed(320, 300);
				else
					canvas.keyPressed(Game.FIRE);
		}
	}

	/** Bats every ball with one of the four shot inputs in turn, checking the shot type each plays. */
	static void bat(MainCanvas canvas) {
		GameScreen s = canvas.gameScreen;
		int[][] inputs = { { Game.FIRE, 0 }, { 54, 1 }, { 320, 0 }, { 500, 1 } }; // keys 5/Fire and 6, middle and right bands
		int ball = 0;
		for (int frame = 0; frame < 200000 && Cricket11_360_640_TS.display.getCurrent() == canvas; frame++) {
			canvas.paint(Game.g);
			if (s.bGameEvent == 1) {
				if (s.currBatsman.iAnimNo == 8 && s.bowler.bWaitCount == 0) {
					int[] input = inputs[ball++ % 4];
					s.bShotType = -1;
					if (input[0] > 100)
						canvas.pointerPressed(input[0], 300);
					else
						canvas.keyPressed(input[0]);
					for (int k = 0; k < 100 && s.bShotType == -1; k++)
						canvas.paint(Game.g); // skipped while the emulator's own paint is under way
					assertEquals("input " + input[0], input[1], s.bShotType);
				}
			} else if (frame % 10 == 0)
				canvas.pointerPressed(320, 300);
		}
		assertTrue(ball > 4);
	}

	@Test
	public void aQuickBowlingMatchIsPlayedToItsResult() throws Exception {
		MainCanvas canvas = Game.enterMatch(0);
		GameScreen1 s = canvas.gameScreen1;
		int target = s.iCurrTargetScore;
		play(canvas);
		Intro intro = Game.intro;
		System.err.println("RESULT " + intro.Menupage + " " + s.iCurrTotalScore + "/" + s.iCurrTotalWickets + " target " + target + " overs " + s.iCurrNoOfOvers);
		if (s.iCurrTotalWickets == s.iCurrTargetWickets) // the user wins by taking all the wickets
			assertEquals("winmatch", intro.Menupage);
		else
			assertEquals("loosematch", intro.Menupage);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}

	@Test
	public void aQuickBattingMatchIsPlayedToItsResult() throws Exception {
		MainCanvas canvas = Game.enterMatch(1);
		int target = GameScreen.iCurrTargetScore;
		bat(canvas);
		Intro intro = Game.intro;
		System.err.println("RESULT " + intro.Menupage + " " + GameScreen.iCurrTotalScore + "/" + GameScreen.iCurrTotalWickets + " target " + target + " overs " + GameScreen.iCurrNoOfOvers);
		if (GameScreen.iCurrTotalScore > target)
			assertEquals("winmatch", intro.Menupage);
		else
			assertEquals("loosematch", intro.Menupage);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}

	@Test
	public void aSixShowsItsCommentaryWithTheScore() throws Exception {
		MainCanvas canvas = Game.enterMatch(1);
		Thread.sleep(300);
		canvas.gameScreen.initGameEvent((byte) 6);
		for (int frame = 0; frame < 1000 && !canvas.fielder.scoredisplay; frame++)
			canvas.paint(Game.g);
		assertTrue(canvas.fielder.scoredisplay);
		int ink = 0;
		for (int tries = 0; tries < 20 && ink == 0; tries++) { // a paint is skipped while the emulator's is under way
			Image frame = Image.createImage(640, 360);
			canvas.paint(frame.getGraphics());
			int[] band = new int[240 * 40];
			frame.getRGB(band, 0, 240, 200, 25, 240, 40);
			for (int pixel : band)
				if ((pixel & 0xffffff) == 0xebebeb) // the commentary font
					ink++;
		}
		assertTrue("commentary drawn", ink > 0);
	}
}
