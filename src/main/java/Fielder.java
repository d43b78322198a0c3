/*
 * Draws the full-screen cutscenes shown after a delivery in a cricket game. loadFielderImage loads
 * the fielder, dive, catch and dance sprites recoloured to a team's kit. Each per-frame method
 * (ones to threes, four, six, caught, bowled) steps through a frame table, draws it inside the
 * cutscene box, then switches to a score phase. The frame methods share instance state: ballanim
 * gates a one-time init call, the frame counters pick sprite positions, scoredisplay marks the
 * score phase, and scr_x and panscrx move the score banner. loadFielderImage must run before any
 * frame method because they draw the images it loads, and nothing in this class clears ballanim.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fielder implements Constants {

    /**
     * Owning canvas; every use of it here goes through canvas.midlet to reach the intro's state,
     * the sound players and shared images.
     */
    MainCanvas canvas;
    /**
     * Top-left position of the ball sprite in the current frame; frames park it at -50,-50, up and
     * left of the origin, before the ball enters the shot.
     */
    int catchballx;
    int catchbally;
    /**
     * Fixed layout size of 240 by 320, set by the constructor; all centring uses W/2 = 120 and H/2
     * = 160.
     */
    int W;
    int H;
    /**
     * Frame drawn behind every cutscene, loaded once and not recoloured.
     */
    Image cutscenebox;
    /**
     * Calls counted once the catch index reaches 4; after 9 of them the caught banner appears even
     * if the ball path hasn't finished.
     */
    int barcnt;
    /**
     * Call counter for the four cutscene; the frame index advances on every second call.
     */
    int fcnt;
    /**
     * Phase of the caught cutscene: 0 while the catch frames play, 1 once they hold on the last
     * frame. The fielded cutscene only checks that it is 0 or 1.
     */
    int an_id;
    /**
     * Index into back for the fielded cutscene's fielder sprite, 0 to 7.
     */
    int backcnt;
    /**
     * Current frame index of the fielded, four and caught cutscenes; each method maps it to sprite
     * and ball positions.
     */
    int fieldanimcnt;
    /**
     * Set after the first call of a cutscene runs its init method; this class only ever sets it to
     * true, so it must be cleared from outside before the next cutscene.
     */
    boolean ballanim;
    int fielderx;
    int fieldery;
    boolean fanim;
    /**
     * Raised on each fielded frame while the score isn't shown, and cleared when the last frame is
     * reached.
     */
    boolean startfieldanimcnt;
    /**
     * Call counter for the fielded cutscene; frames advance when it is even.
     */
    int strflcnt;
    /**
     * Centre of the score banner image. Init methods set it to 360,260, which is one and a half
     * screen widths across and 100 below the middle. The score phase slides it 40 px left per call
     * and stops at 120, so it takes 6 calls: 360, 320, 280, 240, 200, 160, 120.
     */
    int scr_x;
    int scr_y;
    /**
     * True once a cutscene's animation has ended and the banner, commentary and prompt are drawn
     * instead.
     */
    boolean scoredisplay;
    /**
     * X centre of the scrolling score number in scoreAnimation; it drops 8 px per call and wraps
     * to 400 after reaching -180 or less. panscry is the banner's y minus 16, or minus 17 for
     * bowled.
     */
    int panscrx;
    int panscry;
    /**
     * Index into fourimage, capped at 5 by the four frame table.
     */
    int fourcnt;
    /**
     * Ball path whose imgBall is drawn as the ball in every cutscene; the caught cutscene also
     * reads its frame number to end the catch.
     */
    BallPath ballPaths = new BallPath();
    BallPath ballPaths1 = new BallPath();
    /**
     * Commentary lines for the running cutscene, chosen at random by the init methods and drawn 20
     * px apart from y 25 in the score phase.
     */
    String str[];
    /**
     * Margins of the clip reset used after each clipped draw: setClip(-199, -12, 839, 384) covers
     * x from -199 to 640 and y from -12 to 372.
     */
    int transx = 199;
    int transy = 12;
    /**
     * Fielder running sprites for the fielded cutscene; loadFielderImage loads all of indices 0 to
     * 7.
     */
    Image back[] = new Image[8];
    /**
     * True while the six ball frames play; cleared when the six banner takes over.
     */
    boolean sixanim;
    /**
     * Vertical offset added to every cutscene draw, so the box centre sits at y 200 rather than
     * 160.
     */
    int inttransy = 40;
    /**
     * Six frame index, advanced when the caller's animcnt is a multiple of 4. Ball positions stop
     * changing after 8, and the banner starts when the index passes 13.
     */
    int sixcnt;
    /**
     * Catch sprites; only indices 0 to 4 are loaded and drawn.
     */
    Image caught[] = new Image[7];
    /**
     * Three dance frames for the bowled cutscene, cycled by the intro's bowlcnt.
     */
    Image bowldance[] = new Image[3];
    /**
     * Runs of the current cutscene, passed to scoreAnimation to pick the number image.
     */
    int runscored;
    /**
     * Six dive frames for the four cutscene.
     */
    Image fourimage[] = new Image[6];
    Image sleep;
    Image boundryline;
    /**
     * Palette pair handed to ImageColorMap: currentcolor holds the sprites' source colours and
     * newcolor the chosen team's kit. Both are static, so every Fielder instance shares the last
     * choice.
     */
    static int newcolor[], currentcolor[];
    // Team kit palettes; the india palette is the source colours of the fielder images
    static int australia[] = {12641069, 8361483, 11850260, 11057202, 15464218, 15792148, 16379730, 16770863, 16704404, 16637051, 16637051}, //australia
            pakistan[] = {173836, 21252, 31492, 1346323, 889856, 953088, 4702506, 3062272, 10476667, 8966748, 12576415}, //pakistan
            newzealand[] = {4934475, 2894892, 4210752, 4276545, 5855577, 4868682, 5987163, 5460819, 7303023, 6842472, 7829367}, //newzealand
            srilanka[] = {5254627, 2231190, 3282130, 4338360, 2497271, 1840376, 5402617, 3104767, 16770566, 16111872, 16766747}, //srilanka
            zimbabwe[] = {15671587, 10420744, 14550800, 12658997, 16716340, 16715061, 16735351, 16615066, 2132821, 1999183, 2332252}, //zimbabwe
            canada[] = {14891053, 9834251, 13768724, 12071476, 16194091, 16258090, 16279927, 16287377, 1513239, 1381653, 1579032}, //canada
            kenya[] = {4626486, 2515479, 3770916, 4685109, 5350189, 5350185, 7763060, 5986649, 3355443, 1579032, 5789784},// kenya
            india[] = {5189091, 2231190, 3216594, 4338360, 2431735, 1774840, 5397497, 3098623, 9744126, 8100861, 11717631}, //india
            southafrica[] = {3305592, 999236, 1662050, 3565417, 2126961, 1732973, 5674637, 3507573, 9945267, 8302752, 11850438}, //south africa
            england[] = {2233186, 984385, 1378651, 1840719, 1051499, 788843, 2303851, 1318766, 16722747, 16717866, 15866940}, //england
            westindies[] = {11414854, 7211809, 10163251, 9515595, 11999822, 11932749, 13193862, 12791672, 14652611, 14121909, 15315673}, //westindies
            bangladesh[] = {3768385, 1264664, 1993252, 4026686, 2784294, 2455839, 6856030, 5147708, 14680067, 13041669, 16449560}, //bangladesh
            ireland[] = {2487674, 52282, 57914, 9104009, 8187392, 8317440, 12844969, 11468032, 2304870, 1252710, 3555174}, //ireland

            netherlands[] = {16738833, 10565632, 15093248, 15353344, 16730642, 16728589, 16736844, 16727599, 2831178, 2370889, 3423050}; //netherlands

    /**
     * Shared generator behind random().
     */
    static Random rand = new Random();

    /**
     * Stores the canvas and fixes the 240 by 320 layout size; no images are loaded until
     * loadFielderImage.
     */
    Fielder(MainCanvas c) {
        this.canvas = c;
        W = 240;
        H = 320;

    }

        /**
         * Empty; all image loading happens in loadFielderImage.
         */
        public void loadImage() {
    }
    /**
     * Picks newcolor from team: 0 australia, 1 pakistan, 2 newzealand, 3 srilanka, 4 zimbabwe, 5
     * canada, 6 kenya, 7 india, 8 southafrica, 9 england, 10 westindies, 11 bangladesh, 12
     * ireland, 13 netherlands. For playwat 0 or 1 it maps from the india palette. A team outside 0
     * to 13 keeps the previous newcolor, which is null before any choice. A playwat other than 0
     * or 1 keeps both arrays as they were.
     */
    public void loadFielderImage(int team, int playwat) {
        ImageColorMap imageColorMap = new ImageColorMap();
        if (playwat == 0) {
            if (team == 0)
            {
                newcolor = new int[australia.length];
                newcolor = australia;
            } else if (team == 1) {
                newcolor = new int[pakistan.length];
                newcolor = pakistan;
            } else if (team == 2) {
                newcolor = new int[newzealand.length];
                newcolor = newzealand;
            } else if (team == 3) {
                newcolor = new int[srilanka.length];
                newcolor = srilanka;
            } else if (team == 4) {
                newcolor = new int[zimbabwe.length];
                newcolor = zimbabwe;
            } else if (team == 5) {
                newcolor = new int[canada.length];
                newcolor = canada;
            } else if (team == 6) {
                newcolor = new int[kenya.length];
                newcolor = kenya;
            } else if (team == 7) {
                newcolor = new int[india.length];
                newcolor = india;
            } else if (team == 8) {
                newcolor = new int[southafrica.length];
                newcolor = southafrica;
            } else if (team == 9) {
                newcolor = new int[england.length];
                newcolor = england;
            } else if (team == 10) {
                newcolor = new int[westindies.length];
                newcolor = westindies;
            } else if (team == 11) {
                newcolor = new int[bangladesh.length];
                newcolor = bangladesh;
            } else if (team == 12) {
                newcolor = new int[ireland.length];
                newcolor = ireland;
            } else if (team == 13) {
                newcolor = new int[netherlands.length];
                newcolor = netherlands;
            }

            currentcolor = new int[india.length];
            currentcolor = india;

        } else if (playwat == 1) {
            // The playwat 1 branch makes the same team choice as playwat 0.
            if (team == 0)
            {
                newcolor = new int[australia.length];
                newcolor = australia;
            } else if (team == 1) {
                newcolor = new int[pakistan.length];
                newcolor = pakistan;
            } else if (team == 2) {
                newcolor = new int[newzealand.length];
                newcolor = newzealand;
            } else if (team == 3) {
                newcolor = new int[srilanka.length];
                newcolor = srilanka;
            } else if (team == 4) {
                newcolor = new int[zimbabwe.length];
                newcolor = zimbabwe;
            } else if (team == 5) {
                newcolor = new int[canada.length];
                newcolor = canada;
            } else if (team == 6) {
                newcolor = new int[kenya.length];
                newcolor = kenya;
            } else if (team == 7) {
                newcolor = new int[india.length];
                newcolor = india;
            } else if (team == 8) {
                newcolor = new int[southafrica.length];
                newcolor = southafrica;
            } else if (team == 9) {
                newcolor = new int[england.length];
                newcolor = england;
            } else if (team == 10) {
                newcolor = new int[westindies.length];
                newcolor = westindies;
            } else if (team == 11) {
                newcolor = new int[bangladesh.length];
                newcolor = bangladesh;
            } else if (team == 12) {
                newcolor = new int[ireland.length];
                newcolor = ireland;
            } else if (team == 13) {
                newcolor = new int[netherlands.length];
                newcolor = netherlands;
            }

            currentcolor = new int[india.length];
            currentcolor = india;
        }
        // The mapping is registered before any loadImage call on the same map.
        imageColorMap.registerMap(currentcolor, newcolor, false);
        // One try covers every load. An exception stops all later loads, so later slots keep their
        // previous images, and the exception is only printed.
        try {

            // One loop loads back 0 to 6 and, for i below 5, caught 0 to 4; back[7] is loaded
            // separately below. Each slot is cleared just before its null check, so every call
            // reloads and recolours it.
            for (int i = 0; i < 7; i++) {
                back[i] = null;
                if (back[i] == null) {
                    back[i] = imageColorMap.loadImage("/fielder_11032010/back/back" + i + ".png");
                }
                if (i < 5) {
                    caught[i] = null;
                    if (caught[i] == null) {
                        caught[i] = imageColorMap.loadImage("/fielder_11032010/caught/caught" + i + ".png");
                    }
                }
            }

            for (int i = 0; i < bowldance.length; i++) {
                bowldance[i] = null;
                if (bowldance[i] == null) {
                    bowldance[i] = imageColorMap.loadImage("/dance/shreesanthdance" + i + ".png");
                }
            }


            back[7] = null;
            if (back[7] == null) {
                back[7] = imageColorMap.loadImage("/fielder_11032010/back/back7.png");
            }
            for (int i = 0; i < fourimage.length; i++) {
                fourimage[i] = null;
                if (fourimage[i] == null) {
                    fourimage[i] = imageColorMap.loadImage("/fielder_11032010/four/dive" + i + ".png");
                }
            }

            sleep = null;
            // The intro's fielder1 to fielder3 are cleared here so the checks below reload them
            // through the colour map set up for this team.
            canvas.midlet.intro.fielder1 = null;
            canvas.midlet.intro.fielder2 = null;
            canvas.midlet.intro.fielder3 = null;

            if (sleep == null) {
                sleep = imageColorMap.loadImage("/fielder_11032010/sleep.png");
            }

                // cutscenebox is loaded through Image.createImage, bypassing the colour map, and
                // only while it is still null.
                if (cutscenebox == null) {
                    cutscenebox = Image.createImage("/cutscene_box.png");
                }
            if (canvas.midlet.intro.fielder1 == null) {
                canvas.midlet.intro.fielder1 = imageColorMap.loadImage("/fielder1.png");
            }
            if (canvas.midlet.intro.fielder2 == null) {
                canvas.midlet.intro.fielder2 = imageColorMap.loadImage("/fielder2.png");
            }
            if (canvas.midlet.intro.fielder3 == null) {
                canvas.midlet.intro.fielder3 = imageColorMap.loadImage("/fielder3.png");
            }


        } catch (Exception e) {
            System.out.println("back image ex=> " + e);
        }


    }

    /**
     * Sets up the ball paths, commentary and banner start for a fielded hit. runscored up to 1,
     * exactly 2 and exactly 3 each choose different ball path numbers and two- or three-line
     * commentary; any other value leaves str and the paths as they were. The final fieldanimcnt =
     * 0 overrides the 2 set for two runs, and ballFieldedAnim's frame table overwrites fielderx
     * and fieldery on the first frame.
     */
    public void initBallFieldedAnim() {
        if (runscored <= 1) {
            ballPaths.newBall(63);
            ballPaths.startAnimation();
            ballPaths1.newBall(63);
            ballPaths1.startAnimation();
            an_id = 1;
            fieldanimcnt = 0;
            fielderx = 117;
            fieldery = 175;
                String tStr[] = {"That was quick.", "One run."};
                String tStr1[] = {"Good presence of", "mind. One run."};
                // random(0, 1, true) gives 0 or 1, picking one of the two line sets.
                int rndIndx = random(0, 1, true);
                if (rndIndx == 0) {
                    str = new String[tStr.length];
                    str = tStr;
                } else if (rndIndx == 1) {
                    str = new String[tStr1.length];
                    str = tStr1;
                }
            } else if (runscored == 2) {
                ballPaths.newBall(64);
                ballPaths.startAnimation();
                ballPaths1.newBall(66);
                ballPaths1.startAnimation();
                an_id = 1;
                fieldanimcnt = 2;
                fielderx = 55;
                fieldery = 286;
                String tStr[] = {"They'll come back", "for the second.", "Two runs."};
                String tStr1[] = {"Great running", "between the wickets.", "Two runs."};
                int rndIndx = random(0, 1, true);
                if (rndIndx == 0) {
                    str = new String[tStr.length];
                    str = tStr;
                } else if (rndIndx == 1) {
                    str = new String[tStr1.length];
                    str = tStr1;
                }

        } else if (runscored == 3) {
            ballPaths.newBall(65);
            ballPaths.startAnimation();
            ballPaths1.newBall(67);
            ballPaths1.startAnimation();
            an_id = 0;
            fieldanimcnt = 0;
            fielderx = 117;
            fieldery = 175;
                String tStr[] = {"They'll come back", "for the third.", "Three runs."};
                String tStr1[] = {"Great running", "between the wickets.", "Three runs."};
                int rndIndx = random(0, 1, true);
                if (rndIndx == 0) {
                    str = new String[tStr.length];
                    str = tStr;
                } else if (rndIndx == 1) {
                    str = new String[tStr1.length];
                    str = tStr1;
                }

            }
        // Banner starts off screen at x 360 (240 + 120) and y 260 (160 + 100).
        scr_x = W + (W / 2);
        scr_y = H / 2 + 100;
        scoredisplay = false;
        startfieldanimcnt = false;
        strflcnt = 0;
        fieldanimcnt = 0;
    }

    /**
     * Draws one frame of the fielded cutscene for 1 to 3 runs. The first call copies runs and runs
     * initBallFieldedAnim, and later calls ignore runs. Frames 0 to 11 come from the table below,
     * then the score banner slides in with the commentary and a blinking prompt.
     */
    public void ballFieldedAnim(Graphics g, int runs, int animcnt) {

        if (!ballanim) {
            this.runscored = runs;
            initBallFieldedAnim();
            ballanim = true;
        }
        if (an_id == 1 || an_id == 0) {
            if (!scoredisplay) {
                startfieldanimcnt = true;
                if (startfieldanimcnt) {

                    // Trace: call 1 draws frame 0 and forces the index to 1, and call 2 draws
                    // frame 1 and steps to 2. From then on each frame is drawn on two calls, so
                    // frame 11 shows on calls 21 and 22 and the score phase begins on call 22.
                    strflcnt++;
                    // Frames 0 to 5 keep the ball parked off screen; it enters from frame 6, with
                    // backcnt following the fielder's pose.
                    if (fieldanimcnt == 0) {
                        fielderx = 168;
                        fieldery = 121 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 0;
                    } else if (fieldanimcnt == 1) {
                        fielderx = 170;
                        fieldery = 121 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 1;
                    } else if (fieldanimcnt == 2) {
                        fielderx = 158;
                        fieldery = 129 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 2;
                    } else if (fieldanimcnt == 3) {
                        fielderx = 139;
                        fieldery = 130 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 1;
                    } else if (fieldanimcnt == 4) {
                        fielderx = 121;
                        fieldery = 133 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 0;

                    } else if (fieldanimcnt == 5) {
                        fielderx = 119;
                        fieldery = 131 - 0;
                        catchballx = -50;
                        catchbally = -50;
                        backcnt = 1;
                    } else if (fieldanimcnt == 6) {
                        fielderx = 107;
                        fieldery = 130 - 0;
                        catchballx = 34;
                        catchbally = 216;
                        backcnt = 2;
                    } else if (fieldanimcnt == 7) {
                        fielderx = 93;
                        fieldery = 142 - 0;
                        catchballx = 103;
                        catchbally = 204;
                        backcnt = 3;
                    } else if (fieldanimcnt == 8) {
                        fielderx = 98;
                        fieldery = 131 - 0;
                        catchballx = 115;
                        catchbally = 160;
                        backcnt = 4;
                    } else if (fieldanimcnt == 9) {
                        fielderx = 95;
                        fieldery = 138 - 0;
                        catchballx = 124;
                        catchbally = 137;
                        backcnt = 5;
                    } else if (fieldanimcnt == 10) {

                        fielderx = 90;
                        fieldery = 140 - 0;
                        catchballx = 65;
                        catchbally = 151;
                        backcnt = 6;

                    } else if (fieldanimcnt == 11) {
                        fielderx = 81;
                        fieldery = 149 - 0;
                        catchballx = 18;
                        catchbally = 167;
                        backcnt = 7;
                    }

                    // Sprites are placed relative to the box, with the fielder and ball raised 15
                    // px and then shifted down by inttransy.
                    g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
                    g.drawImage(back[backcnt], fielderx, fieldery - 15 + inttransy, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(ballPaths.imgBall, catchballx, catchbally - 15 + inttransy, Graphics.TOP | Graphics.LEFT);

                    // Without this bump, frame 0 would be drawn on two calls like the others.
                    if (fieldanimcnt == 0) {
                        fieldanimcnt = 1;
                    }
                    // advance one frame every second call; after the last frame show the score
                    if (strflcnt % 2 == 0) {
                        fieldanimcnt++;
                        if (fieldanimcnt >= 12) {
                            scoredisplay = true;
                            startfieldanimcnt = false;
                            strflcnt = 0;
                            // The scrolling number starts at x 470 and y 244 (260 - 16), then
                            // moves left 8 px per banner frame.
                            panscrx = 470;
                            panscry = scr_y - 0 - 16;
                        }
                    }
                }
            } else if (scoredisplay) {
                // Score phase: slides the banner 40 px per call until it rests at the screen
                // centre, x 120.
                scr_x -= 40;
                if (scr_x <= (W / 2)) {
                    scr_x = W / 2;
                }
            }
            // This also runs on the call that ends the animation, so the banner first appears at x
            // 360 before it starts sliding.
            if (scoredisplay) {
                scoreAnimation(this.scr_x, this.scr_y, runscored, g);
            }
        }

        // Commentary lines go at x 120 from y 25, 20 px apart; with three lines they sit at y 25,
        // 45 and 65.
        if (scoredisplay) {
            int cx = W / 2, sy = 25, strvar = 20;
            for (int i = 0; i < str.length; i++) {
                Fontclass.drawMenuString(g, str[i], cx, sy + (i * strvar), 20, 0, Fontclass.WFont1, 0);
            }

            // Resets the clip before the prompt so it isn't cut by any clip left by the drawing
            // above.
            g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);

            // The prompt is skipped when animcnt is a multiple of 4, so it blinks off for one call
            // in four.
            if (animcnt % 4 != 0) {
                Fontclass.drawStringWOOL(g, "Tap to continue", (W / 2) + 16, H - 41 + inttransy, Graphics.TOP | Graphics.LEFT, 0, Fontclass.WOOLW, 0);
                g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
            }
        }
    }

    /**
     * Draws the score banner: the box, a black 320 by 200 panel from x -40 and y 98, then the
     * banner image at scr_x and scr_y - 100 + 40. Next comes the number image s[runs - 1],
     * scrolling through a strip centred on the banner, followed by a run or runs label for 1 to 6.
     * runs must be at least 1 and index a loaded image in s. Callers pass the run count, 5 for a
     * six, 7 for caught and 8 for bowled; the last two get no label.
     */
    public void scoreAnimation(int scr_x, int scr_y, int runs, Graphics g) {
        g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
        g.setColor(0, 0, 0);
        g.fillRect((W / 2) - 160, H / 2 - 102 + inttransy, 320, 200);
        // The clip, 330 by 216 from x -45 and y 92, is slightly larger than the panel, so the
        // banner image is cut just outside the panel's edge.
        g.setClip((W / 2) - 165, H / 2 - 108 + inttransy, 330, 216);
        g.drawImage(canvas.midlet.intro.scr_img, scr_x, scr_y - 100 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
        // Scroll: starting from 470, the number reaches -186 after 82 calls and jumps to 400, so
        // it keeps crossing the strip while the banner is shown.
        if (panscrx > -180) {
            panscrx -= 8;
            if (panscrx <= -180) {
                panscrx = 400;
            }
        }
        // At the resting banner (scr_x 120, scr_y 260), this strip spans x -10 to 250 and y 179 to
        // 221.
        g.setClip(scr_x - 130, scr_y - 21 - 100 + inttransy, 260, 42);
        // The number and label are drawn only when the intro's s array exists.
        if (canvas.midlet.intro.s != null) {
            g.drawImage(canvas.midlet.intro.s[runs - 1], panscrx, panscry - 100 + inttransy, Graphics.TOP | Graphics.HCENTER);
            if (runs > 0 && runs < 7) {
                if (runs == 1) {
                    // The label's left side sits 15 px right of the number's right edge: the
                    // number's centre panscrx, plus half its width, plus half the label width,
                    // plus 15. runimg's width positions both labels.
                    g.drawImage(canvas.midlet.intro.runoneimg, panscrx + ((canvas.midlet.intro.s[runs - 1].getWidth()) / 2) + ((canvas.midlet.intro.runimg.getWidth()) / 2) + 15, panscry - 100 + inttransy, Graphics.TOP | Graphics.HCENTER);
                } else {

                    g.drawImage(canvas.midlet.intro.runimg, panscrx + ((canvas.midlet.intro.s[runs - 1].getWidth()) / 2) + ((canvas.midlet.intro.runimg.getWidth()) / 2) + 15, panscry - 100 + inttransy, Graphics.TOP | Graphics.HCENTER);
                }
            }
        }
        // Restores the wide clip for the caller.
        g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
    }

    /**
     * Sets up the four: two ball paths, the banner start at 360,260 with the number at 470,244,
     * frame counters at 0, and one of four commentary sets.
     */
    public void initBallAnimFour() {
        ballPaths.newBall(65);
        ballPaths.startAnimation();
        ballPaths1.newBall(67);
        ballPaths1.startAnimation();

        scr_x = W + (W / 2);
        scr_y = H / 2 + 100;
        scoredisplay = false;
        panscrx = 470;
        panscry = scr_y - 0 - 16;
        fieldanimcnt = 0;
        fcnt = 0;
        fourcnt = 0;
                String tStr[] = {"That's a magnificent", "shot. Four runs."};
                String tStr1[] = {"That's come of the", "middle of the bat.", "Four!"};
                String tStr2[] = {"That'll race away to", "the boundary. No chance", "for the fielder. Four runs."};
                String tStr3[] = {"Exquisite shot.",
                    "Sheer use of ",
                    "timing Four runs!"};
                // random(0, 3, true) yields 0 to 3, one value per set.
                int rndIndx = random(0, 3, true);
                if (rndIndx == 0) {
                    str = new String[tStr.length];
                    str = tStr;
                } else if (rndIndx == 1) {
                    str = new String[tStr1.length];
                    str = tStr1;
                } else if (rndIndx == 2) {
                    str = new String[tStr2.length];
                    str = tStr2;
                } else if (rndIndx == 3) {
                    str = new String[tStr3.length];
                    str = tStr3;
                }

    }

    /**
     * Draws one frame of the four cutscene; the first call copies runs and runs initBallAnimFour.
     * fcnt steps every call and the frame every second call, so frame 0 shows once and frames 1 to
     * 7 twice each. On call 16 the index reaches 8, and the score phase starts in that same call.
     */
    public void ballAnimFour(Graphics g, int runs, int animcnt) {
        if (!ballanim) {
            this.runscored = runs;
            initBallAnimFour();
            ballanim = true;
        }
        if (!scoredisplay) {
            fcnt++;
            if (fcnt % 2 == 0) {
                fieldanimcnt++;
            }
            // Frames 0 and 1 hold the ball off screen, and fourcnt stays at 5 for the last three
            // frames.
            if (fieldanimcnt == 0) {
                catchballx = -50;
                catchbally = -50;
                fielderx = -3;
                fieldery = 135 - 0;
                fourcnt = 0;
            } else if (fieldanimcnt == 1) {
                fielderx = 32;
                fieldery = 136 - 0;
                catchballx = -50;
                catchbally = -50;
                fourcnt = 1;
            } else if (fieldanimcnt == 2) {
                fielderx = 50;
                fieldery = 132 - 0;
                catchballx = 126;
                catchbally = 216;
                fourcnt = 2;
            } else if (fieldanimcnt == 3) {
                fielderx = 63;
                fieldery = 139 - 0;
                catchballx = 125;
                catchbally = 186;
                fourcnt = 3;
            } else if (fieldanimcnt == 4) {
                fielderx = 84;
                fieldery = 140 - 0;
                catchballx = 126;
                catchbally = 167;
                fourcnt = 4;
            } else if (fieldanimcnt == 5) {
                fielderx = 102;
                fieldery = 140 - 0;
                catchballx = 125;
                catchbally = 146;
                fourcnt = 5;
            } else if (fieldanimcnt == 6) {
                fielderx = 118;
                fieldery = 140 - 0;
                catchballx = 126;
                catchbally = 130;
                fourcnt = 5;
            } else if (fieldanimcnt == 7) {
                fielderx = 144;
                fieldery = 140 - 0;
                catchballx = 113;
                catchbally = 130;
                fourcnt = 5;
            }

            if (fieldanimcnt < 8) {

                g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
                g.drawImage(boundryline, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
                // Clips the dive to a 260 by 134 area from x -10 and y 123, so sprites don't draw
                // past the box.
                g.setClip((W / 2) - 130, H / 2 - 67 + inttransy - 10, 260, 134);
                g.drawImage(fourimage[fourcnt], fielderx, fieldery + inttransy - 10, Graphics.TOP | Graphics.LEFT);
                g.drawImage(ballPaths.imgBall, catchballx, catchbally + inttransy - 10, Graphics.TOP | Graphics.LEFT);
                g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);

            } else {
                // No sprite frame is drawn on this call; the score block below draws the banner at
                // once.
                scoredisplay = true;
            }


        } else if (scoredisplay) {
            // Slide: the same 40 px steps to x 120 as the other cutscenes.
            scr_x -= 40;
            if (scr_x <= (W / 2)) {
                scr_x = W / 2;
            }
        }

        if (scoredisplay) {
            g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
            scoreAnimation(this.scr_x, this.scr_y, runscored, g);
        }


        if (scoredisplay) {
            int cx = W / 2, sy = 25, strvar = 20;

            for (int i = 0; i < str.length; i++) {
                Fontclass.drawMenuString(g, str[i], cx, sy + (i * strvar), 20, 0, Fontclass.WFont1, 0);
            }

            g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);

            if (animcnt % 4 != 0) {
                Fontclass.drawStringWOOL(g, "Tap to continue", (W / 2) + 16, H - 34 + inttransy, Graphics.TOP | Graphics.LEFT, 0, Fontclass.WOOLW, 0);
                g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
            }
        }
    }

    /**
     * Sets up the six: the banner at 360,260, the number at 470,244, the six frames on, and one of
     * four commentary sets. Unlike the others it starts no ball path; only the path's image is
     * drawn.
     */
    public void initBallAnimSix() {

        scr_x = W + (W / 2);
        scr_y = H / 2 + 100;
        scoredisplay = false;
        panscrx = 470;
        panscry = scr_y - 0 - 16;
        sixanim = true;
        sixcnt = 0;

        String tStr[] = {"That's gone over the", "head of the fielder.", "That's a six."};
        String tStr1[] = {"Has that gone all", "the way?...It has!!!...", "It's a six."};
        String tStr2[] = {"That's gone out of", "the stadium. Six!"};
        String tStr3[] = {"That's a huuuge shot...", "that's a six."};
        int rndIndx = random(0, 3, true);
        if (rndIndx == 0) {
            str = new String[tStr.length];
            str = tStr;
        } else if (rndIndx == 1) {
            str = new String[tStr1.length];
            str = tStr1;
        } else if (rndIndx == 2) {
            str = new String[tStr2.length];
            str = tStr2;
        } else if (rndIndx == 3) {
            str = new String[tStr3.length];
            str = tStr3;

        }
    }

    /**
     * Draws one frame of the six cutscene. runs is copied on every call, but the banner always
     * shows s[4]. The ball moves through 9 positions and then holds at 120,190 until sixcnt passes
     * 13, and the banner is drawn from the call after that.
     */
    public void ballAnimSix(Graphics g, int runs, int animcnt) {
        this.runscored = runs;
        if (!ballanim) {
            initBallAnimSix();
            ballanim = true;
        }

        if (sixanim) {
            if (sixcnt == 0) {
                catchballx = 17;
                catchbally = 97;
            } else if (sixcnt == 1) {
                catchballx = 76;
                catchbally = 135;
            } else if (sixcnt == 2) {
                catchballx = 120;
                catchbally = 162;
            } else if (sixcnt == 3) {
                catchballx = 168;
                catchbally = 187;
            } else if (sixcnt == 4) {
                catchballx = 180;
                catchbally = 178;
            } else if (sixcnt == 5) {
                catchballx = 185;
                catchbally = 176;
            } else if (sixcnt == 6) {
                catchballx = 165;
                catchbally = 188;
            } else if (sixcnt == 7) {
                catchballx = 135;
                catchbally = 176;
            } else if (sixcnt == 8) {
                catchballx = 120;
                catchbally = 190;
            } else {
                catchballx = 120;
                catchbally = 190;
            }
            g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(canvas.midlet.intro.sixbg, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(ballPaths.imgBall, catchballx, catchbally + inttransy, Graphics.TOP | Graphics.LEFT);
            // sixcnt follows the caller's animcnt, so the cutscene's length depends on how often
            // that counter is a multiple of 4: 14 such calls end it.
            if (animcnt % 4 == 0) {
                sixcnt++;
            }
            if (sixcnt > 13) {
                scoredisplay = true;
                sixanim = false;
                sixcnt = 0;
            }
        } else if (scoredisplay) {
            // The score phase redraws the box, slides the banner and passes 5 to scoreAnimation,
            // giving s[4] with the plural label.
            scr_x -= 40;
            if (scr_x <= (W / 2)) {
                scr_x = W / 2;
            }
            g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
            scoreAnimation(this.scr_x, this.scr_y, 5, g);
            int cx = W / 2, sy = 25, strvar = 20;
            for (int i = 0; i < str.length; i++) {
                Fontclass.drawMenuString(g, str[i], cx, sy + (i * strvar), 20, 0, Fontclass.WFont1, 0);
            }

            g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);

            if (animcnt % 4 != 0) {
                Fontclass.drawStringWOOL(g, "Tap to continue", (W / 2) + 16, H - 41 - 4 + inttransy, Graphics.TOP | Graphics.LEFT, 0, Fontclass.WOOLW, 0);
                g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
            }
        }
    }

    /**
     * Sets up the catch: one ball path, the banner at 360,260 with the number further right at
     * 560, an_id 0, frame 0 and a single commentary set.
     */
    public void initBallAnimCaught() {
        ballPaths.newBall(68);
        ballPaths.startAnimation();
        scr_x = W + (W / 2);
        scr_y = H / 2 + 100;
        scoredisplay = false;
        panscrx = 560;
        panscry = scr_y - 0 - 16;
        fielderx = 250;
        fieldery = 150;
        an_id = 0;
        fieldanimcnt = 0;
        String tStr[] = {"That's in the", "air. Out! "};
        str = new String[tStr.length];
        str = tStr;
    }

    /**
     * Draws one frame of the caught cutscene. In phase 0, frames 0 to 4 step on even animcnt;
     * frame 4 plays the out or runs sound and switches to phase 1, which holds frame 4. The banner
     * starts when the ball path reaches its last coordinate or after 9 calls counted by barcnt,
     * whichever comes first.
     */
    public void ballCaughtAnim(Graphics g, int animcnt) {
        if (!ballanim) {
            initBallAnimCaught();
            ballanim = true;
        }

        if (an_id == 0) {
            if (animcnt % 2 == 0) {
                if (fieldanimcnt == 0) {
                    barcnt = 0;
                    catchballx = -50;
                    catchbally = -50;
                    fielderx = 176;
                    fieldery = 123 - 0;
                } else if (fieldanimcnt == 1) {
                    fielderx = 163;
                    fieldery = 124 - 0;
                    catchballx = -50;
                    catchbally = -50;
                } else if (fieldanimcnt == 2) {
                    fielderx = 150;
                    fieldery = 118 - 0;
                    catchballx = 158;
                    catchbally = 110;
                } else if (fieldanimcnt == 3) {
                    fielderx = 131;
                    fieldery = 121 - 0;
                    catchballx = 148;
                    catchbally = 120;
                } else if (fieldanimcnt == 4) {
                    fielderx = 99;
                    fieldery = 125 - 0;
                    catchballx = 113;
                    catchbally = 130;
                    // Any playing ballhits sound is stopped first; tossball picks outsound,
                    // otherwise runs46s.
                    if (canvas.midlet.intro.tossball) {
                        if (canvas.midlet.ballhits.getState() == canvas.midlet.ballhits.STARTED) {
                            canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
                        }
                        canvas.midlet.intro.playSnd(canvas.midlet.outsound);
                    } else {
                        if (canvas.midlet.ballhits.getState() == canvas.midlet.ballhits.STARTED) {
                            canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
                        }
                        canvas.midlet.intro.playSnd(canvas.midlet.runs46s);
                    }
                }
                // an_id changes in the same step that plays the sound, so frame 4's branch and its
                // sound run only once.
                if (fieldanimcnt >= 4) {
                    an_id = 1;
                    fieldanimcnt = 4;
                } else {
                    fieldanimcnt++;
                }
            }
        } else if (an_id == 1) {
            if (!scoredisplay) {
                // Ends the catch once the path's frame number reaches the last index of its x
                // coordinates.
                if (ballPaths.iFrameNo >= ballPaths.iBallCoordsX[ballPaths.bBallNumber].length - 1) {
                    scoredisplay = true;
                }
            } else if (scoredisplay) {
                scr_x -= 40;
                if (scr_x <= (W / 2)) {
                    scr_x = W / 2;
                }
            }
        }

        // barcnt counts every call from the first one on which the index is 4, and the 9th such
        // call shows the banner.
        if (fieldanimcnt >= 4) {
            barcnt++;
            if (barcnt > 8) {
                scoredisplay = true;
            }
        }

        g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
        // caught[fieldanimcnt] stays within the five loaded images because the index is held at 4.
        g.drawImage(caught[fieldanimcnt], fielderx, fieldery + inttransy, Graphics.TOP | Graphics.LEFT);
        g.drawImage(ballPaths.imgBall, catchballx, catchbally + inttransy, Graphics.TOP | Graphics.LEFT);
        if (scoredisplay) {
            // 7 selects s[6], with no run label.
            scoreAnimation(this.scr_x, this.scr_y, 7, g);
        }

        if (scoredisplay) {
            int cx = W / 2, sy = 25, strvar = 20;
            for (int i = 0; i < str.length; i++) {
                Fontclass.drawMenuString(g, str[i], cx, sy + (i * strvar), 20, 0, Fontclass.WFont1, 0);
            }

            g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);

            if (animcnt % 4 != 0) {
                Fontclass.drawStringWOOL(g, "Tap to continue", (W / 2) + 16, H - 36 + inttransy, Graphics.TOP | Graphics.LEFT, 0, Fontclass.WOOLW, 0);
                g.setClip(0 - transx, 0 - transy, 640 + transx, 360 + 2 * transy);
            }
        }
    }

    /**
     * Sets only the banner and number start, 360,260 and 570,243; the bowled cutscene keeps its
     * progress in the intro's ballanimcnt and bowlcnt.
     */
    public void initBallAnimBowled() {
        scr_x = W + (W / 2);
        scr_y = H / 2 + 100;
        panscrx = 570;
        panscry = scr_y - 0 - 17;
    }

    /**
     * Draws one frame of the bowled cutscene, and each call bumps the intro's ballanimcnt. While
     * that count is below 40, the dance plays with bowlcnt cycling 0, 1, 2 on even animcnt, and
     * the out or runs sound is requested. From 40 on, the banner with s[7] slides in. No
     * commentary or prompt is drawn here.
     */
    public void ballBowledAnim(Graphics g,int animcnt) {
        canvas.midlet.intro.ballanimcnt++;
        if(canvas.midlet.intro.ballanimcnt < 40) {
            if (!ballanim) {
            initBallAnimBowled();
            ballanim = true;
        }
        if (animcnt % 2 == 0) {
            canvas.midlet.intro.bowlcnt++;
        }
        // Wraps bowlcnt to 0 once it passes 2, keeping it within the three dance frames.
        if (canvas.midlet.intro.bowlcnt > 2) {
            canvas.midlet.intro.bowlcnt = 0;
        }

        g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(bowldance[canvas.midlet.intro.bowlcnt], W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);

        // Stops any playing ballhits sound, then plays outsound when tossball is set, otherwise
        // runs46s; this runs on every dance call.
        if (canvas.midlet.intro.tossball) {
                if (canvas.midlet.ballhits.getState() == canvas.midlet.ballhits.STARTED) {
                    canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
                }
                canvas.midlet.intro.playSnd(canvas.midlet.outsound);
            } else {
                if (canvas.midlet.ballhits.getState() == canvas.midlet.ballhits.STARTED) {
                    canvas.midlet.intro.stopSnd(canvas.midlet.ballhits);
                }
                canvas.midlet.intro.playSnd(canvas.midlet.runs46s);
            }
        } else {
            // Score phase: the banner is drawn before its x is moved, so the first banner call
            // shows it at 360.
            g.drawImage(cutscenebox, W / 2, H / 2 + inttransy, Graphics.HCENTER | Graphics.VCENTER);
            this.scoreAnimation(this.scr_x, this.scr_y, 8, g);
            scr_x -= 40;
            if (scr_x <= (W / 2)) {
                scr_x = W / 2;
            }
        }

    }

    /**
     * Returns a value from start to end inclusive. range is end - start + 1, and the remainder of
     * the absolute random int picks the offset, so random(0, 3, true) has range 4 and returns 0,
     * 1, 2 or 3. preserve takes the absolute value of the result.
     */
    public static int random(int start, int end, boolean preserve) {
        int range = (end - start) + 1;
        int result = start + Math.abs(rand.nextInt()) % range;
        if (preserve) {
            result = Math.abs(result);
        }
        return result;
    }
}
