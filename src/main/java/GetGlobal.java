/*
 * Shows a form that fetches a global high-score list over HTTP on its own thread, started from the
 * constructor, and fills itself with up to ten ranked lines of two fields each. The worker thread
 * reads the whole body into the response string, either by the declared length or byte by byte
 * until end of stream, then formatScore splits it on double-tilde separators into the score table.
 * Whether the fetch succeeds or fails, the Cancel command is swapped for Back; on failure an error
 * alert is shown first and the form is cleared down to a hint line. Either command sends the
 * display back to the intro menu.
 */
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

class GetGlobal extends Form implements CommandListener, Runnable {

    Cricket11_360_640_TS midlet;
    Command cancel;
    Command back;
    Thread connect;
    /**
     * Rows of COL fields parsed from the response, allocated in run with TOP + 1 rows.
     */
    private String score[][];
    private String response;
    private Alert altErr;
    HttpConnection connection;
    public static final int TOP = 10;
    public static final int ROW = 10;
    public static final int COL = 2;

    /**
     * The thread is started last, so the commands, listener and alert already exist when run
     * reaches its error path.
     */
    GetGlobal(Cricket11_360_640_TS m) {
        super("Global Scorecard");
        this.midlet = m;
        cancel = new Command("Cancel", Command.CANCEL, 2);
        back = new Command("Back", Command.BACK, 2);
        append("Retrieving top 10 scores ... ");
        addCommand(cancel);
        setCommandListener(this);
        altErr = new Alert("Connection Error");
        altErr.setString("Couldn't retrieve data from the server.");
        altErr.setType(AlertType.ERROR);
        altErr.setTimeout(1000);
        connect = new Thread(this);
        connect.start();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == cancel || c == back) {

            cancel = null;
            altErr = null;
            back = null;
            // Resets the intro screen to its menu page with item 0 highlighted before making it
            // current again.
            midlet.intro.Menupage = "menu";
            midlet.intro.mitem = 0;
            midlet.display.setCurrent(midlet.intro);
        }

    }

    public void run() {
        try {
            score = null;
            score = new String[TOP + 1][COL];
            response = "";
            String url = "http://www.scores.example/backend/globalhighscore.asp?game=ForAMillionDollars&series=N60&top=10";            
            connection = (HttpConnection) Connector.open(url);
            System.out.println("Connection established " + connection);
            
            InputStream input = connection.openInputStream();
            System.out.println("line executed ");
            connection.getType();
            // getLength returns -1 when the server sends no content length, which falls through to
            // the byte-by-byte read below.
            int length = (int) connection.getLength();
            connection.getResponseCode();
            if (length > 0) {
                byte retrData[] = new byte[length];
                new DataInputStream(input).readFully(retrData);
                for (int j = 0; j < retrData.length; j++) {
                    // Each byte becomes one char, so the body is handled as single-byte text and
                    // multi-byte characters are not combined.
                    response += (char) retrData[j];
                }
            } else {
                int ch;
                while ((ch = input.read()) != -1) {
                    response += (char) ch;
                }
            }
            // The form is rebuilt only after the whole body has been read, and only then is Cancel
            // replaced by Back.
            formatScore();
            input = null;
            removeCommand(cancel);
            addCommand(back);
        } catch (Exception e) {
            midlet.intro.Menupage = "menu";
            // The alert stays up for its timeout, then the form returns, by then cleared and
            // holding only the Back hint.
            midlet.display.setCurrent(altErr, this);
            while (size() > 0) {
                delete(size() - 1);
            }
            e.printStackTrace();
            removeCommand(cancel);
            addCommand(back);
            append("Press \"Back\" to go back to the Main Menu.");
        } finally {
            // Closing in finally releases the connection on both success and failure; an error
            // while closing is ignored.
            if (connection != null) {
                try {
                    connection.close();
                } catch (Exception exc) {
                };
            }
        }
    }

    /**
     * Walks the response one char at a time: a pair of tildes ends the current field, moving col
     * from 0 to 1 or wrapping to the next row, and every other char is appended. For example
     * "A~~10~~B~~7" gives rows {A,10} and {B,7}.
     */
    private void formatScore() {
        try {
            // Removes the placeholder text the constructor appended.
            delete(0);
            int row = 0;
            int col = 0;
            score[row][col] = "";
            for (int j = 0; j < response.length(); j++) {
                //find column separator
                if (response.charAt(j) == '~' && response.charAt(j + 1) == '~') {
                    //check for new row
                    if (col == (COL - 1)) {
                        row++;
                        col = 0;
                    } else {
                        col++;
                    }
                    score[row][col] = "";
                    // Skips the second tilde of the pair.
                    j++;
                    continue;
                } else {
                    score[row][col] += response.charAt(j);
                }
            }
            try {
                while (size() > 0) {
                    delete(size() - 1);
                }
            } catch (Exception e) {
            }
            append("Top 10 scores" + "\n");
            for (int nCount = 0; nCount < TOP; nCount++) {                
                // Rows never reached stay null and are skipped, as are empty first fields and the
                // literal text null; the rank number follows the row index, so a skipped row
                // leaves a gap in the numbering.
                if (score[nCount][0] != null && score[nCount][0].length() != 0 && !score[nCount][0].equals("null")) {
                    append("" + (nCount + 1) + ". " + score[nCount][0] + " - " + score[nCount][1] + "\n");
                }
            }
        } catch (Exception exc) {
            System.out.println("cud not format");
        }
    }
}
