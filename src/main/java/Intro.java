/*
 * Runs the game's front-end screens on a full-screen canvas. These are a staged loading screen,
 * the sound prompt, the intro, the main menu and a Continue/New Game submenu, the location and
 * team pickers, the match-mode coin toss, the overs choice, commentary, instructions, help, high
 * scores, and the win and loss pages. The current page is the string Menupage: paint draws
 * whichever page it names, and keyPressed and pointerPressed move between pages by reassigning it
 * together with the shared cursor mitem and match fields such as msg, playwat, winint, tosswinlose
 * and notmatch. Play itself starts by preparing midlet.canvas and making it current, and End
 * routes a finished tournament to a high-score or score-submission screen. Layout assumes a fixed
 * 640 by 360 landscape area, and portrait only gets a prompt to rotate.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * Also a Runnable, so this object can be handed to the thread that paint starts on the first
 * loading frame.
 */
public class Intro extends Canvas implements Constants, Runnable
{
    /**
     * The owning midlet. The handlers reach the display, the game canvas, the score screens and
     * the score-submission screen through it, so it must be set before any paint or key event
     * arrives.
     */
    Cricket11_360_640_TS midlet;
    
    /**
     * Fixes the logical screen size, clears the match choices and preloads the images the first
     * pages need. The remaining menu images are loaded later, a few per frame, while the loading
     * page is painted.
     */
    Intro(Cricket11_360_640_TS midlet)
    {
        
        
        this.midlet = midlet;
        setFullScreenMode(true);
        // W and H never change after this. Every menu coordinate below is written for 640 by 360,
        // and the real canvas size is measured separately into W1 and H1 only to detect
        // orientation.
        W = 640;
        H = 360;
        Fontclass.initFontclass();
        rnd = new Random();
        
        // Sound starts on. The sound prompt then lets the player choose, and playSnd and stopSnd
        // do nothing at all while this flag is false.
        sound = true;
        msg = 0;
        playwat = 0;
        team = 0;
        stad = 0;
        len = 0;
        noofovers = 0;
        target = 0;
        ins = 0;
        toss = 0;
        // While dontload is false, gameImgLoad loads the pitch, umpire and scoreboard images.
        // Choosing New Game in the submenu sets it true, so those loads are skipped from then on.
        dontload = false;
        
        // One try covers every load below. The first resource that fails to load therefore skips
        // all the images after it, which stay null, and the message is printed once.
        try
        {
            
            logo = Image.createImage("/loading.png");
            leftsoft = Image.createImage("/UI_11032010/side-buttons.png");
            rightsoft = Image.createImage("/UI_11032010/side-button-r.png");//{For soft key button}
            looseimg = Image.createImage("/loose.png");
            winimg = Image.createImage("/won.png");
            loading_glow = Image.createImage("/loading/loadingball_glow.png");
            // Fills the eight loadingimg slots with frames numbered 0 to 7. The loop bound must
            // stay equal to the array length of 8 declared below.
            for(int i = 0;i < 8;i++)
                loadingimg[i] = Image.createImage("/loading/loadingball"+i+".png");
            // The null check keeps an image that is already set instead of loading it again.
            if(pauseimg == null)
                pauseimg = Image.createImage("/pause.png");
            legsidearr = Image.createImage("/legside.png");
            offsidearr = Image.createImage("/offside.png");
            strtsidearr = Image.createImage("/stright.png");
            inbox1 = Image.createImage("/inbox1.png");
            inbox2 = Image.createImage("/inbox2.png");
            exit = Image.createImage("/exit.png");
            soundon = Image.createImage("/soundon.png");
            soundoff = Image.createImage("/soundoff.png");
            groupa = Image.createImage("/grpA.png");
            groupb = Image.createImage("/grpB.png");
            legarrow = Image.createImage("/legarrow.png");
            offarrow = Image.createImage("/offarrow.png");
            
            
            
        }
        catch(Exception e)
        {
            System.out.println("Exception caught (logo)"+e);
        }
        
    }
    
    
    public void run()
    {
    }
    
    public void showNotify()
    {
    }
    
    public void hideNotify()
    {
    }
    
