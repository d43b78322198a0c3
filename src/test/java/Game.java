import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Starts the real MIDlet in MicroEmulator without a window, as the README's headless command does. */
class Game {

	static final int FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	/** Everything the game and the emulator print, kept so a test can look for exceptions. */
	static final ByteArrayOutputStream log = new ByteArrayOutputStream();

	static Cricket11_360_640_TS midlet;

	static Intro intro;

	static Cricket11_360_640_TS start() throws Exception {
		System.setOut(new PrintStream(new Tee(System.out), true));
		System.setErr(new PrintStream(new Tee(System.err), true));
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "640", "360", "Cricket11_360_640_TS" });
		await(() -> Cricket11_360_640_TS.display.getCurrent() instanceof Intro);
		intro = (Intro) Cricket11_360_640_TS.display.getCurrent();
		midlet = intro.midlet;
		return midlet;
	}

	/** Starts the game and goes through loading, the sound page (ON) and the intro to the main menu. */
	static Cricket11_360_640_TS toMenu() throws Exception {
		start();
		await(() -> intro.Menupage.equals("sound"));
		Thread.sleep(300); // the player sees the page before choosing
		intro.pointerPressed(20, 350);
		intro.pointerPressed(320, 180);
		return midlet;
	}

	/** From the main menu through location, team and opponent to the BOWLING/BATTING/MATCH MODE page. */
	static void toBatOrBall(int userTeam, int oppTeam) throws Exception {
		intro.keyPressed(FIRE); // LOCATION
		intro.keyPressed(FIRE); // first stadium
		for (int i = 0; i < userTeam; i++)
			intro.keyPressed(DOWN);
		intro.keyPressed(FIRE);
		intro.mitem = oppTeam;
		intro.keyPressed(FIRE);
		intro.keyPressed(FIRE); // commentry
	}

	/** Waits until the given screen is on the display, as setCurrent takes effect later. */
	static void awaitShown(Object screen) throws InterruptedException {
		await(() -> Cricket11_360_640_TS.display.getCurrent() == screen);
	}

	/** Where tests paint frames themselves, as the canvas thread does. */
	static Graphics g;

	/** Enters a quick match (0 BOWLING, 1 BATTING) and waits until play starts. */
	static MainCanvas enterMatch(int item) throws Exception {
		if (intro == null)
			toMenu();
		intro.Menupage = "menu";
		intro.mitem = 0;
		toBatOrBall(3, 8);
		intro.mitem = item;
		intro.keyPressed(FIRE);
		intro.keyPressed(FIRE);
		intro.keyPressed(FIRE);
		MainCanvas canvas = midlet.canvas;
		awaitShown(canvas);
		await(() -> MainCanvas.bCurrScreen == 1);
		if (g == null)
			g = Image.createImage(640, 360).getGraphics();
		return canvas;
	}

	static String log() {
		synchronized (log) {
			return log.toString();
		}
	}

	static void await(BooleanSupplier condition) throws InterruptedException {
		await(condition, 10000);
	}

	static void await(BooleanSupplier condition, long millis) throws InterruptedException {
		for (long i = 0; i < millis / 20 && !condition.getAsBoolean(); i++)
			Thread.sleep(20);
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	private static class Tee extends java.io.OutputStream {
		private final PrintStream out;

		Tee(PrintStream out) {
			this.out = out;
		}

		public void write(int b) {
			out.write(b);
			synchronized (log) {
				log.write(b);
			}
		}

		public void write(byte[] b, int off, int len) {
			out.write(b, off, len);
			synchronized (log) {
				log.write(b, off, len);
			}
		}
	}
}
