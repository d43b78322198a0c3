/*
 * Starts the game, turns sound off on the sound page and passes the intro to reach the menu. It
 * then calls startApp again as a resumed MIDlet would be, expecting the same intro Player and
 * intro screen to be kept.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadsThenAsksForSoundThenShowsTheIntroAndTheMenu() throws Exception {
		Cricket11_360_640_TS midlet = Game.start();
		assertSame(midlet.intro, Cricket11_360_640_TS.display.getCurrent());
		Game.await(() -> midlet.intro.Menupage.equals("sound"));
		Thread.sleep(300); // the player sees the page before choosing
		midlet.intro.keyPressed(Game.RIGHT_SOFT); // OFF
		assertEquals("intro", midlet.intro.Menupage);
		assertFalse(midlet.intro.sound);
		Thread.sleep(300);
		midlet.intro.pointerPressed(320, 180);
		assertEquals("menu", midlet.intro.Menupage);
		Thread.sleep(300);
		assertFalse(Game.log(), Game.log().contains("Exception"));

		// The Player is compared by identity, so resuming must keep the existing Player rather
		// than create a new one.
		Player intros = midlet.intros;
		midlet.startApp(); // resumed after a pause, as the host does
		assertSame(intros, midlet.intros);
		assertSame(midlet.intro, Cricket11_360_640_TS.display.getCurrent());
	}
}
