package board;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoveTest {
	private static Square square(int row, int column, char state) {
		final Square s = new Square(row, column);
		s.state = state;
		return s;
	}

	@Test
	public void distanceFollowsTheRules() {
		final Square gamer = square(3, 3, '\u0001');

		final Move clone = new Move(gamer, square(2, 4, '\0'));
		assertEquals(1, clone.distance(true));
		assertEquals(1, clone.rate);
		assertEquals(2, new Move(gamer, square(5, 2, '\0')).distance(true));

		assertEquals("occupied target", 0, new Move(gamer, square(3, 4, '\u0002')).distance(true));
		assertEquals("the other side's piece", 0, new Move(gamer, square(3, 4, '\0')).distance(false));
		assertEquals("three away", 0, new Move(gamer, square(0, 3, '\0')).distance(true));
		assertEquals(1, new Move(square(0, 0, '\u0002'), square(1, 1, '\0')).distance(false));
	}
}
