package board;

/** A square of the board: its place and who holds it. */
public class Square {
	public final int row;
	public final int column;

	/** '\0': empty, '\u0001': the gamer, '\u0002': the droid. */
	public char state;

	public Square(int row, int column) {
		this.row = row;
		this.column = column;
	}
}
