/*
 * Covers match mode from the coin toss to the instruction page. Three rounds pick 5, 10 and 20
 * overs and check who plays first. Another test repeats lost tosses until the opponent has chosen
 * both ways, and a third checks that the left soft key selects as FIRE does. The toss helper
 * paints Intro frames itself on a shared off-screen Graphics until the toss flags change.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MatchModeTest {

	static Graphics g;

	/** Chooses TAILS when asked, tosses, and paints frames until the coin lands. */
	static void toss(Intro intro, boolean tails) {
		// The off-screen Graphics is created once and reused by every later toss.
		if (g == null)
			g = Image.createImage(640, 360).getGraphics();
		if (tails) {
			intro.pointerPressed(400, 290); // right arrow
			// Paints until tosscoin_rgkey clears; choosing TAILS is then expected to leave
			// headcoin at 1.
			while (intro.tosscoin_rgkey)
				intro.paint(g);
			assertEquals(1, intro.headcoin);
		}
		intro.pointerPressed(320, 350); // TAP HERE FOR TOSS
		while (!intro.tossresultflag)
			intro.paint(g);
	}

	@Test
	public void tossThenOversLeadToTheInstructions() throws Exception {
		Game.toMenu();
		Intro intro = Game.intro;
		int[] overs = { 5, 10, 20 };
		for (int round = 0; round < 3; round++) {
			intro.Menupage = "menu";
			intro.mitem = 0;
			Game.toBatOrBall(1, 5);
			intro.keyPressed(Game.UP); // MATCH MODE
			intro.keyPressed(Game.FIRE);
			assertEquals("tosscoin", intro.Menupage);
			assertFalse(intro.notmatch);
			// Only round 1 chooses TAILS; rounds 0 and 2 toss on the default choice.
			toss(intro, round == 1);
			intro.keyPressed(Game.FIRE);
			int expectedPlay;
			// A won toss (tosswinlose 1) shows selectbatball, where round 2 moves DOWN to the
			// second choice, and usertosswinlose 1 then expects playwat 0, otherwise 1. A lost
			// toss skips that page and takes playwat from opptosswinlose, where 0 gives 0.
			if (intro.tosswinlose == 1) {
				assertEquals("selectbatball", intro.Menupage);
				if (round == 2)
					intro.keyPressed(Game.DOWN);
				intro.keyPressed(Game.FIRE);
				expectedPlay = intro.usertosswinlose == 1 ? 0 : 1;
			} else
				expectedPlay = intro.opptosswinlose == 0 ? 0 : 1;
			assertEquals("overs", intro.Menupage);
			// Round r presses DOWN r times, so rounds 0, 1 and 2 select 5, 10 and 20 overs.
			for (int i = 0; i < round; i++)
				intro.keyPressed(Game.DOWN);
			intro.keyPressed(Game.FIRE);
			assertEquals(overs[round], intro.noofovers);
			intro.keyPressed(Game.FIRE); // commentry
			assertEquals("instruction", intro.Menupage);
			assertEquals(expectedPlay, intro.playwat);
		}
		Thread.sleep(200);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}

	@Test
	public void aLostTossLetsTheOpponentChooseEitherWay() throws Exception {
		if (Game.intro == null)
			Game.toMenu();
		Intro intro = Game.intro;
		boolean[] seen = new boolean[2];
		// Stops after 200 tosses or once both opponent choices have been seen. Only lost tosses
		// (tosswinlose 0) are counted.
		for (int i = 0; i < 200 && !(seen[0] && seen[1]); i++) {
			// Calling resetpp and forcing the tosscoin page starts each toss over without walking
			// the menus again.
			intro.resetpp();
			intro.Menupage = "tosscoin";
			toss(intro, true); // a TAILS toss lands on the branch where the coin turns upwards
			if (intro.tosswinlose == 0)
				seen[intro.opptosswinlose] = true;
		}
		assertTrue("opponent chose to bat", seen[0]);
		assertTrue("opponent chose to bowl", seen[1]);
	}

	@Test
	public void leftSoftKeyChoosesAsFireDoes() throws Exception {
		if (Game.intro == null)
			Game.toMenu();
		Intro intro = Game.intro;
		intro.Menupage = "menu";
		intro.mitem = 0;
		intro.notmatch = false;
		intro.keyPressed(Game.LEFT_SOFT); // LOCATION
		intro.keyPressed(Game.LEFT_SOFT);
		intro.keyPressed(Game.LEFT_SOFT); // team 0
		intro.keyPressed(Game.DOWN);
		intro.keyPressed(Game.LEFT_SOFT); // opponent 2
		assertEquals(2, intro.pqteam);
		intro.keyPressed(Game.FIRE);
		assertEquals("batorball", intro.Menupage);
		intro.keyPressed(Game.LEFT_SOFT); // BOWLING
		assertTrue(intro.notmatch);
		// Menupage and mitem are reset by hand to reach MATCH MODE (item 2) directly after the
		// BOWLING choice.
		intro.Menupage = "batorball";
		intro.mitem = 2;
		intro.keyPressed(Game.LEFT_SOFT); // MATCH MODE
		assertFalse(intro.notmatch);
		assertEquals("tosscoin", intro.Menupage);
	}
}
