/*
 * Picks stadium 1, user team 2 and opponent 13 through the menus by touch and keys. It checks the
 * page reached at each step, ending on the bat-or-ball page with no exception logged.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PickMatchTest {

	@Test
	public void menuLocationTeamAndOpponentLeadToTheBatOrBallPage() throws Exception {
		Game.toMenu();
		Intro intro = Game.intro;
		assertTrue(intro.sound);
		intro.pointerPressed(30, 180); // LOCATION row
		intro.pointerPressed(30, 350); // left soft key: select
		assertEquals("location", intro.Menupage);
		intro.keyPressed(Game.RIGHT);
		intro.keyPressed(Game.FIRE);
		assertEquals(1, intro.stad);
		assertEquals("team", intro.Menupage);
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.FIRE);
		assertEquals(2, intro.userteam);
		assertEquals("oppteam", intro.Menupage);
		// With the user on team 2, two DOWNs from item 0 reach 3, because 2 is passed over. Two
		// UPs return to 0, and a further UP wraps to the last team, 13.
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.DOWN);
		assertEquals("the user's own team is skipped", 3, intro.mitem);
		intro.keyPressed(Game.UP);
		intro.keyPressed(Game.UP);
		assertEquals(0, intro.mitem);
		intro.keyPressed(Game.UP);
		assertEquals(13, intro.mitem);
		intro.keyPressed(Game.FIRE);
		assertEquals(13, intro.oppteam);
		assertEquals("commentry", intro.Menupage);
		intro.keyPressed(Game.FIRE);
		assertEquals("batorball", intro.Menupage);
		Thread.sleep(300);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}
}