    /**
     * Draws the page named by Menupage. In landscape it clears to black, advances the introcnt
     * frame counter used for blinking and the toss animation, and draws one page. In portrait it
     * only shows a rotate prompt. Loading progress, the intro music start and the coin spin all
     * advance once per call, so their speed follows how often the canvas is repainted.
     */
    public void paint(Graphics g)
    {
        
        
        // The real size is read on every paint so that a rotation is noticed on the next frame. It
        // is used only for the orientation test and to centre the portrait message.
        W1 = super.getWidth();
        H1 = super.getHeight();
        System.out.println("value of width & height=>"+W1+"  "+H1);
        
        // A square canvas matches neither test, so portrait keeps its previous value. That value
        // is false until the canvas is first taller than it is wide.
        if(W1 < H1)
        {
            portrait = true;
            
        }
        else if(W1 > H1)
        {
            
            portrait = false;
            
        }
        
        
        if(portrait == false)
        {
            
            
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, W, H);
            
            // One tick per landscape frame. Pages blink text with introcnt % 10 < 5, which shows
            // it for five frames and hides it for the next five.
            introcnt++;
            // Loading page: draws the logo and a 100-pixel progress bar. Each paint then adds 5 to
            // count and loads the images scheduled for that value. The bar is drawn before the
            // increment, so the first frame shows an empty bar and the frame at count 100 shows it
            // full.
            if(Menupage.equals("loading"))
            {
                g.drawImage(logo, W / 2, H / 2, Graphics.HCENTER | Graphics.VCENTER);
                
                // count is 0 only on the first loading frame, so this thread is started once per
                // visit to the page.
                if(count == 0)
                {
                    Thread thr = new Thread(this);
                    thr.start();
                }
                
                g.setColor(255, 255, 255);
                // The white track is 100 pixels wide and 16 pixels above the bottom edge. The blue
                // fill drawn over it is count pixels wide, so count doubles as the bar's width in
                // pixels.
                g.fillRect((W / 2) - 50, H - 16, 100, 4);
                g.setColor(0, 0, 255);
                g.fillRect((W / 2) - 50, H - 16, count, 4);
                
                // Steps of 5 make count run through 5, 10, 15 and so on. Each load step below
                // tests for exactly one of those values, so it runs once per visit.
                count = count + 5;
                
                
                // images are loaded a few at a time as the progress bar advances
                try
                {
                    // The range tests only group the steps, and the equality tests inside pick the
                    // frame. The steps at 5, 70 and 85 load nothing.
                    if(count <= 20)
                    {
                        if(count == 5)
                        {
                            
                        }
                        if(count == 10)
                        {
                            // Every image here is guarded by a null test, so an image that is
                            // already set keeps its current object.
                            if(introimg == null)
                                introimg = Image.createImage("/UI_11032010/intro.png");
                            if(scboarddn == null)
                            {
                                scboarddn = Image.createImage("/UI_11032010/grey_bigbtn.png");
                                
                            }
                        }
                        
                        if(count == 15)
                        {
                            
                            
                            if(menubg == null)
                                menubg = Image.createImage("/UI_11032010/menubg.png");
                            if(menutitle == null)
                                menutitle = Image.createImage("/UI_11032010/menutitle.png");
                            
                        }
                        
                        if(count == 20)
                        {
                            if(touchcontrol == null)
                                touchcontrol = Image.createImage("/touchcontrol.png");
                            if(menugrid == null)
                                menugrid = Image.createImage("/menu_grid.png");
                        }
                    }
                    else if(count <= 40)
                    {
                        if(count == 25)
                        {
                            if(unselbttn == null)
                                unselbttn = Image.createImage("/UI_11032010/unselbttn.png");
                            if(selbttn == null)
                                selbttn = Image.createImage("/UI_11032010/selbttn.png");
                            if(sndbtn == null)
                                sndbtn = Image.createImage("/UI_11032010/sound.png");
                        }
                        if(count == 30)
                        {
                            if(select == null)
                                select = Image.createImage("/UI_11032010/select.png");
                        }
                        if(count == 35)
                        {
                            if(procbtn == null)
                                procbtn = Image.createImage("/UI_11032010/proceed.png");
                            if(trans_tile == null)
                                trans_tile = Image.createImage("/trans_tile.png");
                            
                            // This reaches through midlet.canvas.fielder, which may not be
                            // reachable this early. The inner catch confines such a failure to
                            // these two images, so the images loaded just above at this step are
                            // kept.
                            try
                            {
                                midlet.canvas.fielder.cutscenebox = Image.createImage("/cutscene_box.png");
                                midlet.canvas.fielder.boundryline = Image.createImage("/fourline_cutscene.png");
                            }
                            catch(Exception e)
                            {
                                System.out.println("canvas canvas canvas canvas");
                            }
                            
                        }
                        
                        
                    }
                    else if(count <= 60)
                    {
                        if(count == 45)
                        {
                            if(arrleft == null)
                                arrleft = Image.createImage("/UI_11032010/arrleft.png");
                            if(arrright == null)
                                arrright = Image.createImage("/UI_11032010/arrright.png");
                        }
                        if(count == 50)
                        {
                            // Loads stadium0 to stadium2 into the three stadium slots. The
                            // location page indexes this array with the same cursor it uses for
                            // locmenu, so the two lengths must match.
                            for(int i = 0;i < stadium.length;i++)
                            {
                                if(stadium[i] == null)
                                    stadium[i] = Image.createImage("/UI_11032010/stadium" + i + ".png");
                            }
                            
                            
                        }
                        
                        
                    }
                    else if(count <= 80)
                    {
                        if(count == 65)
                        {
                            
                            if(marrow == null)
                                marrow = Image.createImage("/other_11032010/arrow_mid.png");
                            if(larrow == null)
                                larrow = Image.createImage("/other_11032010/arrow_left.png");
                            if(rarrow == null)
                                rarrow = Image.createImage("/other_11032010/arrow_right.png");
                            if(hud == null)
                                hud = Image.createImage("/other_11032010/hud.png");
                            if(upperscrebar == null)
                                upperscrebar = Image.createImage("/upper-scorebar.png");
                            
                            if(sixbg == null)
                                sixbg = Image.createImage("/six_bg.png");
                            
                            if(ballshadow == null)
                                ballshadow = Image.createImage("/other_11032010/ballshadow.png");
                            
                            
                            
                        }
                        if(count == 70)
                        {
                            
                        }
                    }
                    else if(count <= 100)
                    {
                        if(count == 85)
                        {
                            
                        }
                        if(count == 90)
                        {
                            if(head == null)
                                head = Image.createImage("/UI_11032010/head.png");
                            if(namebtn == null)
                                namebtn = Image.createImage("/UI_11032010/namebtn.png");
                            if(namebtn_f == null)
                                namebtn_f = Image.createImage("/UI_11032010/namebtn_f.png");
                            if(groupbutton_f == null)
                                groupbutton_f = Image.createImage("/UI_11032010/groupgrey_btn_f.png");
                            if(groupbutton == null)
                                groupbutton = Image.createImage("/UI_11032010/groupgrey_btn.png");
                            
                            
                        }
                        if(count == 95)
                        {
                            if(nameselbtn == null)
                                nameselbtn = Image.createImage("/UI_11032010/nameselbtn.png");
                            if(nameselbtn_f == null)
                                nameselbtn_f = Image.createImage("/UI_11032010/nameselbtn_f.png");
                            if(nameoutbtn == null)
                                nameoutbtn = Image.createImage("/UI_11032010/nameoutbtn.png");
                        }
                        
                        
                        
                    }
                    
                }
                catch(Exception e)
                {
                    // A failed load prints the count it happened at. Count still advances
                    // afterwards, so that step is not retried and the rest of its images stay
                    // null.
                    System.out.println("ex at count = "+count+" "+e);
                }
                
                
                
                // Reached on the 21st frame, when count goes from 100 to 105. It switches to the
                // sound prompt and resets count, so the intro page can reuse count as a frame
                // counter from 0.
                if(count >= 105)
                {
                    
                    Menupage = "sound";
                    
                    count = 0;
                }
                
                
            }
            
            
            else if(Menupage.equals("intro"))
            {
                // First intro frame only: releases the logo reference and starts the intro music
                // if sound is on. count then rises past 0, so neither step repeats while the intro
                // is shown.
                if(count == 0)
                {
                    logo = null;
                    if(sound)
                        playSnd(midlet.intros);
                }
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, W, H);
                count++;
                g.drawImage(introimg, 0, 0, g.TOP | g.LEFT);
                
                // Blinks the prompt. count rises by one per frame, so the text shows while count %
                // 10 is 0 to 4 and is hidden for 5 to 9.
                if(count % 10 < 5)
                {
                    Fontclass.drawStringWOL(g, "Tap To Continue", W / 2 + 10, (H - 20), g.TOP | g.LEFT, 0, Fontclass.WOLB, 2);
                    
                    
                }
                g.setClip(0, 0, W, H);
            }
            
            
            else if(Menupage.equals("sound"))
            {
                // The labels match the handlers. ON sits over the bottom-left touch area and the
                // left soft key, which both set sound true. OFF sits over the bottom-right area
                // and the right soft key, which both set it false.
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, W, H);
                g.drawImage(sndbtn, (W / 2), (H / 2) + 10, Graphics.HCENTER | Graphics.VCENTER);
                // The leftsoft image is placed at the right edge under OFF, and rightsoft at the
                // left edge under ON.
                g.drawImage(leftsoft, (W - 60), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                g.drawImage(rightsoft, -46, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "ON", 10, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                Fontclass.drawStringWOL(g, "OFF", W - 38, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
            }
            
            else if(Menupage.equals("submenu"))
            {
                // Rows start at y 173 and are 27 pixels apart, so row i spans 173+27i to 200+27i.
                // pointerPressed hit-tests with the same two numbers, so both places must change
                // together. For example, row 2 is drawn at y 227.
                int sY = 173;
                int height = 27;
                
                
                
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(exit, W - 1, H - 1, Graphics.RIGHT | Graphics.BOTTOM);
                // The sound icon in the top-right corner mirrors the flag. Tapping the 80 by 80
                // corner there toggles it.
                if(!sound)
                    g.drawImage(soundoff, W - 1, 1, Graphics.RIGHT | Graphics.TOP);
                else
                    g.drawImage(soundon, W - 1, 1, Graphics.RIGHT | Graphics.TOP);
                g.setClip(0, 0, W, H);
                
                // Unselected rows are drawn in the loop and the selected row after it, so the
                // highlighted button is always painted last, on top.
                for(int i = 0;i < submenu.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOL(g, submenu[i], 7, (sY + i * height + 6), 0, 0, Fontclass.WOLB, 0);
                    }
                    g.setClip(0, 0, W, H);
                }
                g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                Fontclass.drawStringWOL(g, submenu[mitem], 7, (sY + mitem * height + 6), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                
            }
            
            
            else if(Menupage.equals("menu"))
            {
                // Runs on every frame of the main menu: drops the intro picture and stops the
                // intro music. stopSnd acts only while the player is started or realized, so later
                // frames leave a stopped player alone.
                introimg = null;
                stopSnd(midlet.intros);
                
                int sY = 173;
                int height = 27;
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(exit, W - 1, H - 1, Graphics.RIGHT | Graphics.BOTTOM);
                if(!sound)
                    g.drawImage(soundoff, W - 1, 1, Graphics.RIGHT | Graphics.TOP);
                else
                    g.drawImage(soundon, W - 1, 1, Graphics.RIGHT | Graphics.TOP);
                g.setClip(0, 0, W, H);
                for(int i = 0;i < mmenu.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOL(g, mmenu[i], 7, (sY + i * height + 6), 0, 0, Fontclass.WOLB, 0);
                    }
                    g.setClip(0, 0, W, H);
                }
                g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                Fontclass.drawStringWOL(g, mmenu[mitem], 7, (sY + mitem * height + 6), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            
            
            
            
            else if(Menupage.equals("location"))
            {
                // Location page: mitem is used directly as an index into locmenu and stadium, so
                // it must stay between 0 and 2. The key and touch handlers clamp it there.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                Fontclass.drawStringWOL(g,"LOCATION",(W/2)-5-150,(H/2)-45,g.TOP | g.LEFT,0,Fontclass.WOLB,2);
                g.setClip(0, 0, W, H);
                // The left arrow is hidden at the first location and the right arrow at the last,
                // matching where the handlers refuse to move.
                if(mitem > 0)
                {
                    g.drawImage(arrleft, 13, (H / 2 - 15) + 40, g.TOP | g.LEFT);
                }
                if(mitem < locmenu.length - 1)
                {
                    // The x here is W − width − 289, so the arrow's right edge lands at x 351 for
                    // any image width. That is inside the band from x 295 to 363 that
                    // pointerPressed treats as the right arrow.
                    g.drawImage(arrright, W - arrright.getWidth() - 13 - 276, (H / 2 - 15) + 40, g.TOP | g.LEFT);
                }
                // The HCENTER anchor at W/2 − 150 centres the stadium picture on x 170. The name
                // below it is placed just under the picture's own height.
                g.drawImage(stadium[mitem], (W / 2) - 150, (H / 2) - 15, g.TOP | g.HCENTER);
                Fontclass.drawStringWOL(g,""+locmenu[mitem],(W/2) - 150,(H/2)-5+stadium[mitem].getHeight()+5,g.TOP | g.LEFT,0,Fontclass.WOLB,2);
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "BACK", (W - 50), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                
            }
            
            
            else if(Menupage.equals("topscore"))
            {
                // High-score page: the stored table is read again on every paint. Names are listed
                // at x 100 and scores at x 260, one entry every 20 pixels from y 180.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                int Y = 20;
                int sY = (H / 2);
                Fontclass.drawStringWOL(g,"High Score",(W/2)-5-150,(H/2)-35,g.TOP | g.LEFT,0,Fontclass.WOLB,2);
                // readscore is handed RMS.names and RMS.scores and fills them. The loop shows
                // every score except the last entry of the array.
                RMS.readscore(RMS.names, RMS.scores);
                g.setColor(255, 255, 255);
                for(int i = 0;i < RMS.scores.length - 1;i++)
                {                
                    Fontclass.drawStringWOL(g,""+RMS.names[i],100,(i*Y+sY),g.TOP | g.LEFT,0,Fontclass.WOLB,2);
                    Fontclass.drawStringWOL(g,""+RMS.scores[i],260,(i*Y+sY),g.TOP | g.LEFT,0,Fontclass.WOLB,2);
                    
                }
                
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "BACK", (W - 50), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                
            }
            
            else if(Menupage.equals("team"))
            {
                
                // Team page: fourteen name buttons in two columns of seven. Index i below 7 goes
                // in the left column at row i, and index i from 7 up goes in the right column at
                // row i − 7. Each column is clipped while drawn, left to x 7–180 and right to x
                // 190–365, so button images that start off to the side are cut to their column.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox2, 5, -1, g.TOP | g.LEFT);
                g.drawImage(groupa, 35, 17, g.TOP | g.LEFT);
                g.drawImage(groupb, 230, 17, g.TOP | g.LEFT);
                g.setClip(0, 0, W, H);
                // gap2 is the row pitch, so row k starts at y 80 + 34k − 1. These are the same
                // bands the touch handler tests. For example, index 3 and index 10 both sit in row
                // 3, at y 181.
                int gap1 = 13;
                int gap2 = 34;
                int s1 = 80;
                // The heading blinks with introcnt, five frames on and five off.
                if(introcnt % 10 < 5)
                    Fontclass.drawStringWOOL(g,"Select Team",(W/2)-132,s1-29,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                for(int i = 0;i < 7;i++)
                {      g.setClip(7, 0, 173, H);           
                if(i == mitem)
                {
                    g.drawImage(nameselbtn_f, -85, s1 + (i * gap2) - 1, g.TOP | g.LEFT);
                    Fontclass.drawStringWOOL(g,""+GroupA[i],gap1,(s1+i*gap2+3),0,0,Fontclass.WOOLW,0);
                }
                else
                {
                    g.drawImage(namebtn_f, -85, s1 + (i * gap2) - 1, g.TOP | g.LEFT);
                    Fontclass.drawStringWOOL(g,""+GroupA[i],gap1,(s1+i*gap2+3),0,0,Fontclass.WOOLB,0);
                }
                g.setClip(0, 0, W, H);
                }
                // The left loop is fixed at seven rows and this one runs to GroupA.length, so the
                // two-column layout assumes exactly fourteen entries.
                for(int i = 7;i < GroupA.length;i++)
                {
                    g.setClip(190, 0, 175, H);
                    if(i == mitem)
                    {
                        g.drawImage(nameselbtn, 215, s1 + ((i - 7) * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1+255,(s1+(i-7)*gap2+3),0,0,Fontclass.WOOLW,0);    
                    }
                    else
                    {
                        
                        g.drawImage(namebtn, 215, s1 + ((i - 7) * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1+258,(s1+(i-7)*gap2+3),0,0,Fontclass.WOOLB,0);
                    }
                    g.setClip(0, 0, W, H);
                }
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "BACK", (W - 50), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
            }
            else if(Menupage.equals("oppteam"))
            {
                // Opponent page: draws the same grid as the team page, with the cursor marking the
                // opponent.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox2, 5, -1, g.TOP | g.LEFT);
                g.drawImage(groupa, 35, 17, g.TOP | g.LEFT);
                g.drawImage(groupb, 230, 17, g.TOP | g.LEFT);
                g.setClip(0, 0, W, H);
                int gap1 = 13;
                int gap2 = 34;
                int s1 = 80;
                if(introcnt % 10 < 5)
                    Fontclass.drawStringWOOL(g,"Select Opponent Team",(W/2)-132,s1-29,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                for(int i = 0;i < 7;i++)
                {                   
                    g.setClip(7, 0, 173, H);
                    if(i == mitem)
                    {
                        g.drawImage(nameselbtn_f, -85, s1 + (i * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1,(s1+i*gap2+3),0,0,Fontclass.WOOLW,0);
                    }
                    else
                    {
                        g.drawImage(namebtn_f, -85, s1 + (i * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1,(s1+i*gap2+3),0,0,Fontclass.WOOLB,0);
                    }
                    g.setClip(0, 0, W, H);
                }
                
                for(int i = 7;i < GroupA.length;i++)
                {
                    g.setClip(190, 0, 175, H);
                    if(i == mitem)
                    {
                        g.drawImage(nameselbtn, 215, s1 + ((i - 7) * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1+258,(s1+(i-7)*gap2+3),0,0,Fontclass.WOOLW,0);
                        
                    }
                    else
                    {
                        
                        g.drawImage(namebtn, 215, s1 + ((i - 7) * gap2) - 1, g.TOP | g.LEFT);
                        Fontclass.drawStringWOOL(g,""+GroupA[i],gap1+258,(s1+(i-7)*gap2+3),0,0,Fontclass.WOOLB,0);
                    }
                    g.setClip(0, 0, W, H);
                }
                // Redraws the player's own team highlighted on top of the grid, so it stays marked
                // alongside the cursor. An index below 7 lies in the left column and any other in
                // the right at row userteam − 7. For example, userteam 9 is drawn in row 2, at y
                // 147.
                if(userteam < 7)
                {  
                    g.setClip(7, 0, 173, H);                    
                    
                    g.drawImage(nameselbtn_f, -85, s1 + (userteam * gap2) - 1, g.TOP | g.LEFT);
                    Fontclass.drawStringWOOL(g,""+GroupA[userteam],gap1,(s1+userteam*gap2+3),0,0,Fontclass.WOOLW,0);
                    
                    g.setClip(0, 0, W, H);
                    
                }
                else
                {
                    g.setClip(190, 0, 175, H);
                    g.drawImage(nameselbtn, 215, s1 + ((userteam - 7) * gap2) - 1, g.TOP | g.LEFT);
                    Fontclass.drawStringWOOL(g,""+GroupA[userteam],gap1+258,(s1+(userteam-7)*gap2+3),0,0,Fontclass.WOOLW,0);
                    g.setClip(0, 0, W, H);
                    
                }
                
                
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "BACK", (W - 50), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
            }
            else if(Menupage.equals("commentry"))
            {
                // Commentary page: msg chooses the text. 0 names the venue and the fixture, 1 and
                // 2 read the targets from GameScreen1 and GameScreen at draw time, 7 introduces a
                // match-mode game, and 100 shows game over. Any other value draws only the
                // background and the proceed button.
                g.setClip(0, 0, W, H);
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                
                
                
                if(msg == 0)
                {
                    Fontclass.drawStringWOOL(g,"It<s a pleasant day in",(W/2)+30-150,((H/2)-20+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    // stad indexes locmenu, set either by the location page or at random from 0 to
                    // 2 when the game starts from the TEAM entry.
                    Fontclass.drawStringWOOL(g,""+locmenu[stad],(W/2)+4-150,(H/2)+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",(W/2)+6,(H/2)+20-150+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    // The opponent shown depends on the round in winint: 0 uses oppteam, 1 qteam,
                    // 2 steam and 3 fteam. Those are the fields the round pickers fill.
                    if(winint == 0)
                        Fontclass.drawStringWOOL(g,""+GroupA[userteam]+" v/s "+GroupA[oppteam],(W/2)+16-150,(H/2)+60+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 1)
                        Fontclass.drawStringWOOL(g,""+GroupA[userteam]+" v/s "+GroupA[qteam],(W/2)+16-150,(H/2)+60+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 2)
                        Fontclass.drawStringWOOL(g,""+GroupA[userteam]+" v/s "+GroupA[steam],(W/2)+16-150,(H/2)+60+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 3)
                        Fontclass.drawStringWOOL(g,""+GroupA[userteam]+" v/s "+GroupA[fteam],(W/2)+16-150,(H/2)+60+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                }
                else if(msg == 1)
                {
                    
                    
                    Fontclass.drawStringWOOL(g,"Opponent has scored",(W/2)+6-150,(H/2)-40+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,""+GameScreen1.iCurrTargetScore+" runs.",(W/2)+6-150,(H/2)-20+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"It<s time to",(W/2)+6-150,(H/2)+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"win the game",(W/2)+6-150,(H/2)+20+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"by taking all the",(W/2)+16-150,(H/2)+40+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"wickets.",(W/2)+6-150,(H/2)+60+20,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                }
                else if(msg == 2)
                {
                    
                    Fontclass.drawStringWOOL(g,"To win this",(W/2)+6-150,(H/2)-40+25,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"crucial match you",(W/2)+6-150,(H/2)-20+25,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"need to score",(W/2)+6-150,(H/2)+25,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,""+GameScreen.iCurrTargetScore+" runs in ",(W/2)+6-150,(H/2)+20+25,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,""+GameScreen.iCurrTargetOvers+" overs.",(W/2)+6-150,(H/2)+40+25,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                }
                else if(msg == 7)
                {
                    Fontclass.drawStringWOOL(g,"Today<s the big match",(W/2)+26-150,(H/2)-55+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"of the Cricket 2011.",(W/2)+26-150,(H/2)-38+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"The atmosphere is all charged",(W/2)+26-150,(H/2)-20+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"up in the dressing room",(W/2)+26-150,(H/2)-2+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"as well as the stands.",(W/2)+26-150,(H/2)+16+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Get ready for a nail-biting",(W/2)+26-150,(H/2)+34+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"experience. The players are",(W/2)+26-150,(H/2)+52+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"leaving the pavilion and",(W/2)+26-150,(H/2)+70+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"taking up positions.",(W/2)+26-150,(H/2)+88+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"May the best team win.",(W/2)+26-150,(H/2)+106+10,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                }
                else if(msg == 100)
                {
                    Fontclass.drawMenuString(g, "GAME", W / 2, ((H / 2)-10), g.TOP | g.LEFT,0,Fontclass.WFont3,2);
                    Fontclass.drawMenuString(g, "OVER !!", W / 2, ((H / 2)+10), g.TOP | g.LEFT,0,Fontclass.WFont3,2);

                }
                
                
                
                g.setClip(0, 0, W, H);
                // The HCENTER anchor centres the proceed button on x 170. Its label is placed from
                // the button's height, so a taller image moves the text with it.
                g.drawImage(procbtn, (W / 2)-150, (H - procbtn.getHeight() - 5), g.TOP | g.HCENTER);
                Fontclass.drawStringWOL(g, "PROCEED", (W / 2) - 4 - 150, (H - procbtn.getHeight() + 2), 20, 0, Fontclass.WOLB, 0);
            }
            
            
            else if(Menupage.equals("batorball"))
            {
                // Bat-or-bowl page: the selected row is drawn inside the loop in white text rather
                // than after it. Rows 0 to 2 lead in the handlers to bowling practice, batting
                // practice and match mode.
                int sY = 173;
                int height = 27;
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.setClip(0, 0, W, H);
                
                for(int i = 0;i < bbmenu.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOOL(g, bbmenu[i], 7,(sY + i * height + 6), 0, 0,Fontclass.WOOLB, 0);
                        
                    }
                    else
                    {
                        g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOOL(g, bbmenu[mitem], 7, (sY + mitem * height + 6), 0, 0,Fontclass.WOOLW, 0);
                        
                    }
                    g.setClip(0, 0, W, H);
                    
                }
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            else if(Menupage.equals("mode"))
            {
                
                // Both branches give len the length of modemenu. The Down and Up handlers for this
                // page wrap at len, so they depend on this page having been painted at least once.
                if(playwat == 0)
                {
                    len = modemenu.length;
                }
                else if(playwat == 1)
                {
                    len = modemenu.length;
                }
                
                int sY = 173;
                int height = 27;
                
                g.drawImage(menubg, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.setClip(0, 0, W, H);
                
                for(int i = 0;i < modemenu.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawMenuString(g, modemenu[i], 7,(sY + i * height + 2), 0, 0,Fontclass.WFont1, 0);
                        
                    }
                    g.setClip(0, 0, W, H);
                    
                    
                }
                // Here the selected row is drawn after the loop, on top of the plain rows.
                g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                Fontclass.drawMenuString(g, modemenu[mitem], 7, (sY + mitem * height + 2), 0, 0,Fontclass.WFont1, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                
                Fontclass.drawMenuString(g, "SELECT",4,(H - leftsoft.getHeight() + 3), 0, 0,Fontclass.WFont1, 0);
                g.setClip(0, 0, W, H);
                
            }
            else if(Menupage.equals("instruction"))
            {
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                // Instructions page: the text is chosen by playwat and ins together.
                Fontclass.drawStringWOOL(g,"INSTRUCTIONS",(W/2)-2-150,(H/2)-45,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                g.setClip(0, 0, W, H);
                // Bowling controls are shown for playwat 0 with ins 0, 1 or 4, and batting
                // controls for playwat 1 with ins 2, 3 or 5. Any other pairing shows only the
                // heading and the proceed button. ins is set to 0 or 3 after practice commentary,
                // 1 or 2 from the mode page, and 4 or 5 from the toss.
                if((playwat == 0) && (ins == 0 || ins == 1 || ins == 4))
                {
                    Fontclass.drawStringWOOL(g,"Take wickets, save runs",((W/2)+26-150),((H/2)-45+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"with the help of",((W/2)+26-150),((H/2)-27+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"the following controls.",((W/2)+26-150),((H/2)-9+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+26),((H/2)),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap the left,right arrow",((W/2)+26-150),(H/2+18+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"button to select",((W/2)+26-150),(H/2+36+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"the position of the pitch.",((W/2)+26-150),(H/2+54+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+26),(H/2+50),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap to select",((W/2)+20-150),(H/2+81+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"the type of delivery.",((W/2)+26-150),(H/2+99+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                    
                }
                else if((playwat == 1) && (ins == 2 || ins == 3 || ins == 5))
                {
                    Fontclass.drawStringWOOL(g,"Score runs and avoid wickets",((W/2)+26-150),(H/2-45+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+16),(H/2-40+5),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap on screen",((W/2)+16-150),(H/2-20+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"to choose the",((W/2)+16-150),(H/2+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"direction of the shot.",((W/2)+26-150),(H/2+20+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+26),(H/2+30+5),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap left,right arrow button",((W/2)+26-150),(H/2+50+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"    to hit the ball with low,",((W/2)+26-150),(H/2+70+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"medium and high intensity.",((W/2)+26-150),(H/2+90+5+22),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                }
                g.setClip(0, 0, W, H);
                
                g.drawImage(procbtn, (W / 2) - 150, H - procbtn.getHeight() - 5, g.TOP | g.HCENTER);              
                Fontclass.drawStringWOL(g, "PROCEED", (W / 2) - 4 - 150, (H - procbtn.getHeight() + 2), 20, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            
            else if(Menupage.equals("overs"))
            {
                // Overs page: rows 0 to 2 are turned into 5, 10 and 20 overs by the select
                // handlers. The order of overmenu must stay in step with that mapping.
                int sY = 173;
                int height = 27;
                
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                
                for(int i = 0;i < overmenu.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        
                        Fontclass.drawStringWOOL(g, overmenu[i], 7, (sY + i * height + 6), 0, 0,Fontclass.WOOLB, 0);
                    }
                    else
                    {
                        g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOOL(g, overmenu[mitem], 7, (sY + mitem * height + 6), 0, 0,Fontclass.WOOLW, 0);
                        
                    }
                    
                    
                    g.setClip(0, 0, W, H);
                }
                
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            
            else if(Menupage.equals("tosscoin"))
            {
                // The toss page is drawn by tosscoin, which also advances the coin-spin state once
                // per frame.
                tosscoin(g);
            }
            else if(Menupage.equals("selectbatball"))
            {
                
                int sY = 173;
                int height = 27;
                
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                // Rows here are BATTING then BOWLING. The chosen index is stored as
                // usertosswinlose, where 1 later makes the player bowl.
                for(int i = 0;i < selbatball.length;i++)
                {
                    if(i != mitem)
                    {
                        g.drawImage(unselbttn, 1, sY + i * height, Graphics.TOP | Graphics.LEFT);
                        
                        Fontclass.drawStringWOOL(g, selbatball[i], 7, (sY + i * height + 6), 0, 0,
                                Fontclass.WOOLB, 0);
                    }
                    else
                    {
                        g.drawImage(selbttn, 1, sY + mitem * height, Graphics.TOP | Graphics.LEFT);
                        Fontclass.drawStringWOOL(g, selbatball[mitem], 7, (sY + mitem * height + 6), 0, 0,
                                Fontclass.WOOLW, 0);
                        
                    }
                    g.setClip(0, 0, W, H);
                }
                
                g.setClip(0, 0, W, H);
                g.setClip(0, 0, W, H);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "SELECT", 2, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                
                
            }
            
            else if(Menupage.equals("help"))
            {
                
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
                
                // Help applies the same playwat and ins test as the instructions page, so it shows
                // the controls of the mode that was set last, or no controls at all.
                if((playwat == 0) && (ins == 0 || ins == 1 || ins == 4))
                {
                    Fontclass.drawStringWOOL(g,"Tap the left,right arrow",((W/2)+26-150),(H/2-15+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"button to select",((W/2)+21-150),(H/2+5+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"the position of the pitch.",((W/2)+26-150),(H/2+25+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+26),(H/2+70+5-40),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap to select",((W/2)+16-150),(H/2+55+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"the type of delivery.",((W/2)+26-150),(H/2+75+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                    
                }
                else if((playwat == 1) && (ins == 2 || ins == 3 || ins == 5))
                {
                    Fontclass.drawStringWOOL(g,"Tap on screen",((W/2)+9-150),(H/2-15+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"to choose the",((W/2)+9-150),(H/2+5+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"direction of the shot.",((W/2)+26-150),(H/2+25+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"",((W/2)+26),(H/2+30+5-10),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"Tap left,right arrow button",((W/2)+26-150),(H/2+55+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"    to hit the ball with low,",((W/2)+46-150),(H/2+75+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    Fontclass.drawStringWOOL(g,"medium and high intensity.",((W/2)+26-150),(H/2+95+20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                }
                g.setClip(0, 0, W, H);
                
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "BACK", (W - 50), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                Fontclass.drawStringWOL(g, "HELP", (W / 2) - 15 - 150, (H/2)-40, 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                
            }
            else if(Menupage.equals("story"))
            {
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                
                // Story and info show only a heading. The right soft key or the bottom-right
                // corner returns to the submenu.
                Fontclass.drawMenuString(g, "STORY", (W / 2), (H / 2) - 85, 20, 0, Fontclass.WFont3, 2);
                
                g.setClip(0, 0, W, H);
                g.setClip(0, 0, W, H);
            }
            else if(Menupage.equals("info"))
            {
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                
                Fontclass.drawMenuString(g, "INFO", (W / 2), (H / 2) - 85, 20, 0, Fontclass.WFont3, 2);
                
                g.setClip(0, 0, W, H);
                g.setClip(0, 0, W, H);
            }
            else if(Menupage.equals("winmatch"))
            {
                
                // Win page: notmatch false means a match-mode tournament, so the round won is
                // named from winint 1 to 4. A practice match just says the match was won.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox2, 5, -1, g.TOP | g.LEFT);
                g.drawImage(winimg, 31, H - 2, g.LEFT | g.BOTTOM);
                
                if(!notmatch)
                {
                    if(winint == 1)
                        Fontclass.drawStringWOOL(g,"YOU WON THE PRE-QUARTER FINAL",(W/2)-6-130,(H/2-90),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 2)
                        Fontclass.drawStringWOOL(g,"YOU WON THE QUARTER FINAL",(W/2)-6-130,(H/2-90),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 3)
                        Fontclass.drawStringWOOL(g,"YOU WON THE SEMI FINAL",(W/2)-6-130,(H/2-90),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else if(winint == 4)
                        Fontclass.drawStringWOOL(g,"YOU WON THE WORLD CUP FINAL",(W/2)-6-130,(H/2-90),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    // The margin line reads runwin to choose between runs from loosediff and
                    // wickets from wktdiff. If winwkt is set, the wicket-difference text replaces
                    // either one.
                    if(runwin)
                    {
                        if(!winwkt)
                            Fontclass.drawStringWOOL(g,"BY "+loosediff+" RUNS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        else
                            Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    }
                    else
                    {
                        if(!winwkt)
                            Fontclass.drawStringWOOL(g,"BY "+wktdiff+" WKTS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        else
                            Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        
                    }
                }
                else
                {
                    Fontclass.drawStringWOOL(g,"YOU WON THE MATCH",(W/2)-6-130,(H/2)-90,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    if(runwin)
                    {
                        if(!winwkt)
                            Fontclass.drawStringWOOL(g,"BY "+loosediff+" RUNS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        else
                            Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    }
                    else
                    {
                        if(!winwkt)
                            Fontclass.drawStringWOOL(g,"BY "+wktdiff+" WKTS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        else
                            Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                        
                    }
                    
                }
                
                // Any tap or the fire key leaves this page. The handlers pick the next opponent,
                // go to End, or return to the menu.
                Fontclass.drawStringWOOL(g,"Tap to continue",((W/2)+16-75),(H-20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                
            }
            else if(Menupage.equals("loosematch"))
            {
                // Loss page: uses the same runwin and winwkt choice for the margin, and anchors
                // looseimg 5 pixels above the bottom-left corner.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(inbox2, 5, -1, g.TOP | g.LEFT);
                Fontclass.drawStringWOOL(g,"YOU LOST THE MATCH",(W/2)-6-130,(H/2)-90,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                if(runwin)
                {
                    if(!winwkt)
                        Fontclass.drawStringWOOL(g,"BY "+loosediff+" RUNS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else
                        Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                }
                else
                {
                    if(!winwkt)
                        Fontclass.drawStringWOOL(g,"BY "+wktdiff+" WKTS",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    else
                        Fontclass.drawStringWOOL(g,"ON WICKET DIFEERENCE.",(W/2)-130,(H/2)-70,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                    
                }
                g.drawImage(looseimg, 0, (H - 5), g.LEFT | g.BOTTOM);
                Fontclass.drawStringWOOL(g,"Tap to continue",((W/2)+16-30),(H-20),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                
                
            }
            else if(Menupage.equals("wannacompete"))
            {
                // Submission question: YES, on the left soft key or bottom-left corner, opens a
                // new SubmitGlobal screen. NO, on the right soft key or bottom-right corner,
                // returns to the main menu.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                Fontclass.drawStringWOOL(g,"Submit your score to",((W/2)+26),(H/2-50),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"compete with gamers",((W/2)+26),(H/2-30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"all round the globe.",((W/2)+26),(H/2-10),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"(This feature will",((W/2)+26),(H/2+10),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"depend on carrier",((W/2)+26),(H/2+30),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"networks and handset",((W/2)+26),(H/2+50),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                Fontclass.drawStringWOOL(g,"compatibility.)",((W/2)+26),(H/2+70),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "YES", 12, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "NO", (W - 35), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                
            }
            else if(Menupage.equals("exit"))
            {
                // Exit confirmation from the main menu: YES ends the application through destroy,
                // and NO returns to the main menu.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                Fontclass.drawStringWOOL(g,"Do You Want Exit ?",((W/2)+26),(H/2-5),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "YES", 12, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "NO", (W - 35), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            
            
            else if(Menupage.equals("subexit"))
            {
                // Exit confirmation reached from the submenu: identical drawing, but NO returns to
                // the submenu instead of the main menu.
                g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
                g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
                g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
                Fontclass.drawStringWOOL(g,"Do You Want Exit ?",((W/2)+26),(H/2-5),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                g.drawImage(rightsoft, -25, (H - rightsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "YES", 12, -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
                g.drawImage(leftsoft, (W - 70), (H - leftsoft.getHeight() - 1), g.TOP | g.LEFT);
                Fontclass.drawStringWOL(g, "NO", (W - 35), -1 + (H - leftsoft.getHeight() + 8), 0, 0, Fontclass.WOLB, 0);
                g.setClip(0, 0, W, H);
            }
            
            
            
            g.setClip(0, 0, 240, 320);
            
        }
        
        else
        {
            
            
            // Portrait only: fills black and centres three lines on the measured W1 and H1 rather
            // than the fixed W and H. For example, on a 360 by 640 canvas the lines are centred on
            // x 180 at y 290, 320 and 350.
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 360, 640);
            g.setColor(255, 255, 255);
            
            
            g.setColor(255, 255, 255);
            
            g.drawString("Portrait view is not supported.", W1 / 2, H1 / 2 - 30, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Please switch back to", W1 / 2, H1 / 2, Graphics.TOP | Graphics.HCENTER);
            g.drawString("Landscape view", W1 / 2, H1 / 2 + 30, Graphics.TOP | Graphics.HCENTER);
            
            
        }
        
        
        
    }
    /**
     * Maps team values 0 to 3 to a short name and returns an empty string for any other value. The
     * team page sets team to the opponent cursor's starting index, which is 0 or 1.
     */
    public String detName()
    {
        
        String sname = "";
        if(team == 0)
            sname = "Aus";
        else if(team == 1)
            sname = "WI";
        else if(team == 2)
            sname = "SA";
        else if(team == 3)
            sname = "Pak";
        return sname;
        
    }
    
    /**
     * Draws a quarter-final opponent index from 0 to 13. The remainder of nextInt() by 14 lies
     * between −13 and 13, so its absolute value does too. It redraws while the pick equals the
     * player's team or the first-round opponent pqteam. Each redraw is a recursive call that
     * overwrites the field, so the outer return reads the value finally accepted. At most 2 of 14
     * values are excluded, so each try succeeds with chance at least 12/14.
     */
    public int qteamrnd()
    {
        qteam = Math.abs(rnd.nextInt() % 14);
        if((qteam == userteam) || (qteam == pqteam))
        {
            qteamrnd();
        }
        return qteam;
    }
    /**
     * Semi-final pick: also rejects the quarter-final opponent and GroupA indices 5, 6 and 13.
     * That leaves 11 of 14 values, and at least 8 after up to three earlier picks are removed.
     */
    public int steamrnd()
    {
        steam = Math.abs(rnd.nextInt() % 14);
        if((steam == userteam) || (steam == pqteam) || (steam == qteam) || (steam == 5) || (steam == 6) || (steam == 13))
        {
            steamrnd();
        }
        return steam;
    }
    /**
     * Final pick: only GroupA indices 0 to 3 and 7 to 10 are allowed, eight values. Removing up to
     * four earlier picks still leaves at least four, so the recursion ends, though a single pick
     * may take several calls.
     */
    public int fteamrnd()
    {
        fteam = Math.abs(rnd.nextInt() % 14);
        if((fteam == userteam) || (fteam == pqteam) || (fteam == qteam) || (fteam == steam) || (fteam == 4) || (fteam == 5) || (fteam == 6) || (fteam == 11) || (fteam == 12) || (fteam == 13))
        {
            fteamrnd();
        }
        return fteam;
    }
    
    
    /**
     * Draws the toss page and steps its state once per frame. Before the fire press, the arrows
     * blink and either one flips the call between heads and tails. After the press, spincnt swings
     * between 0 and 5 until the fourth swing settles the result, and then the proceed button
     * appears.
     */
    public void tosscoin(Graphics g)
    {
        
        g.drawImage(menubg, 0, 0, g.TOP | g.LEFT);
        g.drawImage(menugrid, 0, H, g.LEFT | g.BOTTOM);
        g.drawImage(menutitle, 1, -13, g.TOP | g.LEFT);
        g.drawImage(inbox1, 0, H, g.LEFT | g.BOTTOM);
        if(tosscoin_firekey)
        {
            if(!tossresultflag)
            {
                // spincnt moves one step on every third frame (introcnt % 3 == 0): up while cdir
                // is 0 and down while it is 1.
                if(cdir == 0)
                {
                    if(introcnt % 3 == 0)
                        spincnt++;
                    // Going up, reaching 5 bounces to 3 and turns down. Going down, passing below
                    // 0 bounces to 1 and turns up. Each bounce adds one to coinspincnt. Starting
                    // from heads: 0 up to 5 (swing 1), 3 down to −1 (swing 2), 1 up to 5 (swing
                    // 3), 3 down to −1 (swing 4), and swing 4 settles the toss.
                    if(spincnt >= 5)
                    {
                        spincnt = 3;
                        cdir = 1;
                        coinspincnt++;
                        if(coinspincnt > 3)
                        {
                            tossresultflag = true;
                            // tossresult is 0 or 1 at random. It is compared with the player's
                            // call headcoin, and equal means the player won (tosswinlose 1). On a
                            // loss, the opponent's choice opptosswinlose is drawn as well: 0 to
                            // bat and 1 to bowl, matching the text below.
                            tossresult = Math.abs(rnd.nextInt() % 2);
                            if(tossresult == headcoin)
                                tosswinlose = 1;
                            else
                                tosswinlose = 0;
                            if(tosswinlose == 0)
                            {
                                opptosswinlose = Math.abs(rnd.nextInt() % 2);
                            }
                        }
                    }
                }
                else if(cdir == 1)
                {
                    if(introcnt % 3 == 0)
                        spincnt--;
                    if(spincnt < 0)
                    {
                        spincnt = 1;
                        cdir = 0;
                        coinspincnt++;
                        if(coinspincnt > 3)
                        {
                            tossresultflag = true;
                            tossresult = Math.abs(rnd.nextInt() % 2);
                            if(tossresult == headcoin)
                                tosswinlose = 1;
                            else
                                tosswinlose = 0;
                            if(tosswinlose == 0)
                            {
                                opptosswinlose = Math.abs(rnd.nextInt() % 2);
                            }
                        }
                    }
                }
            }
            else if(tossresultflag)
            {
                // Once the result is known, the proceed button replaces the toss prompt. The
                // handlers then route to overs or to the bat-or-bowl choice.
                g.drawImage(procbtn, (W / 2)-150, (H - procbtn.getHeight() - 5), g.TOP | g.HCENTER);
                Fontclass.drawStringWOL(g, "PROCEED", (W / 2) - 4 - 150, (H - procbtn.getHeight() + 2), 20, 0, Fontclass.WOLB, 0);
            }
            
        }
        else if(!tosscoin_firekey)
        {
            
        }
        if(!tosscoin_lfkey)
        {
            // Unpressed, the left arrow shifts between x 10 and x 8 every three frames, giving a
            // small blink.
            if(introcnt % 6 < 3)
                g.drawImage(arrleft, 10, 285, ANCHOR_VCENTER_LEFT);
            else
                g.drawImage(arrleft, 8, 285, ANCHOR_VCENTER_LEFT);
        }
        
        else if(tosscoin_lfkey)
        {
            // A press is shown for four frames. arrcnt counts them, and on the fourth the call
            // flips and the spin restarts from the called face: heads at 0 going up, tails at 5
            // going down. coinspincnt is then cleared and the press flag dropped. Meanwhile the
            // arrow is drawn pressed at x 0.
            arrcnt++;
            if(arrcnt > 3)
            {
                if(headcoin == 0)
                    headcoin = 1;
                else if(headcoin == 1)
                    headcoin = 0;
                if(headcoin == 0)
                {
                    spincnt = 0;
                    cdir = 0;
                }
                else if(headcoin == 1)
                {
                    spincnt = 5;
                    cdir = 1;
                }
                coinspincnt = 0;
                arrcnt = 0;
                tosscoin_lfkey = false;
            }
            g.drawImage(arrleft, 0, 285, ANCHOR_VCENTER_LEFT);
        }
        if(!tosscoin_rgkey)
        {
            // The right arrow is anchored by its right edge at x 340, or 338 on the alternate
            // blink frames.
            if(introcnt % 6 < 3)
                g.drawImage(arrright, W - 150 - 150, 285, ANCHOR_VCENTER_RIGHT);
            
            else
                g.drawImage(arrright, W - 150 - 2 - 150, 285, ANCHOR_VCENTER_RIGHT);
            
            
        }
        
        else if(tosscoin_rgkey)
        {
            // Same four-frame press as the left arrow. Both arrows simply toggle the call, since
            // there are only two faces.
            arrcnt++;
            if(arrcnt > 3)
            {
                if(headcoin == 0)
                    headcoin = 1;
                else if(headcoin == 1)
                    headcoin = 0;
                if(headcoin == 0)
                {
                    spincnt = 0;
                    cdir = 0;
                }
                else if(headcoin == 1)
                {
                    spincnt = 5;
                    cdir = 1;
                }
                coinspincnt = 0;
                arrcnt = 0;
                tosscoin_rgkey = false;
            }
            g.drawImage(arrright, W - 150 - 150, 285, ANCHOR_VCENTER_RIGHT);
            
        }
        
        // headcoin 0 is shown as HEADS and 1 as TAILS; it is the value the toss result is compared
        // with.
        if(headcoin == 0)
        {
            Fontclass.drawStringWOL(g, "HEADS", W / 2 - 150, 280, 20, 0, Fontclass.WOLB, 0);
        }
        else if(headcoin == 1)
        {
            Fontclass.drawStringWOL(g, "TAILS", W / 2 - 150, 280, 20, 0, Fontclass.WOLB, 0);
        }
        g.setClip(0, 0, W, H);
        
        // The toss prompt sits where the proceed button appears later, in the bottom strip that
        // the touch handler treats as the toss button.
        if(!tosscoin_firekey)
        {
            Fontclass.drawStringWOL(g, "TAP HERE FOR TOSS", W / 2 - 10 - 150, (H - procbtn.getHeight() + 2), 20, 0, Fontclass.WOLB, 0);
        }
        
        // winint 0 to 3 names the round. The matchup below uses the opponent field for that round.
        if(winint == 0)
            Fontclass.drawStringWOOL(g,"PRE-QUARTER FINAL",(W/2)-150,(130),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        else if(winint == 1)
            Fontclass.drawStringWOOL(g,"QUARTER FINAL",(W/2)-150,(130),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        else if(winint == 2)
            Fontclass.drawStringWOOL(g,"SEMI FINAL",(W/2)-150,(130),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        else if(winint == 3)
            Fontclass.drawStringWOOL(g,"FINAL",(W/2)-150,(130),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        
        if(winint == 0)
        {
            Fontclass.drawStringWOOL(g,""+GroupA[userteam],(W/2)+6-150,168-2,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
            Fontclass.drawStringWOOL(g,"v/s",(W/2)+6-150,168+13,g.TOP | g.LEFT,0,Fontclass.WOOLW,1);
            Fontclass.drawStringWOOL(g,""+GroupA[oppteam],(W/2)+6-150,210-14,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        }
        else if(winint == 1)
        {
            Fontclass.drawStringWOOL(g,""+GroupA[userteam],(W/2)+6-150,168-2,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
            Fontclass.drawStringWOOL(g,"v/s",(W/2)+6-150,168+13,g.TOP | g.LEFT,0,Fontclass.WOOLW,1);
            Fontclass.drawStringWOOL(g,""+GroupA[qteam],(W/2)+6-150,210-14,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        }
        else if(winint == 2)
        {
            Fontclass.drawStringWOOL(g,""+GroupA[userteam],(W/2)+6-150,168-2,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
            Fontclass.drawStringWOOL(g,"v/s",(W/2)+6-150,168+13,g.TOP | g.LEFT,0,Fontclass.WOOLW,1);
            Fontclass.drawStringWOOL(g,""+GroupA[steam],(W/2)+6-150,210-14,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        }
        else if(winint == 3)
        {
            Fontclass.drawStringWOOL(g,""+GroupA[userteam],(W/2)+6-150,168-2,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
            Fontclass.drawStringWOOL(g,"v/s",(W/2)+6-150,168+13,g.TOP | g.LEFT,0,Fontclass.WOOLW,1);
            Fontclass.drawStringWOOL(g,""+GroupA[fteam],(W/2)+6-150,210-14,g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
        }
        
        // After the result, a player win is announced. After a loss, the opponent's choice is
        // shown; that choice decides on the commentary page whether the player bats or bowls.
        if(tossresultflag)
        {
            if(tosswinlose == 1)
            {
                
                Fontclass.drawStringWOOL(g,"YOU WON THE TOSS",(W/2)-6-150,(222),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                
            }
            else if(tosswinlose == 0)
            {
                if(opptosswinlose == 0)
                    Fontclass.drawStringWOOL(g,"Opponent selected to Bat",(W/2)+26-150,(222),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
                else if(opptosswinlose == 1)
                    Fontclass.drawStringWOOL(g,"Opponent selected to Bowl",(W/2)+26-150,(222),g.TOP | g.LEFT,0,Fontclass.WOOLW,0);
            }
            
        }
        
        g.setClip(0, 0, W, H);
    }
    
    
    /**
     * Returns the toss to its starting state: call heads, no arrow or fire press pending, no spin
     * and no result. The menu runs it when a new game starts. The commentary handler between
     * rounds clears only the fire and result flags, so later rounds keep the previous call.
     */
    public void resetpp()
    {
        headcoin = 0;
        tosscoin_rgkey = false;
        tosscoin_lfkey = false;
        tosscoin_firekey = false;
        spincnt = 0;
        coinspincnt = 0;
        cdir = 0;
        arrcnt = 0;
        tossresultflag = false;
        tossresult = 0;
        tosswinlose = 0;
        opptosswinlose = 0;
        usertosswinlose = 0;
        
    }
    
    /**
     * While dontload is false, loads the pitch, stumps, umpire, ball and scoreboard images.
     * imgStumps and umpire are allocated anew on each call, so their null checks always pass and
     * those images are loaded each time. The other images are loaded only while still null. One
     * try covers everything, so a failure leaves the remaining images unset.
     */
    public void gameImgLoad()
    {
        
        try
        {
            
            
            
            if(dontload == false)
            {
                if(imgPitch == null)
                    imgPitch = Image.createImage("/pitch_11032010/pitch.png");
                imgStumps = new Image[3];
                if(imgStumps[0] == null)
                    imgStumps[0] = Image.createImage("/pitch_11032010/stumpsTop.png");
                if(imgStumps[1] == null)
                    imgStumps[1] = Image.createImage("/pitch_11032010/stumpsBottom.png");
                if(imgStumps[2] == null)
                    imgStumps[2] = Image.createImage("/pitch_11032010/stumpsBowled.png");
                umpire = new Image[4];
                for(int i = 0;i < umpire.length;i++)
                {
                    if(umpire[i] == null)
                        umpire[i] = Image.createImage("/umpire_11032010/umpire" + i + ".png");
                }
                if(ball == null)
                    ball = Image.createImage("/other_11032010/ball.png");
                if(scr_img == null)
                    scr_img = Image.createImage("/scoreboard_11032010/scr_img.png");
                if(runimg == null)
                    runimg = Image.createImage("/scoreboard_11032010/runimg.png");
                if(runoneimg == null)
                    runoneimg = Image.createImage("/scoreboard_11032010/runoneimg.png");
                // Loads s0 to s7 into the eight slots of s. The loop follows the array length, so
                // resizing s changes how many files are read.
                for(int i = 0;i < s.length;i++)
                {
                    if(s[i] == null)
                        s[i] = Image.createImage("/scoreboard_11032010/s" + i + ".png");
                }
            }
            
            
        } catch (Exception e)
        {
            System.out.println("s[i]..s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]s[i]");
        }
        
    }
    
    /**
     * Starts the given player only when sound is on and the player is not null. Any exception is
     * printed and swallowed, so a sound failure never interrupts the menus.
     */
    public void playSnd(Player player)
    {
        if(sound)
        {
            if(player != null)
            {
                try
                {
                    player.prefetch();
                    player.realize();
                    player.start();
                }
                catch(Exception e)
                {
                    System.out.println("Exception in playing sound "+e);
                }
            }
        }
    }
    
    /**
     * Stops and then deallocates the player, releasing its resources, but only when sound is on
     * and the player is STARTED or REALIZED. Other states are left alone, and exceptions are
     * printed and ignored.
     */
    public void stopSnd(Player player)
    {
        if(sound)
        {
            try
            {
                if((player != null) && ((player.getState() == Player.STARTED) || (player.getState() == Player.REALIZED)))
                {
                    player.stop();
                    player.deallocate();
                }
            }
            catch(Exception e)
            {
                System.out.println("Exception in stopping sound "+e);
            }
        }
    }
    
    
    /**
     * Each case pairs a directional or soft-key code with a keypad digit or symbol and acts on the
     * page in Menupage. Fire and the left soft key each spell out most page actions in full, and
     * pointerPressed repeats them again. A change to any transition must therefore be copied to
     * all three places.
     */
    public void keyPressed(int KeyCode)
    {
        switch(KeyCode)
        {
            
            case -5:
            case 53: //Fire key / 5
            {
                
                // Any confirm on the intro skips to the main menu and resets count.
                if(Menupage.equals("intro"))
                {
                    count=0;
                    Menupage = "menu";
                    
                }
                else
                if(Menupage.equals("menu"))
                {
                    // Item 0 goes on to pick a location. Item 1 skips that with a random stadium
                    // from 0 to 2. Both reset winint, totalruns and the toss through resetpp, so a
                    // new tournament starts from the first round. Item 2 asks to exit.
                    if(mitem == 0)
                    {
                        mitem = 0;
                        winint = 0;
                        totalruns = 0;
                        Menupage = "location";
                        resetpp();
                        
                        
                        
                    }
                    else if(mitem == 1)
                    {
                        mitem = 0;
                        winint = 0;
                        totalruns = 0;
                        stad = Math.abs(rnd.nextInt() % 3);
                        Menupage = "team";
                        resetpp();
                    }
                    else if(mitem == 2)
                    {
                        Menupage = "exit";
                        
                    }
                    
                    
                }
                else if(Menupage.equals("submenu"))
                {
                    
                    
                    // Submenu: Continue returns to the game screen matching playwat with
                    // GAME_SCREEN_START. New Game sets dontload, clears the toss flags and goes
                    // back to the main menu. The other two rows open help and high scores.
                    if(mitem == 0)
                    {
                        if(playwat == 0)
                        {
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_START);
                            midlet.display.setCurrent(midlet.canvas);
                            
                        }
                        
                        else if(playwat == 1)
                        {
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_START);
                            midlet.display.setCurrent(midlet.canvas);
                        }
                        
                    }
                    
                    else if(mitem == 1)
                    {
                        
                        if(dontload == false)
                        {
                            dontload = true;
                        }
                        
                        tosscoin_firekey = false;
                        tossresultflag = false;
                        spincnt = 0;
                        Menupage = "menu";
                        mitem = 0;
                        
                    }
                    
                    else if(mitem == 2)
                    {
                        Menupage = "help";
                    }
                    else if(mitem == 3)
                    {
                        Menupage = "topscore";
                        
                    }
                    
                    
                }
                
                else if(Menupage.equals("location"))
                {
                    // Location: the chosen index is kept as stad, which the commentary page uses
                    // to name the venue.
                    stad = mitem;
                    mitem = 0; //for next menu (team)
                    Menupage = "team";
                    
                }
                else if(Menupage.equals("team"))
                {
                    // Records the player's team, then places the opponent cursor on index 1 if the
                    // player picked index 0, and on 0 otherwise. That way the cursor never starts
                    // on the player's own team.
                    userteam = mitem;
                    if(userteam == 0)
                        mitem = 1;
                    else
                        mitem = 0;
                    team = mitem;
                    msg = 0;
                    Menupage = "oppteam";
                    
                }
                else if(Menupage.equals("oppteam"))
                {
                    
                    // pqteam remembers the first-round opponent, so qteamrnd and the later pickers
                    // can exclude it.
                    oppteam = mitem;
                    pqteam=oppteam;
                    msg = 0;
                    
                    Menupage = "commentry";
                    
                }
                else if(Menupage.equals("winmatch"))
                {
                    // In match mode a win picks the next opponent from winint: 1 the
                    // quarter-final, 2 the semi-final, 3 the final. It then returns to commentary
                    // with msg 0. winint 4, after the final, goes to End instead. A practice match
                    // returns to the main menu. winwkt is cleared in every case.
                    if(!notmatch)
                    {
                        if(winint == 1)
                        {
                            oppteam = qteamrnd();
                            
                        }
                        else if(winint == 2)
                        {
                            oppteam = steamrnd();
                            
                        }
                        else if(winint == 3)
                        {
                            oppteam = fteamrnd();
                            
                        }
                        else if(winint == 4)
                        {
                            End();
                            
                        }
                        if(winint != 4)
                        {
                            msg = 0;
                            Menupage = "commentry";
                        }
                        
                        
                    }
                    else
                    {
                        mitem = 0;
                        Menupage = "menu";
                        
                    }
                    
                    winwkt = false;
                    System.out.println("opptea222222222222222222  "+oppteam);
                    
                }
                else if(Menupage.equals("loosematch"))
                {
                    // A loss in match mode goes to End for the high-score check. A practice loss
                    // returns to the main menu.
                    if(!notmatch)
                    {
                        End();
                        
                    }
                    else
                    {
                        mitem = 0;
                        Menupage = "menu";
                        
                    }
                    
                }
                else if(Menupage.equals("commentry"))
                {
                    
                    // msg 0: the first round goes through the bat-or-bowl menu. Later rounds go
                    // straight to the toss with its fire and result flags cleared.
                    if(msg == 0)
                    {
                        if(winint == 0)
                        {
                            mitem = 0;
                            Menupage = "batorball";
                            
                        }
                        else if(winint > 0)
                        {
                            System.out.println("oppteamqwqw  "+oppteam);
                            Menupage = "tosscoin";
                            tosscoin_firekey = false;
                            tossresultflag = false;
                            mitem = 0;
                            
                            
                        }
                        
                        
                    }
                    else if((msg == 1) || (msg == 2) || (msg == 7))
                    {
                       
                        // ins records which instructions to show: 0 after bowling practice and 3
                        // after batting practice. For msg 7, playwat and ins come from the toss.
                        // The player bowls (playwat 0, ins 4) when the opponent won and chose to
                        // bat, or when the player won and picked BOWLING. The player bats (playwat
                        // 1, ins 5) in the two opposite cases.
                        if(msg == 1)
                            ins = 0;
                        else if(msg == 2)
                            ins = 3;
                        else if(msg == 7)
                        {
                            if(((tosswinlose == 0) && (opptosswinlose == 0)) || ((tosswinlose == 1) && (usertosswinlose == 1)))
                            {
                                playwat = 0;
                                ins = 4;
                                
                            }
                            else if(((tosswinlose == 0) && (opptosswinlose == 1)) || ((tosswinlose == 1) && (usertosswinlose == 0)))
                            {
                                playwat = 1;
                                ins = 5;
                                
                            }
                        }
                        Menupage = "instruction";
                        
                    }
                    
                    else if(msg == 4)
                    {
                    }
                    else if((msg == 5) || (msg == 6))
                    {
                        
                        // msg 5 and 6 return to the main menu, while msg 4 and 100 ignore the fire
                        // key.
                        Menupage = "menu";
                        
                    }
                    
                }
                else if(Menupage.equals("batorball"))
                {
                    // Row 0 is bowling practice: playwat 0, msg 1 and gameScreen1 prepared. Row 1
                    // is batting practice: playwat 1, msg 2 and gameScreen prepared. Both set
                    // notmatch true. Row 2 is match mode: it clears notmatch and goes to the toss.
                    // Rows 0 and 1 call into midlet.canvas, so it must already exist.
                    if(mitem == 0)
                    {
                        playwat = 0;
                        mitem = 0;
                        msg = 1;
                        midlet.canvas.gameScreen1.initGameMode();
                        Menupage = "commentry";
                        notmatch = true;
                    }
                    else if(mitem == 1)
                    {
                        playwat = 1;
                        msg = 2;
                        midlet.canvas.gameScreen.initGameMode();
                        
                        Menupage = "commentry";
                        notmatch = true;
                        
                    }
                    else if(mitem == 2)
                    {
                        notmatch = false;
                        Menupage = "tosscoin";
                        mitem = 0;
                        
                    }
                    
                }
                
                
                else if(Menupage.equals("mode"))
                {
                    
                    // Mode row 0 builds a fresh MainCanvas before preparing the game mode,
                    // replacing the previous canvas object. Row 1 creates one only when none
                    // exists, and then shows the instructions with ins 1 or 2.
                    if(mitem == 0)
                    {
                        midlet.canvas = new MainCanvas(midlet);
                        if(playwat == 0)
                        {
                            
                            
                            msg = 1;
                            midlet.canvas.gameScreen1.initGameMode();
                            
                        }
                        else if(playwat == 1)
                        {
                            msg = 2;
                            midlet.canvas.gameScreen.initGameMode();
                            
                        }
                        Menupage = "commentry";
                        
                        
                    }
                    else if(mitem == 1)
                    {
                        if(playwat == 0)
                        {
                            ins = 1;
                            if(midlet.canvas == null)
                            {
                                midlet.canvas = new MainCanvas(midlet);
                            }
                            midlet.canvas.gameScreen1.initGameMode();
                            Menupage = "instruction";
                            
                        }
                        else if(playwat == 1)
                        {
                            ins = 2;
                            if(midlet.canvas == null)
                            {
                                midlet.canvas = new MainCanvas(midlet);
                            }
                            midlet.canvas.gameScreen.initGameMode();
                            Menupage = "instruction";
                            
                        }
                        
                    }
                    
                }
                else if(Menupage.equals("tosscoin"))
                {
                    // The first press starts the spin. Presses while the coin is still spinning
                    // fall through both tests and are ignored. After the result, a losing player
                    // goes to overs, since the opponent has already chosen, and a winning player
                    // goes to the bat-or-bowl choice.
                    if(!tosscoin_firekey)
                    {
                        tosscoin_firekey = true;
                        
                    }
                    
                    else if(tosscoin_firekey && tossresultflag)
                    {
                        
                        if(tosswinlose == 0)
                        {
                            mitem = 0;
                            Menupage = "overs";
                            
                        }
                        else if(tosswinlose == 1)
                        {
                            Menupage = "selectbatball";
                            
                        }
                        
                    }
                    
                    
                }
                else if(Menupage.equals("instruction"))
                {
                    // Practice games (msg not 7) open the screen given by playwat with
                    // GAME_SCREEN_LOAD. In match mode playwat and tossball are worked out from the
                    // toss again. The order matters: initGameMode on the chosen screen, then
                    // initScreen, then the canvas is made current. tossball is true exactly when
                    // the player bowls.
                    if((playwat == 0) && (msg != 7))
                    {
                        midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                        midlet.display.setCurrent(midlet.canvas);
                        System.out.println("fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");
                        
                    }
                    else if((playwat == 1) && (msg != 7))
                    {
                        midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                        midlet.display.setCurrent(midlet.canvas);
                        
                    }
                    else if(tosswinlose == 0)
                    {
                        if(opptosswinlose == 0)
                        {
                            playwat = 0;
                            tossball = true;
                            midlet.canvas.gameScreen1.initGameMode();
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                            midlet.display.setCurrent(midlet.canvas);
                            System.out.println("ttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttt");
                            
                        }
                        else if(opptosswinlose == 1)
                        {
                            playwat = 1;
                            tossball = false;
                            midlet.canvas.gameScreen.initGameMode();
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                            midlet.display.setCurrent(midlet.canvas);
                            System.out.println("6666666666666666666666666666666666");
                            
                        }
                    }
                    else if(tosswinlose == 1)
                    {
                        if(usertosswinlose == 0)
                        {
                            tossball = false;
                            playwat = 1;
                            midlet.canvas.gameScreen.initGameMode();
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                            
                            midlet.display.setCurrent(midlet.canvas);
                        }
                        else if(usertosswinlose == 1)
                        {
                            tossball = true;
                            playwat = 0;
                            midlet.canvas.gameScreen1.initGameMode();
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                            
                            midlet.display.setCurrent(midlet.canvas);
                        }
                        
                    }
                    
                }
                else if(Menupage.equals("overs"))
                {
                    // Rows 0 to 2 give 5, 10 and 20 overs. Any other mitem keeps the previous
                    // noofovers. msg 7 then shows the match-mode commentary.
                    if(mitem == 0)
                    {
                        noofovers = 5;
                        
                    }
                    else if(mitem == 1)
                    {
                        noofovers = 10;
                        
                    }
                    else if(mitem == 2)
                    {
                        noofovers = 20;
                        
                    }
                    msg = 7;
                    Menupage = "commentry";
                    
                }
                
                else if(Menupage.equals("ballerlist"))
                {
                }
                else if(Menupage.equals("selectbatball"))
                {
                    // The row index becomes usertosswinlose: 0 batting and 1 bowling, in
                    // selbatball order. The commentary and instruction handlers read it.
                    usertosswinlose = mitem;
                    mitem = 0;
                    Menupage = "overs";
                    
                    
                }
            }
                break;
            case -4:
            case 54: //Right key / 6
            {
                // Moves right until the last location, then stops without wrapping.
                if(Menupage.equals("location"))
                {
                    if(mitem < locmenu.length - 1)
                        mitem++;
                    
                }
                else if(Menupage.equals("team"))
                {
                    // Jumps from left-column row k to right-column row k, which is index k + 7. An
                    // index already in the right column is unchanged.
                    if(mitem == 0)
                        mitem = 7;
                    else if(mitem == 1)
                        mitem = 8;
                    else if(mitem == 2)
                        mitem = 9;
                    else if(mitem == 3)
                        mitem = 10;
                    else if(mitem == 4)
                        mitem = 11;
                    else if(mitem == 5)
                        mitem = 12;
                    else if(mitem == 6)
                        mitem = 13;
                    
                }
                
                else if(Menupage.equals("oppteam"))
                {
                    
                    // Same column jump as on the team page, but refused when the destination is
                    // the player's own team.
                    if((mitem == 0) && (userteam != 7))
                    {
                        mitem = 7;
                        
                    }
                    else if((mitem == 1) && (userteam != 8))
                    {
                        mitem = 8;
                        
                    }
                    else if((mitem == 2) && (userteam != 9))
                    {
                        mitem = 9;
                        
                    }
                    else if((mitem == 3) && (userteam != 10))
                    {
                        mitem = 10;
                        
                    }
                    else if((mitem == 4) && (userteam != 11))
                    {
                        mitem = 11;
                        
                    }
                    else if((mitem == 5) && (userteam != 12))
                    {
                        mitem = 12;
                        
                    }
                    else if((mitem == 6) && (userteam != 13))
                    {
                        mitem = 13;
                        
                    }
                }
                
                else if(Menupage.equals("tosscoin"))
                {
                    // Only before the toss starts: sets the flag that tosscoin acts on over the
                    // next four frames to flip the call.
                    if(!tosscoin_firekey)
                    {
                        tosscoin_rgkey = true;
                        
                    }
                    
                }
                
            }
                break;
            case -3:
            case 52: //Left key / 4
            {
                // Moves left down to the first location, then stops without wrapping.
                if(Menupage.equals("location"))
                {
                    if(mitem > 0)
                        mitem--;
                    
                }
                else if(Menupage.equals("team"))
                {
                    // Jumps from right-column row k (index k + 7) back to left-column row k. An
                    // index already in the left column is unchanged.
                    if(mitem == 7)
                        mitem = 0;
                    else if(mitem == 8)
                        mitem = 1;
                    else if(mitem == 9)
                        mitem = 2;
                    else if(mitem == 10)
                        mitem = 3;
                    else if(mitem == 11)
                        mitem = 4;
                    else if(mitem == 12)
                        mitem = 5;
                    else if(mitem == 13)
                        mitem = 6;
                    
                }
                else if(Menupage.equals("oppteam"))
                {
                    
                    // Same jump back, refused when the destination is the player's own team.
                    if((mitem == 7) && (userteam != 0))
                    {
                        mitem = 0;
                        
                    }
                    else if((mitem == 8) && (userteam != 1))
                    {
                        mitem = 1;
                        
                    }
                    else if((mitem == 9) && (userteam != 2))
                    {
                        mitem = 2;
                        
                    }
                    else if((mitem == 10) && (userteam != 3))
                    {
                        mitem = 3;
                        
                    }
                    else if((mitem == 11) && (userteam != 4))
                    {
                        mitem = 4;
                        
                    }
                    else if((mitem == 12) && (userteam != 5))
                    {
                        mitem = 5;
                        
                    }
                    else if((mitem == 13) && (userteam != 6))
                    {
                        mitem = 6;
                        
                    }
                }
                else if(Menupage.equals("tosscoin"))
                {
                    if(!tosscoin_firekey)
                    {
                        tosscoin_lfkey = true;
                        
                    }
                    
                }
                
            }
                break;
            case -2:
            case 56: //Down key / 8
            {
                if(Menupage.equals("menu"))
                {
                    // Down wraps from the last entry to the first on every list page.
                    mitem++;
                    if(mitem > mmenu.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                
                else if(Menupage.equals("submenu"))
                {
                    mitem++;
                    if(mitem > submenu.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                
                else if(Menupage.equals("team"))
                {
                    
                    mitem++;
                    if(mitem > GroupA.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                else if(Menupage.equals("oppteam"))
                {
                    
                    // Steps down, skipping the player's own team, and wraps. For example, with
                    // userteam 13 and the cursor at 12, the cursor steps to 13, skips to 14 and
                    // wraps to 0. With userteam 0 and the cursor at 13, it steps to 14 and wraps
                    // to 1, so index 0 is skipped at the wrap too.
                    mitem++;
                    if(userteam == mitem) //users country is not display
                    {
                        mitem++;
                        
                    }
                    if((mitem > GroupA.length - 1) && (userteam != 0))
                    {
                        mitem = 0;
                        
                    }
                    else if((mitem > GroupA.length - 1) && (userteam == 0))
                    {
                        mitem = 1;
                        
                    }
                }
                else if(Menupage.equals("batorball"))
                {
                    mitem++;
                    if(mitem > bbmenu.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                else if(Menupage.equals("mode"))
                {
                    mitem++;
                    // Wraps at len, which only the paint of this page sets.
                    if(mitem > len - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                else if(Menupage.equals("overs"))
                {
                    mitem++;
                    if(mitem > overmenu.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                
                else if(Menupage.equals("ballerlist"))
                {
                    
                }
                
                
                else if(Menupage.equals("selectbatball"))
                {
                    mitem++;
                    if(mitem > selbatball.length - 1)
                    {
                        mitem = 0;
                        
                    }
                    
                }
                // A separate if, not part of the chain above: press stays 2 while Down is held on
                // the instructions page, until keyReleased clears it.
                if(Menupage.equals("instruction"))
                    press = 2;
                
            }
                break;
            case -1:
            case 50: //Up key / 2
            {
                
                if(Menupage.equals("menu"))
                {
                    // Up wraps from the first entry to the last on every list page.
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = mmenu.length - 1;
                        
                    }
                    
                }
                
                else if(Menupage.equals("submenu"))
                {
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = submenu.length - 1;
                        
                    }
                    
                }
                
                else if(Menupage.equals("team"))
                {
                    
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = GroupA.length - 1;
                        
                    }
                    
                }
                else if(Menupage.equals("oppteam"))
                {
                    
                    // Steps up, skipping the player's own team, and wraps. With userteam 13 and
                    // the cursor at 0, it goes to −1 and wraps to 12. With userteam 0 and the
                    // cursor at 1, it steps to 0, skips to −1 and wraps to 13.
                    mitem--;
                    if(userteam == mitem) //users country is not display
                    {
                        mitem--;
                        
                    }
                    if((mitem < 0) && (userteam != GroupA.length - 1))
                    {
                        mitem = GroupA.length - 1;
                        
                    }
                    else if((mitem < 0) && (userteam == GroupA.length - 1))
                    {
                        mitem = GroupA.length - 2;
                        
                    }
                }
                else if(Menupage.equals("batorball"))
                {
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = bbmenu.length - 1;
                        
                    }
                    
                }
                else if(Menupage.equals("mode"))
                {
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = len - 1;
                        
                    }
                    
                }
                else if(Menupage.equals("overs"))
                {
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = overmenu.length - 1;
                        
                    }
                    
                }
                
                else if(Menupage.equals("ballerlist"))
                {
                    
                }
                
                else if(Menupage.equals("selectbatball"))
                {
                    mitem--;
                    if(mitem < 0)
                    {
                        mitem = selbatball.length - 1;
                        
                    }
                    
                }
                // press stays 1 while Up is held on the instructions page.
                if(Menupage.equals("instruction"))
                    press = 1;
                
            }
                break;
            
            case -7:
                case 35: //Right soft key / #
            {
                // Right soft key: on the sound prompt it turns sound off. Elsewhere it acts as
                // BACK or NO, returning to the main menu, the bat-or-bowl page or the submenu
                // depending on the page.
                if(Menupage.equals("sound"))
                {
                    sound = false;
                    mitem = 0;
                    Menupage = "intro";
                    
                }
                else if(Menupage.equals("location") || Menupage.equals("team") || Menupage.equals("oppteam") || Menupage.equals("wannacompete"))
                {
                    
                    mitem = 0;
                    Menupage = "menu";
                    
                }
                else  if(Menupage.equals("mode"))
                {
                    mitem = 0;
                    Menupage = "batorball";
                    
                }
                else if(Menupage.equals("help") || Menupage.equals("story") || Menupage.equals("info") || Menupage.equals("topscore"))
                {
                    mitem = 0;
                    Menupage = "submenu";
                    
                }
                else if(Menupage.equals("exit"))
                {
                    mitem = 0;
                    Menupage = "menu";
                    
                }
                else if(Menupage.equals("subexit"))
                {
                    mitem = 0;
                    Menupage = "submenu";
                    
                }
                
            }
                break;
            
            
            case -6:
                case 42: //Left soft key / *
            {
                // Left soft key: on the sound prompt it turns sound on. On the list pages it
                // repeats the fire actions, and it is YES on the submission and exit questions.
                // Unlike fire, it does nothing on the intro, commentary, toss, instruction or
                // result pages.
                if(Menupage.equals("sound"))
                {
                    sound = true;
                    mitem = 0;
                    Menupage = "intro";
                    
                }
                else if(Menupage.equals("menu"))
                {
                    if(mitem == 0)
                    {
                        mitem = 0;
                        winint = 0;
                        totalruns = 0;
                        Menupage = "location";
                        resetpp();
                        
                        
                        
                    }
                    else if(mitem == 1)
                    {
                        mitem = 0;
                        winint = 0;
                        totalruns = 0;
                        stad = Math.abs(rnd.nextInt() % 3);
                        Menupage = "team";
                        resetpp();
                    }
                    else if(mitem == 2)
                    {
                        Menupage = "exit";
                        
                    }
                    
                    
                }
                else if(Menupage.equals("submenu"))
                {
                    
                    
                    if(mitem == 0)
                    {
                        if(playwat == 0)
                        {
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_START);
                            midlet.display.setCurrent(midlet.canvas);
                            
                        }
                        
                        else if(playwat == 1)
                        {
                            midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_START);
                            midlet.display.setCurrent(midlet.canvas);
                        }
                        
                    }
                    
                    else if(mitem == 1)
                    {
                        
                        if(dontload == false)
                        {
                            dontload = true;
                        }
                        
                        tosscoin_firekey = false;
                        tossresultflag = false;
                        spincnt = 0;
                        Menupage = "menu";
                        mitem = 0;
                        
                    }
                    
                    else if(mitem == 2)
                    {
                        Menupage = "help";
                    }
                    else if(mitem == 3)
                    {
                        Menupage = "topscore";
                        
                    }
                    
                    
                }
                
                else if(Menupage.equals("location"))
                {
                    stad = mitem;
                    mitem = 0; //for next menu (team)
                    Menupage = "team";
                    
                }
                else if(Menupage.equals("team"))
                {
                    userteam = mitem;
                    if(userteam == 0)
                        mitem = 1;
                    else
                        mitem = 0;
                    team = mitem;
                    msg = 0;
                    Menupage = "oppteam";
                    
                }
                else if(Menupage.equals("oppteam"))
                {
                    
                    oppteam = mitem;
                    pqteam=oppteam;
                    msg = 0;
                    Menupage = "commentry";
                    
                    
                }
                else if(Menupage.equals("batorball"))
                {
                    if(mitem == 0)
                    {
                        playwat = 0;
                        mitem = 0;
                        msg = 1;
                        midlet.canvas.gameScreen1.initGameMode();
                        Menupage = "commentry";
                        notmatch = true;
                    }
                    else if(mitem == 1)
                    {
                        playwat = 1;
                        msg = 2;
                        midlet.canvas.gameScreen.initGameMode();
                        
                        Menupage = "commentry";
                        notmatch = true;
                    }
                    else if(mitem == 2)
                    {
                        notmatch = false;
                        Menupage = "tosscoin";
                        mitem = 0;
                        
                    }
                    
                }
                
                
                
                else if(Menupage.equals("mode"))
                {
                    
                    if(mitem == 0)
                    {
                        midlet.canvas = new MainCanvas(midlet);
                        if(playwat == 0)
                        {
                            
                            
                            msg = 1;
                            midlet.canvas.gameScreen1.initGameMode();
                            
                        }
                        else if(playwat == 1)
                        {
                            msg = 2;
                            midlet.canvas.gameScreen.initGameMode();
                            
                        }
                        Menupage = "commentry";
                        
                        
                    }
                    else if(mitem == 1)
                    {
                        if(playwat == 0)
                        {
                            ins = 1;
                            if(midlet.canvas == null)
                            {
                                midlet.canvas = new MainCanvas(midlet);
                            }
                            midlet.canvas.gameScreen1.initGameMode();
                            Menupage = "instruction";
                            
                        }
                        else if(playwat == 1)
                        {
                            ins = 2;
                            if(midlet.canvas == null)
                            {
                                midlet.canvas = new MainCanvas(midlet);
                            }
                            midlet.canvas.gameScreen.initGameMode();
                            Menupage = "instruction";
                        }
                        
                    }
                    
                }
                
                else if(Menupage.equals("overs"))
                {
                    if(mitem == 0)
                    {
                        noofovers = 5;
                        
                    }
                    else if(mitem == 1)
                    {
                        noofovers = 10;
                        
                    }
                    else if(mitem == 2)
                    {
                        noofovers = 20;
                        
                    }
                    msg = 7;
                    Menupage = "commentry";
                    
                }
                
                else if(Menupage.equals("ballerlist"))
                {
                }
                
                else if(Menupage.equals("selectbatball"))
                {
                    usertosswinlose = mitem;
                    mitem = 0;
                    Menupage = "overs";
                    
                }
                else if(Menupage.equals("wannacompete"))
                {
                    
                    
                    // Builds a new SubmitGlobal screen on each press and makes it current.
                    // Menupage stays on the submission question.
                    midlet.submitglobal = new SubmitGlobal(midlet);
                    midlet.display.setCurrent(midlet.submitglobal);
                }
                else if(Menupage.equals("exit"))
                {
                    // Both exit questions end the application through destroy.
                    destroy();
                }
                else if(Menupage.equals("subexit"))
                {
                    destroy();
                }
                
                
                
            }
            break;
            
            
            
            
        }
        
    }
    
    /**
     * Hit-tests taps against the same fixed 640 by 360 layout that paint uses. Every bound is
     * strict, so a tap exactly on an edge pixel misses. The soft-key areas are 70 by 40 corners:
     * bottom-left for select, YES or ON, and bottom-right for back, NO or OFF. The sound and exit
     * icons use 80 by 80 corners.
     */
    public void pointerPressed(int x, int y)
    {
        if(Menupage.equals("sound"))
        {
            // The bottom-right area, x 571–639 and y 321–359, turns sound off. The bottom-left
            // area, x 1–69, turns it on.
            if(x > (W - 70) && x < W && y > (H - 40) && y < H)
            {
                sound = false;
                mitem = 0;
                Menupage = "intro";
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                sound = true;
                mitem = 0;
                Menupage = "intro";
            }
        }
        else if(Menupage.equals("intro"))
        {
            // Any tap on the intro skips to the main menu.
            count=0;
            Menupage = "menu";
            
        }
        else if(Menupage.equals("menu"))
        {
            int sY = 173;
            int height = 27;
            // Rows accept x 1–189, with y 174–199 for row 0, 201–226 for row 1 and 228–253 for row
            // 2. A tap on a row only moves the cursor; the bottom-left corner confirms it.
            if(x > 0 && x < 190 && y > sY && y < sY + 1 * height)
            {
                mitem = 0;
                
            }
            else if(x > 0 && x < 190 && y > sY + 1 * height && y < sY + 2 * height)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < 190 && y > sY + 2 * height && y < sY + 3 * height)
            {
                mitem = 2;
                
            }
            else if(x > W - 80 && x < W && y > 0 && y < 80)
            {
                // Flips the sound flag. The icon drawn in this corner follows the flag on the next
                // paint.
                if(sound)
                {
                    sound = false;
                    
                }
                else if(!sound)
                {
                    sound = true;
                    
                }
            }
            else if(x > W - 80 && x < W && y > H - 80 && y < H)
            {
                Menupage = "exit";
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                // Only items 0 and 1 act here. The EXIT item is reached through the bottom-right
                // exit corner.
                if(mitem == 0)
                {
                    mitem = 0;
                    winint = 0;
                    totalruns = 0;
                    Menupage = "location";
                    resetpp();
                    
                }
                else if(mitem == 1)
                {
                    mitem = 0;
                    winint = 0;
                    totalruns = 0;
                    stad = Math.abs(rnd.nextInt() % 3);
                    Menupage = "team";
                    resetpp();
                }
            }
            
            
            
            
            
            
        }
        else if(Menupage.equals("submenu"))
        {
            int sY = 173;
            int height = 27;
            // Four rows here, with the last ending at y 281. The select corner below acts on the
            // highlighted row.
            if(x > 0 && x < 190 && y > sY && y < sY + 1 * height)
            {
                mitem = 0;
                
            }
            else if(x > 0 && x < 190 && y > sY + 1 * height && y < sY + 2 * height)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < 190 && y > sY + 2 * height && y < sY + 3 * height)
            {
                mitem = 2;
                
            }
            else if(x > 0 && x < 190 && y > sY + 3 * height && y < sY + 4 * height)
            {
                mitem = 3;
                
            }
            
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                if(mitem == 0)
                {
                    if(playwat == 0)
                    {
                        midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_START);
                        midlet.display.setCurrent(midlet.canvas);
                        
                    }
                    
                    else if(playwat == 1)
                    {
                        midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_START);
                        midlet.display.setCurrent(midlet.canvas);
                    }
                    
                }
                
                else if(mitem == 1)
                {
                    
                    if(dontload == false)
                    {
                        dontload = true;
                    }
                    
                    tosscoin_firekey = false;
                    tossresultflag = false;
                    spincnt = 0;
                    Menupage = "menu";
                    mitem = 0;
                    
                }
                
                else if(mitem == 2)
                {
                    Menupage = "help";
                }
                else if(mitem == 3)
                {
                    
                    Menupage = "topscore";
                    
                }
                
            }
            
            else if(x > W - 80 && x < W && y > 0 && y < 80)
            {
                if(sound)
                {
                    sound = false;
                    
                }
                else if(!sound)
                {
                    sound = true;
                    
                }
            }
            
            else if(x > W - 80 && x < W && y > H - 80 && y < H)
            {
                // From the submenu, the exit corner opens the exit question whose NO returns to
                // the submenu.
                Menupage = "subexit";
                
            }
            
            
        }
        else if(Menupage.equals("wannacompete"))
        {
            if(x > W - 70 && x < W && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "menu";
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                midlet.submitglobal = new SubmitGlobal(midlet);
                midlet.display.setCurrent(midlet.submitglobal);
            }
            
        }
        else if(Menupage.equals("exit"))
        {
            if(x > W - 70 && x < W && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "menu";
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                
                destroy();
                
            }
            
        }
        else if(Menupage.equals("subexit"))
        {
            if(x > W - 70 && x < W && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "submenu";
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                
                destroy();
                
            }
            
            
        }
        else if(Menupage.equals("location"))
        {
            
            // Location taps: bottom-left selects and bottom-right goes back. The left-arrow band
            // is x 1–69 and the right-arrow band x 295–363, both at y 156–256.
            if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                stad = mitem;
                mitem = 0;
                Menupage = "team";
                
            }
            else if(x > W - 70 && x < W && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "menu";
                
            }
            
            else  if(x > 0 && x < 70 && y > ((H / 2) - 25) && y < ((H / 2) - 25 + 102))
            {
                if(mitem > 0)
                    mitem--;
                
            }
            else if(x > (W - 70 - 276) && x < (W - 276) && y > ((H / 2) - 25) && y < ((H / 2) - 25 + 102))   
            {
                if(mitem < locmenu.length - 1)
                    mitem++;
                
            }
            
        }
        
        else if(Menupage.equals("team"))
        {
            // width 370 splits the columns at 185. The left column accepts x 1–179 and the right x
            // 186–369. Row k covers y 80+34k to 112+34k. For example, a tap at y 120 lies in row 1
            // and picks index 1 or 8 depending on the column.
            int gap1 = 13;
            int gap2 = 34;
            int s1 = 80;
            int width = 370;
            if(x > 0 && x < 180 && y > s1 - 1 && y < s1 + 1 * gap2 - 1)
            {
                mitem = 0;
                
            }
            
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 1 * gap2 - 1 && y < s1 + 2 * gap2 - 1)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 2 * gap2 - 1 && y < s1 + 3 * gap2 - 1)
            {
                mitem = 2;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 3 * gap2 - 1 && y < s1 + 4 * gap2 - 1)
            {
                mitem = 3;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 4 * gap2 - 1 && y < s1 + 5 * gap2 - 1)
            {
                mitem = 4;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 5 * gap2 - 1 && y < s1 + 6 * gap2 - 1)
            {
                mitem = 5;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 6 * gap2 - 1 && y < s1 + 7 * gap2 - 1)
            {
                mitem = 6;
                
            }
            else if(x > (width / 2) && x < width && y > s1 - 1 && y < s1 + 1 * gap2 - 1)
            {
                mitem = 7;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 1 * gap2 - 1 && y < s1 + 2 * gap2 - 1)
            {
                mitem = 8;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 2 * gap2 - 1 && y < s1 + 3 * gap2 - 1)
            {
                mitem = 9;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 3 * gap2 - 1 && y < s1 + 4 * gap2 - 1)
            {
                mitem = 10;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 4 * gap2 - 1 && y < s1 + 5 * gap2 - 1)
            {
                mitem = 11;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 5 * gap2 - 1 && y < s1 + 6 * gap2 - 1)
            {
                mitem = 12;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 6 * gap2 - 1 && y < s1 + 7 * gap2 - 1)
            {
                mitem = 13;
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                userteam = mitem;
                if(userteam == 0)
                    mitem = 1;
                else
                    mitem = 0;
                team = mitem;
                msg = 0;
                Menupage = "oppteam";
                
            }
            else if(x > 570 && x < 640 && y > H - 40 && y < H)
            {
                // BACK from the team page always returns to location picking.
                mitem = 0;
                Menupage = "location";
                
                
            }
            
            
        }
        else if(Menupage.equals("oppteam"))
        {
            int gap1 = 13;
            int gap2 = 34;
            int s1 = 80;
            int width = 370;
            // Same grid as the team page. Every branch leaves the cursor unchanged when the tapped
            // index is the player's own team.
            if(x > 0 && x < (width / 2) - 5 && y > s1 - 1 && y < s1 + 1 * gap2 - 1)
            {
                if(userteam != 0)
                    mitem = 0;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 1 * gap2 - 1 && y < s1 + 2 * gap2 - 1)
            {
                if(userteam != 1)
                    mitem = 1;
                
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 2 * gap2 - 1 && y < s1 + 3 * gap2 - 1)
            {
                if(userteam != 2)
                    mitem = 2;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 3 * gap2 - 1 && y < s1 + 4 * gap2 - 1)
            {
                if(userteam != 3)
                    mitem = 3;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 4 * gap2 - 1 && y < s1 + 5 * gap2 - 1)
            {
                if(userteam != 4)
                    mitem = 4;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 5 * gap2 - 1 && y < s1 + 6 * gap2 - 1)
            {
                if(userteam != 5)
                    mitem = 5;
                
            }
            else if(x > 0 && x < (width / 2) - 5 && y > s1 + 6 * gap2 - 1 && y < s1 + 7 * gap2 - 1)
            {
                if(userteam != 6)
                    mitem = 6;
                
            }
            else if(x > (width / 2) && x < width && y > s1 - 1 && y < s1 + 1 * gap2 - 1)
            {
                if(userteam != 7)
                    mitem = 7;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 1 * gap2 - 1 && y < s1 + 2 * gap2 - 1)
            {
                if(userteam != 8)
                    mitem = 8;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 2 * gap2 - 1 && y < s1 + 3 * gap2 - 1)
            {
                if(userteam != 9)
                    mitem = 9;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 3 * gap2 - 1 && y < s1 + 4 * gap2 - 1)
            {
                if(userteam != 10)
                    mitem = 10;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 4 * gap2 - 1 && y < s1 + 5 * gap2 - 1)
            {
                if(userteam != 11)
                    mitem = 11;
                
            }
            else if(x > (width / 2) && x < width && y > s1 + 5 * gap2 - 1 && y < s1 + 6 * gap2 - 1)
            {
                if(userteam != 12)
                    mitem = 12;
                
            }
            else if(x > width / 2 && x < width && y > s1 + 6 * gap2 - 1 && y < s1 + 7 * gap2 - 1)
            {
                if(userteam != 13)
                    mitem = 13;
                
            }
            
            else if(x > 0 && x < 70 && y >  H - 40 && y < H)
            {
                // Same as the fire key on this page: fixes the opponent and shows the pre-match
                // commentary.
                oppteam = mitem;
                pqteam=oppteam;//for pre-quarterfinal random opponent team selection
                msg = 0;
                Menupage = "commentry";
                
            }
            else if(x > 570 && x < 640 && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "team";
                
            }
            
        }
        else if(Menupage.equals("commentry"))
        {
            // A tap anywhere on the commentary page does what the fire key does.
            if(msg == 0)
            {
                if(winint == 0)
                {
                    mitem = 0;
                    Menupage = "batorball";
                    
                }
                else if(winint > 0)
                {
                    
                    System.out.println("oppteamqwqw  "+oppteam);
                    Menupage = "tosscoin";
                    tosscoin_firekey = false;
                    tossresultflag = false;
                    mitem = 0;
                    
                    
                }
                
            }
            else if((msg == 1) || (msg == 2) || (msg == 7))
            {
                if(msg == 1)
                    ins = 0;
                else if(msg == 2)
                    ins = 3;
                else if(msg == 7)
                {
                    if(((tosswinlose == 0) && (opptosswinlose == 0)) || ((tosswinlose == 1) && (usertosswinlose == 1)))
                    {
                        playwat = 0;
                        ins = 4;
                        
                    }
                    else if(((tosswinlose == 0) && (opptosswinlose == 1)) || ((tosswinlose == 1) && (usertosswinlose == 0)))
                    {
                        playwat = 1;
                        ins = 5;
                        
                    }
                }
                Menupage = "instruction";
                
            }
            
            else if(msg == 4)
            {
            }
            else if((msg == 5) || (msg == 6))
            {
                
                Menupage = "menu";
                
            }
            
        }
        else if(Menupage.equals("batorball"))
        {
            int sY = 173;
            int height = 27;
            // Row taps only move the cursor. The bottom-left corner below starts the chosen mode.
            if(x > 0 && x < 190 && y > sY && y < sY + 1 * height)
            {
                mitem = 0;
                
            }
            else if(x > 0 && x < 190 && y > sY + 1 * height && y < sY + 2 * height)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < 190 && y > sY + 2 * height && y < sY + 3 * height)
            {
                mitem = 2;
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                if(mitem == 0)
                {
                    playwat = 0;
                    mitem = 0;
                    msg = 1;
                    midlet.canvas.gameScreen1.initGameMode();
                    Menupage = "commentry";
                    notmatch = true;
                }
                else if(mitem == 1)
                {
                    playwat = 1;
                    msg = 2;
                    midlet.canvas.gameScreen.initGameMode();
                    
                    Menupage = "commentry";
                    notmatch = true;
                }
                else if(mitem == 2)
                {
                    notmatch = false;
                    Menupage = "tosscoin";
                    mitem = 0;
                    
                }
            }
            
        }
        else if(Menupage.equals("tosscoin"))
        {
            
            // The left-arrow band is x 1–74 and the right-arrow band x 266–639, both at y 281–294.
            // Anywhere in the full-width bottom strip, y 321–359, starts the toss or proceeds. The
            // bands are tested in that order and do not overlap.
            if(x > 0 && x < 75 && y > 280 && y < 295)
            {
                if(!tosscoin_firekey)
                {
                    tosscoin_lfkey = true;
                    
                }
                
            }
            else if(x > W - 75 - 150 - 150 && x < W && y > 280 && y < 295)
            {
                if(!tosscoin_firekey)
                {
                    tosscoin_rgkey = true;
                    
                }
                
                
            }
            
            else if(x > 0 && x < W && y > H - 40 && y < H)
            {
                if(!tosscoin_firekey)
                {
                    tosscoin_firekey = true;
                    
                }
                else if(tosscoin_firekey && tossresultflag)
                {
                    
                    if(tosswinlose == 0)
                    {
                        mitem = 0;
                        Menupage = "overs";
                        
                    }
                    else if(tosswinlose == 1)
                    {
                        Menupage = "selectbatball";
                        
                    }
                    
                }
            }
            
            
        }
        else if(Menupage.equals("overs"))
        {
            int sY = 173;
            int height = 27;
            // Same three row bands as the other lists. The select corner then maps rows to 5, 10
            // or 20 overs.
            if(x > 0 && x < 190 && y > sY && y < sY + 1 * height)
            {
                mitem = 0;
                
            }
            else if(x > 0 && x < 190 && y > sY + 1 * height && y < sY + 2 * height)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < 190 && y > sY + 2 * height && y < sY + 3 * height)
            {
                mitem = 2;
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                if(mitem == 0)
                {
                    noofovers = 5;
                    
                }
                else if(mitem == 1)
                {
                    noofovers = 10;
                }
                else if(mitem == 2)
                {
                    noofovers = 20;
                    
                }
                msg = 7;
                Menupage = "commentry";
                System.out.println("noofovers    "+noofovers);
                
            }
            
        }
        
        else if(Menupage.equals("instruction"))
        {
            
            // A tap anywhere on the instructions page does what the fire key does, starting play.
            if((playwat == 0) && (msg != 7))
            {
                midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                midlet.display.setCurrent(midlet.canvas);
                System.out.println("fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff");
                
            }
            else if((playwat == 1) && (msg != 7))
            {
                midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                midlet.display.setCurrent(midlet.canvas);
                
            }
            else if(tosswinlose == 0)
            {
                if(opptosswinlose == 0)
                {
                    playwat = 0;
                    tossball = true;
                    midlet.canvas.gameScreen1.initGameMode();
                    midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                    midlet.display.setCurrent(midlet.canvas);
                    
                    System.out.println("ttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttttt");
                    
                }
                else if(opptosswinlose == 1)
                {
                    playwat = 1;
                    tossball = false;
                    midlet.canvas.gameScreen.initGameMode();
                    midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                    
                    
                    midlet.display.setCurrent(midlet.canvas);
                    System.out.println("6666666666666666666666666666666666");
                    
                }
                
            }
            else if(tosswinlose == 1)
            {
                if(usertosswinlose == 0)
                {
                    tossball = false;
                    playwat = 1;
                    midlet.canvas.gameScreen.initGameMode();
                    midlet.canvas.initScreen(MainCanvas.GAME_SCREEN, GAME_SCREEN_LOAD);
                    
                    midlet.display.setCurrent(midlet.canvas);
                }
                else if(usertosswinlose == 1)
                {
                    tossball = true;
                    playwat = 0;
                    midlet.canvas.gameScreen1.initGameMode();
                    midlet.canvas.initScreen(MainCanvas.GAME_SCREEN1, GAME_SCREEN_LOAD);
                    midlet.display.setCurrent(midlet.canvas);
                    
                }
                
            }
        }
        
        else if(Menupage.equals("selectbatball"))
        {
            
            int sY = 173;
            int height = 27;
            // Only two rows here. The select corner stores the highlighted index as
            // usertosswinlose.
            if(x > 0 && x < 190 && y > sY && y < sY + 1 * height)
            {
                mitem = 0;
                
            }
            else if(x > 0 && x < 190 && y > sY + 1 * height && y < sY + 2 * height)
            {
                mitem = 1;
                
            }
            else if(x > 0 && x < 70 && y > H - 40 && y < H)
            {
                
                
                if(mitem == 0 || mitem == 1)
                {
                    
                }
                usertosswinlose = mitem;
                mitem = 0;
                Menupage = "overs";
                
            }
            
        }
        
        else if(Menupage.equals("winmatch"))
        {
            // A tap anywhere on the win page does what the fire key does.
            if(!notmatch)
            {
                if(winint == 1)
                {
                    oppteam = qteamrnd();
                    
                }
                else if(winint == 2)
                {
                    oppteam = steamrnd();
                    
                }
                else if(winint == 3)
                {
                    oppteam = fteamrnd();
                    
                }
                else if(winint == 4)
                {
                    End();
                    
                }
                if(winint != 4)
                {
                    msg = 0;
                    Menupage = "commentry";
                }
                
                
            }
            else
            {
                mitem = 0;
                Menupage = "menu";
                
            }
            
            winwkt = false;
            System.out.println("opptea222222222222222222  "+oppteam);
            
        }
        else if(Menupage.equals("loosematch"))
        {
            // A tap anywhere on the loss page does what the fire key does.
            if(!notmatch)
            {
                End();
                
            }
            else
            {
                mitem = 0;
                Menupage = "menu";
                
            }
            
        }
        
        else if(Menupage.equals("help") || Menupage.equals("story") || Menupage.equals("info") || Menupage.equals("topscore"))
        {
            // Help, story, info and high scores share one BACK corner that returns to the submenu.
            if(x > W - 70 && x < W && y > H - 40 && y < H)
            {
                mitem = 0;
                Menupage = "submenu";
                
            }
            
        }
        
    }
    /**
     * Reads the stored high scores. If totalruns beats any of the first five entries, it opens a
     * new TopScore screen. Otherwise it sets the submission question as the page and makes
     * midlet.intro current. The comparison reads indices 0 to 4, so the score table must hold at
     * least five entries.
     */
    public void End()
    {
        
        RMS.readscore(RMS.names, RMS.scores);
        if((totalruns > RMS.scores[0]) || (totalruns > RMS.scores[1]) || (totalruns > RMS.scores[2]) || (totalruns > RMS.scores[3]) || (totalruns > RMS.scores[4]))
        {
            midlet.topscore = new TopScore(midlet);
            midlet.display.setCurrent(midlet.topscore);
            
        }
        else
        {
            mitem = 0;
            Menupage = "wannacompete";
            midlet.display.setCurrent(midlet.intro);
            
        }
        
        
    }
    /**
     * Clears press when Up or Down is released on the listed pages. Down and Up set press only on
     * the instructions page.
     */
    public void keyReleased(int KeyCode)
    {
        switch(KeyCode)
        {
            case -2:
            case 56: //Down key / 8
            {
                if(Menupage.equals("instruction") || Menupage.equals("about") || Menupage.equals("setcountry") || Menupage.equals("wannacompete") || Menupage.equals("introtxt") || Menupage.equals("introtxt1"))
                {
                    
                    press = 0;
                }
            }
            
            break;
            case -1:
            case 50: //Up key / 2
            {
                if(Menupage.equals("instruction") || Menupage.equals("about") || Menupage.equals("setcountry") || Menupage.equals("wannacompete") || Menupage.equals("introtxt") || Menupage.equals("introtxt1"))
                {
                    press = 0;
                }
                
            }
            break;
        }
    }
    
    
    
    
    
    
    /**
     * Calls destroyApp(false) and then notifyDestroyed, the usual order for a MIDlet ending
     * itself: first release its own resources, then tell the platform it is done.
     */
    void destroy()
    {
        midlet.destroyApp(false);
        midlet.notifyDestroyed();
    }
    /**
     * Name of the current page, starting at loading. paint and both input handlers compare it with
     * equals, so a name none of them knows draws only the black fill and ignores all input.
     */
    String Menupage = "loading";
    /**
     * Handler cases depend on this order: 0 location, 1 team with a random venue, 2 exit. Touch
     * hit-tests cover exactly three rows.
     */
    String mmenu[] = new String[]
    {
        "LOCATION",
        "TEAM",
        "EXIT",
    };
    
    /**
     * Order must match the submenu cases 0 to 3 in the handlers. pointerPressed tests exactly four
     * rows.
     */
    String submenu[] = new String[]{
        "Continue",
        "New Game",
        "Help",
        "High Score"
    };
    /**
     * Three venues, matching the three stadium images and the random stad from
     * Math.abs(rnd.nextInt() % 3).
     */
    String locmenu[] = new String[]{
        "India",
        "SriLanka",
        "Bangladesh",
        
    };
    
    
    String teammenu[] = new String[]{
        "Australia",
        "West Indies",
        "South Africa",
        "Pakistan"
    };
    
    /**
     * The order fixes the handler meaning: 0 bowling practice, 1 batting practice, 2 match mode
     * with the toss.
     */
    String[] bbmenu = new String[]{
        "BOWLING",
        "BATTING",
        "MATCH MODE"
    };
    String[] modemenu = new String[]{
        "Challenge Mode",
        "Practice Mode"
    };
    /**
     * The order must match the 5, 10 and 20 overs mapping in the select handlers.
     */
    String[] overmenu = new String[]
    {
        "5 Overs",
        "10 Overs",
        "20 Overs",
    };
    /**
     * Fourteen teams. The first seven fill the left picker column (indices 0–6) and the rest the
     * right column (7–13). The team pickers, the round opponents and the % 14 in the random
     * pickers all index this array, and the fixed indices excluded by steamrnd and fteamrnd refer
     * to positions in it.
     */
    String[] GroupA = new String[]
    {
        
        "Australia",
        "Pakistan",
        "New Zealand",
        "Sri Lanka",
        "Zimbabwe",
        "Canada",
        "Kenya",
        
        
        
        
        "India",
        "South Africa",
        "England",
        "West Indies",
        "Bangladesh",
        "Ireland",
        "Holland",
        
        
        
        
        
    };
    /**
     * Short names in the same order as GroupA, index for index.
     */
    String[] GroupAshort = new String[]
    {
        
        "Aus",
        "Pak",
        "NZ",
        "SLK",
        "Zim",
        "Can",
        "Ken",
        
        
        "Ind",
        "SA",
        "Eng",
        "WDS",
        "Bng",
        "Ire",
        "Hol",
        
        
    };
    /**
     * Commentary selector: 0 pre-match, 1 bowling practice, 2 batting practice, 7 match mode, 100
     * game over. Values 5 and 6 return to the menu on confirm.
     */
    int msg;
    /**
     * GroupA-independent venue index into locmenu and stadium, 0 to 2.
     */
    int stad;
    int team;
    /**
     * 0 means the player bowls, using gameScreen1 and GAME_SCREEN1. 1 means the player bats, using
     * gameScreen and GAME_SCREEN.
     */
    int playwat;
    /**
     * Entry count of the mode page, written by paint and used for wrapping by Up and Down.
     */
    int len;
    int target;
    /**
     * 5, 10 or 20, set on the overs page.
     */
    int noofovers;
    
    int now;
    /**
     * Instruction variant: 0 and 3 after practice commentary, 1 and 2 from the mode page, 4 and 5
     * from the toss.
     */
    int ins;
    int toss;
    
    boolean sound;
    
    Image inbox1;
    Image inbox2;
    Image exit;
    Image soundon;
    Image soundoff;
    Image groupa;
    Image groupb;
    Image legarrow;
    Image offarrow;
    
    /**
     * Fixed logical layout size, 640 by 360, set in the constructor.
     */
    int W;
    int H;
    
    Image looseimg;
    Image winimg;
    Image sndbtn;    
    Image select;
    Image procbtn;
    Image leftsoft;
    Image rightsoft;    
    Image logo;
    /**
     * GroupA indices of the opponents in the pre-quarter, quarter, semi and final rounds, filled
     * by the opponent page and the three random pickers.
     */
    int pqteam;
    int qteam;
    int steam;
    int fteam;
    Image loc; 
    Image arrleft;
    Image arrright;
    /**
     * Three stadium pictures, indexed by the location cursor.
     */
    Image[] stadium = new Image[3];
    Image[] stname = new Image[4];
    Image upperscrebar;
    Image touchcontrol;
    Image teamtxt;
    Image[] countrynames = new Image[4];
    Image[] loadingimg = new Image[8];    
    Image instruct;
    Image commentator;
    Image head;    
    Image namebtn,namebtn_f;
    Image groupbutton,groupbutton_f;
    Image nameselbtn,nameselbtn_f;
    Image nameoutbtn;
    Image sixbg;
    
    Image menugrid;
    Image introimg;
    Image menubg;
    Image menutitle;
    Image unselbttn;
    Image selbttn;
    Image ballshadow;
    Image arrup;
    Image arrdown;
    
    /**
     * The cursor shared by every page. Each transition sets it to a valid start for the next page,
     * since pages index their arrays with it directly.
     */
    int mitem = 0;
    /**
     * Progress step on the loading page, then a frame counter on the intro page.
     */
    int count = 0;
    int scrolly;
    /**
     * 1 while Up is held and 2 while Down is held on the instructions page; 0 after release.
     */
    int press = 0;
    /**
     * Landscape frame counter driving text blinks, arrow blinks and the coin-spin timing.
     */
    int introcnt=0;
    Random rnd;
    /**
     * GroupA indices of the player's team and of the first opponent.
     */
    int userteam;
    int oppteam;
    int tossresult;
    /**
     * 1 when the player's call matched the toss, 0 otherwise.
     */
    int tosswinlose;
    
    /**
     * Pending arrow presses and the toss start on the toss page. tosscoin clears the arrow flags
     * after four frames, and arrow presses are refused once the toss has started.
     */
    boolean tosscoin_lfkey;
    boolean tosscoin_rgkey;
    boolean tosscoin_firekey;
    
    /**
     * Frames an arrow press has been shown, up to four.
     */
    int arrcnt;
    /**
     * True once the toss result is drawn. It gates the proceed action and the result text.
     */
    boolean tossresultflag;
    
    /**
     * spincnt swings between 0 and 5 in direction cdir, 0 up and 1 down. headcoin is the call, 0
     * heads and 1 tails. coinspincnt counts bounces, and more than 3 ends the spin.
     */
    int spincnt;  //coin  spin cnt
    int cdir;
    int headcoin;
    int coinspincnt;
    /**
     * Order fixes usertosswinlose: index 0 is batting and 1 is bowling.
     */
    String selbatball[] = new String[]
    {
        "BATTING",
        "BOWLING"
    };
    
    /**
     * usertosswinlose is the winning player's choice, 0 bat and 1 bowl. opptosswinlose is the
     * opponent's choice after a lost toss, 0 bat and 1 bowl.
     */
    int usertosswinlose;
    int opptosswinlose;
    Image board;
    Image h[] = new Image[2];
    
    Image larrow;
    Image marrow;
    Image rarrow;
    Image scboarddn;
    Random rand;
    
    int userwkt;
    int oppwkt;
    /**
     * Measured canvas size from the last paint, used only for orientation and the portrait
     * message.
     */
    int W1;
    int H1;
    
    boolean portrait;
    /**
     * True for a practice match and false for a match-mode tournament. The win and loss pages use
     * it to decide between the next round, End and the main menu.
     */
    boolean notmatch;
    boolean tossbat;
    /**
     * Set on starting a match-mode game: true when the player bowls first, false when batting.
     */
    boolean tossball;
    /**
     * Run total that End compares with the stored high scores. A new game from the menu resets it
     * to 0.
     */
    int totalruns;
    
    /**
     * Tournament round: 0 pre-quarter, 1 quarter, 2 semi, 3 final. 4 marks the final won on the
     * win page.
     */
    int winint;
    int ballanimcnt;
    int bowlcnt;
    
    /**
     * Margin shown on the result pages: loosediff as runs when runwin is set, wktdiff as wickets
     * otherwise. winwkt replaces either with the wicket-difference text.
     */
    int loosediff;
    int wktdiff;
    boolean winwkt;
    
    Image imgPitch;
    Image[] imgStumps;
    Image[] umpire;
    Image ball;
    
    Image scr_img;
    Image scr_img1;
    Image[] s = new Image[8];
    Image runimg;
    Image runoneimg;
    Image trans_tile;
    Image fielder1;
    Image fielder2;
    Image fielder3;
    
    /**
     * Chooses runs rather than wickets for the margin line on the win and loss pages.
     */
    boolean runwin;
    boolean topscoreflag;
    /**
     * Once true, gameImgLoad skips every load. It is set by New Game in the submenu.
     */
    boolean dontload;
    Image strtsidearr;
    Image offsidearr;
    Image legsidearr;
    Image pauseimg,hud;
    Image loading_glow;
}
