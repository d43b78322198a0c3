import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

	@Test
	public void midletStartsOnTheIntroCanvas() throws Exception {
		Cricket11_360_640_TS midlet = Game.start();
		assertSame(midlet.intro, Cricket11_360_640_TS.display.getCurrent());
		assertEquals("loading", midlet.intro.Menupage);
	}
}
