/*
 * Renders strings with MIDP Graphics from bitmap font sheets. For each character it clips to one
 * glyph cell at the pen position, draws the whole sheet shifted so that cell lands inside the
 * clip, then advances by the glyph width plus a spacing. Each of the three draw methods first
 * writes its font's width table, x-offset table and metrics into shared statics. getLength and
 * getLengthOL read the same statics, so a measurement is right only once the matching tables are
 * selected. Centre and right alignment subtract the measured width from x. initFontclass loads the
 * sheets, and callers pass which image to draw from.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All members are static, so every caller shares one set of current tables and metrics, and each
 * draw call leaves its font's settings in place for whatever runs next.
 */
public class Fontclass
{
    /**
     * Passed straight to drawImage as anchor 0, which MIDP treats as TOP | LEFT, so the sheet is
     * placed by its top-left corner; right-aligned drawing switches to this value after shifting
     * x.
     */
    static final int FONT_ALIGN_LEFT = 0;
    /**
     * As drawImage anchor bits, 20 is Graphics.TOP | Graphics.LEFT, so centred text is still
     * placed by top-left corners; the centring comes only from subtracting half the measured width
     * from x before the loop.
     */
    static final int FONT_ALIGN_CENTER = 20;
    /**
     * 24 is Graphics.TOP | Graphics.RIGHT; the draw methods subtract the full measured width and
     * replace it with FONT_ALIGN_LEFT, so this value never reaches drawImage.
     */
    static final int FONT_ALIGN_RIGHT = 24;
    static final int HELPFONT_CHAR_WIDTH = 6;
    static final int HELPFONT_HEIGHT_0_9 = 5;
    static final int HELPFONT_HEIGHT_SPL_CHAR = 5;
    static final int MENUFONT_CHAR_WIDTH = 6;
    static final int MENUFONT_CHAR_HEIGHT = 7;
    static final int MENUFONT_CHAR_HEIGHT_1 = 8;
    static final int MENUFONT_CHAR_HEIGHT_2 = 12;
    static final int MENU_CHAR_SPACING = 3;
    static final int SPACING = 2;
    static final int HELPFONT_CHAR_HEIGHT = 5;
    /**
     * Pen advance for characters drawMenuString has no glyph for, and the width getLength adds for
     * them; drawMenuString sets it to 10 for the large font and 5 for the small one.
     */
    static int iWidth;
    /**
     * Clip height for each glyph in drawMenuString, equal to the row pitch of the selected sheet
     * (19 or 11); the sprite-font methods set it to 9 but clip with fixed heights instead.
     */
    static int iHeight;
    /**
     * Added after every glyph and counted s.length() - 1 times by the measuring methods; a
     * negative value such as the large menu font's -4 makes each cell start before the previous
     * one ends, so neighbouring glyph images overlap by that many pixels.
     */
    static int iSpacing;
    /**
     * Sheet images filled by initFontclass; each stays null until then, and also afterwards if its
     * own load or an earlier one in the same call threw.
     */
    public static Image WFont1;
    public static Image WFont2;
    public static Image WFont3;
    public static Image WFont4;
    public static Image WOOLW;
    public static Image WOOLB;
    public static Image WOLW;
    public static Image WOLB;
    /**
     * Glyph widths for the large menu font (sizes 0 and 2), 89 entries indexed as drawMenuString
     * maps them: a-z at 0-25, digits at 26-35 (ch - 22), punctuation at 38-62 and A-Z at 63-88 (ch
     * - 2). For example 'A' gives index 63 and a width of 15 pixels.
     */
    static final int WFont1W[] = {
        13, 13, 12, 13, 11, 11, 14, 13, 10, 12, 14, 10, 16, 13, 12, 13, 13, 13, 14, 10,
        15, 14, 16, 14, 14, 13, 13, 10, 14, 14, 14, 14, 14, 14, 13, 13, 10, 10,
        8, 10, 20, 21, 14, 13, 12, 11, 11, 11, 7, 11, 10, 12, 11, 11, 11,
        7, 6, 6, 13, 12, 13, 17, 8, 15, 14, 14, 14, 13, 13, 14, 14, 10,
        14, 15, 12, 18, 15, 14, 14, 14, 14, 14, 12, 15, 13, 19, 16, 13,
        14
    };
    /**
     * Left edge of each glyph cell within its row of the large sheet, parallel to WFont1W; the
     * value restarts at 0 where a new sheet row begins (indices 13, 26, 39, 52, 66, 78), and the
     * row itself is picked by the vertical offset col. Example: 'A' is index 63 at x 115, and 115
     * + 15 = 130 is where 'B' starts.
     */
    static final int WFont1X[] = {
        0, 13, 26, 38, 53, 64, 75, 89, 102, 112, 124, 138, 148, 0, 13, 26, 39, 52, 65, 80,
        90, 103, 117, 133, 147, 161, 0, 13, 23, 37, 51, 65, 79, 93, 107, 120, 133, 143,
        153, 0, 10, 30, 51, 65, 78, 90, 101, 112, 124, 131, 142, 152, 0, 11,
        22, 33, 40, 46, 52, 65, 77, 90, 107, 115, 130, 144, 0, 14, 27, 40,
        54, 68, 78, 92, 107, 119, 137, 152, 0, 14, 28, 42, 56, 68, 83, 96,
        115, 131, 144
    };
    /**
     * Glyph widths for the small menu font (size 1), with the same 89-entry indexing as WFont1W;
     * for example 'A' gives index 63 and a width of 8 pixels.
     */
    static final int WFont2W[] = {
        8, 8, 8, 8, 8, 8, 8, 8, 6, 8, 8, 6, 10, 8, 8, 9, 8, 8, 8, 6,
        8, 7, 10, 8, 8, 8, 8, 7, 8, 8, 9, 9, 8, 9, 8, 8, 6, 6,
        5, 7, 12, 13, 8, 8, 8, 7, 7, 7, 5, 7, 7, 7, 7, 7, 8,
        6, 4, 4, 8, 8, 8, 10, 5, 8, 8, 8, 8, 8, 8, 8, 9, 7,
        8, 9, 7, 11, 9, 8, 8, 8, 8, 8, 7, 9, 8, 11, 9, 8,
        8
    };
    /**
     * Cell left edges for the small sheet, parallel to WFont2W and restarting at 0 at the same
     * indices as WFont1X; 'A' sits at x 77.
     */
    static final int WFont2X[] = {
        0, 8, 16, 24, 32, 40, 49, 57, 65, 73, 81, 89, 95, 0, 8, 16,
        25, 33, 41, 49, 55, 63, 70, 80, 88, 96, 0, 8, 15, 23, 31, 40,
        49, 57, 66, 74, 82, 88, 94, 0, 7, 19, 32, 40, 48, 56, 63, 70,
        77, 82, 89, 96, 0, 7, 14, 22, 28, 34, 38, 46, 54, 62, 72, 77,
        85, 93, 0, 8, 16, 24, 32, 41, 48, 56, 65, 72, 83, 92, 0, 8,
        16, 24, 32, 39, 48, 56, 67, 76, 85
    };
    /**
     * Cell left edges for the sprite font without outline, 95 entries: A-Z at 0-25, a-z at 26-51,
     * digits at 52-61 (ch + 4, so '0' is index 52 at x 62 while '1' starts its row at 0) and signs
     * at 62-94 in WOOL_SIGNS order.
     */
    static final int WITHOUT_OUTLINE_X[] = {
        0, 9, 16, 23, 30, 37, 43, 51, 59, 62, 69, 78, 84, 93, 101, 109, 116, 124, 132, 139, 148, 156, 165, 178,
        187, 196, 0, 7, 14, 21, 28, 35, 41, 48, 55, 58, 62, 70, 73, 84, 91, 98, 105, 112, 118, 124, 129,
        136, 143, 154, 161, 168, 62, 0, 5, 12, 19, 27, 34, 41, 48, 55,
        0, 8, 10, 17, 24, 34, 43, 46, 49, 52, 57, 63, 66, 70, 73, 76, 79, 82, 88, 94, 100, 107, 119, 123,
        126, 130, 136, 142, 145, 149, 151, 155, 161
    };
    /**
     * Widths parallel to WITHOUT_OUTLINE_X; entry 94 (width 10) also sets the space advance in
     * drawStringWOOL: 10 + 1 - 8 = 3 pixels.
     */
    static final int WITHOUT_OUTLINE_W[] = {
        9, 7, 7, 7, 7, 6, 8, 8, 3, 7, 9, 6, 9, 8, 8, 7, 8, 8, 7, 9, 8, 9, 13, 9, 9, 7,
        7, 7, 7, 7, 7, 6, 7, 7, 3, 4, 8, 3, 11, 7, 7, 7, 7, 6, 6, 5, 7, 7, 11,
        7, 7, 6, 7, 5, 7, 7, 8, 7, 7, 7, 7, 7, 3, 7, 7, 7, 10, 9, 3, 3, 3,
        5, 6, 3, 4, 3, 3, 3, 3, 6, 6, 6, 7, 12, 4, 3, 4, 6, 6, 3, 4,
        2, 4, 6, 10
    };
    /**
     * Cell left edges for the outlined sprite font, with the same 95-entry layout as
     * WITHOUT_OUTLINE_X and signs in WOL_SIGNS order; the cells are wider, e.g. 'B' starts at 11
     * here against 9 without outline.
     */
    static final int WITH_OUTLINE_X[] = {
        0, 11, 20, 29, 38, 47, 55, 65, 75, 80, 89, 100, 108, 119, 129, 139, 148, 158, 168,
        177, 188, 198, 209, 224, 235, 246, 0, 9, 18, 27, 36, 45, 53, 62,
        71, 76, 82, 92, 97, 110, 119, 128, 137, 146, 154, 162, 169, 178, 187, 200,
        209, 218, 80, 0, 7, 16, 25, 35, 44, 53, 62, 71, 0,
        5, 14, 23, 32, 44, 55, 60, 65, 70, 77, 85, 90, 98,
        103, 108, 113, 118, 126, 134, 142, 151, 165, 171, 176, 182, 190, 198, 203, 209, 213,
        219, 227
    };
    /**
     * Outlined widths parallel to WITH_OUTLINE_X, mostly two pixels more than the same glyph
     * without outline ('A' is 11 here against 9).
     */
    static final int WITH_OUTLINE_W[] = {
        11, 9, 9, 9, 9, 8, 10, 10, 5, 9, 11, 8, 11, 10, 10, 9, 10, 10, 9, 11, 10, 11, 15, 11,
        11, 9, 9, 9, 9, 9, 9, 8, 9, 9, 5, 6, 10, 5, 13, 9, 9, 9, 9,
        8, 8, 7, 9, 9, 13, 9, 9, 8, 9, 7, 9, 9, 10, 9, 9, 9, 9,
        9, 5, 9, 9, 9, 12, 9, 5, 5, 5, 7, 8, 5, 8, 5, 5, 5,
        5, 8, 8, 6, 9, 14, 6, 5, 6, 8, 8, 5, 6, 4, 6, 8, 12
    };
    /**
     * Width table of the font selected by the most recent draw call, and null until the first one.
     * getLength and getLengthOL index it directly, so they must run only after a draw call has
     * selected the font they are meant to measure.
     */
    static int WFontW[];
    /**
     * Cell x offsets matching WFontW; only the draw methods read it.
     */
    static int WFontX[];

