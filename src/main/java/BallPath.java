/*
 * Animates one ball at a time along a fixed path made of two joined quadratic Bezier curves, with
 * the control points taken from a table. A call to newBall samples the chosen table row into 20
 * integer screen points, using vecX and vecY as scratch buffers, and stores them for that row in
 * iBallCoordsX and iBallCoordsY. startAnimation or initBlankAnimation then rewinds iFrameNo, each
 * update moves it one point along the stored path, and either paint method draws at the current
 * point. newBall must run for a row before update or paint use it, because until then that row's
 * coordinate arrays are null.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the point table, the sampled path of every row computed so far, and the playback position
 * for the row currently selected.
 */
public class BallPath implements Constants {
    /**
     * Index into the current row's sampled point arrays. update keeps it between 0 and the last
     * index, and both paint methods read it without checking it.
     */
    int iFrameNo;
    /**
     * Scratch buffers that computeCurvePoints appends Integer samples to. newBall copies them out
     * and empties them, so they are empty between calls.
     */
    Vector vecX, vecY;
    /**
     * imgBall is what the one-argument paint draws. Either image stays null if its load fails,
     * because the constructor catches every exception.
     */
    Image imgBall, ballsel;
    /**
     * Each row: start x,y, control x,y, joint x,y, control x,y, end x,y
     * of a ball path made of two quadratic curves.
     */
    int iBallPts[][] = {
            {80, 153, 85, 107, 108, 109, 106, 86, 125, 74},

            {80, 153, 76, 117, 98, 108, 99, 78, 119, 70},

            {80, 153, 76, 117, 108, 117, 103, 86, 125, 67},

            {80, 153, 76, 117, 97, 121, 90, 86, 108, 66},

            {80, 153, 79, 96, 111, 96, 112, 81, 120, 71},

            {81, 153, 106, 89, 131, 110, 139, 84, 127, 69},

            {81, 153, 94, 89, 122, 110, 133, 91, 123, 68},

            {81, 153, 94, 89, 110, 109, 123, 86, 112, 63},

            {81, 153, 82, 92, 98, 109, 108, 82, 96, 64},

            {81, 153, 99, 102, 122, 119, 135, 94, 125, 69},

            {81, 153, 85, 106, 109, 119, 124, 95, 118, 67},

            {81, 153, 85, 105, 97, 120, 109, 91, 99, 65},

            {82, 153, 92, 121, 114, 109, 120, 65, 134, 27},

            {82, 153, 85, 125, 103, 109, 110, 65, 134, 28},

            {82, 153, 95, 117, 123, 108, 134, 60, 154, 26},

            {82, 153, 91, 127, 112, 119, 118, 63, 134, 26},

            {82, 153, 84, 129, 102, 118, 114, 62, 134, 26},

            {82, 153, 100, 125, 124, 119, 134, 65, 152, 25},

            {82, 153, 90, 134, 109, 131, 117, 71, 133, 27},

            {82, 153, 83, 134, 98, 134, 114, 68, 133, 27},

            {82, 153, 95, 116, 120, 93, 120, 66, 131, 44},

            {82, 153, 93, 123, 121, 133, 132, 68, 153, 26},

            {82, 153, 73, 125, 96, 132, 99, 94, 117, 65},

            {81, 152, 94, 118, 124, 109, 128, 60, 123, 27},

            {81, 152, 91, 118, 116, 108, 120, 65, 122, 26},

            {81, 152, 87, 121, 103, 110, 113, 65, 105, 25},

            {81, 152, 98, 125, 123, 119, 126, 73, 119, 27},

            {81, 152, 93, 125, 112, 119, 120, 69, 108, 27},

            {82, 152, 83, 126, 103, 119, 106, 70, 89, 27},

            {81, 152, 88, 135, 108, 132, 121, 86, 116, 25},

            {81, 152, 85, 137, 100, 132, 112, 80, 108, 25},

            ///////////////// for right pocket
            {161, 151, 156, 110, 132, 109, 117, 90, 126, 65},

            {161, 151, 153, 109, 123, 108, 110, 92, 117, 67},

            {161, 151, 149, 113, 112, 110, 103, 88, 112, 61},

            {161, 151, 148, 121, 121, 119, 112, 90, 119, 65},

            {161, 151, 144, 120, 109, 119, 100, 92, 112, 62},

            {161, 151, 156, 122, 133, 120, 122, 91, 136, 62},

            {161, 151, 149, 113, 122, 110, 119, 90, 121, 66},

            {161, 151, 151, 106, 125, 99, 120, 90, 123, 78},

            {160, 152, 161, 113, 144, 109, 143, 84, 124, 67},

            {160, 152, 157, 111, 134, 109, 134, 79, 113, 63},

            {160, 152, 159, 112, 134, 109, 125, 84, 117, 65},

            {160, 152, 158, 115, 136, 118, 137, 86, 127, 62},

            {160, 152, 153, 122, 124, 118, 127, 84, 113, 63},

            {160, 152, 153, 105, 131, 99, 128, 84, 121, 76},

            ////////////////////left pocket /////////////

            {158, 153, 157, 120, 139, 109, 132, 54, 107, 29},

            {158, 153, 151, 118, 130, 109, 123, 51, 107, 29},

            {158, 153, 149, 120, 123, 109, 115, 59, 96, 27},

            {158, 153, 154, 125, 141, 119, 131, 58, 107, 26},

            {158, 153, 151, 123, 130, 119, 124, 59, 107, 26},

            {158, 153, 147, 126, 123, 119, 113, 51, 90, 27},

            {158, 153, 157, 132, 144, 132, 133, 62, 107, 26},

            {158, 153, 152, 134, 133, 132, 125, 67, 107, 26},

            {158, 153, 148, 132, 123, 134, 114, 65, 92, 28},

            {158, 153, 149, 120, 127, 98, 120, 59, 108, 27},

            {158, 153, 153, 120, 129, 110, 124, 61, 130, 27},

            {158, 153, 153, 120, 129, 109, 122, 61, 124, 26},

            {158, 153, 153, 120, 140, 110, 135, 65, 142, 27},

            {158, 153, 147, 131, 131, 119, 126, 65, 130, 27},

            {158, 153, 146, 128, 121, 119, 116, 67, 122, 27},

            {158, 153, 154, 131, 142, 119, 134, 66, 139, 24},

            {158, 153, 149, 137, 134, 132, 119, 76, 123, 27},

            {158, 153, 156, 139, 144, 132, 133, 73, 137, 27},

        {198, 3, 161, 81, 136, 151, 136, 151, 136, 151},    //  path of queue ball
            {177, 7, 131, 10, 132, 115, 75, 157, 72, 230},        // path of ball no 1
            {157, 3, 86, 63, 124, 161, 61, 220, 85, 318},        // path of ball no 2
            {177, 7, 156, 59, 132, 115, 100, 171, 72, 230},    // path of ball no 3
            {157, 3, 138, 80, 124, 161, 100, 234, 85, 318},        // path of ball no 4
            {-5, 123, -5, 123, -5, 123, 140, 100, 190, 150},
            {80, 153, 85, 107, 108, 109, 99, 86, 103, 84},

            {80, 153, 76, 117, 98, 108, 96, 89, 89, 75},

            {80, 153, 76, 117, 108, 117, 98, 91, 91, 74},

            {80, 153, 76, 117, 97, 121, 95, 99, 84, 75},

            {80, 153, 79, 96, 111, 96, 105, 82, 101, 71},

            {81, 153, 106, 89, 131, 110, 139, 84, 148, 71},

            {81, 153, 94, 89, 122, 110, 133, 91, 145, 71},

            {81, 153, 94, 89, 110, 109, 123, 86, 135, 68},

            {81, 153, 82, 92, 98, 109, 108, 82, 120, 68},

            {81, 153, 99, 102, 122, 119, 135, 94, 148, 71},

            {81, 153, 85, 106, 109, 119, 124, 95, 135, 71},

            {81, 153, 85, 105, 97, 120, 109, 91, 117, 67},

            {82, 153, 92, 121, 114, 109, 106, 70, 85, 36},

            {82, 153, 85, 125, 103, 109, 96, 68, 75, 36},

            {82, 153, 95, 117, 123, 108, 107, 64, 89, 32},

            {82, 153, 91, 127, 112, 119, 112, 65, 91, 30},

            {82, 153, 84, 129, 102, 118, 105, 63, 88, 29},

            {82, 153, 100, 125, 124, 119, 129, 68, 115, 29},

            {82, 153, 90, 134, 109, 131, 109, 74, 94, 29},

            {82, 153, 83, 134, 98, 134, 102, 68, 91, 29},

            {82, 153, 95, 116, 120, 93, 95, 96, 87, 64},

            {82, 153, 93, 123, 121, 133, 126, 68, 116, 29},

            {82, 153, 73, 125, 96, 132, 123, 60, 115, 46},

            {81, 152, 94, 118, 124, 109, 136, 64, 147, 29},

            {81, 152, 91, 118, 116, 108, 129, 68, 139, 29},

            {81, 152, 87, 121, 103, 110, 114, 68, 136, 26},

            {81, 152, 98, 125, 123, 119, 132, 75, 146, 29},

            {81, 152, 93, 125, 112, 119, 128, 71, 139, 29},

            {82, 152, 83, 126, 103, 119, 108, 72, 122, 29},

            {81, 152, 88, 135, 108, 132, 125, 89, 142, 26},

            {81, 152, 85, 137, 100, 132, 114, 82, 136, 26},

            ///////////////// for right pocket
            {161, 151, 156, 110, 132, 109, 129, 92, 115, 65},

            {161, 151, 153, 109, 123, 108, 122, 92, 108, 68},

            {161, 151, 149, 113, 112, 110, 115, 89, 97, 64},

            {161, 151, 148, 121, 121, 119, 121, 93, 104, 68},

            {161, 151, 144, 120, 109, 119, 111, 95, 94, 64},

            {161, 151, 156, 122, 133, 120, 125, 93, 111, 64},

            {161, 151, 149, 113, 122, 110, 122, 93, 111, 68},

            {161, 151, 151, 106, 125, 99, 122, 93, 115, 79},

            {160, 152, 161, 113, 144, 109, 135, 85, 139, 71},

            {160, 152, 157, 111, 134, 109, 136, 82, 142, 64},

            {160, 152, 159, 112, 134, 109, 132, 86, 142, 65},

            {160, 152, 158, 115, 136, 118, 135, 89, 149, 61},

            {160, 152, 153, 122, 124, 118, 128, 86, 142, 64},

            {160, 152, 153, 105, 131, 99, 132, 86, 139, 75},

            ////////////////////left pocket /////////////

            {158, 153, 157, 120, 139, 109, 142, 57, 160, 26},

            {158, 153, 151, 118, 130, 109, 132, 54, 150, 29},

            {158, 153, 149, 120, 123, 109, 125, 61, 139, 29},

            {158, 153, 154, 125, 141, 119, 143, 61, 156, 26},

            {158, 153, 151, 123, 130, 119, 135, 61, 149, 26},

            {158, 153, 147, 126, 123, 119, 125, 54, 142, 30},

            {158, 153, 157, 132, 144, 132, 142, 64, 153, 26},

            {158, 153, 152, 134, 133, 132, 135, 71, 146, 26},

            {158, 153, 148, 132, 123, 134, 125, 68, 136, 30},

            {158, 153, 149, 120, 127, 98, 132, 64, 142, 29},

            {158, 153, 153, 120, 129, 110, 122, 64, 104, 29},

            {158, 153, 153, 120, 129, 109, 118, 64, 101, 30},

            {158, 153, 153, 120, 140, 110, 136, 68, 115, 30},

            {158, 153, 147, 131, 131, 119, 122, 60, 107, 30},

            {158, 153, 146, 128, 121, 119, 118, 71, 101, 29},

            {158, 153, 154, 131, 142, 119, 139, 68, 111, 29},

            {158, 153, 149, 137, 134, 132, 128, 78, 97, 29},

            {158, 153, 156, 139, 144, 132, 135, 75, 118, 30},

            {80, 153, 85, 107, 108, 109, 110, 89, 110, 71},

            {80, 153, 76, 117, 98, 108, 102, 92, 102, 72},

            {80, 153, 76, 117, 108, 117, 108, 88, 108, 74},

            {80, 153, 76, 117, 97, 121, 101, 96, 101, 75},

            {80, 153, 79, 96, 111, 96, 112, 82, 112, 68},

            {81, 153, 106, 89, 131, 110, 139, 84, 142, 71},

            {81, 153, 94, 89, 122, 110, 133, 91, 133, 71},

            {81, 153, 94, 89, 110, 109, 123, 86, 123, 71},

            {81, 153, 82, 92, 98, 109, 108, 82, 108, 64},

            {81, 153, 99, 102, 122, 119, 135, 94, 135, 71},

            {81, 153, 85, 106, 109, 119, 124, 95, 124, 71},

            {81, 153, 85, 105, 97, 120, 109, 91, 109, 67},

            {82, 153, 92, 121, 114, 109, 116, 67, 116, 32},

            {82, 153, 85, 125, 103, 109, 106, 68, 106, 33},

            {82, 153, 95, 117, 123, 108, 124, 67, 124, 29},

            {82, 153, 91, 127, 112, 119, 115, 65, 115, 29},

            {82, 153, 84, 129, 102, 118, 105, 64, 105, 28},

            {82, 153, 100, 125, 124, 119, 126, 67, 126, 29},

            {82, 153, 90, 134, 109, 131, 112, 71, 112, 29},

            {82, 153, 83, 134, 98, 134, 101, 71, 101, 29},

            {82, 153, 95, 116, 120, 93, 95, 96, 95, 64},

            {82, 153, 93, 123, 121, 133, 126, 71, 126, 29},

            {82, 153, 73, 125, 96, 132, 123, 68, 123, 46},

            {81, 152, 94, 118, 124, 109, 132, 61, 132, 29},

            {81, 152, 91, 118, 116, 108, 121, 65, 121, 30},

            {81, 152, 87, 121, 103, 110, 108, 60, 108, 29},

            {81, 152, 98, 125, 123, 119, 129, 78, 129, 26},

            {81, 152, 93, 125, 112, 119, 118, 71, 121, 29},

            {82, 152, 83, 126, 103, 119, 111, 72, 111, 30},

            {81, 152, 88, 135, 108, 132, 115, 86, 115, 30},

            {81, 152, 85, 137, 100, 132, 107, 81, 107, 26},

            ///////////////// for right pocket
            {161, 151, 156, 110, 132, 109, 132, 93, 132, 68},

            {161, 151, 153, 109, 123, 108, 122, 95, 122, 68},

            {161, 151, 149, 113, 112, 110, 114, 89, 114, 64},

            {161, 151, 148, 121, 121, 119, 121, 92, 121, 65},

            {161, 151, 144, 120, 109, 119, 111, 96, 111, 64},

            {161, 151, 156, 122, 133, 120, 132, 93, 132, 64},

            {161, 151, 149, 113, 122, 110, 122, 93, 122, 68},

            {161, 151, 151, 106, 125, 99, 125, 89, 125, 75},

            {160, 152, 161, 113, 144, 109, 146, 85, 146, 67},

            {160, 152, 157, 111, 134, 109, 135, 82, 135, 61},

            {160, 152, 159, 112, 134, 109, 136, 86, 136, 65},

            {160, 152, 158, 115, 136, 118, 139, 89, 139, 64},

            {160, 152, 153, 122, 124, 118, 128, 89, 128, 64},

            {160, 152, 153, 105, 131, 99, 132, 89, 132, 75},

            ////////////////////left pocket /////////////

            {158, 153, 157, 120, 139, 109, 139, 58, 139, 29},

            {158, 153, 151, 118, 130, 109, 132, 53, 132, 26},

            {158, 153, 149, 120, 123, 109, 125, 61, 125, 29},

            {158, 153, 154, 125, 141, 119, 132, 61, 132, 26},

            {158, 153, 151, 123, 130, 119, 132, 61, 132, 26},

            {158, 153, 147, 126, 123, 119, 122, 54, 122, 29},

            {158, 153, 157, 132, 144, 132, 146, 64, 146, 26},

            {158, 153, 152, 134, 133, 132, 136, 71, 136, 26},

            {158, 153, 148, 132, 123, 134, 125, 68, 125, 29},

            {158, 153, 149, 120, 127, 98, 129, 60, 129, 26},

            {158, 153, 153, 120, 129, 110, 128, 64, 128, 29},

            {158, 153, 153, 120, 129, 109, 132, 65, 132, 29},

            {158, 153, 153, 120, 140, 110, 139, 68, 139, 29},

            {158, 153, 147, 131, 131, 119, 132, 68, 132, 30},

            {158, 153, 146, 128, 121, 119, 125, 67, 125, 29},

            {158, 153, 154, 131, 142, 119, 142, 68, 142, 30},

            {158, 153, 149, 137, 134, 132, 128, 75, 128, 29},

            {158, 153, 156, 139, 144, 132, 143, 78, 143, 29}

    };

