/*
 * Holds eighteen boolean flags read from and written to a bit stream; the constructor and write
 * must walk the flags in the same order for a round trip to hold. A version of 6 or more adds a
 * 14-bit gap and two leading flags, so such streams take 32 bits and older ones 16. On older input
 * flagA and flagB stay false.
 */
package app.model;

import java.io.IOException;

public class ClipEventFlags {

	private boolean flagA;
	private boolean flagB;
	
	private boolean flagC;
	private boolean flagD;
	private boolean flagE;
	private boolean flagF;

	private boolean flagG;
	private boolean flagH;
	private boolean flagI;
	private boolean flagJ;

	private boolean flagK;
	private boolean flagL;
	private boolean flagM;
	private boolean flagN;

	private boolean flagO;
	private boolean flagP;
	private boolean flagQ;
	private boolean flagR;

	/**
	 * Reads the flags in declaration order; any reordering here must be mirrored in write.
	 */
	public ClipEventFlags(InputBuffer input) throws IOException {
		if(input.getVersion() >= 6) {
			// 14 bits are skipped here and written back as zeros
			input.skipBits(14);
			this.flagA = input.readBoolean();
			this.flagB = input.readBoolean();
		}
		this.flagC = input.readBoolean();
		this.flagD = input.readBoolean();
		this.flagE = input.readBoolean();
		this.flagF = input.readBoolean();
		this.flagG = input.readBoolean();
		this.flagH = input.readBoolean();
		this.flagI = input.readBoolean();
		this.flagJ = input.readBoolean();
		this.flagK = input.readBoolean();
		this.flagL = input.readBoolean();
		this.flagM = input.readBoolean();
		this.flagN = input.readBoolean();
		this.flagO = input.readBoolean();
		this.flagP = input.readBoolean();
		this.flagQ = input.readBoolean();
		this.flagR = input.readBoolean();
	}

	public void write(OutputBuffer output) throws IOException {
		if(output.getVersion() >= 6) {
			// Fills the gap skipped on read with 14 zero bits so the two flags that follow land
			// where the reader expects them.
			output.writeBits(0L,14);
			output.writeBoolean(this.flagA);
			output.writeBoolean(this.flagB);
		}
		output.writeBoolean(this.flagC);
		output.writeBoolean(this.flagD);
		output.writeBoolean(this.flagE);
		output.writeBoolean(this.flagF);
		output.writeBoolean(this.flagG);
		output.writeBoolean(this.flagH);
		output.writeBoolean(this.flagI);
		output.writeBoolean(this.flagJ);
		output.writeBoolean(this.flagK);
		output.writeBoolean(this.flagL);
		output.writeBoolean(this.flagM);
		output.writeBoolean(this.flagN);
		output.writeBoolean(this.flagO);
		output.writeBoolean(this.flagP);
		output.writeBoolean(this.flagQ);
		output.writeBoolean(this.flagR);
	}

	public boolean getFlagA() {
		return flagA;
	}

	/**
	 * True only when all eighteen flags are false.
	 */
	public boolean isEmpty() {
		return !flagA
			&& !flagB
			&& !flagC
			&& !flagD
			&& !flagE
			&& !flagF
			&& !flagG
			&& !flagH
			&& !flagI
			&& !flagJ
			&& !flagK
			&& !flagL
			&& !flagM
			&& !flagN
			&& !flagO
			&& !flagP
			&& !flagQ
			&& !flagR;
	}
	
	/**
	 * Returns a fixed name with no flag values.
	 */
	@Override
	public String toString() {
		return "ClipEventFlags";
	}
	
}
