/*
 * Exercises the local and global score tables against a score server run as a separate process.
 * The game reaches it through the HTTP proxy properties pointed at the server's port. Class setup
 * seeds the server with two scores and opens the main menu. Two tests swap the proxy port for a
 * socket they control or a closed one, and each restores it in finally so later requests reach the
 * server again.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScoresTest {

	static Process server;

	static String port;

	/** Starts the stand-in score server from stubs/ and sends the game's requests to it as a proxy. */
	@BeforeClass
	public static void startServer() throws Exception {
		// Binding port 0 lets the OS pick a free port, which is closed again at once so the server
		// process can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = "" + free.getLocalPort();
		}
		// The server is launched from its source file with the same Java installation that runs
		// the tests.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java", port)
				.redirectErrorStream(true).start();
		// Reads the server's first output line, its listening notice, so no request is sent before
		// it is up.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// With the proxy set, requests keep their own host names but all go to the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		get("http://scores.example/backend/scoresubmission.asp?game=ForAMillionDollars&name=Kit&score=900&series=N60&email=&country=Peru");
		get("http://scores.example/backend/scoresubmission.asp?game=ForAMillionDollars&name=Ned&score=100&series=N60&email=&country=Chad");
		Game.toMenu();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	/**
	 * Returns only the first line of the response body.
	 */
	static String get(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()))) {
			return in.readLine();
		}
	}

	/**
	 * Joins the text of the StringItems only, in form order, and skips items of any other type.
	 */
	static String text(Form form) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < form.size(); i++)
			if (form.get(i) instanceof StringItem)
				sb.append(((StringItem) form.get(i)).getText());
		return sb.toString();
	}

	@Test
	public void aTournamentScoreAboveTheTableIsSavedAndListed() throws Exception {
		Intro intro = Game.intro;
		Cricket11_360_640_TS midlet = Game.midlet;
		// A tournament total of 300 (notmatch false) ending on loosematch is expected to open the
		// TopScore form.
		intro.totalruns = 300;
		intro.notmatch = false;
		intro.Menupage = "loosematch";
		intro.keyPressed(Game.FIRE); // End()
		TopScore form = midlet.topscore;
		Game.awaitShown(form);
		// Pressing OK while the name field is still empty is expected to show an Alert and then
		// return to the form.
		form.commandAction(form.ok, form);
		Game.await(() -> Cricket11_360_640_TS.display.getCurrent() instanceof Alert);
		Game.awaitShown(form);
		form.name.setString("Ivo");
		form.commandAction(form.ok, form);
		Game.awaitShown(intro);
		assertEquals("wannacompete", intro.Menupage);
		// A fresh six-slot array is read back from RMS. The saved score must be first, and the
		// table must run from high to low.
		RMS.scores = new int[6];
		RMS.readscore(RMS.names, RMS.scores);
		assertEquals("Ivo", RMS.names[0]);
		assertEquals(300, RMS.scores[0]);
		for (int i = 0; i + 1 < RMS.scores.length; i++)
			assertTrue(RMS.scores[i] >= RMS.scores[i + 1]);
		intro.keyPressed(Game.RIGHT_SOFT); // NO
		assertEquals("menu", intro.Menupage);
	}

	@Test
	public void aSubmittedScoreReachesTheServerAndTheGlobalTopTen() throws Exception {
		Intro intro = Game.intro;
		Cricket11_360_640_TS midlet = Game.midlet;
		intro.Menupage = "wannacompete";
		// Cancelling the submit form returns to the menu; the second attempt opens the form by
		// touching the YES area.
		intro.keyPressed(Game.LEFT_SOFT); // YES
		SubmitGlobal form = midlet.submitglobal;
		Game.awaitShown(form);
		form.commandAction(form.cancel, form);
		Game.awaitShown(intro);
		assertEquals("menu", intro.Menupage);

		intro.totalruns = 450;
		intro.Menupage = "wannacompete";
		intro.pointerPressed(30, 350); // YES
		form = midlet.submitglobal;
		Game.awaitShown(form);
		form.name.setString("Ann Lee");
		form.commandAction(form.ok, form); // no country
		Game.await(() -> Cricket11_360_640_TS.display.getCurrent() instanceof Alert);
		Game.awaitShown(form);
		form.country.setString("Peru");
		form.commandAction(form.ok, form);
		Game.await(() -> Cricket11_360_640_TS.display.getCurrent() instanceof GetGlobal);
		// The server's top 4 must show the new entry between the two seeded ones, with its space
		// turned into an underscore. The one empty slot is padded as null~~0.
		assertEquals("Kit~~900~~Ann_Lee~~450~~Ned~~100~~null~~0",
				get("http://scores.example/backend/globalhighscore.asp?game=ForAMillionDollars&series=N60&top=4"));

		GetGlobal top = midlet.getglobal;
		Game.await(() -> text(top).contains("Top 10"));
		// Each name and score goes on its own numbered line after the heading, and the padded
		// empty slots are not listed.
		assertEquals("Top 10 scores\n1. Kit - 900\n2. Ann_Lee - 450\n3. Ned - 100\n", text(top));
		top.commandAction(top.back, top);
		Game.awaitShown(intro);
		assertEquals("menu", intro.Menupage);
	}

	@Test
	public void theGlobalTopTenReadsABodyThatArrivesInParts() throws Exception {
		// Listens on loopback with a backlog of 1; accept takes the single connection GetGlobal
		// opens through the proxy setting.
		try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("http.proxyPort", "" + slow.getLocalPort());
			GetGlobal top = new GetGlobal(Game.midlet);
			try (Socket s = slow.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				// Reads and discards the request up to the blank line that ends its headers.
				while (!in.readLine().isEmpty())
					;
				String body = "Kit~~900~~Ann~~450~~Ned~~100~~Bo~~90~~Cy~~80~~Di~~70~~Ed~~60~~Flo~~50~~Gus~~40~~Hal~~30";
				OutputStream out = s.getOutputStream();
				// Content-Length covers the whole body, but only the first 20 characters are sent
				// before a half-second pause. GetGlobal therefore has to keep reading until it has
				// the rest.
				out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body.substring(0, 20)).getBytes());
				out.flush();
				Thread.sleep(500);
				out.write(body.substring(20).getBytes());
				out.flush();
				Game.await(() -> text(top).contains("Top 10"));
			}
			// All ten entries must be listed, with the last two numbered 9 and 10.
			assertTrue(text(top), text(top).endsWith("9. Gus - 40\n10. Hal - 30\n"));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void withoutAServerTheGlobalTopTenShowsItsErrorAndGoesBack() throws Exception {
		Intro intro = Game.intro;
		Cricket11_360_640_TS midlet = Game.midlet;
		// The port is found free and closed again, so nothing should be listening there. GetGlobal
		// is expected to show its error with a Back command.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + free.getLocalPort());
		}
		try {
			GetGlobal top = new GetGlobal(midlet);
			Cricket11_360_640_TS.display.setCurrent(top);
			Game.await(() -> text(top).contains("Back"));
			top.commandAction(top.back, top);
			Game.awaitShown(intro);
			assertEquals("menu", intro.Menupage);
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}
}
