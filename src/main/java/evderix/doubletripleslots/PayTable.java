package evderix.doubletripleslots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import platform.Logger;

/**
 * The Paytable of 3-3-3, 4-4-4, 5-5-5 etc Encapsulates the reel strips and
 * determines which paytable row matches the machine result and its payoff
 * 
 */
public final class PayTable {

	/**
	 * Debug flag: when set, the reels stop on fixed symbols
	 */
	public static boolean debugMode = false;

	public static int betPerLine = 5;

	/**
	 * Payout of the two-symbol rows
	 */
	private static int dft0 = 60;
	public int runningSpins = 0;

	/**
	 * 2D integer matrix representing the initial paytable. Indices: 0 - 1st
	 * symbol's condition, 1 - 2nd symbol's condition, 2 - 3rd symbol's
	 * condition, 3 - payout. A -1 condition matches any symbol.
	 */
	public int payTable[][] = {

			// constant payouts
			{ 5, 5, 5, 133000 },

			// 4,4,4 is 2000 coins
			{ 4, 4, 4, 2000 },

			// 3 3 3 is 275 coins
			{ 3, 3, 3, 275 },

			// cherry is 100
			{ 0, 0, 0, 100 },

			// Lemon Lemon Lemon, paying 40 coins
			{ 6, 6, 6, 40 },

			// Orange Orange Orange..., paying 30 coins
			{ 8, 8, 8, 30 },

			// Two given symbols with any third symbol, paying dft0 coins
			{ 1, 1, -1, dft0 }, { 1, 2, -1, dft0 }, { 1, 3, -1, dft0 },

			{ 2, 3, -1, dft0 },

			{ 3, 3, -1, dft0 },

	};

	/**
	 * Expanded paytable with all the possible combinations (combinatorics)
	 */
	int expandedPayTable[][] = null;

	SlotReel[] reels = null;

	/**
	 * Reel strips: reelStrips[i] holds the symbols reel i can stop on, one of
	 * them is picked at random for each spin
	 */
	int[][] reelStrips =
	{
	// Strip 1
			{ 8, 1, 1, // 0, 1, 2
					0, 6, 6, // 3, 4, 5
					6, 6, 0, // 6, 7, 8
					0, 0, 0, // 9, 10, 11
					3, 3, 3, // 12, 13, 14
					4, 4, 4, // 15, 16, 17
					5, 5, // 18, 19
			},

			// Strip 2
			{ 8, 2, 1, // 0, 1, 2
					6, 6, 6, // 3, 4, 5
					6, 0, 0, // 6, 7, 8
					0, 0, 0, // 9, 10, 11
					3, 3, 3, // 12, 13, 14
					4, 4, 4, // 15, 16, 17
					8, 5, // 18, 19
			},

			// Strip 3
			{ 8, 8, 1, // 0, 1, 2
					2, 2, 6, // 3, 4, 5
					6, 6, 6, // 6, 7, 8
					0, 0, 0, // 9, 10, 11
					0, 3, 3, // 12, 13, 14
					3, 3, 4, // 15, 16, 17
					4, 5, // 18, 19
			}, };

	// the more often a symbol is on a strip, the more often it comes up

	/**
	 * Pending flag, only reported while runningSpins is 0
	 */
	private boolean pending = false;

	/**
	 * The drop state machine
	 */
	private DropController stateMachine;

	/**
	 * Constructor Sets up the expanded paytable and the state machine
	 * 
	 * @param table
	 *            - Passed on to the state machine
	 */
	public PayTable(GameState table) {

		// Create paytable combination and drop controller
		expandPayTable();
		// expandedPayTable is already filled when this is handed to DropController.
		stateMachine = new DropController(this, table);

		// Display reel frequencies when the flag is set
		if (SlotGameScreen.debugLogging) {
			// Frequencies are logged only when SlotGameScreen.debugLogging is set.
			printFrequencies();
		}

	}