    /**
     * One entry per row of iBallPts, filled only when needed: a row's entry is null until newBall
     * is called with that index, and calling newBall again for the same row replaces it.
     */
    int[][] iBallCoordsX;
    int[][] iBallCoordsY;
    int countww;
    /**
     * Row of iBallPts chosen by the last newBall call, or 0 before any call. update and paint
     * index with it, so it must name a row that newBall has already computed.
     */
    int bBallNumber;

    public BallPath() {
        try {
            // Any exception from either load is swallowed here, so a missing resource just leaves
            // that image null.
            imgBall = Image.createImage("/other_11032010/ball.png");
            ballsel = Image.createImage("/ballsel.png");
        } catch (Exception e) {
        }
        // Only the outer arrays are allocated here, one slot per table row; the inner arrays stay
        // null until newBall builds them.
        iBallCoordsX = new int[iBallPts.length][];
        iBallCoordsY = new int[iBallPts.length][];

        // Creating the vectors here is what lets newBall append samples without further setup.
        vecX = new Vector();
        vecY = new Vector();

    }

    /**
     * Drops both scratch vectors. computeCurvePoints appends to them, so newBall cannot be used
     * after this call unless the vectors are created again.
     */
    public void initPaths() {
        vecX = null;
        vecY = null;
    }

