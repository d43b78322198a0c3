import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/** Starts the real MIDlet in MicroEmulator without a window, as the README's headless command does. */
class Game {

	static Cricket11_360_640_TS start() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "640", "360", "Cricket11_360_640_TS" });
		await(() -> Cricket11_360_640_TS.display.getCurrent() instanceof Intro);
		return ((Intro) Cricket11_360_640_TS.display.getCurrent()).midlet;
	}

	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}
}