	/**
	 * Picks the symbol a reel stops on
	 * 
	 * @param i
	 *            The reel index, a symbol from that strip is picked randomly
	 * @return symbol index for that reel
	 */
	public final int pickReelStop(int i) {

		/* do we rig the results or not? */
		if (debugMode) {
			// Debug case, fixed stops 1 2 2
			if (i == 0) {
				// Only reels 0 to 2 are fixed; any other index falls through to the strips.
				return 1;
			}
			if (i == 1) {
				return 2;
			}
			// reelStrips holds only three strips, so i must be 0, 1 or 2.
			if (i == 2) {
				return 2;
			}
		}

		// Otherwise we're playing for real
		return reelStrips[i][SlotGameScreen.random
				.nextInt(reelStrips[i].length)];
	}

	/**
	 * Reports pending only while runningSpins is 0. The flag itself is kept and shows again once
	 * runningSpins returns to 0.
	 */
	public final boolean isPending() {
		if (runningSpins == 0) {
			return pending;
		} else {
			return false;
		}
	}

	/**
	 * Set whether bonus is pending or not
	 * 
	 * @param status
	 */
	public final void setPending(boolean status) {
		pending = status;
	}

	/**
	 * Finds the first row of the expanded paytable that matches the symbols
	 * 
	 * @param symbolsInDrop
	 *            The symbols of the three reels
	 * @return payout of the matching row, or -1 when no row matches
	 */
	public final int findPayout(int[] symbolsInDrop) {

		// symbolsInDrop needs at least three entries; only the first three are compared.
		int row = 0;

		// Loop through rows to find if they match
		for (row = 0; row < expandedPayTable.length; row++) {

			// -1 in a row matches any symbol
			if ((symbolsInDrop[0] == expandedPayTable[row][0] || expandedPayTable[row][0] == -1)
					&& (symbolsInDrop[1] == expandedPayTable[row][1] || expandedPayTable[row][1] == -1)
					&& (symbolsInDrop[2] == expandedPayTable[row][2] || expandedPayTable[row][2] == -1)													
															) {
				// The first match wins, so rows from earlier payTable entries take priority over
				// later, wider ones.
				break;
			}
		}

		// Reached the end without a match
		if (row == expandedPayTable.length) {
			row = -1;
		}

		// Callers get -1, not 0, when nothing matches.
		if (row == -1)
			return -1;

		// Else we're done! return the payout
		// Payout is doubled while the state machine is active with drop 2
		if (stateMachine.isActive()
				&& stateMachine.activeDrop == 2) {
			// Doubling the top payout of 133000 gives 266000, well within int range.
			return expandedPayTable[row][3] * 2;
		}
		return expandedPayTable[row][3];

	}

	/**
	 * Create the combinations of elligible payouts in comparison to the starter
	 * paytable
	 */
	private void expandPayTable() {

		// Each source row expands into consecutive rows, keeping payTable's order and with it the
		// match priority.
		List<int[]> temp = Arrays.asList(payTable);

		// Temp structure to hold the expanded rows
		List<Integer[]> listList = new ArrayList<Integer[]>();
		int n;
		for (int[] list : temp) {

			List<Integer> theList = new LinkedList<Integer>();

			// Copy the row into a list
			for (int i : list) {
				theList.add(i);
			}

			// Take out the payout (4th element)
			int payout = theList.remove(3);

			// The payout was removed first, so only the three conditions are passed in.
			util.Permutations<Integer> orders = new util.Permutations<Integer>(
					theList);

			// Combine
			while (orders.hasNext()) {
				// The array has theList.size() + 1 slots, which is 4 for a three-condition row,
				// leaving index 3 for the payout.
				Integer[] internalArray = orders.next().toArray(
						new Integer[theList.size() + 1]);
				internalArray[3] = payout;
				listList.add(internalArray);
			}

		}

		// Allocate final array from the temp structure
		expandedPayTable = new int[listList.size()][4];
		n = 0;
		for (Integer[] list : listList) {
			for (int i = 0; i < expandedPayTable[n].length; i++) {
				expandedPayTable[n][i] = list[i];
			}
			n++;
		}

		// Display final payouts
		if (SlotGameScreen.debugLogging) {
			for (int i = 0; i < expandedPayTable.length; i++) {
				Logger.log("pt", Arrays.toString(expandedPayTable[i]));
			}
		}

	}

