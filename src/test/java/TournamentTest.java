/*
 * Plays a tournament by faking each won round instead of playing matches. winRound sets the round
 * counter and the winmatch page, then confirms by key or touch. Rounds 1 to 3 must bring up the
 * qteam, steam and fteam opponents in turn, and all five teams must differ. Winning the final, or
 * ending on loosematch, leads to wannacompete.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TournamentTest {

	/** The game screens end a won round by counting it and showing "winmatch". */
	static void winRound(Intro intro, int round, boolean byTouch) {
		intro.winint = round;
		// winwkt is set before the page is shown and must be cleared by the confirmation.
		intro.winwkt = true;
		intro.Menupage = "winmatch";
		if (byTouch)
			intro.pointerPressed(320, 180);
		else
			intro.keyPressed(Game.FIRE);
		assertFalse(intro.winwkt);
	}

	@Test
	public void winningRoundsAdvancesToTheFinalAndTheEnd() throws Exception {
		Game.toMenu();
		Intro intro = Game.intro;
		Game.toBatOrBall(2, 5);
		intro.keyPressed(Game.UP); // MATCH MODE
		intro.keyPressed(Game.FIRE);
		assertFalse(intro.notmatch);

		winRound(intro, 1, false);
		assertEquals("commentry", intro.Menupage);
		assertEquals(intro.qteam, intro.oppteam);
		intro.keyPressed(Game.FIRE);
		assertEquals("tosscoin", intro.Menupage);
		winRound(intro, 2, true);
		assertEquals(intro.steam, intro.oppteam);
		winRound(intro, 3, false);
		assertEquals(intro.fteam, intro.oppteam);
		// Every pair among the user's team and the four opponents is compared, ten pairs in all.
		int[] teams = { intro.userteam, intro.pqteam, intro.qteam, intro.steam, intro.fteam };
		for (int i = 0; i < teams.length; i++)
			for (int j = i + 1; j < teams.length; j++)
				assertNotEquals(teams[i], teams[j]);

		winRound(intro, 4, true); // the final
		assertEquals("wannacompete", intro.Menupage);
		// Repeating the final win must still leave the game on wannacompete.
		winRound(intro, 4, false);
		assertEquals("wannacompete", intro.Menupage);

		intro.Menupage = "loosematch";
		intro.keyPressed(Game.FIRE);
		assertEquals("wannacompete", intro.Menupage);
		// After loosematch the intro must remain the current display.
		assertSame(intro, Cricket11_360_640_TS.display.getCurrent());
		Thread.sleep(200);
		assertFalse(Game.log(), Game.log().contains("Exception"));
	}
}