    /**
     * Builds the sampled path for table row ballNo and makes it the current row; ballNo must be
     * between 0 and iBallPts.length - 1 or the array access throws. Curve one runs from the row's
     * start point through its first control point to the joint at indices 4 and 5. Curve two
     * starts at that same joint, so the joint is sampled only once, as curve two's t = 0. Each
     * curve yields 10 samples, 20 points in all, and the row's end point at indices 8 and 9 is
     * never stored because sampling stops before t = 1. iFrameNo is not reset here.
     */
    public void newBall(int ballNo) {
        bBallNumber = ballNo;
        int bNo = bBallNumber;

        // for first curve of path(curve1)

        computeCurvePoints(iBallPts[bNo][0], iBallPts[bNo][1],
                iBallPts[bNo][2], iBallPts[bNo][3],
                iBallPts[bNo][4], iBallPts[bNo][5]);

        // Example: in the row whose first three points are all (-5, 123), the first curve
        // collapses to that one point, so samples 0 to 9 all sit there and the ball waits ten
        // frames before the second curve carries it toward (190, 150). Likewise, a row that ends
        // in three copies of (136, 151) makes its last ten samples a single point, so the ball
        // comes to rest there.
        computeCurvePoints(iBallPts[bNo][4], iBallPts[bNo][5],		//curve of path 2
                iBallPts[bNo][6], iBallPts[bNo][7],
                iBallPts[bNo][8], iBallPts[bNo][9]);

        // Both arrays are sized from vecX because computeCurvePoints always appends to vecX and
        // vecY together, so the two vectors always hold the same number of elements.
        iBallCoordsX[bNo] = new int[vecX.size()];
        iBallCoordsY[bNo] = new int[vecX.size()];

        for (int i = 0; i < vecX.size(); i++) {

            // Unboxes the Integer samples into plain per-row arrays so update and paint can index
            // them directly.
            iBallCoordsX[bNo][i] = ((Integer) vecX.elementAt(i)).intValue();
            iBallCoordsY[bNo][i] = ((Integer) vecY.elementAt(i)).intValue();
        }

        // Clearing is required because computeCurvePoints only appends. Without it, the next
        // newBall would copy this path's 20 points in front of the new path, giving 40.
        vecX.removeAllElements();
        vecY.removeAllElements();
    }

