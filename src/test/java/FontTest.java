/*
 * Checks the outlined font's glyph table and its drawing. Glyph cells with increasing x must not
 * overlap, and drawing rarer characters must log nothing besides width notices. Right-aligned text
 * must end exactly at its x.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class FontTest {

	@Test
	public void outlineGlyphsEachHaveTheirOwnCell() throws Exception {
		Game.start();
		int[] x = Fontclass.WITH_OUTLINE_X, w = Fontclass.WITH_OUTLINE_W;
		// Only pairs where the next x is larger are checked, so a glyph that shares or returns to
		// an earlier x is skipped. For example, with x 10 and w 6, the next glyph must start at 16
		// or later.
		for (int i = 0; i + 1 < x.length; i++)
			if (x[i + 1] > x[i])
				assertTrue("glyph " + i, x[i] + w[i] <= x[i + 1]);
		int before = Game.log().length();
		Fontclass.drawStringWOL(Image.createImage(640, 40).getGraphics(), "[a]z{|}~ \u00a9", 0, 0, 0, 0, Fontclass.WOLB, 0);
		// Log lines starting with "value of width" are stripped, so any other new output fails the
		// test.
		assertEquals("", Game.log().substring(before).replaceAll("value of width.*\\n", ""));

		// Right-aligned text (24) ends at its x, as centred text (20) is measured the same way.
		Image image = Image.createImage(640, 40);
		Graphics g = image.getGraphics();
		g.setColor(0xff0000);
		g.fillRect(0, 0, 640, 40);
		Fontclass.drawStringWOOL(g, "Tap to continue, It<s 42!", 400, 0, 24, 0, Fontclass.WOOLB, 0);
		Fontclass.drawStringWOL(g, "LOADING <5>", 400, 20, 24, 0, Fontclass.WOLB, 0);
		// Both strings are drawn right-aligned at x 400, so the last non-red pixel must be column
		// 399. Row 5 checks the first string and row 25 the second.
		assertEquals(399, rightmostInk(image, 5));
		assertEquals(399, rightmostInk(image, 25));
	}

	/**
	 * Scans one row from the right and returns the first pixel that differs from the red
	 * background, or -1 when the whole row is red.
	 */
	static int rightmostInk(Image image, int y) {
		int[] row = new int[640];
		image.getRGB(row, 0, 640, 0, y, 640, 1);
		for (int x = 639; x >= 0; x--)
			if ((row[x] & 0xffffff) != 0xff0000)
				return x;
		return -1;
	}
}
