/*
 * Asks for a name after a top score, writes it and the intro's total runs into slot 5 of the
 * shared RMS arrays and saves both arrays. The intro is then shown on its "wannacompete" page.
 * Cancel returns to the menu page without saving.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class TopScore extends Form implements CommandListener
{

    Cricket11_360_640_TS midlet;

    TextField name;
    Command ok,cancel;
   
    Alert al;

    TopScore(Cricket11_360_640_TS midlet) {

        super("Top Score");
        this.midlet = midlet;

	al = new Alert("Top Score");
        al.setString("Please enter your name.");
        al.setType(AlertType.ERROR);
        al.setTimeout(1000);

  	name = new TextField("Enter your name","",8, TextField.ANY);
        ok = new Command("OK", Command.OK, 1);
        cancel = new Command("Cancel",Command.CANCEL,1);

        append(name);

        addCommand(ok);
        addCommand(cancel);

        setCommandListener(this);
    }

    public void commandAction(Command com,Displayable dis){
       if(com==ok){
           // An empty name shows the alert over this form and saves nothing; the two-argument
           // setCurrent returns here afterwards.
           if(name.getString().equals("")){
            Cricket11_360_640_TS.display.setCurrent(al,this);
           }
           else{
            // Index 5 of the static arrays is overwritten with no check of what it held, and
            // savescore is given both whole arrays.
            RMS.scores[5] = midlet.intro.totalruns;
            RMS.names[5] = name.getString();
            RMS.savescore(RMS.names, RMS.scores);
            name = null;
            ok = null;
            Cricket11_360_640_TS.display.setCurrent(midlet.intro);
            midlet.intro.Menupage="wannacompete";
            midlet.intro.mitem = 0;

            }
       }else if(com == cancel){
            ok = null;
            cancel = null;
            name = null;
            midlet.intro.Menupage="menu";
            midlet.intro.mitem = 0;
            Cricket11_360_640_TS.display.setCurrent(midlet.intro);
       }
    }

}
