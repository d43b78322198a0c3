/*
 * Drives the headless game from the main menu into play twice, once bowling and once batting, and
 * checks which game screen each choice opens. A second test loads a true-colour image through
 * ImageColorMap and checks that a registered colour swap leaves its pixel alone. The first test
 * starts the emulator with Game.toMenu, while the second starts it only when no earlier test has.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class EnterMatchTest {

	@Test
	public void bowlingAndBattingEachReachPlay() throws Exception {
		Game.toMenu();
		Intro intro = Game.intro;
		Game.toBatOrBall(0, 4);
		intro.keyPressed(Game.FIRE); // BOWLING
		intro.keyPressed(Game.FIRE); // commentry
		intro.keyPressed(Game.FIRE); // instruction
		MainCanvas canvas = Game.midlet.canvas;
		Game.awaitShown(canvas);
		assertEquals(MainCanvas.GAME_SCREEN1, canvas.bScreen);
		// The soft key is sent only once bCurrScreen reads 1, and the steps after it expect the
		// intro to come back.
		Game.await(() -> MainCanvas.bCurrScreen == 1);
		canvas.keyPressed(Game.LEFT_SOFT); // pause, then New Game
		Game.awaitShown(intro);
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.FIRE);
		assertEquals("menu", intro.Menupage);

		// The second round uses user team 3 and opponent 8. One DOWN from the first item picks
		// BATTING, which must open GAME_SCREEN rather than GAME_SCREEN1.
		Game.toBatOrBall(3, 8);
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.FIRE); // BATTING
		intro.keyPressed(Game.FIRE);
		intro.keyPressed(Game.FIRE);
		Game.awaitShown(canvas);
		assertEquals(MainCanvas.GAME_SCREEN, canvas.bScreen);
		Game.await(() -> MainCanvas.bCurrScreen == 1);
		// The one-second sleep lets play run for a while before the log is scanned for exceptions.
		Thread.sleep(1000);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}

	@Test
	public void teamColoursLeaveAnImageWithoutAPaletteAsItIs() throws Exception {
		if (Game.intro == null)
			Game.start();
		ImageColorMap map = new ImageColorMap();
		map.registerMap(new int[] { 0x102030 }, new int[] { 0xff0000 }, false);
		Image image = map.loadImage("/truecolor.png");
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 1, 1, 1, 1);
		// Only the low 24 bits are compared, dropping alpha. So 0x102030 must come back unchanged
		// even though the map would turn it into 0xff0000.
		assertEquals(0x102030, pixel[0] & 0xffffff);
	}
}
