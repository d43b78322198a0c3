/*
 * Opens the pause menu from a bowling match, first by touching the pause box and then by the left
 * soft key. It checks that Continue returns to the canvas and that Help and High Score each come
 * back to the submenu. New Game must lead to the main menu.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PauseMenuTest {

	@Test
	public void pauseMenuContinuesShowsHelpAndScoresAndStartsANewGame() throws Exception {
		MainCanvas canvas = Game.enterMatch(0); // BOWLING
		Intro intro = Game.intro;

		canvas.pointerPressed(30, 30); // pause box
		Game.awaitShown(intro);
		assertEquals("submenu", intro.Menupage);
		intro.keyPressed(Game.FIRE); // Continue
		Game.awaitShown(canvas);

		canvas.keyPressed(Game.LEFT_SOFT);
		Game.awaitShown(intro);
		// Touching the Help row only selects it; the touch at the left soft key area then opens
		// it.
		intro.pointerPressed(30, 230); // Help row
		intro.pointerPressed(30, 350);
		assertEquals("help", intro.Menupage);
		Thread.sleep(200);
		intro.keyPressed(Game.RIGHT_SOFT); // BACK
		assertEquals("submenu", intro.Menupage);
		intro.keyPressed(Game.UP); // High Score
		intro.keyPressed(Game.FIRE);
		assertEquals("topscore", intro.Menupage);
		Thread.sleep(200);
		intro.pointerPressed(600, 350); // BACK
		assertEquals("submenu", intro.Menupage);
		// mitem is set directly to 1, so the soft-key touch acts on New Game.
		intro.mitem = 1;
		intro.pointerPressed(30, 350); // New Game
		assertEquals("menu", intro.Menupage);
		Thread.sleep(200);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}
}
