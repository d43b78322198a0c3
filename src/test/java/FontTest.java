import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class FontTest {

	@Test
	public void outlineGlyphsEachHaveTheirOwnCell() throws Exception {
		Game.start();
		int[] x = Fontclass.WITH_OUTLINE_X, w = Fontclass.WITH_OUTLINE_W;
		for (int i = 0; i + 1 < x.length; i++)
			if (x[i + 1] > x[i])
				assertTrue("glyph " + i, x[i] + w[i] <= x[i + 1]);
		int before = Game.log().length();
		Fontclass.drawStringWOL(Image.createImage(640, 40).getGraphics(), "[a]z{|}~ \u00a9", 0, 0, 0, 0, Fontclass.WOLB, 0);
		assertEquals("", Game.log().substring(before).replaceAll("value of width.*\\n", ""));
	}
}