    /**
     * Has the same effect as startAnimation: it rewinds playback to the first sampled point of the
     * current row without recomputing the path.
     */
    public void initBlankAnimation() {
        iFrameNo = 0;
    }

    public void startAnimation() {
        iFrameNo = 0;
    }

    /**
     * Advances one sample per call and then holds on the last index. With a 20-point path,
     * iFrameNo stops at 19, and later calls leave the ball still at the t = 0.9 point of the
     * second curve. Requires that newBall has already filled the current row.
     */
    public void update() {
        if (iFrameNo < iBallCoordsX[bBallNumber].length - 1) {
            iFrameNo++;
        }
    }

    /**
     * Draws the ball image with its top-left corner at the current sample, so the table
     * coordinates place the image's corner, not its centre.
     */
    public void paint(Graphics g) {

        g.drawImage(imgBall, iBallCoordsX[bBallNumber][iFrameNo], iBallCoordsY[bBallNumber][iFrameNo], Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Draws a 4 by 4 square one pixel right of and below the current sample, using the same frame
     * index as the image version.
     */
    public void paint(Graphics g, int coordinates) {

        // setColor ignores the top byte of this value, so the square is plain black.
        g.setColor(0x00000000);
        g.fillRect(iBallCoordsX[bBallNumber][iFrameNo] + 1, iBallCoordsY[bBallNumber][iFrameNo] + 1, 4, 4);
    }

    // Samples the quadratic Bezier curve at t = 0, 0.1, ..., 0.9 into vecX/vecY.
    public void computeCurvePoints(int x1, int y1, int cpx, int cpy, int x2, int y2) {
        // Wraps the integer endpoints and control point in SwFloat so the curve can be evaluated
        // at fractional values of t rather than with integer arithmetic.
        SwFloat dx1 = new SwFloat(x1);
        SwFloat dy1 = new SwFloat(y1);
        SwFloat dcpx = new SwFloat(cpx);
        SwFloat dcpy = new SwFloat(cpy);
        SwFloat dx2 = new SwFloat(x2);
        SwFloat dy2 = new SwFloat(y2);
        SwFloat dx = new SwFloat();
        SwFloat dy = new SwFloat();
        // t starts at 0, so the first sample is the curve's start point (x1, y1).
        SwFloat t = new SwFloat(0L);
        // A step of one tenth; ten iterations give t = 0, 0.1, and so on up to 0.9.
        SwFloat ta = SwFloat.ONE.Div(SwFloat.TEN);
        for (int i = 0; i < 10; i++) {
            // Quadratic Bezier formula (1 - t)^2 * P0 + 2(1 - t)t * C + t^2 * P2, evaluated
            // separately for x and y. Example, using the first table row's first curve at t = 0.5:
            // x = 0.25*80 + 0.5*85 + 0.25*108 = 89.5, and y = 0.25*153 + 0.5*107 + 0.25*109 = 119.
            dx = (SwFloat.ONE.Sub(t).Mul(SwFloat.ONE.Sub(t)).Mul(dx1)).Add(SwFloat.TWO.Mul(SwFloat.ONE.Sub(t)).Mul(t).Mul(dcpx)).Add(t.Mul(t).Mul(dx2));
            dy = (SwFloat.ONE.Sub(t).Mul(SwFloat.ONE.Sub(t)).Mul(dy1)).Add(SwFloat.TWO.Mul(SwFloat.ONE.Sub(t)).Mul(t).Mul(dcpy)).Add(t.Mul(t).Mul(dy2));
            // Converts by way of text: Integer.parseInt throws NumberFormatException unless
            // toShortString returns a plain integer string. That text form therefore decides how a
            // fractional coordinate such as 89.5 becomes a pixel.
            vecX.addElement(new Integer(Integer.parseInt(dx.toShortString())));
            vecY.addElement(new Integer(Integer.parseInt(dy.toShortString())));
            // t is incremented after sampling, which is why t = 1, the curve's end point, is never
            // stored.
            t = t.Add(ta);
        }
    }

}