    /**
     * Resets the default metrics to a 6 by 7 cell with spacing 1, then loads eight sheets inside
     * one try. The first load that throws skips all later ones and leaves those fields null, and
     * the failure is only printed, not reported to the caller.
     */
    static void initFontclass()
    {
        iWidth = 6;
        iHeight = 7;
        iSpacing = 1;
        try
        {
            WFont1 = Image.createImage("/UI_11032010/wfont1.png");
            WFont2 = Image.createImage("/UI_11032010/wfont2.png");
            WFont3 = Image.createImage("/UI_11032010/wfont1a.png");
            WFont4 = Image.createImage("/UI_11032010/wfont4.png");
            WOOLW = Image.createImage("/txt12_sprite_w.png");
            WOOLB = Image.createImage("/txt12_sprite_b.png");
            WOLW = Image.createImage("/txt12_sprite_outline_bw.png");
            WOLB = Image.createImage("/txt12_sprite_outline_wb.png");
            // Printed only when all eight loads have succeeded.
            System.out.println("Images of Fontclass created");
        }
        catch(Exception e)
        {
            System.out.println("Exception while loading font images...");
        }
    }

    // col is the vertical offset of the glyph's row inside the font sprite sheet
    static void drawMenuString(Graphics g, String s, int x, int y, int align, int col, Image f,
                               int size)
    {
        // Draws s left to right from sheet f. Each mapped character clips to its cell and draws
        // the sheet offset under it, while unmapped ones only move the pen. iDx and iDy stay 0
        // throughout and enter only the drawImage coordinates, never the clip.
        int iDx = 0;
        int iDy = 0;
        try
        {
            // Sizes 0 and 2 select the same large font and size 1 the small one. Any other size
            // changes no table or metric, so it draws with whatever the previous draw call left,
            // and before any draw WFontW is still null.
            if(size == 0 || size == 2)
            {
                // 19 is the row pitch of the large sheet, whose rows start at 0, 19, 38, 57, 76,
                // 95 and 114; clipping to it keeps the next row out of view.
                iHeight = 19;
                iWidth = 10;
                // With -4, each glyph starts four pixels before the previous cell ends, e.g. 'A'
                // (width 15) moves the pen by only 11.
                iSpacing = -4;
                WFontW = WFont1W;
                WFontX = WFont1X;
            } else
            if(size == 1)
            {
                // The small sheet's rows are 11 apart (0, 11, 22, 33, 44, 55, 66), and its spacing
                // of -1 overlaps neighbours by one pixel.
                iHeight = 11;
                iWidth = 5;
                iSpacing = -1;
                WFontW = WFont2W;
                WFontX = WFont2X;
            }
            // Alignment must come after the table selection above, because getLength reads WFontW
            // and iSpacing for this size. Any align value other than centre or right is passed to
            // drawImage unchanged, and x is not moved.
            if(align == FONT_ALIGN_CENTER)
            {
                // Integer halving truncates toward zero. For an empty string getLength returns
                // -iSpacing (4 in the large font), so x moves left by 2 and nothing is drawn.
                x -= getLength(s, size) / 2;
            } else
            if(align == FONT_ALIGN_RIGHT)
            {
                x -= getLength(s, size);
                // Switching to left keeps drawImage from treating x as the sheet's right edge once
                // the full width has already been subtracted.
                align = FONT_ALIGN_LEFT;
            }
            int tx = 0;
            int ty = 0;
            // Only the pen x carries from one character to the next; y stays fixed apart from the
            // per-glyph nudges inside the clip and draw calls.
            for(int i = 0; i < s.length(); i++)
            {
                char ch1 = s.charAt(i);
                if(ch1 >= 'A' && ch1 <= 'Z')
                {
                    // ch - 2 maps 'A'..'Z' to 63..88, the tail of the tables; for example 'D'
                    // becomes 66.
                    int index2 = ch1 - 2;
                    ty = 0;
                    // The sheet row depends on the letter range: A-C share the punctuation row (76
                    // large, 44 small), while D-O and P-Z have rows of their own below it.
                    if(size == 0 || size == 2)
                    {
                        if(ch1 >= 'A' && ch1 <= 'C')
                            col = 76;
                        else
                        if(ch1 >= 'D' && ch1 <= 'O')
                            col = 95;
                        else
                        if(ch1 >= 'P' && ch1 <= 'Z')
                            col = 114;
                    } else
                    if(size == 1)
                        if(ch1 >= 'A' && ch1 <= 'C')
                            col = 44;
                        else
                        if(ch1 >= 'D' && ch1 <= 'O')
                            col = 55;
                        else
                        if(ch1 >= 'P' && ch1 <= 'Z')
                            col = 66;
                    // The clip is exactly one cell, WFontW[index2] wide and iHeight tall at the
                    // pen. Drawing the sheet at (x - cellX, y - col) puts that cell's top-left at
                    // (x, y), so only this glyph shows. For large 'A' that is clip (x, y, 15, 19)
                    // and the sheet at (x - 115, y - 76).
                    g.setClip(x, y, WFontW[index2], iHeight);
                    // A failed drawImage here is printed and this glyph skipped; the pen still
                    // advances and the rest of the string is drawn.
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    // The advance is the cell width plus iSpacing, independent of any pixel nudge
                    // used for drawing.
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= 'a' && ch1 <= 'z')
                {
                    // 'a'..'z' map to indices 0..25, the start of the tables.
                    int index2 = ch1 - 97;
                    ty = 0;
                    if(size == 0 || size == 2)
                    {
                        // a-m sit on the sheet's first row and n-z on the second, 19 pixels down
                        // in the large sheet and 11 in the small one.
                        if(ch1 >= 'a' && ch1 <= 'm')
                            col = 0;
                        else
                        if(ch1 >= 'n' && ch1 <= 'z')
                            col = 19;
                    } else
                    if(size == 1)
                        if(ch1 >= 'a' && ch1 <= 'm')
                            col = 0;
                        else
                        if(ch1 >= 'n' && ch1 <= 'z')
                            col = 11;
                    // In the large font lowercase glyphs are drawn two pixels lower than capitals;
                    // the clip and the sheet move by the same amount, so the cell still lines up
                    // with the clip.
                    if(size == 0 || size == 2)
                    {
                        // 'w' is also moved two pixels right: index 22 gives clip (x + 2, y + 2,
                        // 16, 19) and the sheet at (x - 115, y - 17). The advance still starts
                        // from the unshifted x, so the following glyph is not pushed along.
                        if(ch1 == 'w')
                        {
                            g.setClip(x + 2, y + 2, WFontW[index2], iHeight);
                            try
                            {
                                g.drawImage(f, (x + 2 - WFontX[index2]) + iDx, ((y + 2) - col) + iDy, align);
                            }
                            catch(Exception e)
                            {
                                System.out.println("97-122 " + e);
                            }
                        } else
                        {
                            g.setClip(x, y + 2, WFontW[index2], iHeight);
                            try
                            {
                                g.drawImage(f, (x - WFontX[index2]) + iDx, ((y + 2) - col) + iDy, align);
                            }
                            catch(Exception e)
                            {
                                System.out.println("97-122 " + e);
                            }
                        }
                    } else
                    if(size == 1)
                        if(ch1 == 'g')
                        {
                            // In the small font only 'g' is nudged, two right and one down; other
                            // small lowercase glyphs sit on y itself, e.g. 'b' at clip (x, y, 8,
                            // 11).
                            g.setClip(x + 2, y + 1, WFontW[index2], iHeight);
                            try
                            {
                                g.drawImage(f, (x + 2 - WFontX[index2]) + iDx, ((y + 1) - col) + iDy, align);
                            }
                            catch(Exception e)
                            {
                                System.out.println("97-122 " + e);
                            }
                        } else
                        {
                            g.setClip(x, y, WFontW[index2], iHeight);
                            try
                            {
                                g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                            }
                            catch(Exception e)
                            {
                                System.out.println("97-122 " + e);
                            }
                        }
                    // The nudges above do not enter the advance: 'b' in the large font moves the
                    // pen by 13 - 4 = 9.
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= '0' && ch1 <= '9')
                {
                    // ch - 22 maps '0'..'9' to 26..35, all on the third sheet row (38 large, 22
                    // small).
                    int index2 = ch1 - 22;
                    if(size == 0 || size == 2)
                        col = 38;
                    else
                    if(size == 1)
                        col = 22;
                    ty = 0;
                    if(size == 0 || size == 2)
                    {
                        // Large digits are drawn one pixel lower: '5' (index 31) clips (x, y + 1,
                        // 14, 19), draws the sheet at (x - 65, y - 37) and then moves the pen by
                        // 10.
                        g.setClip(x, y + 1, WFontW[index2], iHeight);
                        try
                        {
                            g.drawImage(f, (x - WFontX[index2]) + iDx, ((y + 1) - col) + iDy, align);
                        }
                        catch(Exception e)
                        {
                            System.out.println("12" + e);
                        }
                    } else
                    if(size == 1)
                    {
                        g.setClip(x, y, WFontW[index2], iHeight);
                        try
                        {
                            g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                        }
                        catch(Exception e)
                        {
                            System.out.println("12" + e);
                        }
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                    // col is cleared after digits and after every punctuation branch; for sizes 0
                    // to 2 each branch that draws from col assigns it first, so the clearing does
                    // not change where later glyphs come from.
                    col = 0;
                } else
                if(ch1 == '.')
                {
                    // Punctuation uses fixed indices into the same tables. '.' is index 56 on the
                    // row it shares with A-C (76 large, 44 small) and is drawn a pixel higher: the
                    // large clip is (x, y - 1, 6, 19) and the pen moves by 2.
                    int index2 = 56;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    // Punctuation draws have no inner try: an exception here jumps to the outer
                    // catch, and the remaining characters of s are not drawn.
                    g.setClip(x, y - 1, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, ((y - 1) - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == ',')
                {
                    // ',' (index 57) is drawn three pixels below y, with the clip and the sheet
                    // moved together.
                    int index2 = 57;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    g.setClip(x, y + 3, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, ((y + 3) - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == ';')
                {
                    // ';' is index 62, the last punctuation cell before 'A' at 63 on the same row.
                    int index2 = 62;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '&')
                {
                    // '&', '-', '(', ')', '!', '@', '$', '#' and '*' come from the fourth sheet
                    // row (57 large, 33 small) at indices 39 to 48; '&' is index 44, 12 pixels
                    // wide at x 78 in the large sheet.
                    int index2 = 44;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '-')
                {
                    // '-' is index 48, a 7-pixel cell at x 124 in the large sheet, so it moves the
                    // pen by only 3.
                    int index2 = 48;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '/')
                {
                    // '/' is index 58 on the A-C row, 13 pixels wide at x 52 in the large sheet.
                    int index2 = 58;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '(')
                {
                    // '(' and ')' are the adjacent cells 46 and 47, each 11 pixels wide in the
                    // large sheet.
                    int index2 = 46;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == ')')
                {
                    int index2 = 47;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '!')
                {
                    // '!' (index 39) opens its row at x 0 and, like '.', is drawn one pixel higher
                    // than y.
                    int index2 = 39;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y - 1, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, ((y - 1) - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '\256')
                {
                    // '\256' reuses cell 45, with the same x and width as '*', but takes its row
                    // offset from ty = 8 for every size instead of from col.
                    int index2 = 45;
                    ty = 8;
                    tx = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '\'')
                {
                    // The apostrophe is index 55 on the A-C row, 7 pixels wide in the large sheet.
                    int index2 = 55;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '@')
                {
                    // '@' is index 40, 20 pixels wide in the large sheet, so it moves the pen by
                    // 16.
                    int index2 = 40;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '?')
                {
                    // '?' is index 59 on the A-C row, 12 pixels wide in the large sheet.
                    int index2 = 59;
                    if(size == 0 || size == 2)
                        col = 76;
                    else
                    if(size == 1)
                        col = 44;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == ':')
                {
                    // ':' (index 38) shares the digit row (38 large, 22 small) and sits after the
                    // digits, at x 153 in the large sheet.
                    int index2 = 38;
                    if(size == 0 || size == 2)
                        col = 38;
                    else
                    if(size == 1)
                        col = 22;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '$')
                {
                    // '$' is index 42, 14 pixels wide at x 51 in the large sheet.
                    int index2 = 42;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '#')
                {
                    // '#' is index 41, which at 21 pixels is the widest cell in the large tables.
                    int index2 = 41;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                if(ch1 == '*')
                {
                    // '*' takes cell 45 from the fourth row; the '\256' branch above reads the
                    // same cell index from a different row offset.
                    int index2 = 45;
                    if(size == 0 || size == 2)
                        col = 57;
                    else
                    if(size == 1)
                        col = 33;
                    ty = 0;
                    g.setClip(x, y, WFontW[index2], iHeight);
                    g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    x = (x + WFontW[index2]) + iSpacing;
                    col = 0;
                } else
                {
                    int c = s.indexOf(ch1);
                    if(c != -1)
                    {
                        tx = c * iWidth;
                        ty = 2 * (iHeight + 1);
                    }
                    // Any other character, including space, draws nothing and moves the pen by
                    // iWidth + iSpacing: 10 - 4 = 6 in the large font and 5 - 1 = 4 in the small
                    // one. getLength counts the same iWidth for these characters.
                    x += iWidth + iSpacing;
                }
            }

        }
        catch(Exception e)
        {
            // Any exception escaping a glyph branch ends the loop here; it is only printed, so the
            // caller cannot tell the string was cut short.
            System.out.println("1" + e);
        }
        // Runs after the try even when it failed, and sets a fixed 800 by 800 clip from the origin
        // rather than restoring the clip the caller had.
        g.setClip(0, 0, 800, 800);
    }

    /**
     * Returns the pixel width drawMenuString covers for s: the sum of each glyph width plus
     * iSpacing between glyphs. It uses the draw loop's index mapping but reads WFontW and iSpacing
     * as last set, so it measures correctly only after the table for the wanted size has been
     * selected.
     */
    static int getLength(String s, int size)
    {
        int tx = 0;
        for(int i = 0; i < s.length(); i++)
        {
            char ch1 = s.charAt(i);
            if(ch1 >= 'A' && ch1 <= 'Z')
            {
                int index2 = ch1 - 2;
                tx += WFontW[index2];
            } else
            if(ch1 >= 'a' && ch1 <= 'z')
            {
                tx += WFontW[ch1 - 97];
            } else
            if(ch1 >= '0' && ch1 <= '9')
            {
                // Digits map with ch - 22 as in the draw loop; characters the chain does not list,
                // space included, add iWidth instead of a table width.
                tx += WFontW[ch1 - 22];
            } else
            if(ch1 == '.')
                tx += WFontW[56];
            else
            if(ch1 == ',')
                tx += WFontW[57];
            else
            if(ch1 == ';')
                tx += WFontW[62];
            else
            if(ch1 == '&')
                tx += WFontW[44];
            else
            if(ch1 == '-')
                tx += WFontW[48];
            else
            if(ch1 == '/')
                tx += WFontW[58];
            else
            if(ch1 == '(')
                tx += WFontW[46];
            else
            if(ch1 == ')')
                tx += WFontW[47];
            else
            if(ch1 == '!')
                tx += WFontW[39];
            else
            if(ch1 == '\'')
                tx += WFontW[55];
            else
            if(ch1 == '@')
                tx += WFontW[40];
            else
            if(ch1 == '?')
                tx += WFontW[59];
            else
            if(ch1 == ':')
                tx += WFontW[38];
            else
            if(ch1 == '$')
                tx += WFontW[42];
            else
            if(ch1 == '#')
                tx += WFontW[41];
            else
            if(ch1 == '*')
                tx += WFontW[45];
            else
                tx += iWidth;
        }

        // Spacing is counted between glyphs, not after the last one: "Ab" in the large font gives
        // 15 + 13 + 1 * -4 = 24. For an empty string the result is -iSpacing, e.g. 4.
        tx += (s.length() - 1) * iSpacing;
        return tx;
    }

    // The signs of the sprite fonts with and without outline, each at its cell from index 62 on
    // ('\0' marks a cell that no sign is drawn from); drawStringWOOL draws '<' from the
    // apostrophe's cell, as in "It<s"
    static final String WOL_SIGNS = "!\0#$%&\0()*+,-./:;<=>?@[\0]^_`{|}~\251";
    static final String WOOL_SIGNS = "!\0#$%&<()*+,-./:;\0=>?@[\0]^_`{|}~\251";

    // Width of s in the sprite fonts with and without outline, whose cells run A-Z, a-z, 0-9
    // and then the signs; space is what a ' ' advances, and any other character takes 5
    static int getLengthOL(String s, String signs, int space)
    {
        // Sums widths using the 95-entry layout shared by both sprite fonts, so WFontW must
        // already hold WITH_OUTLINE_W or WITHOUT_OUTLINE_W, and signs must be the matching sign
        // string; a sign's cell is its position in signs plus 62.
        int tx = 0;
        for(int i = 0; i < s.length(); i++)
        {
            char ch1 = s.charAt(i);
            // ch - 65 gives A-Z at 0-25, ch - 71 gives a-z at 26-51 and ch + 4 gives digits at
            // 52-61.
            if(ch1 >= 'A' && ch1 <= 'Z')
                tx += WFontW[ch1 - 65];
            else
            if(ch1 >= 'a' && ch1 <= 'z')
                tx += WFontW[ch1 - 71];
            else
            if(ch1 >= '0' && ch1 <= '9')
                tx += WFontW[ch1 + 4];
            else
            if(ch1 == ' ')
                tx += space;
            else
            if(signs.indexOf(ch1) != -1)
                tx += WFontW[signs.indexOf(ch1) + 62];
            else
                tx += 5;
        }

        // As in getLength, iSpacing is added between glyphs only: "Hi!" without outline measures 8
        // + 3 + 3 + 2 * 1 = 16.
        tx += (s.length() - 1) * iSpacing;
        return tx;
    }

    /**
     * Draws s from a sheet laid out for WITHOUT_OUTLINE_X and WITHOUT_OUTLINE_W: capitals on the
     * row at 0 with a 10-pixel clip, and lowercase at 11, digits at 22 and signs at 33 with
     * 11-pixel clips, using the same clip-and-offset drawing as drawMenuString.
     */
    static void drawStringWOOL(Graphics g, String s, int x, int y, int align, int col, Image f, int size)
    {
        int iDx = 0;
        int iDy = 0;
        try
        {
            // Only size 0 selects the tables and metrics; any other size keeps what the previous
            // draw call set, which may be a different font's tables.
            if(size == 0)
            {
                // iHeight and iWidth are set here, but the glyph branches clip with fixed heights
                // and the fallback advance is a fixed 5, so of these three values only iSpacing
                // affects where glyphs land.
                iHeight = 9;
                iWidth = 10;
                iSpacing = 1;
                WFontW = WITHOUT_OUTLINE_W;
                WFontX = WITHOUT_OUTLINE_X;
            }
            if(align == FONT_ALIGN_CENTER)
            {
                // Space is measured as WFontW[94] - 8 = 2; together with iSpacing that matches the
                // 3-pixel step the drawing loop gives a space.
                x -= getLengthOL(s, WOOL_SIGNS, WFontW[94] - 8) / 2;
            } else
            if(align == FONT_ALIGN_RIGHT)
            {
                x -= getLengthOL(s, WOOL_SIGNS, WFontW[94] - 8);
                align = FONT_ALIGN_LEFT;
            }
            int tx = 0;
            int ty = 0;
            for(int i = 0; i < s.length(); i++)
            {
                char ch1 = s.charAt(i);
                if(ch1 >= 'A' && ch1 <= 'Z')
                {
                    // ch - 17 - 48 is ch - 65, so 'A' is index 0 and 'Z' index 25.
                    int index2 = ch1 - 17 - 48;
                    ty = 0;
                    col = 0;
                    // Capitals use the top row with a 10-pixel clip: 'H' (index 7) clips (x, y, 8,
                    // 10), draws the sheet at (x - 51, y) and moves the pen by 9.
                    g.setClip(x, y, WFontW[index2], 10);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= 'a' && ch1 <= 'z')
                {
                    // ch - 23 - 48 is ch - 71, putting 'a' at 26; lowercase comes from the row 11
                    // pixels down, so 'e' (index 30) draws the sheet at (x - 28, y - 11).
                    int index2 = ch1 - 23 - 48;
                    ty = 0;
                    col = 11;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= '0' && ch1 <= '9')
                {
                    // ch + 4 puts '0' at 52 and '9' at 61; digits come from the row 22 pixels
                    // down, and that offset is held in ty rather than col.
                    int index2 = ch1 + 4;
                    ty = 22;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '!')
                {
                    // Signs come from the row 33 pixels down, at index 62 plus the sign's position
                    // in WOOL_SIGNS; '!' is the first, 3 pixels wide at x 0, and moves the pen by
                    // 4.
                    int index2 = 62;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '#')
                {
                    int index2 = 64;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '$')
                {
                    int index2 = 65;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '%')
                {
                    int index2 = 66;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '&')
                {
                    int index2 = 67;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '<')
                {
                    int index2 = 68;
                    ty = 33;
                    col = 0;
                    // Cell 68 is clipped to 2 pixels wide, one pixel right of and four above the
                    // pen, with the sheet moved by the same amounts so the cell origin still meets
                    // the clip corner; the advance uses the full cell width, 3 + 1 = 4.
                    g.setClip(x + 1, y - 4, 2, 11);
                    try
                    {
                        g.drawImage(f, (x + 1 - WFontX[index2]) + iDx, (y - ty - 4) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '(')
                {
                    int index2 = 69;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ')')
                {
                    int index2 = 70;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '*')
                {
                    int index2 = 71;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '+')
                {
                    int index2 = 72;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ',')
                {
                    int index2 = 73;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '-')
                {
                    int index2 = 74;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '.')
                {
                    int index2 = 75;
                    ty = 33;
                    col = 0;
                    // '.' is lifted two pixels: clip (x, y - 2, 3, 11) and the sheet at (x - 70, y
                    // - 35).
                    g.setClip(x, y - 2, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, ((y - 2) - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '/')
                {
                    int index2 = 76;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ':')
                {
                    int index2 = 77;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ';')
                {
                    int index2 = 78;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '=')
                {
                    // '=' is cell 80; cells 63, 79 and 85 line up with the '\0' positions of
                    // WOOL_SIGNS, and no branch draws from them.
                    int index2 = 80;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '>')
                {
                    int index2 = 81;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '?')
                {
                    int index2 = 82;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '@')
                {
                    int index2 = 83;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '[')
                {
                    int index2 = 84;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ']')
                {
                    int index2 = 86;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '^')
                {
                    int index2 = 87;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '_')
                {
                    int index2 = 88;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '`')
                {
                    int index2 = 89;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '{')
                {
                    int index2 = 90;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '|')
                {
                    int index2 = 91;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '}')
                {
                    int index2 = 92;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '~')
                {
                    int index2 = 93;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '\251')
                {
                    // '\251' is the last cell, 94, 10 pixels wide at x 161; the same width also
                    // sets the space advance.
                    int index2 = 94;
                    ty = 33;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 11);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ' ')
                    x = (x + WFontW[94]) + iSpacing - 8;
                else
                {
                    int c = s.indexOf(ch1);
                    if(c != -1)
                    {
                        tx = c * iWidth;
                        ty = 2 * (iHeight + 1);
                    }
                    // Characters without a branch draw nothing and advance 5 + iSpacing = 6,
                    // matching the 5 that getLengthOL adds for characters missing from the sign
                    // string.
                    x += 5 + iSpacing;
                }
            }

        }
        catch(Exception e)
        {
            // As in drawMenuString, a thrown exception only ends the string early, and the clip is
            // still set afterwards.
            System.out.println("1" + e);
        }
        g.setClip(0, 0, 800, 800);
    }

    /**
     * Walks s the same way as drawStringWOOL, but for the outlined layout: capitals on row 0 and
     * lowercase on row 13 with 13-pixel clips, and digits on row 26 and signs on row 39 with
     * 14-pixel clips (13 for '!').
     */
    static void drawStringWOL(Graphics g, String s, int x, int y, int align, int col, Image f, int size)
    {
        int iDx = 0;
        int iDy = 0;
        try
        {
            // Only size 0 selects the WITH_OUTLINE tables; as in drawStringWOOL, iHeight and
            // iWidth do not affect where glyphs land, because the clips use fixed heights.
            if(size == 0)
            {
                iHeight = 9;
                iWidth = 10;
                iSpacing = 1;
                WFontW = WITH_OUTLINE_W;
                WFontX = WITH_OUTLINE_X;
            }
            if(align == FONT_ALIGN_CENTER)
            {
                // Space is measured as 5, matching the fallback step of 5 + iSpacing that the loop
                // gives it.
                x -= getLengthOL(s, WOL_SIGNS, 5) / 2;
            } else
            if(align == FONT_ALIGN_RIGHT)
            {
                x -= getLengthOL(s, WOL_SIGNS, 5);
                align = FONT_ALIGN_LEFT;
            }
            int tx = 0;
            int ty = 0;
            for(int i = 0; i < s.length(); i++)
            {
                char ch1 = s.charAt(i);
                if(ch1 >= 'A' && ch1 <= 'Z')
                {
                    // A-Z map to 0-25 as in drawStringWOOL; 'A' clips (x, y, 11, 13) and moves the
                    // pen by 12.
                    int index2 = ch1 - 17 - 48;
                    ty = 0;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 13);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= 'a' && ch1 <= 'z')
                {
                    int index2 = ch1 - 23 - 48;
                    ty = 0;
                    // Lowercase sits 13 pixels down: 'a' (index 26) draws the sheet at (x, y - 13)
                    // with a 9-pixel-wide clip.
                    col = 13;
                    g.setClip(x, y, WFontW[index2], 13);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - col) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 >= '0' && ch1 <= '9')
                {
                    int index2 = ch1 + 4;
                    // Digits come from the row 26 pixels down with a 14-pixel clip; '3' (index 55)
                    // draws the sheet at (x - 16, y - 26) and moves the pen by 10.
                    ty = 26;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '!')
                {
                    int index2 = 62;
                    // Signs sit 39 pixels down; '!' keeps a 13-pixel clip while the other signs
                    // use 14.
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 13);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '#')
                {
                    int index2 = 64;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '$')
                {
                    int index2 = 65;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '%')
                {
                    int index2 = 66;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '&')
                {
                    int index2 = 67;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '(')
                {
                    int index2 = 69;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ')')
                {
                    int index2 = 70;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '*')
                {
                    int index2 = 71;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '+')
                {
                    int index2 = 72;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ',')
                {
                    int index2 = 73;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '-')
                {
                    int index2 = 74;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '.')
                {
                    // Unlike drawStringWOOL, '.' here is drawn level with y and not lifted.
                    int index2 = 75;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '/')
                {
                    int index2 = 76;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ':')
                {
                    int index2 = 77;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ';')
                {
                    int index2 = 78;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '<')
                {
                    // '<' here has a cell of its own, 79, drawn like any other sign; WOL_SIGNS
                    // holds '<' at the matching position, so measurement also uses its width of 8.
                    int index2 = 79;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '=')
                {
                    int index2 = 80;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '>')
                {
                    int index2 = 81;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '?')
                {
                    int index2 = 82;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '@')
                {
                    int index2 = 83;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '[')
                {
                    int index2 = 84;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == ']')
                {
                    int index2 = 86;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '^')
                {
                    int index2 = 87;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '_')
                {
                    int index2 = 88;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '`')
                {
                    int index2 = 89;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '{')
                {
                    int index2 = 90;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '|')
                {
                    int index2 = 91;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '}')
                {
                    int index2 = 92;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '~')
                {
                    int index2 = 93;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                if(ch1 == '\251')
                {
                    int index2 = 94;
                    ty = 39;
                    col = 0;
                    g.setClip(x, y, WFontW[index2], 14);
                    try
                    {
                        g.drawImage(f, (x - WFontX[index2]) + iDx, (y - ty) + iDy, align);
                    }
                    catch(Exception e)
                    {
                        System.out.println("65-90 " + e);
                    }
                    x = (x + WFontW[index2]) + iSpacing;
                } else
                {
                    int c = s.indexOf(ch1);
                    if(c != -1)
                    {
                        tx = c * iWidth;
                        ty = 2 * (iHeight + 1);
                    }
                    // Space and every character without a branch advance 5 + 1 = 6, which
                    // getLengthOL reproduces with the 5 passed for space and its fallback of 5.
                    x += 5 + iSpacing;
                }
            }

        }
        catch(Exception e)
        {
            System.out.println("1" + e);
        }
        // The same fixed 800 by 800 clip as in the other draw methods; the caller's earlier clip
        // is not restored.
        g.setClip(0, 0, 800, 800);
    }
}
