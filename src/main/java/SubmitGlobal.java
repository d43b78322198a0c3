/*
 * Collects a nick, an optional e-mail and a country, copies them into the midlet's fields, then
 * sends them with the intro's total runs as query parameters of an HTTP request on a background
 * thread. commandAction checks the two required fields and starts the thread. run clears the form,
 * shows what is being sent, opens the connection and, on success, swaps the display to a new
 * GetGlobal screen. On any exception it leaves a failure message on this form instead. run reads
 * the TextFields again, so they must still be set when the thread starts.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class SubmitGlobal extends Form implements CommandListener, Runnable {
	Cricket11_360_640_TS midlet;

	TextField name, email, country;
	Command ok, cancel;
	Thread connect;
	HttpConnection conn;
	Alert al;

	SubmitGlobal(Cricket11_360_640_TS midlet) {
		super("Global Scorecard");
		this.midlet = midlet;

		al = new Alert("Global Scorecard");
                al.setString("Please enter mandatory fields marked with '*'.");
                al.setType(AlertType.ERROR);
                al.setTimeout(1000);

		name = new TextField("* Enter your nick:", midlet.name, 10,
				TextField.ANY);
		email = new TextField("Enter your e-mail address:", midlet.email, 50,
				TextField.EMAILADDR);
		country = new TextField("* Enter your Country:", midlet.country, 30,
				TextField.ANY);

		ok = new Command("OK", Command.OK, 1);
		cancel = new Command("Cancel", Command.CANCEL, 2);
		append(name);
                append(email);
		append(country);
		addCommand(ok);
		addCommand(cancel);
		setCommandListener(this);
	}

	public void commandAction(Command com, Displayable dis) {
		if (com == ok) {
                   // Only nick and country are checked, and only for emptiness; a blank e-mail is
                   // allowed and a nick of spaces passes.
                   if(name.getString().equals("") || country.getString().equals("")){
                     // The two-argument setCurrent shows the alert for its timeout and then
                     // returns to this form, so the typed values are kept.
                     Cricket11_360_640_TS.display.setCurrent(al,this);
                   }
                   else{
		     midlet.name = name.getString();
		     midlet.email = email.getString();
		     midlet.country = country.getString();
		     // The connection is opened on its own thread so the command callback returns at once
		     // instead of blocking the UI.
		     connect = new Thread(this);
	             connect.start();
		     // Removing OK stops a second submission from starting while this one runs.
		     removeCommand(ok);
		   }
		} else if (com == cancel) {

			/* Clear and reset variables. */
			ok = null;
			cancel = null;
			name = null;
               		email = null;
			country = null;

                          /* Switch back to intro/menu screen */
                	midlet.intro.Menupage = "menu";
                	midlet.intro.mitem = 0;
                	Cricket11_360_640_TS.display.setCurrent(midlet.intro);
		}

	}

	public void run() {
		String schar = "\n";
		try {

			int length = size();
			System.out.println(length);
			// Deletes items from the last index down until size() reports an empty form.
			while (length > 0) {
				delete(length - 1);
				length = size();
			}
			append("\nsubmitting your score...");
			append("\nNick " + name.getString() + "\nScore "
				   + midlet.intro.totalruns
					+ "\ne-mail Address " + email.getString() + "\nCountry "
					+ country.getString() + "\n");
			conn = (HttpConnection) Connector
					.open("http://scores.example/backend/scoresubmission.asp?game=ForAMillionDollars"+"&name="
							+ urlEncode(name.getString().replace(' ', '_'))
							+ "&score="
							+ midlet.intro.totalruns
							+ "&series=" + "N60" + "&email=" + urlEncode(email.getString())
							+ "&country=" + urlEncode(country.getString()));
			System.out.println("Connection accepted " + conn);

			// Querying the length makes the request go out
			conn.getLength();

			length = size();
			while (length > 0) {
				delete(length - 1);
				length = size();
			}

		
			removeCommand(ok);
			ok = null;
			cancel = null;
			name = null;
			email = null;
			country = null;

                        /* Show the global top 10, which now holds this score */
                    midlet.intro.Menupage = "menu";
                 midlet.getglobal = new GetGlobal(midlet);
                 Cricket11_360_640_TS.display.setCurrent(midlet.getglobal);

		} catch (Exception e) {
			System.out.println("Exception caught " + e);
			e.printStackTrace();
			int length = size();
			while (length > 0) {
				delete(length - 1);
				length = size();
			}
			append("Connection Failed" + schar);
		} finally {
			// The connection is closed on both paths, and errors from close are ignored.
			try {
				if (conn != null)
					conn.close();
			} catch (Exception x) {}
		}
	}

	/**
	 * Keeps letters, digits, '-', '_', '.', '~' and '@'; other chars below 0x80 become one %XX,
	 * and higher chars become two or three UTF-8 bytes. For example 'é' (0xE9) gives 0xC3 and
	 * 0xA9, so "%C3%A9", and a space gives "%20".
	 */
	private static String urlEncode(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || c == '-' || c == '_'
					|| c == '.' || c == '~' || c == '@') {
				sb.append(c);
			} else if (c < 0x80) {
				appendPercent(sb, c);
			} else if (c < 0x800) {
				appendPercent(sb, 0xC0 | (c >> 6));
				appendPercent(sb, 0x80 | (c & 0x3F));
			} else {
				appendPercent(sb, 0xE0 | (c >> 12));
				appendPercent(sb, 0x80 | ((c >> 6) & 0x3F));
				appendPercent(sb, 0x80 | (c & 0x3F));
			}
		}
		return sb.toString();
	}

	/**
	 * Writes '%' and two upper-case hex digits of the low byte of b; 0x2F becomes "%2F".
	 */
	private static void appendPercent(StringBuffer sb, int b) {
		String hex = "0123456789ABCDEF";
		sb.append('%');
		sb.append(hex.charAt((b >> 4) & 0x0F));
		sb.append(hex.charAt(b & 0x0F));
	}
}
