/*
 * A small real number for BallPath's curve sampling: each operation returns a new value and leaves
 * both operands unchanged, so shared values such as ONE, TWO and t can be reused.
 */
public class SwFloat {

	public static final SwFloat ONE = new SwFloat(1);

	public static final SwFloat TWO = new SwFloat(2);

	public static final SwFloat TEN = new SwFloat(10);

	private final double value;

	public SwFloat() {
		this(0.0);
	}

	public SwFloat(int i) {
		this((double) i);
	}

	public SwFloat(long l) {
		this((double) l);
	}

	private SwFloat(double d) {
		value = d;
	}

	public SwFloat Add(SwFloat f) {
		return new SwFloat(value + f.value);
	}

	public SwFloat Sub(SwFloat f) {
		return new SwFloat(value - f.value);
	}

	public SwFloat Mul(SwFloat f) {
		return new SwFloat(value * f.value);
	}

	public SwFloat Div(SwFloat f) {
		return new SwFloat(value / f.value);
	}

	// The value rounded to the nearest whole number, as plain integer text ("-5", "119").
	public String toShortString() {
		return Long.toString((long) Math.floor(value + 0.5));
	}
}
