/*
 * Keeps a private copy of the items and an index array that starts at 0..n-1. next() builds the
 * list for the current indices, then steps them to the next larger order, and a null array marks
 * the end. An empty or one-item list gives exactly one order.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks every order of a list's items: each call of next() gives the next one, until hasNext() is
 * false. Items are told apart by position, so equal items still give every order.
 */
public final class Permutations<T> {

	private final List<T> items;
	private int[] order;

	public Permutations(List<T> items) {
		this.items = new ArrayList<T>(items);
		order = new int[items.size()];
		for (int i = 0; i < order.length; i++) {
			order[i] = i;
		}
	}

	public boolean hasNext() {
		return order != null;
	}

	public List<T> next() {
		List<T> next = new ArrayList<T>();
		for (int i : order) {
			next.add(items.get(i));
		}
		// Step to the next order of the positions, in ascending order; after the last one, stop.
		int i = order.length - 2;
		while (i >= 0 && order[i] > order[i + 1]) {
			i--;
		}
		// Example: from {0,2,1}, i stops at 0 because 0 < 2, and j stays at 2 because 1 > 0;
		// swapping gives {1,2,0}, and reversing the tail gives {1,0,2}.
		if (i < 0) {
			order = null;
		} else {
			int j = order.length - 1;
			while (order[j] < order[i]) {
				j--;
			}
			swap(i, j);
			for (int l = i + 1, r = order.length - 1; l < r; l++, r--) {
				swap(l, r);
			}
		}
		return next;
	}

	private void swap(int i, int j) {
		int t = order[i];
		order[i] = order[j];
		order[j] = t;
	}
}