	// Logs how often each symbol is on each strip and how many spins a
	// triple of it takes on average
	@SuppressWarnings("unchecked")
	private void printFrequencies() {

		HashMap<String, Tile> tiles = new HashMap<String, Tile>();
		tiles.put("Diamond", new Tile(this, 5, 5, 5));
		tiles.put("Seven", new Tile(this, 4, 4, 4));
		tiles.put("3Bar", new Tile(this, 3, 3, 3));
		tiles.put("Cherry", new Tile(this, 0, 0, 0));
		tiles.put("Lemon", new Tile(this, 6, 6, 5));
		tiles.put("Orange", new Tile(this, 8, 8, 8));

		HashMap[] tables = new HashMap[3];

		HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
		map.put(5, 0);
		map.put(4, 0);
		map.put(3, 0);
		map.put(0, 0);
		map.put(6, 0);
		map.put(8, 0);

		HashMap<Integer, Integer> map2 = new HashMap<Integer, Integer>();
		map2.put(5, 0);
		map2.put(4, 0);
		map2.put(3, 0);
		map2.put(0, 0);
		map2.put(6, 0);
		map2.put(8, 0);

		HashMap<Integer, Integer> map3 = new HashMap<Integer, Integer>();
		map3.put(5, 0);
		map3.put(4, 0);
		map3.put(3, 0);
		map3.put(0, 0);
		map3.put(6, 0);
		map3.put(8, 0);

		tables[0] = map;
		tables[1] = map2;
		tables[2] = map3;

		// Put values in
		for (int i = 0; i < reelStrips.length; i++) {

			for (int i2 = 0; i2 < reelStrips[i].length; i2++) {

				// Symbols 1 and 2 have no key, so get returns null and unboxing throws; the catch
				// skips them.
				try {
					int occurMap = ((Integer) tables[i]
							.get(reelStrips[i][i2])) + 1;
					tables[i].put(reelStrips[i][i2], occurMap);
				} catch (NullPointerException e) {
					// Skip symbols that are not in the table
				}
			}

		}

		// Print
		for (int i = 0; i < tables.length; i++) {

			// HashMap key order is unspecified, so symbols print in no fixed order.
			List<Integer> keys = new ArrayList<Integer>(tables[i].keySet());
			Logger.log("", "Freq Table reel: " + i);
			for (int key : keys) {
				Logger.log("", key + ": " + tables[i].get(key));
			}

		}

		List<Integer> keys = new ArrayList<Integer>(tables[0].keySet());
		for (int key : keys) {
			float reel1Freq = (float) ((Integer) tables[0].get(key))
					/ ((float) reelStrips[0].length);
			float reel2Freq = (float) ((Integer) tables[1].get(key))
					/ ((float) reelStrips[1].length);
			float reel3Freq = (float) ((Integer) tables[2].get(key))
					/ ((float) reelStrips[2].length);

			// This is the expected number of spins per triple. Cherry appears 5, 5 and 4 times in
			// 20, giving 1 / (0.25 * 0.25 * 0.2) = 80. A symbol missing from a strip gives
			// Infinity.
			float inaverageoccurance = 1f / (reel1Freq * reel2Freq * reel3Freq);
			String name = "";
			switch (key) {
			case 0:
				name = "Cherry";
				break;
			case 3:
				name = "BARBARBAR";
				break;
			case 4:
				name = "7";
				break;
			case 5:
				name = "Diamond";
				break;
			case 6:
				name = "Lemon";
				break;
			case 8:
				name = "Orange";
				break;
			}

			Logger.log("p:", name + ":" + inaverageoccurance);

		}

	}

	/**
	 * Gets the state machine
	 */
	public final DropController getStateMachine() {
		return stateMachine;
	}

}
