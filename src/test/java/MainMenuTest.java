/*
 * Walks the main menu by keys and touch. Selection wraps across three items, and the sound icon
 * toggles sound off and on. EXIT asks for confirmation: NO returns to the menu, and YES ends the
 * MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MainMenuTest {

	@Test
	public void selectionCoversThreeItemsAndExitAsksFirst() throws Exception {
		Game.toMenu();
		Intro intro = Game.intro;
		// UP from the first item wraps to the third (2), and DOWN from there wraps back to 0.
		intro.keyPressed(Game.UP);
		assertEquals(2, intro.mitem);
		Thread.sleep(200); // paints the EXIT item
		intro.keyPressed(Game.DOWN);
		assertEquals(0, intro.mitem);
		intro.pointerPressed(30, 240); // third row
		assertEquals(2, intro.mitem);
		Thread.sleep(200);

		intro.pointerPressed(600, 40); // sound icon
		assertFalse(intro.sound);
		intro.pointerPressed(600, 40);
		assertTrue(intro.sound);

		intro.keyPressed(Game.FIRE); // EXIT
		assertEquals("exit", intro.Menupage);
		intro.pointerPressed(600, 350); // NO
		assertEquals("menu", intro.Menupage);
		intro.pointerPressed(600, 300); // exit icon
		assertEquals("exit", intro.Menupage);
		Thread.sleep(200);
		assertFalse(Game.log(), Game.log().contains("Exception"));

		intro.pointerPressed(30, 350); // YES
		// The MIDlet counts as ended once the emulator's current MIDlet is no longer the one Game
		// started.
		Game.await(() -> MIDletBridge.getCurrentMIDlet() != Game.midlet);
	}
}
