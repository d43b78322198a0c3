/*
 * Starts the game. The constructor creates the canvas, the GT object and the intro screen, and
 * startApp loads four sound players from resources, starts gt and shows the intro. A resume after
 * a pause is detected through gt.isAlive and skips all of this, and destroyApp closes whichever
 * players were created.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Cricket11_360_640_TS extends MIDlet {

	static Display display;
	String name;
	String email;
	String country;
	MainCanvas canvas;
	GT gt;
	Intro intro;
	SubmitGlobal submitglobal;
	GetGlobal getglobal;
	TopScore topscore;
	Player intros;
	Player ballhits;
	Player runs46s;
	Player outsound;

	public Cricket11_360_640_TS() {
		display = Display.getDisplay(this);
		canvas=new MainCanvas(this);
		
		this.gt=new GT(this);
		this.intro=new Intro(this);
	}

	public void startApp() {
		if (gt.isAlive()) // resumed after pauseApp: the players, gt and the screen are kept
			return;
		// A resource or media failure is only printed. Players created before the failure are kept
		// and the rest stay null, which destroyApp allows for.
		try {
			intros = Manager.createPlayer(getClass().getResourceAsStream("/sound_11032010/intros.mid"), "audio/midi");
			ballhits = Manager.createPlayer(getClass().getResourceAsStream("/sound_11032010/ballhits.wav"), "audio/x-wav");
			runs46s=Manager.createPlayer(getClass().getResourceAsStream("/sound_11032010/runs46s.wav"), "audio/x-wav");
			outsound=Manager.createPlayer(getClass().getResourceAsStream("/sound_11032010/boo.wav"), "audio/x-wav");
			
		} catch (IOException e) {
			System.out.println("not created ioe "+e);
		} catch (MediaException e) {
			System.out.println("not created me "+e);
		}
		catch (Exception e) {
			System.out.println("created e "+e);
		}

		gt.start();
		
		display.setCurrent(intro);

	}

	public void pauseApp() {

	}

	public void destroyApp(boolean unconditional) {
		Player players[] = { intros, ballhits, runs46s, outsound };
		for (int i = 0; i < players.length; i++)
			if (players[i] != null)
				players[i].close();
	}

}
