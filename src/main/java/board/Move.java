package board;

/** A move of a piece from one square to another, with the rate the droid gives it. */
public class Move {
	public Square from;
	public Square to;
	public int rate;

	public Move() {
	}

	public Move(Square from, Square to) {
		this.from = from;
		this.to = to;
	}

	/**
	 * 1 when the side's piece on from may clone to the empty square to (one step away), 2 when it
	 * may jump there (two steps away), else 0. The result is kept as the rate of this move too.
	 */
	public int distance(boolean gamer) {
		final int steps = Math.max(Math.abs(to.row - from.row), Math.abs(to.column - from.column));
		final char side = gamer ? '\u0001' : '\u0002';
		rate = from.state == side && to.state == '\0' && steps <= 2 ? steps : 0;
		return rate;
	}
}
