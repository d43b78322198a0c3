/*
 * Loads a PNG resource into an Image and can rewrite its palette first: colors listed in the
 * from-map are swapped for the matching to-colors, and in black-and-white mode each unmapped
 * palette entry becomes gray. Call registerMap or initMapping before loadImage, since both rebuild
 * the CRC table that changeColors needs to rewrite the palette chunk's checksum; releaseMap clears
 * that table along with the maps. Only the PLTE chunk is touched, so images without a palette load
 * unchanged.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class ImageColorMap{
  InputStream str;
  boolean bBWMode;
  int[] fromColorMap;
  int[] toColorMap;
  int nColorMapSize;
  int crc_table[]; 

  public Image loadImage(String strPath) {
    // Stays empty if reading fails, in which case createImage is given a zero-length array.
    byte[] arrbyImageData = new byte[0];
    try {
      str = getClass().getResourceAsStream(strPath);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] part = new byte[1024];
      for (int n = str.read(part); n != -1; n = str.read(part)) {
        out.write(part, 0, n);
      }
      arrbyImageData = out.toByteArray();
      str.close();
    } catch (Exception e) {  }
    
    // Palette editing runs only when a map is registered or gray mode is on, and both setups have
    // built the CRC table.
    if (nColorMapSize > 0 || bBWMode) {
      changeColors(arrbyImageData);
    }
    
    Image img = Image.createImage(arrbyImageData,0, arrbyImageData.length);
    arrbyImageData = null;    System.gc();
    return img;
  }

  public void initMapping(boolean isBlackWhite) {
    releaseMap();
    bBWMode = isBlackWhite;
    make_crc_table();
  }

  public void registerMap(int[] fromColorMap, int[] toColorMap, boolean isBWMode) {
    releaseMap();
    bBWMode = isBWMode;
    make_crc_table();                

    nColorMapSize = fromColorMap.length;    
    // releaseMap has just set both arrays to null, so this branch always runs and allocates them.
    if (this.fromColorMap == null) {
      this.fromColorMap = new int[nColorMapSize];
      this.toColorMap   = new int[nColorMapSize];
    }
    for(int j=0; j <nColorMapSize; j++) {
      this.fromColorMap[j] = fromColorMap[j];
      this.toColorMap[j]   = toColorMap[j];
    }
  }

  public void releaseMap() {
    fromColorMap = null;	//exhaust extent so they should be released
    toColorMap   = null;
    nColorMapSize = 0;
    crc_table = null;
    bBWMode = false;
  }

  void changeColors(byte[] buf) {
    int pos = findPos(buf, "PLTE");
    if (pos == -1) {	//no palette (a truecolor image): no colors to change
      return;
    }
    int start = pos;
    // The four bytes before the chunk type hold its data length, and each palette entry takes
    // three bytes, so a 48-byte chunk holds 16 colors.
    int colorEntryCount = readInt(buf, pos - 4) / 3;
    pos += 4;
    for (int i = 0; i < colorEntryCount; i++) {
      boolean fReplaced = false;
      // Reads four bytes and drops the last, giving the entry as 0xRRGGBB to compare against the
      // map values.
      int color = readInt(buf, pos) >>> 8;
      for (int m = 0; m < nColorMapSize; m++) {
        if(color == fromColorMap[m] ) {
          buf[pos + 0] = (byte)((toColorMap[m] >>> 16) & 0xFF);
          buf[pos + 1] = (byte)((toColorMap[m] >>> 8) & 0xFF);
          buf[pos + 2] = (byte)(toColorMap[m] & 0xFF);
          fReplaced = true;
          break;
        }                    
      }
      
      // An unmapped entry becomes the plain average of R, G and B; for example 0x306090 gives
      // (48+96+144)/3 = 96 on all three channels.
      if (fReplaced == false && bBWMode == true) {	//convert rgb to grayscale
        int gray
        = (((color >>> 16) & 0xFF)
        +  ((color >> 8) & 0xFF)
        +  (color & 0xFF)) / 3;
        buf[pos + 0] = (byte)gray;
        buf[pos + 1] = (byte)gray;
        buf[pos + 2] = (byte)gray;
      }    
      pos += 3;
    }
    // The PNG chunk CRC covers the type and data, so it spans the 4 type bytes plus 3 bytes per
    // entry from start, and it is written right after the data.
    writeInt(buf, start + 4 + colorEntryCount * 3, crc(buf, start, colorEntryCount * 3 + 4));
  }

  /**
   * Big-endian, as PNG stores integers; masking each byte with 0xFF stops sign extension.
   */
  public static int readInt(byte[] data, int offset) {
    int b1 = (data[offset] & 0xFF) << 24;
    int b2 = (data[offset + 1] & 0xFF) << 16;
    int b3 = (data[offset + 2] & 0xFF) << 8;
    int b4 = (data[offset + 3] & 0xFF);
    return b1 + b2 + b3 + b4;
  }

  public static void writeInt(byte[] data, int offset, int value) {
    data[offset + 3] = (byte)(value & 0xFF);
    data[offset + 2] = (byte)((value >> 8) & 0xFF);
    data[offset + 1] = (byte)((value >> 16) & 0xFF);
    data[offset + 0] = (byte)((value >> 24) & 0xFF);
  }

  int findPos(byte[] buf, String str) {
    return findPos(buf, str.getBytes());
  }

  /**
   * Returns the first offset where the whole byte sequence starts, or -1; a match cut off by the
   * end of buf does not count.
   */
  int findPos(byte[] buf, byte[] chunk) {
    for (int i = 0; i < buf.length; i++) {
      int j = 0;
      while (i + j < buf.length && buf[i + j] == chunk[j]) {
        j++;
        if (j == chunk.length) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * CRC-32 table for the reflected polynomial 0xedb88320 that PNG uses, one entry per byte value.
   */
  void make_crc_table() {
    crc_table = new int[256];
    for (int n=0; n<256; n++) {
      int c = n;
      for (int k=0; k<8; k++) {
        if ( (c & 1) == 1 )
          c = 0xedb88320 ^ (c >>> 1);
        else
          c = c >>> 1;
      }
      crc_table[n] = c;
    }
  }


  /**
   * Each step combines the low byte of the running value with the next input byte to pick a table
   * entry, so make_crc_table must have run first.
   */
  int update_crc(int crc, byte[] buf, int offset, int len) {
    int c = crc;
    int n;

    for (n=0; n<len; n++) {
      c = crc_table[(c ^ buf[n + offset]) &0xff] ^ (c >>> 8);
    }
    return c;
  }

  int crc(byte[] buf, int s, int len) {
    // Starting from all ones and inverting the result is the PNG CRC-32 convention.
    return update_crc(0xffffffff, buf,s, len) ^ 0xffffffff;
  }
}
