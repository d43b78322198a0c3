/*
 * Persists a six-entry score table in record store "rms06" and a single level number in store
 * "level08". Each store keeps its data in its first record. The save methods overwrite that record
 * if it exists and add it otherwise, and the matching read methods read the fields back in the
 * same order. Streams and stores are static fields shared by every call.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class RMS {

	static ByteArrayInputStream bais;

	static ByteArrayOutputStream baos;

	static DataInputStream dis;

	static DataOutputStream dos;

	static String[] names = { "Alpha", "Bravo", "Charlie", "Delta", "Echo",
			"Foxtrot" };

	static int scores[] = { 0, 0, 0, 0, 0, 0 };

	static RecordStore rstore, levelstore;

	static byte bytes[];

	/**
	 * Level value written by savelevel; it stays 1 when getLevel finds no record.
	 */
	static int varlevel = 1;
	
	Cricket11_360_640_TS midlet;

	/**
	 * Sorts scores into descending order in place and swaps the names at the same positions, so
	 * each name stays with its score. Example: a={3,7}, s={Alpha,Bravo} becomes a={7,3},
	 * s={Bravo,Alpha}. Equal scores are never swapped.
	 */
	static void sort(String s[], int a[]) {
		int i, j, t;
		String s1;
		for (i = 0; i < a.length - 1; i++)
			for (j = i + 1; j < a.length; j++)
				if (a[i] < a[j]) {
					t = a[i];
					a[i] = a[j];
					a[j] = t;
					s1 = s[i];
					s[i] = s[j];
					s[j] = s1;
				}
	}

	/**
	 * Sorts the caller's arrays in place before writing, then stores each entry as an int followed
	 * by a UTF string.
	 */
	static void savescore(String s[], int a[]) {
		try {
			rstore = RecordStore.openRecordStore("rms06", true);
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			sort(s, a);
			for (int i = 0; i < s.length; i++) {
				dos.writeInt(a[i]);
				dos.writeUTF(s[i]);
			}
			bytes = baos.toByteArray();
			// Record IDs in a store start at 1, so the first record added is the one overwritten
			// here.
			if (rstore.getNumRecords() > 0) {
				rstore.setRecord(1, bytes, 0, bytes.length);

			} else {

				rstore.addRecord(bytes, 0, bytes.length);
			}
			rstore.closeRecordStore();
			dos = null;
			baos = null;
		} catch (Exception e) {
			System.out.println("Exception caught " + e);
			try { rstore.closeRecordStore(); } catch (Exception e1) { }
		}
	}

	/**
	 * Reads entries back in the order they were written, int then UTF; an exception is printed and
	 * leaves the remaining entries with their old values.
	 */
	static void readscore(String s[], int a[]) {
		try {
			rstore = RecordStore.openRecordStore("rms06", true);
			if (rstore.getNumRecords() > 0) {
				bytes = rstore.getRecord(1);
				bais = new ByteArrayInputStream(bytes);
				dis = new DataInputStream(bais);
				for (int i = 0; i < s.length; i++) {
					a[i] = dis.readInt();
					s[i] = dis.readUTF();
				}
				dis = null;
				bais = null;
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Exception caught " + e);
		}
	}

	static void savelevel() {
		try {
			levelstore = RecordStore.openRecordStore("level08", true);
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeInt(varlevel);
			bytes = baos.toByteArray();
			if (levelstore.getNumRecords() > 0) {
				levelstore.setRecord(1, bytes, 0, bytes.length);

			} else {

				levelstore.addRecord(bytes, 0, bytes.length);
			}
			levelstore.closeRecordStore();
			dos = null;
			baos = null;
		} catch (Exception e) {
			System.out.println("Exception caught " + e);
			try { levelstore.closeRecordStore(); } catch (Exception e1) { }
		}
	}

	/**
	 * Leaves varlevel unchanged when the store is empty, so its initial 1 remains until a level is
	 * saved.
	 */
	static void getLevel() {
		try {
			levelstore = RecordStore.openRecordStore("level08", true);
			if (levelstore.getNumRecords() > 0) {
				bytes = levelstore.getRecord(1);
				bais = new ByteArrayInputStream(bytes);
				dis = new DataInputStream(bais);

				varlevel = dis.readInt();

				dis = null;
				bais = null;
			}
			levelstore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Exception caught " + e);
		}
	}



}
